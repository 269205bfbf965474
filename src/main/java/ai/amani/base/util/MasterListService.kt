/*
 * Downloads the German CSCA master list, adds a certificate bundled in the app's assets, and
 * writes the result as a key store file into the app's external Downloads folder.
 * downloadGermanMasterList picks a fetch by version string and parses the ZIP off the main thread.
 * It then hands the list to saveCertificates, which adds the asset certificate and writes the key
 * store on the io scheduler. setCSCSALocalCertificates writes the asset certificate alone,
 * synchronously, and cleanCSCAFolder empties that same folder.
 */
package ai.amani.base.util

import ai.amani.base.utility.AmaniVersion
import android.content.Context
import android.os.Environment
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import networkmanager.common.network.NetworkManager

class MasterListService(private val context: Context) {
    /**
     * Holds the subscriptions started by saveCertificates and downloadGermanMasterList.
     */
    private val disposables = CompositeDisposable()
    private val logTag = "MasterListService"
    /**
     * Nothing is deleted until the returned Single is subscribed; it emits false when the folder
     * is unavailable or deletion throws.
     */
    fun cleanCSCAFolder(): Single<Boolean> {
        return Single.fromCallable {
            return@fromCallable deleteDownloadedFiles(this)
        }
    }

    /**
     * Appends the asset certificate to the passed list itself, then writes the key store off the
     * main thread. The count is logged only when the write returns a positive size, so an empty
     * list (0) or a failed write (-1) logs nothing. Example: 150 downloaded plus 1 asset
     * certificate logs 151.
     */
    private fun saveCertificates(certificates: ArrayList<Certificate>) {
        val additionalCertificates: ArrayList<Certificate> = loadTurkeyCertificates()
        if (!additionalCertificates.isNullOrEmpty()) {
            certificates.addAll(additionalCertificates)
        }
        Single.fromCallable {
            return@fromCallable saveCertificatesToKeyStore(certificates, this)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result > 0) {
                    AmaniLogger.i(logTag = logTag, message = "Certificates Downloaded: $result")
                }
            }.let { this.disposables.add(it) }
    }

    /**
     * Any version string other than v1 or v2 falls back to the v1 client and parser.
     */
    fun downloadGermanMasterList(version: AmaniVersion) {
        val source = when (version.version) {
            "v1" -> fetchGermanMasterList()
            "v2" -> fetchGermanMasterListV2()
            else -> fetchGermanMasterList()
        }
        source.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ saveCertificates(it) }, { throwable ->
                AmaniLogger.e(logTag = logTag, message = "No certificates has been download $throwable")
                // A failed download still writes a key store, holding only the asset certificate
                // if it loads.
                saveCertificates(arrayListOf())
            }).let { disposables.add(it) }
    }

    /**
     * Every listed exception is swallowed, so the result is empty when the asset is missing or is
     * not a parsable X.509 certificate; otherwise it has exactly one element.
     */
    private fun loadTurkeyCertificates(): ArrayList<Certificate> {
        val certificates: ArrayList<Certificate> = arrayListOf()
        try {
            certificates.add(
                context.assets.open("turkey.crt").use { stream ->
                    CertificateFactory.getInstance("X.509")
                        .generateCertificate(stream) as X509Certificate
                }
            )
        } catch (e: CertificateException) {
        } catch (e: IOException) {
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: KeyStoreException) {
        }

        return certificates
    }

    /**
     * Does the same key store write as saveCertificatesToKeyStore, but on the caller's thread and
     * with only the asset certificate, so it blocks for file I/O. Any exception, including a null
     * external folder reaching the !!, is printed and dropped.
     */
    fun setCSCSALocalCertificates() {
        val certificates: ArrayList<Certificate> = arrayListOf()
        val additionalCertificates: ArrayList<Certificate> = loadTurkeyCertificates()
        if (!additionalCertificates.isNullOrEmpty()) {
            certificates.addAll(additionalCertificates)
        }
        try {
            AmaniLogger.e("Number of certificates: ${certificates.size}")
            val keyStoreMap = KeyStoreUtils().toMap(certificates)
            val localTempDir =
                this.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            KeyStoreUtils().toKeyStoreFile(keyStoreMap, localTempDir)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * The German CSCA master list. The setting "cloudtr.masterlist" (a base URL on HTTPS, which
         * the SDK's client speaks alone, such as the HTTPS server stand-in's) points its host at that
         * server; unset, the setting "cloudtr.server" (see app/AppEnvironments.kt) does.
         */
        @JvmStatic
        val MASTER_LIST: String
            get() = (listOf("cloudtr.masterlist", "cloudtr.server").firstNotNullOfOrNull { key ->
                System.getProperty(key)?.takeIf { it.isNotEmpty() }?.trimEnd('/') } ?: "https://www.bsi.bund.de") +
                    "/SharedDocs/Downloads/DE/BSI/ElekAusweise/CSCA/GermanMasterList.zip?__blob=publicationFile&v=91"

        /**
         * ZipMasterListParser is invoked as a function on the response body and returns the parsed
         * list already wrapped in a Single.
         */
        private fun fetchGermanMasterList(): Single<ArrayList<Certificate>> {
            return NetworkManager.getApiClient().getGermanMasterList()
                .flatMap { ZipMasterListParser(it) } // Getting a Single with the certificates
        }

        private fun fetchGermanMasterListV2(): Single<ArrayList<Certificate>> {
            return NetworkManager.getApiClientV2().getGermanMasterList()
                .flatMap { ZipMasterListParserV2(it) } // Getting a Single with the certificates
        }

        /**
         * Deletes only the folder's direct entries and ignores each delete result, so true means
         * the loop ran, not that every file is gone.
         */
        private fun deleteDownloadedFiles(service: MasterListService): Boolean {
            return try {
                val localTempDir =
                    service.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        ?: return false
                val files = localTempDir.listFiles()
                for (file in files) {
                    file.delete()
                }
                localTempDir.listFiles()
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Returns the certificate count taken before conversion, or -1 when conversion or writing
         * throws, including when the external folder is null.
         */
        private fun saveCertificatesToKeyStore(
            certificates: ArrayList<Certificate>,
            service: MasterListService
        ): Int {
            return try {
                val certificatesSize = certificates.size
                AmaniLogger.e(service.logTag, "Number of certificates: $certificatesSize")
                val keyStoreMap = KeyStoreUtils().toMap(certificates)
                val localTempDir =
                    service.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
                KeyStoreUtils().toKeyStoreFile(keyStoreMap, localTempDir)
                return certificatesSize
            }
            catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        }
    }
}
