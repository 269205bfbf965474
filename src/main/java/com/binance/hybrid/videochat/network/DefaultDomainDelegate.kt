/*
 * Supplies production defaults for the domain delegate: the www node and the referer come from
 * AppProfile.prodEnv, and defaultDomains lists four fixed host sets. Each Domain bundles API,
 * WebView, CDN and stream hosts with a certificate hash. The class is open so that subclasses can
 * override any of these values.
 */
package com.binance.hybrid.videochat.network

import com.cloud.lib.common.AppProfile

open class DefaultDomainDelegate : IDomainDelegate {
    override val nodeWWW: String = AppProfile.prodEnv.domainWithoutHttp
    /**
     * Appends a slash to the domain form without an end separator.
     */
    override val referer: String = "${AppProfile.prodEnv.domainWithoutEndSep}/"

    /**
     * The first two entries share certHash, the CDN hosts and wssUrl, and differ only in name and
     * hosts. The last entry uses a webviewHost that differs from its apiHost.
     */
    override val defaultDomains: List<Domain> = listOf(
        Domain(
            name = "*.exchange-tr.example",
            apiHost = "www.exchange-tr.example",
            webviewHost = "www.exchange-tr.example",
            certHash = "sha256/xymSFntBBCvHvhzN0k4OL2MByFHikwBtnK5pzKIlOdc=",
            cdnUrl = "bin.static-cdn.example",
            cdnUrlPub = "public.static-cdn.example",
            wssUrl = "nbstream.exchange.example"
        ),
        Domain(
            name = "*.exchange-tr-alt.example",
            apiHost = "www.exchange-tr-alt.example",
            webviewHost = "www.exchange-tr-alt.example",
            certHash = "sha256/xymSFntBBCvHvhzN0k4OL2MByFHikwBtnK5pzKIlOdc=",
            cdnUrl = "bin.static-cdn.example",
            cdnUrlPub = "public.static-cdn.example",
            wssUrl = "nbstream.exchange.example"
        ),
        Domain(
            name = "*.exchange-me.example",
            apiHost = "www.exchange-tr-me.example",
            webviewHost = "www.exchange-tr-me.example",
            certHash = "sha256/WnAcmOywTtjo7eBndEzODFZFvu5YujYkggGqplksLL4=",
            cdnUrl = "bin.static-cdn.example",
            cdnUrlPub = "public.static-cdn.example",
            wssUrl = "nbstream.exchange-me.example"
        ),
        Domain(
            name = "*.app-mirror.example",
            apiHost = "www.mirror-ac.example",
            webviewHost = "www.app-mirror.example",
            certHash = "sha256/smiKPMvFIIb/1j8qewqmX112QQYajyo4cbOnxGdIbHk=",
            cdnUrl = "static-file.cloud-storage.example",
            cdnUrlPub = "public-file.cloud-storage.example",
            wssUrl = "nbstream.app-mirror.example"
        )
    )
}
