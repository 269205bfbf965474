package com.cloud.auth

import android.app.Application
import app.AppComponent
import app.AppDriver
import app.StandInApp
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.cloud.twofa.api.type.EmailType
import com.cloud.auth.di.AuthModule_ProvideWalletApiServiceFactory
import com.cloud.auth.register.repository.RegisterRepository
import com.cloud.auth.register.view.RegisterCreatePasswordActivity
import com.cloud.auth.register.view.RegisterInputEmailActivity
import com.cloud.auth.register.view.RegisterInputPhoneActivity
import com.cloud.auth.register.view.RegisterKycGuideActivity
import com.cloud.auth.register.view.RegisterVerifyEmailActivity
import com.cloud.auth.register.view.RegisterVerifyPhoneActivity
import com.cloud.auth.verify.view.PhoneInputActivity
import com.cloud.auth.verify.view.PhoneVerifyActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.GeetestHandler
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lib.uikit.input.NuiVerifyCodeInput
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.verify.repository.TwoFaRepository
import com.geetest.sdk.GT3ConfigBean
import com.x.library.base.AppRuntime
import com.x.library.httputils.HttpClient
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * Sign-up ("/auth/register/..."), page by page from the app's register link: e-mail and captcha, e-mail code, phone and its code, password,
 * then the account, its session and the KYC guide; and binding a phone once signed in ("/auth/verify/...").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignUpTest.App::class)
class SignUpTest {

    /** The app's component hands out the services the pages ask for (2FA codes and status, the auth navigator). */
    class App : Application(), GeneratedComponentManager<Any> {
        private val component = AppComponent.builder().build()

        override fun generatedComponent(): Any = component
    }

    private val driver = AppDriver()
    private lateinit var auth: AuthEndpoints

    /** What the app's start does for these pages: stores, profile and environment, both HTTP clients, the routes. */
    @Before
    fun start() {
        val server = StandInServer.shared()
        server.reset()
        auth = server.get(AuthEndpoints::class.java)
        val app = RuntimeEnvironment.getApplication()
        val domain = StandInApp.init(app)
        AppRuntime.context = app
        runCatching { UserManager.getInstance().clear() }
        HttpClient.getInstance().init(app, domain)
        RouteTables.register()
        ARouter.init(app)
    }

    /** The pages end signed in: the user is cleared, so that later tests start signed out. */
    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aWrongCodeAndATakenAddressAreRefused() = runBlocking {
        val register = RegisterRepository()
        val verifyToken = (register.preVerifyRegister("mert@example.com", "v", "c", "s") as ResponseHolder.Success).data!!.verifyToken
        TwoFaRepository().sendEmailCode(SendEmailRequest(EmailType.NEW_REGISTER, email = "mert@example.com", verifyToken = verifyToken))
        assertEquals(2004, (register.verifyRegister(verifyToken, "x", true, email = "mert@example.com") as ResponseHolder.Failure).code)
        auth.addAccount("ayse@example.com", "hash", "90", "5551234567")
        assertEquals(2002, (register.preVerifyRegister("ayse@example.com", "v", "c", "s") as ResponseHolder.Failure).code)
    }

    /** The captcha service's answer, as its dialog hands it to the screen's handler. */
    private fun answerCaptcha(screen: RegisterInputEmailActivity) {
        val lazy = RegisterInputEmailActivity::class.java.getDeclaredField("geetestHandler\$delegate").apply { isAccessible = true }
        val bean = GeetestHandler::class.java.getDeclaredField("gt3ConfigBean").apply { isAccessible = true }
        (bean.get((lazy.get(screen) as Lazy<*>).value) as GT3ConfigBean).listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
    }

    private fun typeCode(input: NuiVerifyCodeInput, code: String?) = code!!.forEach { input.setInput(it.toString()) }

    @Test
    fun signingUpThroughThePagesCreatesTheAccount() {
        driver.open("cloudtr://open?scope=register")
        driver.until { driver.top() is RegisterInputEmailActivity }
        val email = driver.top() as RegisterInputEmailActivity
        email.binding.inputEmail.setText("deniz@example.com")
        email.binding.btnNext.performClick()
        answerCaptcha(email)

        val verifyEmail = driver.settle(Duration.ofSeconds(2)) as RegisterVerifyEmailActivity
        typeCode(verifyEmail.binding.inputCode, auth.lastCode("deniz@example.com"))

        val phone = driver.settle() as RegisterInputPhoneActivity
        phone.binding.inputPhone.setText("5321234567")
        phone.binding.btnVerify.performClick()

        val verifyPhone = driver.settle() as RegisterVerifyPhoneActivity
        typeCode(verifyPhone.binding.inputCode, auth.lastCode("905321234567"))

        val password = driver.settle() as RegisterCreatePasswordActivity
        password.binding.inputPassword.setText("Secret123")
        password.binding.btnSignup.performClick()

        assertTrue(driver.settle() is RegisterKycGuideActivity)
        assertEquals(SecurityUtils.sha256("Secret123"), auth.accounts["deniz@example.com"]!!.password)
        assertEquals("5321234567", auth.accounts["deniz@example.com"]!!.phone)
        assertTrue(UserManager.getInstance().isLogin())
        assertEquals("deniz@example.com", UserManager.getInstance().getUser()?.email)
    }

    @Test
    fun aSignedInUserWithoutAPhoneBindsOne() {
        val account = auth.addAccount("ayse@example.com", "hash", "", "")
        UserManager.getInstance().setToken(auth.signIn(account)["token"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email, "phone" to ""))
        AuthModule_ProvideWalletApiServiceFactory.provideWalletApiService().checkIfBindPhone(null)

        val input = driver.settle() as PhoneInputActivity
        input.binding.inputPhone.setText("5321234567")
        input.binding.btnVerify.performClick()
        val verify = driver.settle() as PhoneVerifyActivity
        typeCode(verify.binding.inputCode, auth.lastCode("905321234567"))
        driver.settle()

        assertEquals("90" to "5321234567", account.areaCode to account.phone)
        assertEquals("5321234567", UserManager.getInstance().getUser()?.phone)
        assertTrue(verify.isFinishing)
        assertTrue(input.isFinishing) // the phone-verified event closes the input page stopped below
    }
}
