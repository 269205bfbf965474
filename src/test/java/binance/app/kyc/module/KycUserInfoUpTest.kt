package binance.app.kyc.module

import android.widget.ListView
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.constants.data.IsLevel
import binance.app.kyc.module.activity.KycHomeActivityV2
import binance.app.kyc.module.activity.KycUserFailedActivity
import binance.app.kyc.module.activity.KycUserInfoUpActivity
import binance.app.kyc.module.activity.KycUserSuccessActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer

/**
 * The personal-information page "/kyc/userinfo/up", which the login's level check opens for an account signed in through
 * its Binance account (its names and birth date filled in; the test takes the first name and birth date from the stand-in's level answer): the stand-in checks the details against the registry record.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class KycUserInfoUpTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    private val kyc get() = server.get(KycEndpoints::class.java)

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** Signs a new account in (registry: Ayşe Yılmaz, 1990-05-17) and opens the page as the level check does; gives the session and the page. */
    private fun open(email: String, lastName: String): Pair<String, KycUserInfoUpActivity> {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount(email, "hash", "90", "5320000011")
        val signIn = auth.signIn(account)
        UserManager.getInstance().setToken(signIn["token"] as String)
        UserManager.getInstance().setSessionToken(signIn["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        val session = signIn["sessionToken"] as String
        kyc.registry(session, "Ayşe", "Yılmaz", "1990-05-17")
        driver.launch()
        val level = kyc.binanceLevel(session) // the login's level check (v1/kyc2/binance/level) asks the details
        assertEquals("2", level["isNeedVerify"])
        Router.path("/kyc/userinfo/up")
            .withSerializable("kycUserInfo", IsLevel(0, "", 0, "2", "", level["firstName"] as String, lastName, level["birthday"] as String))
            .navigation(driver.top())
        val page = driver.settle() as KycUserInfoUpActivity
        val b = page.getBinding()!!
        assertEquals(lastName, b.etLastName.text.toString())
        b.etIdNumber.setText("123 456 789 01")
        b.tvCheckDate.performClick() // the date dialog opens on the date given and takes it
        val calendar = ShadowDialog.getLatestDialog()
        calendar.window!!.decorView.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        calendar.findViewById<TextView>(com.binance.common.library.R.id.l)!!.performClick()
        assertEquals("1990-05-17", b.tvCheckDate.text.toString())
        return session to page
    }

    @Test
    fun detailsMatchingTheRegistryAreRecordedAndTheSuccessPageLeadsToTheKycHome() {
        val (session, page) = open("userinfo@example.com", "Yılmaz")
        val b = page.getBinding()!!
        b.tvIdType.performClick()
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(com.binance.common.library.R.id.j)!!
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).findViewById<TextView>(com.binance.common.library.R.id.tv_item)!!.performClick()
        assertEquals("Passport", b.tvIdType.text.toString())
        b.xlVerify.performClick()
        driver.until { driver.top() is KycUserSuccessActivity }
        assertEquals(mapOf("firstName" to "Ayşe", "lastName" to "Yılmaz", "birthday" to "1990-05-17", "idNo" to "12345678901", "idType" to 2),
            kyc.binanceBase(session))
        assertEquals("0", kyc.binanceLevel(session)["isNeedVerify"])
        val success = driver.top() as KycUserSuccessActivity
        assertFalse(success.getBinding()!!.llVerifyId.isShown)
        success.getBinding()!!.llReturn.performClick()
        driver.until { driver.top() is KycHomeActivityV2 }
    }

    @Test
    fun aSurnameThatDiffersFromTheRegistryOpensTheFailurePageWhichReturnsToTheForm() {
        val (session, page) = open("userinfo2@example.com", "Yilmaz")
        page.getBinding()!!.xlVerify.performClick()
        driver.until { driver.top() is KycUserFailedActivity }
        assertEquals("The details do not match the identity registry.", ShadowToast.getTextOfLatestToast())
        assertNull(kyc.binanceBase(session))
        (driver.top() as KycUserFailedActivity).getBinding()!!.llUpdateInfo.performClick()
        driver.until { driver.top() === page }
    }
}
