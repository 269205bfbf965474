package com.cloud.twofa

import android.os.Looper
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.twofa.verify.viewmodel.DisableWhatsappViewModel
import com.cloud.twofa.verify.viewmodel.EnableWhatsappViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.StandInServer
import java.io.File

/** WhatsApp 2FA on ("/twofa/whatsapp/enable") and off ("/twofa/whatsapp/disable") through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WhatsappTwoFaTest {

    private lateinit var auth: AuthEndpoints
    private lateinit var account: AuthEndpoints.Account

    @Before
    fun signIn() {
        val server = StandInServer.shared()
        server.reset()
        auth = server.get(AuthEndpoints::class.java)
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
        account = auth.addAccount("ayse@example.com", "hash", "90", "5321234567")
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email, "phone" to account.phone))
    }

    /** Runs the main looper until the condition holds (the view models post from their IO coroutines). */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun theSmsCodeTurnsWhatsappOnAndTheEmailCodeTurnsItOff() {
        val enable = EnableWhatsappViewModel()
        enable.sendSMSCode()
        await { enable.uiState.second.value == true }
        enable.enableWhatsappAuth(auth.lastCode("905321234567")!!)
        await { enable.uiState.first.value == true }
        assertEquals(1, account.whatsappAuth)
        assertEquals(1, UserManager.getInstance().getUser()!!.whatsappAuth)

        val disable = DisableWhatsappViewModel()
        disable.sendEmailCode()
        await { disable.state.first.value == true }
        disable.disableWhatsappAuth("000000x")
        await { disable.viewEvent.value != null }
        assertNull(disable.state.second.value)
        assertEquals(1, account.whatsappAuth)
        disable.disableWhatsappAuth(auth.lastCode("ayse@example.com")!!)
        await { disable.state.second.value == true }
        assertEquals(0, account.whatsappAuth)
    }
}
