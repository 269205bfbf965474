package com.cloud.twofa

import android.app.Activity
import android.os.Looper
import android.view.View
import app.StandInApp
import app.StandInApp.await
import com.alibaba.android.arouter.launcher.ARouter
import app.route.RouteTables
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.widget.input.VerificationCodeInput
import com.cloud.twofa.di.TwoFaModule_ProvideTwoFaApiServiceFactory
import com.cloud.twofa.verify.view.DisableWhatsappActivity
import com.cloud.twofa.verify.view.EnableWhatsappActivity
import com.cloud.twofa.verify.v1.view.GoogleAuthFragment
import com.cloud.twofa.verify.v1.view.TwoFaSingleActivity
import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.lib.common.widget.input.Input
import com.cloud.twofa.api.data.TwoFaSingleParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * The 2FA screens, opened through the 2FA navigator that AppComponent hands out: WhatsApp 2FA on
 * ("/twofa/whatsapp/enable") and off ("/twofa/whatsapp/disable"), each sending its code, taking it and
 * closing; the single verification ("/twofa/single") that hands the entered code to its caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TwoFaScreensTest {

    private lateinit var auth: AuthEndpoints
    private lateinit var account: AuthEndpoints.Account

    @Before
    fun signIn() {
        val server = StandInServer.shared()
        server.reset()
        auth = server.get(AuthEndpoints::class.java)
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        RouteTables.register()
        ARouter.init(app)
        account = auth.addAccount("ayse@example.com", "hash", "90", "5321234567")
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email, "phone" to account.phone))
    }

    /** Runs the main looper until the condition holds (the view models post from their IO coroutines). */
    /** Opens the screen that the navigator started (the router starts it on the main looper, after its interceptors). */
    private fun <T : Activity> opened(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        await { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps "send code", waits for the code the stand-in sent to [to], enters it (or [typed]) and submits. */
    private fun confirm(screen: Activity, inputId: Int, to: String, typed: String? = null) {
        val input = screen.findViewById<VerificationCodeInput>(inputId)
        input.getRightTextView().performClick()
        await { auth.lastCode(to) != null && !input.getRightTextView().isEnabled }
        input.setText(typed ?: auth.lastCode(to))
        screen.findViewById<View>(R.id.btn_submit).performClick()
    }

    @Test
    fun theSmsCodeTurnsWhatsappOnAndTheEmailCodeTurnsItOff() {
        val navigator = TwoFaModule_ProvideTwoFaApiServiceFactory.provideTwoFaApiService()
        val app = RuntimeEnvironment.getApplication()

        navigator.navigateToEnableWhatsapp(app)
        val enable = opened(EnableWhatsappActivity::class.java)
        confirm(enable, R.id.input_sms_code, "905321234567")
        await { enable.isFinishing }
        assertEquals(1, account.whatsappAuth)
        assertEquals(1, UserManager.getInstance().getUser()!!.whatsappAuth)

        navigator.navigateToDisableWhatsapp(app)
        val disable = opened(DisableWhatsappActivity::class.java)
        confirm(disable, R.id.input_email_code, "ayse@example.com", typed = "000000")
        val toasts = ShadowToast.shownToastCount()
        await { ShadowToast.shownToastCount() > toasts } // the stand-in's refusal
        assertFalse(disable.isFinishing)
        assertEquals(1, account.whatsappAuth)
        disable.findViewById<VerificationCodeInput>(R.id.input_email_code).setText(auth.lastCode("ayse@example.com"))
        Thread.sleep(500) // the submit button takes one tap per 500 ms
        disable.findViewById<View>(R.id.btn_submit).performClick()
        await { disable.isFinishing }
        assertEquals(0, account.whatsappAuth)
    }

    @Test
    fun theSingleVerificationOffersBothFactorsAndHandsOnAFullCode() {
        val got = mutableListOf<Pair<AuthType, String>>()
        TwoFaModule_ProvideTwoFaApiServiceFactory.provideTwoFaApiService()
            .navigateToTwoFaSingle(RuntimeEnvironment.getApplication(), TwoFaSingleParams(AuthType.ALL)) { type, code ->
                got += type to code
            }
        val screen = opened(TwoFaSingleActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_sms_auth).visibility)
        val google = screen.supportFragmentManager.fragments.first { it is GoogleAuthFragment }
        val code = google.requireView().findViewById<Input>(R.id.input_code).getInputView()
        code.setText("12345")
        assertTrue(got.isEmpty())
        code.setText("123456") // six digits submit by themselves
        assertEquals(listOf(AuthType.GOOGLE to "123456"), got)
    }
}
