package binance.app.kyc.module

import android.view.View
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.kyc.module.activity.KycHomeActivityV2
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import java.time.Duration

/** The KYC home ("/kyc/home", the app's link scope kycMain) shows the steps the stand-in has the user on. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class KycHomeTest {

    /**
     * The shared server keeps its state between tests, so the test resets it before adding its
     * account.
     */
    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun theKycLinkOpensTheHomeWithTheUsersSteps() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("home@example.com", "hash", "90", "5320000002")
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        // With the ID step passed, the address becomes the step the home offers to verify.
        server.get(KycEndpoints::class.java).pass(session["sessionToken"] as String, KycEndpoints.Step.ID)

        val home = driver.open("cloudtr://open?scope=kycMain")
        assertTrue("kyc home, got $home", home is KycHomeActivityV2)
        fun view(id: Int) = home.findViewById<View>(id)
        fun text(id: Int) = (view(id) as TextView).text.toString()
        // Waits up to 10 s of wall time, settling 100 ms at a time, for the mask h0 to hide. The
        // assert after the loop reports if it never hid.
        val end = System.currentTimeMillis() + 10000
        while (view(R.id.h0).isShown && System.currentTimeMillis() < end) driver.settle(Duration.ofMillis(100))
        assertFalse(view(R.id.h0).isShown) // the mask goes once the steps came
        // the ID passed, the address is the step to verify
        assertEquals(home.getString(R.string.kyc_status_passed), text(R.id.E0))
        // F0 is visible while L0 stays hidden, and V0 carries the verify-now text of the open
        // address step.
        assertEquals(View.VISIBLE, view(R.id.F0).visibility)
        assertFalse(view(R.id.L0).isShown)
        assertEquals(home.getString(R.string.kyc_verify_now), text(R.id.V0))
        assertTrue(view(R.id.V0).isShown)
        assertEquals(home.getString(R.string.kyc_address_detail_title), text(R.id.c1))
        assertEquals(home.getString(R.string.kyc_user_id, account.uid), text(R.id.w1))
        AppDriver.check(home)
    }
}
