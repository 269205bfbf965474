/*
 * Holds process-wide networking singletons. init copies mode and logger from the config, then
 * builds one pinner proxy that is shared by the HTTP client and by aquariusTrustManager, so init
 * must run before any of these are read.
 */
package com.teltevo

import com.teltevo.download.AquariusDownloader
import com.teltevo.download.Downloader
import com.teltevo.logger.Logger
import com.teltevo.ssl.AquariusTrustManager
import com.teltevo.ssl.RealCertificatePinnerProxy

object Aquarius {

    var mode = AquariusMode.Release

    lateinit var client : AquariusHttpClient
        private set

    lateinit var aquariusTrustManager: AquariusTrustManager
        private set

    internal lateinit var logger: Logger
        private set

    fun init(httpClientConfig: HttpClientConfig) {

        mode = httpClientConfig.mode

        logger = httpClientConfig.logger

        val certificatePinnerProxy = RealCertificatePinnerProxy(
            httpClientConfig.trustCertificates,
            httpClientConfig.officer
        )

        client = AquariusHttpClient(httpClientConfig, certificatePinnerProxy)

        aquariusTrustManager = certificatePinnerProxy.aquariusTrustManager

    }

    /**
     * The first access reads client, so touching downloader before init throws
     * UninitializedPropertyAccessException.
     */
    val downloader: Downloader by lazy { AquariusDownloader(client) }

}
