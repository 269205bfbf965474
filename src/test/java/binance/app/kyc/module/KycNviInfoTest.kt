package binance.app.kyc.module

import android.app.Activity
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.kyc.module.activity.KycHomeActivityV2
import binance.app.kyc.module.activity.KycNviInfoActivity
import binance.app.kyc.module.dialog.NviCountryListDialog
import androidx.recyclerview.widget.RecyclerView
import com.binance.hybrid.videochat.activity.BardActivity
import com.cloud.lib.common.auth.UserManager
import com.renleria.android.bridge.MagicalJourney
import com.renleria.android.webview.BardWebView
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView
import com.x.library.httputils.HttpClient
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
import java.util.Locale

/**
 * The identity registry page ("/kyc/nviInfo", opened by an H5 page's "open" call): a Turkish citizen gives name,
 * surname (upper-cased in Turkish) and birth date; the stand-in checks them against its registry record.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class KycNviInfoTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    /**
     * A getter, so each use asks the server for the KYC endpoints anew, including after fillIn's
     * reset.
     */
    private val kyc get() = server.get(KycEndpoints::class.java)

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** Signs a new account in, opens the page from an H5 page and fills it in; gives the session and the page. */
    private fun fillIn(email: String, name: String, surname: String, tckn: Boolean = true, deviceLocale: Locale? = null): Pair<String, KycNviInfoActivity> {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount(email, "hash", "90", "5320000009")
        val signIn = auth.signIn(account)
        UserManager.getInstance().setToken(signIn["token"] as String)
        UserManager.getInstance().setSessionToken(signIn["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        driver.launch()
        // Opens the hybrid page at the client's base address plus "en/kyc". The next settle
        // returns it.
        BardActivity.open(RuntimeEnvironment.getApplication(), HttpClient.ip + "en/kyc")
        val web = driver.settle() as BardActivity
        // The first child of the web container is the BardWebView. Its "Bard" JavaScript interface
        // is the bridge through which the H5 page's calls reach the app.
        val webView = web.findViewById<android.widget.FrameLayout>(com.binance.hybrid.R.id.webview_container)!!.getChildAt(0) as BardWebView
        // The locale is set just before the page opens, so the page's formatting uses it. The
        // Arabic test restores it in its finally block, because the default locale is
        // process-wide.
        deviceLocale?.let { Locale.setDefault(it) }
        (shadowOf(webView).getJavascriptInterface("Bard") as MagicalJourney)
            .callNative("open", "cb-1", """{"link":"/kyc/nviInfo?key_is_tckn=$tckn"}""")
        val page = driver.settle()
        assertTrue("nvi page, got $page", page is KycNviInfoActivity)
        val b = (page as KycNviInfoActivity).binding
        // key_is_tckn=true marks a citizen, and only a non-citizen sees the nationality field.
        assertEquals(!tckn, b.etNationality.isShown) // a citizen is not asked the nationality
        b.etName.setText(name)
        b.etSurname.setText(surname)
        // Submit stays inactive while the birthday is still empty.
        assertTrue(b.submitButton.isInactive())
        b.maskBirthday.performClick()
        driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val picker = ShadowDialog.getLatestDialog()
        val year = picker.findViewById<KitWheelView>(com.velnenor.android.uikit.R.id.year)!!
        // The year wheel opens on today. Moving it back 30 items gives today's date thirty years
        // ago, which the next checks expect.
        year.currentItem = year.currentItem - 30
        picker.findViewById<TextView>(com.velnenor.android.uikit.R.id.tvConfirm)!!.performClick()
        driver.until { !b.etBirthday.getText().isNullOrEmpty() }
        // For a citizen the names and birthday are enough to activate submit. A non-citizen still
        // lacks the nationality, so submit stays inactive.
        assertEquals(!tckn, b.submitButton.isInactive())
        val birthday = java.time.LocalDate.now().minusYears(30).toString() // the picker opens on today
        assertEquals(birthday, b.etBirthday.getText())
        val session = signIn["sessionToken"] as String
        // The registry record is set after filling in but before submitting, so the submit is
        // checked against it.
        kyc.registry(session, "Ayşe", "Yılmaz", birthday)
        // Only a citizen submits here. The non-citizen test picks a nationality first and submits
        // itself.
        if (tckn) b.submitButton.performClick()
        return session to page
    }

    @Test
    fun detailsMatchingTheRegistryAreRecordedAndTheKycHomeOpens() {
        val (session, page) = fillIn("nvi@example.com", "ayşe", "yılmaz")
        driver.until { driver.top() is KycHomeActivityV2 }
        val info = kyc.nviInfo(session)!!
        // The lower-case "ayşe" and "yılmaz" are recorded upper-cased in Turkish, so they match
        // the registry.
        assertEquals("AYŞE", info["firstName"])
        assertEquals("YILMAZ", info["lastName"])
        assertTrue((page as Activity).isFinishing || page.isDestroyed)
    }

    @Test
    fun aBirthdayPickedOnADeviceInArabicIsSentInLatinDigits() {
        val locale = Locale.getDefault()
        try {
            val (session, _) = fillIn("nvi4@example.com", "Ayşe", "Yılmaz", deviceLocale = Locale.forLanguageTag("ar-EG"))
            driver.until { kyc.nviInfo(session) != null }
            assertEquals(java.time.LocalDate.now().minusYears(30).toString(), kyc.nviInfo(session)!!["birthday"])
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aSurnameThatDiffersFromTheRegistryIsRefusedWithTheServersMessage() {
        // "Yilmaz" capitalises in Turkish to "YİLMAZ", not the registry's "YILMAZ"
        val (session, page) = fillIn("nvi2@example.com", "Ayşe", "Yilmaz")
        driver.until { ShadowToast.getTextOfLatestToast() == "The details do not match the identity registry." }
        // Nothing is recorded for a refused submit, and the page stays open.
        assertNull(kyc.nviInfo(session))
        assertFalse(page.isFinishing)
        // The field shows the Turkish upper-casing "YİLMAZ", which differs from the registry's
        // "YILMAZ".
        assertEquals("YİLMAZ", page.binding.etSurname.getText())
        AppDriver.check(page)
    }

    @Test
    fun oneWhoIsNotACitizenPicksTheNationalityFromTheStandInsCountriesWithoutTurkey() {
        val (session, page) = fillIn("nvi3@example.com", "Ayşe", "Yılmaz", tckn = false)
        val b = page.binding
        b.maskNationality.performClick()
        driver.settle()
        // Exactly one country dialog must be open.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<NviCountryListDialog>().single()
        AppDriver.check(page)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.w0)!!
        // RecyclerView creates its rows only once it is measured and laid out. A 1080x1920 box
        // leaves room for every row, so childCount covers every country offered.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.L1)!!.text.toString() }
        assertEquals(listOf("Germany", "United Kingdom"), names)
        list.getChildAt(0).performClick()
        driver.until { b.etNationality.getText() == "Germany" }
        assertFalse(b.submitButton.isInactive())
        b.submitButton.performClick()
        driver.until { kyc.nviInfo(session) != null }
        // Picking "Germany" sends the country code "DEU".
        assertEquals("DEU", kyc.nviInfo(session)!!["countryCode"])
    }
}
