package com.cloud.crypto

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.di.CryptoModule
import com.cloud.crypto.di.CryptoModule_ProvideCryptoApiServiceFactory
import com.cloud.crypto.view.CryptoWithdrawActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.StandInServer
import java.io.File

/**
 * The crypto withdrawal screen ("/crypto/withdraw"), opened through the crypto navigator: it loads the
 * asset's config, the account's free balance and its daily limit from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CryptoWithdrawScreenTest {

    private val server = StandInServer.shared()

    @Before
    fun signIn() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
        RouteTables.register()
        ARouter.init(app)
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("deniz@example.com", "hash", "90", "5320000000")
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun theFormShowsTheAssetTheFreeBalanceAndTheDailyLimit() {
        val app = RuntimeEnvironment.getApplication()
        CryptoModule_ProvideCryptoApiServiceFactory.provideCryptoApiService(CryptoModule())
            .navigateToCryptoWithdraw(app, CryptoWithdrawArgument("USDT"))
        await { shadowOf(app).peekNextStartedActivity() != null } // the router starts it after its interceptors
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CryptoWithdrawActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(CryptoWithdrawActivity::class.java, started).setup().get()

        val limit = screen.findViewById<TextView>(R.id.C2)
        await { limit.text.endsWith(" USDT") } // "G0 <withdrawn>/<limit> USDT" once the limit has come
        assertEquals("Withdraw USDT", screen.findViewById<TextView>(R.id.tv_subtitle).text.toString())
        assertEquals("USDT", screen.findViewById<TextView>(R.id.q1).text.toString())
        // the stand-in's opening balance of USDT is what may be withdrawn
        await { screen.viewModel.state.spotAsset.value != null }
        assertEquals("1000", screen.viewModel.state.spotAsset.value!!.free)
        assertEquals("", screen.findViewById<EditText>(R.id.E).text.toString())
    }
}
