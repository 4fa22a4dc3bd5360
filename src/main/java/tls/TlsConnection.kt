package tls

import net.CertificateList

/**
 * A TLS connection: [handshake] is its handshake, null until the handshake is done.
 */
class TlsConnection {
    @JvmField
    var handshake: CertificateList? = null
}
