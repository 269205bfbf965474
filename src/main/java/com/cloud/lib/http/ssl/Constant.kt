/*
 * Declares the built-in host list used for certificate matching, and the API paths that
 * CloudCertificateOfficer returns as its whitelist. Each host entry pairs a hostname with the
 * certificate name it may present. Several hosts share one wildcard name, such as the three
 * streamer hosts under a single streamer-host wildcard.
 */
package com.cloud.lib.http.ssl

import com.cloud.lib.http.ssl.v2.data.DomainCert
import com.cloud.lib.http.ssl.v2.data.DomainInfo2

private const val TR_HOST = "www.exchange-one.example"
private const val TR_COM_HOST = "www.exchange-two.example"
private const val PRO_HOST = "www.exchange-three.example"
private const val INFO_HOST = "www.exchange-five.example"
private const val ME_HOST = "exchange-six.example"
private const val API_HOST = "api.exchange-six.example"
private const val MAIN_API_HOST = "api.exchange-four.example"
private const val HTTPS_DNS = "cloud-streamer-tr.streamer-host.example"
private const val HTTPS_DNS3 = "cloud-streamer3.streamer-host.example"
private const val HTTPS_DNS2 = "cloud-streamer2.streamer-host.example"
private const val QA_HOST = "www.test-env.example"
private const val QA_FE_HOST = "cloud-three.fe.test-env.example"
/**
 * Prefixed to a base domain to build a wildcard name. For example,
 * "${HOST_WILDCARD}test-env.example" becomes "*.test-env.example".
 */
const val HOST_WILDCARD = "*."


/**
 * Hosts without a wildcard name, such as PRO_HOST and ME_HOST, list their exact name. API_HOST is
 * paired with ME_HOST's name rather than its own.
 */
val DEFAULT_DOMAINS_V2 = listOf(
    DomainInfo2(TR_HOST, listOf(DomainCert("", "${HOST_WILDCARD}exchange-one.example"))),
    DomainInfo2(TR_COM_HOST, listOf(DomainCert("", "${HOST_WILDCARD}exchange-two.example"))),
    DomainInfo2(PRO_HOST, listOf(DomainCert("", "www.exchange-three.example"))),
    DomainInfo2(INFO_HOST, listOf(DomainCert("", "${HOST_WILDCARD}exchange-four.example"))),
    DomainInfo2(ME_HOST, listOf(DomainCert("", ME_HOST))),
    DomainInfo2(API_HOST, listOf(DomainCert("", ME_HOST))),
    DomainInfo2(MAIN_API_HOST, listOf(DomainCert("", "${HOST_WILDCARD}exchange-four.example"))),
    DomainInfo2(HTTPS_DNS, listOf(DomainCert("", "${HOST_WILDCARD}streamer-host.example"))),
    DomainInfo2(HTTPS_DNS3, listOf(DomainCert("", "${HOST_WILDCARD}streamer-host.example"))),
    DomainInfo2(HTTPS_DNS2, listOf(DomainCert("", "${HOST_WILDCARD}streamer-host.example"))),
    DomainInfo2(QA_HOST, listOf(DomainCert("", "${HOST_WILDCARD}test-env.example"))),
    DomainInfo2(QA_FE_HOST, listOf(DomainCert("", "${HOST_WILDCARD}k8s.test-env.example"))),
)

/**
 * Entries are relative paths with no host or leading slash.
 */
val WHITE_APIS = listOf(
    "common/system-config",
    "common/version",
    "alert/client-report-exceptions",
)
