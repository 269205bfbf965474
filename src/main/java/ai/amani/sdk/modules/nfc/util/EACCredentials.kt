/*
 * Holds a private key together with its certificate chain as one value.
 */
package ai.amani.sdk.modules.nfc.util

import java.security.PrivateKey
import java.security.cert.Certificate

class EACCredentials(
    val privateKey: PrivateKey,
    val chain: Array<Certificate>,
)
