/*
 * Pins server certificates against a mutable list of hostname/hash digests, using an OkHttp
 * CertificatePinner built from that list. shouldCheck applies the officer's policy to each URL.
 * check runs the pinner, and on a mismatch sorts the failure into unknown host, replaced key or
 * expired certificate, letting officer.peek veto each throw. trustCert and distrustCert, also
 * reachable through aquariusTrustManager, edit the list under a lock and swap in a rebuilt pinner.
 */
package com.teltevo.ssl

import com.teltevo.Aquarius
import com.teltevo.CertUtil
import com.teltevo.exception.CertificateOutDateException
import com.teltevo.exception.CertificateUnVerifyException
import com.teltevo.exception.PeerReplacedCertPublicKeyException
import com.teltevo.exception.UnknownCertificateException
import java.security.cert.Certificate
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.CertificatePinner

class RealCertificatePinnerProxy(originTrustCertificates: List<CertificateDigest>,
                                 private val officer: CertificateOfficer) : CertificatePinnerProxy {

    /**
     * Volatile so that check, which takes no lock, sees the pinner most recently built by
     * trustCert or distrustCert.
     */
    @Volatile
    private var certificatePinner: CertificatePinner

    /**
     * CopyOnWriteArrayList lets checkCertHostname iterate safely while trust edits happen.
     */
    private val trustCertificates: MutableList<CertificateDigest> = CopyOnWriteArrayList(originTrustCertificates)

    /**
     * Created on first access, and it forwards to this proxy's synchronized methods.
     */
    val aquariusTrustManager: AquariusTrustManager by lazy { InnerAquariusTrustManager() }


    init {
        certificatePinner = createCertificatePinner(originTrustCertificates)
    }


    override fun shouldCheck(url: String): Boolean {
        if (officer.pinningEnabled()) {
            // urls matching a white api are exempt from checking
            val whiteApi = officer.whiteApis().firstOrNull { url.contains(it) }
            if (whiteApi == null) {
                return true
            }
        }
        Aquarius.logger.log("don't need to check. $url ")
        Aquarius.logger.log("pinning enabled: ${officer.pinningEnabled()}")
        Aquarius.logger.log("white apis: ${officer.whiteApis()}")
        return false
    }

    @Throws(CertificateOutDateException::class, UnknownCertificateException::class, PeerReplacedCertPublicKeyException::class)
    override fun check(hostname: String, url: String, peerCertificate: Certificate): Boolean {

        // The simplest way is call certificatePinner.check()
        // If the certificate has expired or replaced by a new certificate
        // In these two cases an exception will be thrown
        val certificate = CertUtil.decodeCert(peerCertificate.encoded)
        try {
            // Throws SSLPeerUnverifiedException when pins exist for the hostname and none of them
            // matches. A hostname with no pins passes.
            certificatePinner.check(hostname, listOf(peerCertificate))
        } catch (exception: SSLPeerUnverifiedException) {
            //SSLPeerUnverifiedException means the certificate has expired or it has been replaced
            // by a valid one, but it's not a trust cert for this app
            Aquarius.logger.log("CertificatePinner check failure $url")
            Aquarius.logger.log("Exception ${exception.message}")
            certificate!!
            // A CN matching no trusted hostname counts as unknown. A known host whose certificate
            // is currently valid counts as a replaced key. A known host outside its validity
            // window counts as out of date.
            if (!checkCertHostname(certificate)) {
                val unknownCertificateException = UnknownCertificateException("${certificate.subjectX500Principal.name} is unknown")
                // If peek returns true, the failure is accepted and check returns true.
                if (!officer.peek(hostname, peerCertificate, unknownCertificateException)) {
                    throw unknownCertificateException
                }
            } else if (checkCertDate(certificate)) {
                //trusted cert, but the peer cert replaced by the valid one
                val peerReplacedCertPublicKeyException = PeerReplacedCertPublicKeyException("Peer replaced certificate, new certificate is ${certificate.subjectX500Principal.name}")
                if (!officer.peek(hostname, peerCertificate, peerReplacedCertPublicKeyException)) {
                    throw peerReplacedCertPublicKeyException
                }
            } else {
                val certificateOutDateException = CertificateOutDateException("Certificate is out date!, cert date from ${certificate.notBefore} to ${certificate.notAfter}")
                if (!officer.peek(hostname, peerCertificate, certificateOutDateException)) {
                    throw certificateOutDateException
                }
            }
            return true
        }
        // The simplest method just throw a CertificateOutDateException if cert has out of date
        certificate!!
        // The pin matched, but an expired or not-yet-valid certificate is still sent to peek.
        if (!checkCertDate(certificate)) {
            val certificateOutDateException = CertificateOutDateException("Certificate is out date!, cert date from ${certificate.notBefore} to ${certificate.notAfter}")
            if (!officer.peek(hostname, peerCertificate, certificateOutDateException)) {
                throw certificateOutDateException
            }
        }
        return true
    }

    /**
     * Synchronized, so each edit rebuilds the pinner from the complete list. Adding a digest that
     * is already present changes nothing.
     */
    @Synchronized
    override fun trustCert(certificateDigest: CertificateDigest) {
        if (!trustCertificates.contains(certificateDigest)) {
            trustCertificates.add(certificateDigest)
            certificatePinner = createCertificatePinner(trustCertificates)
            Aquarius.logger.log("add trust certificate $ $certificateDigest")
        }
    }

    /**
     * Removing a digest that is not present changes nothing. Otherwise the pinner is rebuilt
     * without that digest.
     */
    @Synchronized
    override fun distrustCert(certificateDigest: CertificateDigest) {
        if (trustCertificates.contains(certificateDigest)) {
            trustCertificates.remove(certificateDigest)
            certificatePinner = createCertificatePinner(trustCertificates)
            Aquarius.logger.log("remove trust certificate $ $certificateDigest")
        }
    }


    private fun createCertificatePinner(trustCertificates: List<CertificateDigest>): CertificatePinner {
        val builder = CertificatePinner.Builder()
        // Each digest is added separately, so a hostname or hash the builder rejects is skipped
        // and the remaining entries still pin.
        trustCertificates.forEach {
            try {
                builder.add(it.hostname, it.hash)
                Aquarius.logger.log("create certificatePinner add $it")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return builder.build()

    }

    /**
     * True when the certificate's CN matches some trusted hostname. A CN such as *.example.com
     * matches any trusted hostname ending in example.com. A trusted *. hostname matches any CN
     * ending in its suffix, and otherwise the two must be equal. A null or blank CN gives false.
     */
    private fun checkCertHostname(x509: X509Certificate): Boolean {
        val certHost = CertUtil.getCN(x509)
        if (certHost != null && !certHost.isBlank()) {
            val trustCert: CertificateDigest?

            //wildcard
            if (certHost.startsWith(HOST_WILDCARD)) {
                // substring(2) drops the two characters of HOST_WILDCARD, so *.example.com becomes
                // example.com.
                val wildcardHost = certHost.substring(2)
                trustCert = trustCertificates.firstOrNull {
                    it.hostname.endsWith(wildcardHost)
                }
                return trustCert != null
            }
            trustCert = trustCertificates.firstOrNull {
                // reverse wildcard
                if (it.hostname.startsWith(HOST_WILDCARD)) {
                    val wildcardHost = it.hostname.substring(2)
                    certHost.endsWith(wildcardHost)
                } else {
                    it.hostname == certHost
                }
            }
            if (trustCert != null) {
                return true
            }
        }

        return false
    }


    /**
     * True only if the certificate is valid now, so both expired and not-yet-valid give false.
     */
    private fun checkCertDate(x509: X509Certificate): Boolean {
        return try {
            x509.checkValidity(Date())
            true
        } catch (exception: CertificateExpiredException) {
            false
        } catch (exception: CertificateNotYetValidException) {
            false
        }
    }


    /**
     * An inner class so it can call the outer proxy's methods; it adds no logic of its own.
     */
    inner class InnerAquariusTrustManager : AquariusTrustManager {
        override fun trustCert(certificateDigest: CertificateDigest) {
            this@RealCertificatePinnerProxy.trustCert(certificateDigest)
        }

        override fun distrustCert(certificateDigest: CertificateDigest) {
            this@RealCertificatePinnerProxy.distrustCert(certificateDigest)
        }

    }


}
