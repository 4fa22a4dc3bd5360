package net

import java.net.URL

/**
 * A request for a secure connection to [url].
 */
class CertificateRequest(val url: URL)
