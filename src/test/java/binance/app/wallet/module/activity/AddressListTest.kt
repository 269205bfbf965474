/*
 * Drives the address list page through the app's router against the shared StandInServer. Each
 * test seeds saved addresses for a signed-in session, opens the page with its asset (and
 * optionally network) extras, and waits until the ListView's rows carry the expected labels. The
 * first test removes a row through its delete control and the TipDialog confirm, checks the
 * server's address book, then taps the remaining row and reads the activity's result. The second
 * test checks that rows are filtered by asset and not by network alone. ShadowChoreographer is
 * paused before navigating, which leaves frame timing to the driver's settle and until calls.
 */
package binance.app.wallet.module.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.wallet.module.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.lib.uikit.dialog.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.CryptoEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The address list "/wallet/addresslist" (through the app's router, as the older withdraw page opens it): the
 * account's saved addresses of the asset, one removed at the stand-in, and a picked one handed back.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class AddressListTest {

    /**
     * The server is process-wide, so each test calls reset itself before seeding; nothing else
     * isolates one test's addresses from another's.
     */
    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        // Pages are finished before the user is cleared, and UserManager is a singleton, so
        // skipping either step would carry a page or a session into the next test.
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theAssetsAddressesAreListedRemovedAndPicked() {
        server.reset()
        val session = StandInApp.signedIn("al@example.com").session
        val crypto = server.get(CryptoEndpoints::class.java)
        // Seeding holds the server's lock, the same lock taken later when the test reads
        // addressBook.
        synchronized(server) {
            // The two BTC addresses, "cold" then "hot", become the page's two rows in that order;
            // the ETH address must not be listed, but it stays in the address book after the
            // removal.
            crypto.saveAddress(session, "BTC", "BTC", "cold", "bc1q" + "a".repeat(30))
            crypto.saveAddress(session, "ETH", "ETH", "eth", "0x" + "b".repeat(40))
            crypto.saveAddress(session, "BTC", "BTC", "hot", "bc1q" + "c".repeat(30))
        }
        ShadowChoreographer.setPaused(true)
        Router.path("/wallet/addresslist").withString("asset", "BTC").navigation(RuntimeEnvironment.getApplication())
        // settle hands back the top activity, so the cast fails the test if the route opened any
        // other page.
        val page = driver.settle() as AddressListActivity
        val list = page.getBinding()!!.listView
        // The labels are read from the ListView's current children, so they only show rows that
        // have been laid out, not the adapter's data.
        fun labels() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.C1).text.toString() }
        driver.until { labels() == listOf("cold", "hot") }
        // After the labels match, a further settle finishes the pending layout before the page is
        // checked.
        driver.settle()
        AppDriver.check(page)

        // R.id.N on the first row ("cold") is the control that brings up the TipDialog; the
        // removal only happens once that dialog is confirmed.
        list.getChildAt(0).findViewById<View>(R.id.N).performClick()
        driver.settle()
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { labels() == listOf("hot") }
        // After "cold" is removed, the server's book keeps the other two addresses in saved order:
        // eth, then hot.
        synchronized(server) { assertEquals(listOf("eth", "hot"), crypto.addressBook[session]!!.map { it["label"] }) }

        driver.settle(Duration.ofSeconds(1)) // a row takes one tap a second (ClickThrottle)
        // A tap on the row itself, rather than on R.id.N, picks the address, and child 0 is now
        // "hot".
        list.getChildAt(0).performClick()
        driver.until { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The address handed back is hot's, which was built as "bc1q" followed by thirty "c".
        assertEquals("bc1q" + "c".repeat(30), shadowOf(page).resultIntent.getStringExtra("address"))
    }

    @Test
    fun onlyTheAssetsAddressesOnTheNetworkAreListed() {
        server.reset()
        val session = StandInApp.signedIn("aln@example.com").session
        val crypto = server.get(CryptoEndpoints::class.java)
        synchronized(server) {
            // Both addresses are on the ETH network, so only the asset tells them apart.
            crypto.saveAddress(session, "USDT", "ETH", "usdt", "0x" + "d".repeat(40))
            crypto.saveAddress(session, "ETH", "ETH", "eth", "0x" + "e".repeat(40))
        }
        ShadowChoreographer.setPaused(true)
        Router.path("/wallet/addresslist").withString("asset", "USDT").withString("network", "ETH")
            .navigation(RuntimeEnvironment.getApplication())
        val list = (driver.settle() as AddressListActivity).getBinding()!!.listView
        // The test waits for the first row and settles, so that any later rows are laid out before
        // the exact list is compared.
        driver.until { list.childCount > 0 }
        driver.settle()
        // an ETH address on the same network is not one to withdraw USDT to
        assertEquals(listOf("usdt"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.C1).text.toString() })
    }
}
