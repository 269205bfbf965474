package ai.amani.base.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.KeyStore
import java.security.cert.CertStore
import java.security.cert.Certificate
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.X509Certificate

/**
 * The CSCA certificates of the master lists, kept as a key store file in a folder: MasterListService
 * writes it, the NFC read (HandleNFC) reads it back as the trust store's certificate store.
 */
class KeyStoreUtils {

    /** Each certificate under an alias of its subject and serial number. */
    fun toMap(certificates: List<Certificate>): Map<String, Certificate> {
        val map = LinkedHashMap<String, Certificate>()
        certificates.forEachIndexed { index, certificate ->
            val alias = (certificate as? X509Certificate)
                ?.let { "${it.subjectX500Principal.name}-${it.serialNumber}" } ?: "cert-$index"
            map[alias] = certificate
        }
        return map
    }

    fun toKeyStoreFile(certificates: Map<String, Certificate>, directory: File) {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        for ((alias, certificate) in certificates) {
            keyStore.setCertificateEntry(alias, certificate)
        }
        FileOutputStream(File(directory, FILE_NAME)).use { keyStore.store(it, PASSWORD) }
    }

    /** The stored key store, or null when none was written yet. */
    fun readKeystoreFromFile(directory: File): KeyStore? {
        val file = File(directory, FILE_NAME)
        if (!file.exists()) return null
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        FileInputStream(file).use { keyStore.load(it, PASSWORD) }
        return keyStore
    }

    fun toCertStore(keyStore: KeyStore): CertStore {
        val certificates = keyStore.aliases().toList().mapNotNull { keyStore.getCertificate(it) }
        return CertStore.getInstance("Collection", CollectionCertStoreParameters(certificates))
    }

    private companion object {
        const val FILE_NAME = "csca.ks"
        val PASSWORD = "".toCharArray()
    }
}
