/*
 * Startup step that runs off the main thread after NetworkInitializer and applies the server
 * system config inside the fetchSystemConfig callback. The callback refreshes pinned certificates
 * for API domains and probes the REST and WebSocket base URLs, switching the HTTP and socket
 * clients to the domains reported. It then sets the fee discount and withdrawal-lock intervals and
 * caches several values in LocalStore. One of these is the Janus server URL that PolarisInitalizer
 * reads for its report host. create returns null after registering the callback, and all updates
 * happen whenever the callback runs.
 */
package app.initializers

import android.content.Context
import com.binance.common.library.utils.PayFeeDiscount
import com.binance.common.library.websocket.AppWebSocketClient
import com.cloud.account.api.model.WithdrawIntervalModel
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.networkprobe.NetworkProbe
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.SystemConfigCenter
import com.cloud.lib.datacenter.stream.StreamService
import com.cloud.lib.http.ssl.CertUtil
import com.cloud.lib.http.ssl.v2.CertificateStore2
import com.cloud.lib.http.ssl.v2.data.DomainCert
import com.cloud.lib.http.ssl.v2.data.DomainInfo2
import com.misanor.startup.AndroidInitializer
import app.domain.DomainStore
import app.navigation2.NavigatorLocator

class SystemConfigInitializer : AndroidInitializer<Unit?>() {

    override fun dependenciesNames(): List<String> {
        return listOf("NetworkInitializer")
    }

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context): Unit? {
        SystemConfigCenter.fetchSystemConfig {
            // A null apiDomainListV2 leaves domains null and skips the certificate refresh. A cert
            // with no newKey is stored with an empty key.
            val domains = it.apiDomainListV2?.map { domain ->
                DomainInfo2(domain.domain, domain.certificates.map { cert ->
                    DomainCert(cert.newKey ?: "", cert.name)
                })
            }
            domains?.run {
                // The list is saved before refreshCache, so the refresh reads the new entries.
                CertificateStore2.getInstance().saveEncrypts(ArrayList(domains))
                CertUtil.refreshCache()
            }
            // A null list is passed as empty. For each domain the probe reports, DomainStore and
            // CloudHttp are both switched to it.
            networkProbe.checkDomain(it.binanceApiBaseUrlList ?: arrayListOf()) { domain ->
                DomainStore.getInstance().updateDomain(domain)
                CloudHttp.getInstance().switchBncDomain(domain)
            }
            networkProbe.checkSocket(it.binanceWssBaseUrlList ?: arrayListOf()) { wss ->
                AppWebSocketClient.getInstance().updateWebSocketIp(wss)
                // When mkWss is empty, only updateSelfWebSocketIp is skipped;
                // updateCloudUrlFromApi still receives the empty string.
                val mkWss = it.nextMeWssBaseUrl ?: ""
                if (mkWss.isNotEmpty()) {
                    AppWebSocketClient.getInstance().updateSelfWebSocketIp(mkWss)
                }
                StreamService.updateBinanceUrlFromApi(wss)
                StreamService.updateCloudUrlFromApi(mkWss)
            }

            //手续费折扣
            val payFeeDiscount = it.specificAssetPayFeeDiscount?.toString() ?: "0.75"

            PayFeeDiscount.setFeeDiscount(payFeeDiscount)

            val interval = it.withdrawInterval
            // Each missing interval field defaults to "24". If no navigator is found for this
            // context, nothing is recorded.
            NavigatorLocator.findNavigator(context)?.recordForbiddenTime(
                WithdrawIntervalModel(
                    interval?.changePassword ?: "24",
                    interval?.resetPassword ?: "24",
                    interval?.resetSms2fa ?: "24",
                    interval?.resetGoogle2fa ?: "24",
                    interval?.resetPasskey ?: "24"
                )
            )


            // Only a non-empty URL overwrites the stored entry, so an empty pushNotifyUrl keeps
            // the previously cached server.
            it.commonKey?.pushNotifyUrl?.let { url ->
                if (url.isNotEmpty()) {
                    LocalStore.getInstance().put("store_cloud_janus_server", url)
                }
            }

            it.domainWhitelist?.let { domains ->
                if (domains.isNotEmpty()) {
                    // Stored as one comma-joined string; for example, [x, y] becomes x,y.
                    LocalStore.getInstance().put("store_cloud_domain_whitelist", domains.joinToString(","))
                }
            }

            it.tradeDataUrlList?.let { urls ->
                if (urls.isNotEmpty()) {
                    // Only the first URL in the list is used.
                    CloudHttp.getInstance().setTradingDataDomain(urls[0])
                }
            }
        }
        return null
    }

    /**
     * NONE performs no synchronisation; the probe is created on first access from within the
     * callback.
     */
    private val networkProbe by lazy(LazyThreadSafetyMode.NONE) {
        NetworkProbe()
    }

}
