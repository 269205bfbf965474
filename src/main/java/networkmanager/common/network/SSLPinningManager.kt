/*
 * Builds, from one X.509 certificate, a TLS socket factory and trust manager that accept only
 * chains leading to that certificate, stored in public fields for clients to read. Both init
 * overloads do the same steps from different sources: parse the certificate, put it in an empty
 * in-memory KeyStore under the alias ca, initialise the default TrustManagerFactory from that
 * store, and create a TLS SSLContext with its first trust manager. A null argument changes
 * nothing. sharedInstance hands out one lazily created object per process.
 */
package networkmanager.common.network

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SSLPinningManager {

    @JvmField
    var certificateFactory: CertificateFactory? = null

    @JvmField
    var certificate: X509Certificate? = null

    @JvmField
    var keyStore: KeyStore? = null

    /**
     * Null until an init call with a non-null certificate completes.
     */
    var trustManager: X509TrustManager? = null

    var sslSocketFactory: SSLSocketFactory? = null

    /**
     * Set only after every step succeeds; if a step throws, fields set earlier keep their new
     * values but this flag is left as it was.
     */
    var isSSLPinningActivated = false

    @Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    /**
     * Returns this so calls chain, for example sharedInstance().init(context, id).
     */
    fun init(context: Context, certificateId: Int? = null): SSLPinningManager {
        certificateId?.let {
            certificateFactory = CertificateFactory.getInstance("X.509")
            // use closes the raw resource stream even when parsing throws; a certificate that is
            // not X.509 fails the cast with ClassCastException.
            certificate = context.resources.openRawResource(it).use { inputStream ->
                certificateFactory?.generateCertificate(inputStream) as X509Certificate
            }

            keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                // load(null, null) creates an empty store; setCertificateEntry throws
                // KeyStoreException on a store that was never loaded.
                load(null, null)
                setCertificateEntry("ca", certificate)
            }

            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(keyStore)
            // Takes the first manager the factory returns and casts it, so a factory whose first
            // manager is not X509 throws here.
            trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager

            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers means no client certificate is offered; null SecureRandom uses the
            // default source.
            sslContext.init(null, arrayOf(trustManager), null)

            sslSocketFactory = sslContext.socketFactory

            isSSLPinningActivated = true
        }

        return this
    }

    @Throws(
        IOException::class,
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    fun init(certificateAsInputStream: InputStream?): SSLPinningManager {
        certificateAsInputStream?.let {
            certificateFactory = CertificateFactory.getInstance("X.509")
            // use closes the caller's stream, so it cannot be read again after this call.
            certificate = it.use { inputStream ->
                certificateFactory?.generateCertificate(inputStream) as X509Certificate
            }

            keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                load(null, null)
                setCertificateEntry("ca", certificate)
            }

            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(keyStore)
            trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager

            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf(trustManager), null)

            sslSocketFactory = sslContext.socketFactory

            isSSLPinningActivated = true
        }

        return this
    }

    companion object {
        @Volatile
        private var instance: SSLPinningManager? = null

        /**
         * Synchronized makes the null check and creation one step, so two threads calling at once
         * get the same object.
         */
        @JvmStatic
        @Synchronized
        fun sharedInstance(): SSLPinningManager {
            if (instance == null) {
                instance = SSLPinningManager()
            }
            return instance!!
        }
    }
}
