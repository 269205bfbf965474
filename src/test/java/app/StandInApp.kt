package app

import android.app.Application
import android.os.Looper
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.io.File

/**
 * The tests' common set-up: the app's storage, its environment (site TR) and its HTTP client on the server stand-in;
 * and the wait on the main looper for what the app's background work brings back.
 */
object StandInApp {

    /** Returns the stand-in's address, which the app's environment now names. */
    fun init(app: Application): String {
        val server = StandInServer.shared()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
        return domain
    }

    /** Runs the main looper until [condition] holds, for a minute at most (other builds may load the machine). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
