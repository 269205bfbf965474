/*
 * Drives the deposit flow that starts from the wallet tab. The signed-in account has passed its
 * ID, address and bank steps. The tab's deposit button opens the asset picker, whose list order
 * and search are checked, and the BNB row then opens the crypto deposit screen. Setup creates the
 * account on the server, copies its tokens into UserManager and then passes the KYC steps for that
 * session. Teardown finishes every activity and clears the user, so the tests share no screens or
 * login.
 */
package com.cloud.wallet.capital

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.crypto.v2.view.CryptoDepositV2Activity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.widget.SearchBar
import com.cloud.wallet.capital.view.CapitalSelectorActivity
import com.cloud.wallet.internal.R
import com.cloud.wallet.view.WalletContainerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The wallet tab's deposit (its deposit button opens "/wallets/capital/select", the app's own start,
 * past the KYC gate): the picker lists the stand-in's assets, the search narrows them, and an asset
 * opens its crypto deposit.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "h800dp")
class CapitalSelectorTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        // Frames are held back so that they come only as the looper's clock is moved on by the
        // driver and idleFor.
        ShadowChoreographer.setPaused(true)
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ece@example.com", "hash", "90", "5320000002")
        // signIn hands back a map. Its "token" and "sessionToken" entries are cast to String, so a
        // missing entry stops the setup with an exception here.
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        val kyc = server.get(KycEndpoints::class.java)
        // All three steps are passed for this session, so the deposit button gets past the KYC
        // gate to the picker.
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) {
            kyc.pass(session["sessionToken"] as String, step)
        }
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The assets of the picker's list, the fiat row and the crypto rows, in order. */
    private fun assets(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.p3)?.takeIf(View::isShown)?.text?.toString() }

    @Test
    fun theTabsDepositListsTheAssetsAndAnAssetOpensItsDeposit() {
        // A bare AppCompatActivity hosts the container fragment, opened at tab index 1.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WalletContainerFragment.newInstance(1)).commitNow()
        // the tab's buttons take one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.findViewById<View>(R.id.tvDeposit).performClick()
        // The picker is started through the router, so the test waits for it to become the top
        // activity instead of expecting it at once.
        driver.until { driver.top() is CapitalSelectorActivity }
        val picker = driver.top() as CapitalSelectorActivity

        val list = picker.findViewById<RecyclerView>(R.id.j2)
        // Rows whose p3 label is hidden are skipped, so only the visible labels are compared, in
        // order. until keeps retrying while the list loads.
        driver.until { assets(list) == listOf("TRY", "BTC", "ETH", "USDT", "BNB") }
        AppDriver.check(picker)

        // The lowercase query "bn" is expected to leave BNB alone in the list.
        picker.findViewById<SearchBar>(R.id.p2).inputView.setText("bn")
        driver.until { assets(list) == listOf("BNB") }

        // As before the deposit button, a second of clock passes before the row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.p3)?.text?.toString() == "BNB" }.performClick()
        driver.until { driver.top() is CryptoDepositV2Activity }
        val deposit = driver.top()
        // The page's texts are the assertion message, so a failure shows what the deposit screen
        // did read.
        assertTrue(AppDriver.texts(deposit).toString(), AppDriver.texts(deposit).any { it.contains("BNB") })
    }
}
