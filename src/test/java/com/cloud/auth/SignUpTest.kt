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
import com.cloud.auth.verify.view.PhoneInputActivity
import com.cloud.auth.verify.view.PhoneVerifyActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lib.uikit.input.NuiVerifyCodeInput
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.verify.repository.TwoFaRepository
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

/**
 * Sign-up's refusals (a wrong e-mail code, a taken address; its pages from the log-in screen's link: LoginScreenTest)
 * and binding a phone once signed in ("/auth/verify/...").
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

    private fun typeCode(input: NuiVerifyCodeInput, code: String?) = code!!.forEach { input.setInput(it.toString()) }

    @Test
    fun aSignedInUserWithoutAPhoneBindsOne() {
        val account = auth.addAccount("ayse@example.com", "hash", "", "")
        UserManager.getInstance().setToken(auth.signIn(account)["token"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email, "phone" to ""))
        AuthModule_ProvideWalletApiServiceFactory.provideWalletApiService().checkIfBindPhone(null)

        val input = driver.settle() as PhoneInputActivity
        AppDriver.check(input)
        input.binding.inputPhone.setText("5321234567")
        input.binding.btnVerify.performClick()
        val verify = driver.settle() as PhoneVerifyActivity
        AppDriver.check(verify)
        typeCode(verify.binding.inputCode, auth.lastCode("905321234567"))
        driver.settle()

        assertEquals("90" to "5321234567", account.areaCode to account.phone)
        assertEquals("5321234567", UserManager.getInstance().getUser()?.phone)
        assertTrue(verify.isFinishing)
        assertTrue(input.isFinishing) // the phone-verified event closes the input page stopped below
    }
}
