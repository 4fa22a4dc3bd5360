package net

import java.security.cert.Certificate

/**
 * The certificate pins of connections; [chainCleaner] cleans the chains peers send, when set.
 */
class CertificateHolder(val chainCleaner: ChainCleaner?)

/**
 * Cleans a certificate chain sent for a host: keeps the chain from the peer's certificate to a
 * trusted root, in that order, and drops certificates that do not belong to it.
 */
fun interface ChainCleaner {
    fun clean(hostname: String, chain: List<Certificate>): List<Certificate>
}
