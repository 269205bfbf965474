package com.cloud.auth

import com.binance.cloud.twofa.api.type.EmailType
import com.cloud.auth.register.model.request.RegisterRequest
import com.cloud.auth.register.repository.RegisterRepository
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.api.model.verify.request.SendSMSRequest
import com.cloud.twofa.verify.repository.TwoFaRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sms.SmsType
import standin.server.AuthEndpoints
import standin.server.StandInServer
import java.io.File

/** Sign-up ("/auth/register/..."): captcha pre-check, e-mail code, phone code, then the account and its session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpTest {

    private lateinit var auth: AuthEndpoints
    private val register = RegisterRepository()
    private val codes = TwoFaRepository()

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
        UserManager.getInstance().setToken("")
    }

    @Test
    fun anAccountComesOnlyAfterBothCodesAndSignsIn() = runBlocking {
        val email = "mert@example.com"
        val pre = register.preVerifyRegister(email, "v", "c", "s") as ResponseHolder.Success
        val verifyToken = pre.data!!.verifyToken
        codes.sendEmailCode(SendEmailRequest(EmailType.NEW_REGISTER, email = email, verifyToken = verifyToken))
        val wrong = register.verifyRegister(verifyToken, "x", true, email = email)
        assertEquals(2004, (wrong as ResponseHolder.Failure).code)
        assertTrue(register.verifyRegister(verifyToken, auth.lastCode(email)!!, true, email = email) is ResponseHolder.Success)

        codes.sendSMSCode(SendSMSRequest(SmsType.NEW_REGISTER, areaCode = "90", phone = "5559876543", verifyToken = verifyToken))
        val phoneStep = register.verifyRegister(verifyToken, auth.lastCode("905559876543")!!, false, phone = "5559876543")
        val challengeToken = (phoneStep as ResponseHolder.Success).data!!.challengeToken!!

        val request = RegisterRequest(email, "", phone = "5559876543", smsCode = "", password = "Secret123",
            verifyToken = verifyToken, challengeToken = challengeToken, agrees = listOf(2, 3))
        val session = (register.register(request) as ResponseHolder.Success).data!!
        assertEquals(SecurityUtils.sha256("Secret123"), auth.accounts[email]!!.password)
        UserManager.getInstance().setToken(session.token)
        val user = (register.getUserInfo() as ResponseHolder.Success).data!!
        assertEquals("5559876543", user.phone)
        // the same address cannot sign up twice
        assertEquals(2002, (register.preVerifyRegister(email, "v", "c", "s") as ResponseHolder.Failure).code)
    }
}
