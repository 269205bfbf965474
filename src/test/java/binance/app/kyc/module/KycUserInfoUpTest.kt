package binance.app.kyc.module

import android.widget.ListView
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import androidx.recyclerview.widget.RecyclerView
import binance.app.kyc.module.activity.KycHomeActivityV2
import binance.app.kyc.module.activity.KycUserFailedActivity
import binance.app.kyc.module.activity.KycUserInfoUpActivity
import binance.app.kyc.module.activity.KycUserSuccessActivity
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * its global exchange account (its names filled in): the stand-in checks the details against the registry record.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class KycUserInfoUpTest {

    /**
     * One server instance serves every test and keeps its state between them, so open resets it
     * before adding the account.
     */
    private val server = StandInServer.shared()
    private val driver = AppDriver()
    /**
     * This is a getter, so each read asks the server for the endpoints again instead of keeping
     * one looked up before open's reset.
     */
    private val kyc get() = server.get(KycEndpoints::class.java)

    @After
    fun end() {
        // Activities are finished before the user is cleared, so the next test cannot start on a
        // leftover page or session.
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /**
     * Signs a new account in (registry: Ayşe Yılmaz, 1990-05-17); the login's level check (LoginViewModel.loadUserInfo,
     * v1/kyc2/binance/level) opens the page with the names; gives [lastName] and the birth date picked in the date dialog's
     * grid; gives the session and the page.
     */
    private fun open(email: String, lastName: String): Pair<String, KycUserInfoUpActivity> {
        // The reset comes before the account is added, so the registry and the stored records hold
        // only this test's data.
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount(email, "hash", "90", "5320000011")
        val signIn = auth.signIn(account)
        // Both tokens go into UserManager before the login page opens, so its level check runs as
        // this account.
        UserManager.getInstance().setToken(signIn["token"] as String)
        UserManager.getInstance().setSessionToken(signIn["sessionToken"] as String)
        val session = signIn["sessionToken"] as String
        // This is the record the form's names are prefilled from and that the submitted details
        // must match.
        kyc.registry(session, "Ayşe", "Yılmaz", "1990-05-17")
        Router.path("/loginv2/login").navigation(driver.launch())
        val login = driver.settle() as LoginActivity
        // The level check is called directly with the account's uid, email and token rather than
        // through the login form.
        login.getBinding()!!.viewModel!!.loadUserInfo(mapOf("uid" to account.uid, "email" to account.email, "token" to signIn["token"]))
        driver.until { driver.top() is KycUserInfoUpActivity }
        val page = driver.top() as KycUserInfoUpActivity
        val b = page.getBinding()!!
        // Both names arrive prefilled from the registry record; only the surname is overwritten
        // below.
        assertEquals("Ayşe", b.etFirstName.text.toString())
        assertEquals("Yılmaz", b.etLastName.text.toString())
        b.etLastName.setText(lastName)
        // The number is typed with spaces; the success test expects it stored as digits only,
        // 12345678901.
        b.etIdNumber.setText("123 456 789 01")
        b.tvCheckDate.performClick() // the date dialog opens on 1990-01-01: on to September, back to May, the 17th, OK
        driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val calendar = ShadowDialog.getLatestDialog()
        val grid = calendar.findViewById<RecyclerView>(com.binance.common.library.R.id.u)!!
        repeat(8) { calendar.findViewById<TextView>(com.binance.common.library.R.id.p)!!.performClick() }
        // In a Sunday-first grid, 1990-09 starts on a Saturday and ends on Sunday the 30th: 6
        // August days + 30 + 6 October days = 42 cells, or six full weeks.
        assertEquals("1990-09 ends on a Sunday: October's first six days fill the last row", 42, grid.adapter!!.itemCount)
        repeat(4) { calendar.findViewById<android.view.View>(com.binance.common.library.R.id.f)!!.performClick() }
        // The dialog's window is not laid out by itself here. Measuring and laying it out at phone
        // size gives the grid children to search for the 17th.
        calendar.window!!.decorView.run { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(com.binance.common.library.R.id.c)!! }
            .single { it.text == "17" }.performClick()
        calendar.findViewById<TextView>(com.binance.common.library.R.id.l)!!.performClick()
        // The date is written back as yyyy-MM-dd, the same string the success test expects in the
        // stored record.
        driver.until { b.tvCheckDate.text.toString() == "1990-05-17" }
        return session to page
    }

    /** Each of [views] has a size and lies inside its window (a phone-sized screen). */
    private fun inWindow(vararg views: android.view.View) {
        // Settling first means the positions below come from a finished layout, not from the one
        // before the last change.
        driver.settle() // the window's next frame lays it out
        for (view in views) {
            val at = IntArray(2).also(view::getLocationInWindow)
            // at[1] is the view's top edge in its window. The view passes if it is shown, has a
            // non-zero height, and its bottom (at[1] + height) is no lower than the root view's
            // height.
            assertTrue("$view at ${at[1]}, ${view.height} px high", view.isShown && view.height > 0 && at[1] + view.height <= view.rootView.height)
        }
    }

    /** On a phone-sized screen the form, its success page and their title bars show. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun detailsMatchingTheRegistryAreRecordedAndTheSuccessPageLeadsToTheKycHome() {
        val (session, page) = open("userinfo@example.com", "Yılmaz")
        val b = page.getBinding()!!
        // Every field must fit within the 891dp-high window set by the Config qualifier, so none
        // of them needs scrolling to reach.
        inWindow(b.titleBar, b.tvIdType, b.etIdNumber, b.etFirstName, b.etLastName, b.tvCheckDate, b.xlVerify)
        AppDriver.check(page)
        b.tvIdType.performClick()
        driver.until { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        // The ID-type choices open in a popup window, not a dialog. Its list is measured and laid
        // out by hand so that getChildAt returns rows.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(com.binance.common.library.R.id.j)!!
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Row 1 is the second choice, which the next wait expects to read Passport; the stored
        // record later holds it as idType 2.
        list.getChildAt(1).findViewById<TextView>(com.binance.common.library.R.id.tv_item)!!.performClick()
        driver.until { b.tvIdType.text.toString() == "Passport" }
        b.xlVerify.performClick()
        driver.until { driver.top() is KycUserSuccessActivity }
        // The stored record holds the registry's names, the chosen birthday, the ID number without
        // spaces and the chosen type.
        assertEquals(mapOf("firstName" to "Ayşe", "lastName" to "Yılmaz", "birthday" to "1990-05-17", "idNo" to "12345678901", "idType" to 2),
            kyc.binanceBase(session))
        val success = driver.top() as KycUserSuccessActivity
        // The success page hides llVerifyId on this path, while llReturn must be on screen and
        // leads to the KYC home.
        assertFalse(success.getBinding()!!.llVerifyId.isShown)
        inWindow(success.getBinding()!!.llReturn)
        AppDriver.check(success)
        success.getBinding()!!.llReturn.performClick()
        driver.until { driver.top() is KycHomeActivityV2 }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aSurnameThatDiffersFromTheRegistryOpensTheFailurePageWhichReturnsToTheForm() {
        // This surname differs from the registry's only in a plain i in place of the dotless one,
        // and that alone fails the match.
        val (session, page) = open("userinfo2@example.com", "Yilmaz")
        page.getBinding()!!.xlVerify.performClick()
        driver.until { driver.top() is KycUserFailedActivity }
        assertEquals("The details do not match the identity registry.", ShadowToast.getTextOfLatestToast())
        // A failed match stores nothing for the session.
        assertNull(kyc.binanceBase(session))
        inWindow((driver.top() as KycUserFailedActivity).getBinding()!!.llUpdateInfo)
        AppDriver.check(driver.settle())
        (driver.top() as KycUserFailedActivity).getBinding()!!.llUpdateInfo.performClick()
        // The check is on identity, not type: returning must bring back the same form instance,
        // not a new one.
        driver.until { driver.top() === page }
    }
}
