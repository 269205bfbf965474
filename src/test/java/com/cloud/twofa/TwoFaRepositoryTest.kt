package com.cloud.twofa

import app.StandInApp
import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.request.QuickLoginRequest
import com.cloud.twofa.api.model.verify.request.SendSMSRequest
import com.cloud.twofa.verify.repository.TwoFaRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

/** The 2FA requests that the other parts call, against the server stand-in's accounts and codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TwoFaRepositoryTest {

    private lateinit var auth: AuthEndpoints
    private lateinit var account: AuthEndpoints.Account
    private val repository = TwoFaRepository()

    @Before
    fun signIn() {
        val server = StandInServer.shared()
        server.reset()
        auth = server.get(AuthEndpoints::class.java)
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        account = auth.addAccount("ayse@example.com", "hash", "90", "5321234567")
        account.smsAuth = 1
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setQuickLoginToken(session["reNewToken"] as String)
    }

    @Test
    fun quickLoginRenewsTheSessionWithTheSmsCodeAndRefusesAWrongOne() = runBlocking {
        val sent = repository.sendSMSCode(SendSMSRequest(SmsType.QUICK_LOGIN))
        assertEquals("******4567", (sent as ResponseHolder.Success).data!!.phone)
        val code = auth.lastCode("905321234567")!!
        val renewToken = UserManager.getInstance().getQuickLoginToken()

        // A code sure to differ from the sent one: "111111" when the sent code is "000000",
        // otherwise "000000".
        val wrong = repository.quickLogin(QuickLoginRequest(renewToken, AuthType.SMS.value, if (code == "000000") "111111" else "000000"))
        assertEquals(1003, (wrong as ResponseHolder.Failure).code)

        val renewed = repository.quickLogin(QuickLoginRequest(renewToken, AuthType.SMS.value, code))
        val tokens = (renewed as ResponseHolder.Success).data!!
        // The renewed session carries a token other than the one the test signed in with.
        assertNotEquals(UserManager.getInstance().getToken(), tokens.token)
        // the renew token is spent
        val again = repository.quickLogin(QuickLoginRequest(renewToken, AuthType.SMS.value, code))
        assertEquals(401, (again as ResponseHolder.Failure).code)
    }
}
