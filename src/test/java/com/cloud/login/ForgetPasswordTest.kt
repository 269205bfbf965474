package com.cloud.login

import android.app.Application
import android.os.Looper
import auth.twofa.TwoFaNavigator
import auth.twofa.TwoFaNavigatorProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.route.RouteTables
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.login.api.data.ForgetPswParam
import com.cloud.login.di.LoginModule_ProvideLoginApiServiceFactory
import com.cloud.login.view.ForgetPasswordActivity
import com.cloud.twofa.di.TwoFaModule_ProvideTwoFaApiServiceFactory
import dagger.hilt.internal.GeneratedComponentManager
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
import java.io.File

/**
 * Password recovery ("/login2/forget_password", where the log-in screen's "forgot password" leads through
 * the app's LoginNavigator): the captcha, the e-mailed code, then a new password that keeps the password rule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ForgetPasswordTest.App::class)
class ForgetPasswordTest {

    /** Hands out the 2FA navigator of TwoFaModule as the app's component does (the app's Application is not in the build yet). */
    class App : Application(), GeneratedComponentManager<Any>, TwoFaNavigatorProvider {
        override fun generatedComponent(): Any = this
        override fun getNavigator(): TwoFaNavigator = TwoFaModule_ProvideTwoFaApiServiceFactory.provideTwoFaApiService()
    }

    private lateinit var auth: AuthEndpoints
    private lateinit var account: AuthEndpoints.Account

    @Before
    fun start() {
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
        RouteTables.register()
        ARouter.init(app)
        account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Oldpass123"), "90", "5321234567")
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
    fun theEmailedCodeSetsTheNewPassword() {
        val app = RuntimeEnvironment.getApplication()
        LoginModule_ProvideLoginApiServiceFactory.provideLoginApiService()
            .navigateToForgetPassword(app, ForgetPswParam("ayse@example.com"))
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(ForgetPasswordActivity::class.java, intent).setup().get()
        val views = screen.binding
        assertEquals("ayse@example.com", views.inputEmail.getContent())

        // The captcha service answers the captcha dialog that "send code" opens (its SDK is an outside service).
        screen.geetestHandler.MyGT3Listener()
            .onDialogResult("""{"geetest_challenge":"c1","geetest_validate":"v1","geetest_seccode":"s1"}""")
        await { auth.lastCode("ayse@example.com") != null && !views.inputCode.getCountdownView().isEnabled }

        views.inputCode.getInputView().setText(auth.lastCode("ayse@example.com"))
        views.inputPwd.getInputView().setText("weakpass")
        views.btnConfirm.performClick()
        assertEquals(SecurityUtils.sha256("Oldpass123"), account.password)
        assertFalse(screen.isFinishing)

        Thread.sleep(500) // the button takes one tap per 500 ms
        views.inputPwd.getInputView().setText("Newpass123")
        views.btnConfirm.performClick()
        await { screen.isFinishing }
        assertEquals(SecurityUtils.sha256("Newpass123"), account.password)
    }
}
