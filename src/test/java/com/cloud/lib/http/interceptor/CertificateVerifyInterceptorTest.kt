/*
 * Makes real HTTPS calls through OkHttp to a local MockWebServer to test
 * CertificateVerifyInterceptor. serve() starts the server with a freshly generated certificate
 * under a chosen common name. trust() writes a digest for localhost into CertificateStore2 and
 * refreshes CertUtil's cache. call() builds a client that trusts exactly that certificate at the
 * TLS level, so any refusal comes from the interceptor. A refusal reaches the test as an
 * IOException whose cause is UnknownCertificateException.
 */
package com.cloud.lib.http.interceptor

import com.cloud.lib.http.ssl.CertUtil
import com.cloud.lib.http.ssl.CloudCertificateOfficer
import com.cloud.lib.http.ssl.v2.CertificateStore2
import com.cloud.lib.http.ssl.v2.data.CertContent
import com.cloud.lib.http.ssl.v2.data.CertificateDigest2
import com.cloud.lib.http.exception.UnknownCertificateException
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException

/** The pinning rule of the HTTPS clients: which server certificates a request goes through with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CertificateVerifyInterceptorTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun serve(commonName: String): HeldCertificate {
        // The subject alternative name is always localhost so the TLS hostname check passes; only
        // the common name varies between tests.
        val cert = HeldCertificate.Builder().commonName(commonName).addSubjectAlternativeName("localhost").build()
        // Passing false means the server is not a tunnelling proxy and answers as the origin.
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        // Two bodies are queued, matching the most calls a test expects to succeed.
        server.enqueue(MockResponse().setBody("ok"))
        server.enqueue(MockResponse().setBody("ok"))
        server.start()
        return cert
    }

    /** What the system config hands in for localhost, read back as the app does (saved, cache refreshed). */
    private fun trust(vararg contents: CertContent) {
        val app = RuntimeEnvironment.getApplication()
        CertificateStore2.initialize(app, app.filesDir.absolutePath + "/mmkv")
        // The digest is keyed by localhost, the host call() puts into both the URL and the Host
        // header.
        CertificateStore2.getInstance().save("localhost", CertificateDigest2("localhost", contents.toList()))
        // trust() is called twice in the first test, so the cache is refreshed after every save
        // for the next call to see the new digest.
        CertUtil.refreshCache()
    }

    private fun call(cert: HeldCertificate, path: String): String {
        val app = RuntimeEnvironment.getApplication()
        val trusted = HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate).build()
        val client = OkHttpClient.Builder()
            .sslSocketFactory(trusted.sslSocketFactory(), trusted.trustManager)
            .addNetworkInterceptor(CertificateVerifyInterceptor(app, CloudCertificateOfficer(app), null))
            .build()
        // server.url may name the host by address; it is rewritten to localhost to match the
        // certificate and the stored key.
        val url = server.url(path).newBuilder().host("localhost").build()
        // the host that the app names (OkHttp's own Host header would carry the stand-in's port)
        client.newCall(Request.Builder().url(url).header("Host", "localhost").build()).execute().use { return it.body!!.string() }
    }

    @Test
    fun aPinnedCertificatePassesAndOneOfAnotherNameIsRefusedButOnWhiteApis() {
        // The common name is not localhost, so only a matching pin can let this certificate
        // through.
        val cert = serve("evil.example")
        // CertificatePinner.pin gives the sha256/ base64 hash of the certificate's public key, the
        // form the stored content carries.
        trust(CertContent(CertificatePinner.pin(cert.certificate), "localhost"))
        assertEquals("ok", call(cert, "/v1/account"))

        // the pin no longer matches and the certificate names another host
        trust(CertContent("sha256/AAAA", "localhost"))
        try {
            call(cert, "/v1/account")
            fail("an unknown certificate went through")
        } catch (e: IOException) {
            assertTrue(e.cause is UnknownCertificateException)
        }
        // the system config is fetched before any pins are known
        assertEquals("ok", call(cert, "/bapi/common/system-config"))
    }

    @Test
    fun aCertificateNamedForTheHostPassesWithoutPinAndAHostWithoutTrustIsRefused() {
        val cert = serve("localhost")
        // The only stored pin is wrong and for another host, yet the call passes because the
        // certificate's own common name is localhost.
        trust(CertContent("sha256/AAAA", "other.example"))
        assertEquals("ok", call(cert, "/v1/account"))

        val app = RuntimeEnvironment.getApplication()
        CertificateStore2.initialize(app, app.filesDir.absolutePath + "/mmkv")
        // The stored data is replaced by an empty list and the cache refreshed, after which the
        // same certificate that just passed is refused.
        CertificateStore2.getInstance().saveEncrypts(arrayListOf())
        CertUtil.refreshCache()
        try {
            call(cert, "/v1/account")
            fail("a host without trusted certificates went through")
        } catch (e: IOException) {
            assertTrue(e.cause is UnknownCertificateException)
        }
    }
}
