/*
 * Sets up the app's network clients at startup, on the main thread and after DokitInitializer.
 * HttpClient is initialized first, then CloudHttp gets the domain and setupDfp with the context,
 * then Aquarius gets a config with the same base URL, and last the stream service starts.
 */
package app.initializers

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.stream.StreamService
import com.misanor.startup.AndroidInitializer
import com.teltevo.Aquarius
import com.teltevo.HttpClientConfig
import com.x.library.httputils.HttpClient

class NetworkInitializer : AndroidInitializer<Unit?>() {
    override fun dependenciesNames(): List<String> {
        return mutableListOf("DokitInitializer")
    }

    override val name: String
        get() = "NetworkInitializer"

    override fun createOnMainThread(): Boolean {
        return true
    }

    override fun create(e: Context): Unit? {
        // HttpClient, CloudHttp and Aquarius are all pointed at the same AppProfile.env.domain.
        HttpClient.getInstance().apply {
            init(e, AppProfile.env.domain)
        }
            .also {
                CloudHttp.instance.init(AppProfile.env.domain)
                CloudHttp.instance.setupDfp(e)
                Aquarius.init(HttpClientConfig(baseUrl = AppProfile.env.domain))

                // A StreamService start failure is printed and reported to Firebase rather than
                // thrown, so startup goes on with the HTTP clients already set up.
                try {
                    StreamService.initService()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    FirebaseUtil.recordException(e1)
                }
            }
        return null
    }

}
