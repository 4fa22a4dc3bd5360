package s6

import net.CertificateList

/**
 * A TLS connection: [e] is its handshake, null until the handshake is done.
 */
class k_2 {
    @JvmField
    var e: CertificateList? = null
}
