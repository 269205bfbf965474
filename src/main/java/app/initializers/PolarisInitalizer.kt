/*
 * Startup step that configures the Polaris performance SDK and Janus reporting on the main thread.
 * create first resolves the report host, preferring a URL cached in LocalStore under
 * store_cloud_janus_server over the environment default. It then picks the dev or prod key and
 * secret from TRSecretProvider according to AppProfile.env.isDev. These feed a JanusConfig and a
 * polaris-app event reporter, which PolarisSDKManager.init receives along with MainActivity as the
 * cold-start launcher and a UI-block blacklist. Finally it subscribes to language changes and
 * points the Janus report and push hosts at the same URL before starting reporting.
 */
package app.initializers

import android.content.Context
import appcontext.currentApplication
import binance.app.main.module.MainActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.secret.TRSecretProvider
import com.misanor.apm.polaris.JanusSDKManager
import com.misanor.apm.polaris.PolarisSDKManager
import com.misanor.apm.report.janus.JanusEventReporter
import com.misanor.apm.report.janus.JanusPolarisEventReporter
import com.misanor.startup.AndroidInitializer
import com.lorvezo.android.core.Janus
import com.lorvezo.android.push.setPushHost
import com.lorvezo.android.report.initReport
import com.lorvezo.android.report.setReportHost
import app.text.isValid

class PolarisInitalizer : AndroidInitializer<Unit?>() {
    override val name: String get() = "PolarisInitalizer"

    override fun createOnMainThread(): Boolean = true

    override fun create(context: Context): Unit? {
        val isDebug = AppProfile.isDebug()
        // SystemConfigInitializer writes pushNotifyUrl under this key after a config fetch. A
        // missing entry reads as the empty default.
        val cloudServerUrl = LocalStore.getInstance().getString("store_cloud_janus_server", "")
        // For example, an empty stored string yields AppProfile.env.polarisUrl, while any
        // non-empty stored URL overrides it.
        val polarisUrl =
                if (cloudServerUrl.isNullOrEmpty()) AppProfile.env.polarisUrl else cloudServerUrl
        val janusAppKey =
                if (AppProfile.env.isDev) {
                    TRSecretProvider.getInstance().getDevPolarisAppKey()
                } else {
                    TRSecretProvider.getInstance().getProdPolarisAppKey()
                }
        val janusAppSecret =
            if (AppProfile.env.isDev) {
                TRSecretProvider.getInstance().getDevPolarisSecretKey()
            } else {
                TRSecretProvider.getInstance().getProdPolarisSecretKey()
            }
        val janusConfig =
                JanusSDKManager.JanusConfig(
                        debug = isDebug,
                        appKey = janusAppKey,
                        secretKey = janusAppSecret,
                        deviceId = AppProfile.properties.deviceId,
                        appVersion = AppProfile.properties.versionName,
                        reportHost = polarisUrl ?: ""
                )
        val reporterConfig =
            JanusEventReporter.Config(
                debug = isDebug,
                type = "polaris-app",
                bizName = "binance-turkey-android"
            )
        val polarisReporter =
                JanusPolarisEventReporter(
                        context = context,
                        config = reporterConfig
                )
        // Initialised with the application from currentApplication() rather than the context
        // argument.
        PolarisSDKManager.init(
                context = currentApplication(),
                config =
                        PolarisSDKManager.Config(
                                debug = isDebug,
                                autoInitJanus = true,
                                startConfig = PolarisSDKManager.ColdStartConfig(
                                    launcherActivityClass = MainActivity::class.java
                                ),
                                reportConfig =
                                        PolarisSDKManager.ReportConfig(
                                                janusConfig = janusConfig,
                                                eventReporter = polarisReporter
                                        ),
                                uiBlockConfig =
                                        PolarisSDKManager.UIBlockConfig(
                                                blackList = listOf("KitLoadingDialog")
                                        )
                        )
        )
        // Every language value posted on this channel that passes isValid is forwarded to Janus.
        EventBus.with<String>("event_cloud_language_changed").observeForever {
            if (it.isValid()) {
                // The "tr" fallback only applies when isValid accepts a null value.
                Janus.setLanguage(it ?: "tr")
            }
        }
        // Both hosts are set before initReport is called, so reporting starts with polarisUrl
        // already in place.
        Janus.setReportHost(polarisUrl)
        Janus.setPushHost(polarisUrl)
        Janus.initReport()
        return null
    }
}
