package net

import java.security.cert.Certificate
import javax.net.ssl.SSLSession

/**
 * The outcome of a TLS handshake: the session it opened.
 */
class CertificateList(private val session: SSLSession) {
    // The certificates the peer presented, its own first; throws SSLPeerUnverifiedException when
    // the peer was not verified.
    fun peerCertificates(): List<Certificate> = session.peerCertificates.toList()
}
