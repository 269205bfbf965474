/*
 * Opens the older asset picker in deposit mode for an account that start signs in by hand. start
 * puts the tokens from AuthEndpoints.signIn into UserManager and passes all three KYC steps at the
 * server. The test waits for the four asset rows and for the view model's KYC feature response. It
 * then checks the order of the rows and taps the first one, and expects CryptoDepositV2Activity to
 * open for BTC.
 */
package binance.app.wallet.module.activity

import android.widget.ListView
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.wallet.module.R
import com.cloud.crypto.v2.view.CryptoDepositV2Activity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The older asset picker "/wallet/checkwallet" (through the app's router, as home's daily mission opens it for a
 * deposit): the stand-in's crypto assets from the capital configs, and an asset opens its crypto deposit.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class CheckWalletTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        // The choreographer is paused inside start, before any page is opened, so every page in
        // this class runs under driver-controlled frames.
        ShadowChoreographer.setPaused(true)
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("cw@example.com", "hash", "90", "5320000003")
        // The session map's "token" and "sessionToken" entries go into UserManager, so the app's
        // requests carry this account; the same sessionToken is the key for the KYC passes.
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        val kyc = server.get(KycEndpoints::class.java)
        // The ID, ADDRESS and BANK steps are all passed before the page opens.
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) {
            kyc.pass(session["sessionToken"] as String, step)
        }
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aDepositsAssetOpensItsCryptoDeposit() {
        Router.path("/wallet/checkwallet").withString("type", "deposit").navigation(RuntimeEnvironment.getApplication())
        val picker = driver.settle() as CheckWalletActivity
        val list = picker.getBinding()!!.listView
        fun assets() = (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.tv_sybmol)).text.toString() }
        // The tap waits on both conditions, the four rows and the loaded userKycFeatureResponse,
        // and not on the rows alone.
        driver.until { assets().size == 4 && picker.getBinding()!!.viewModel!!.userKycFeatureResponse != null }
        // tv_sybmol holds the asset's name, and Bitcoin comes first, which is why the first row
        // leads to BTC.
        assertEquals(listOf("Bitcoin", "Ethereum", "TetherUS", "BNB"), assets())
        AppDriver.check(picker)

        driver.settle(Duration.ofSeconds(1)) // a row takes one tap a second (ClickThrottle)
        // The click goes to the name view's parent, the element that holds the row's click
        // handler, and not to the text itself.
        list.getChildAt(0).findViewById<TextView>(R.id.tv_sybmol).let { (it.parent as android.view.View).performClick() }
        driver.until { driver.top() is CryptoDepositV2Activity }
        driver.settle()
        AppDriver.check(driver.top())
        // depositArgument may be null, so a missing argument shows up as a null-versus-"BTC"
        // failure rather than a crash.
        assertEquals("BTC", (driver.top() as CryptoDepositV2Activity).depositArgument?.asset)
    }
}
