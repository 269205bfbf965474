package binance.app.wallet.module.newui.activity

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.wallet.module.activity.ConfirmOrderActivity
import binance.app.wallet.module.activity.TransferSmallHistoryActivity
import binance.app.wallet.module.activity.TsHistoryDetailActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.GrayCenter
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
import standin.server.CommonEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * The wallet tab's small-balance convert (with the server's APP_DUST_CONVERT_BNB switch open) opens
 * "/wallet/convert/small" past the KYC gate: the page lists the account's small balance from the stand-in, and
 * selecting all shows the BNB it brings, less the fee; the confirm sheet shows it again and its confirm converts the
 * balance at the stand-in, and the convert history it then opens lists the convert, whose row opens its details.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "h800dp")
class ConvertSmallTest {

    private val server = StandInServer.shared()
    private val switches = server.get(CommonEndpoints::class.java).openSwitches
    private val driver = AppDriver()
    private val wallet = server.get(WalletEndpoints::class.java)
    private lateinit var sessionToken: String

    @Before
    fun start() {
        server.reset()
        ShadowChoreographer.setPaused(true)
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("dust@example.com", "hash", "90", "5320000003")
        val session = auth.signIn(account)
        sessionToken = session["sessionToken"] as String
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(sessionToken)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        val kyc = server.get(KycEndpoints::class.java)
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) {
            kyc.pass(sessionToken, step)
        }
        // 0.001 ETH (3 USDT) is left: a small balance
        wallet.debit(sessionToken, "ETH", BigDecimal("0.999"))
        switches.add("APP_DUST_CONVERT_BNB")
        GrayCenter.updateGrayResults()
        driver.until { GrayCenter.getGrayResult("APP_DUST_CONVERT_BNB") }
    }

    @After
    fun end() {
        driver.finishAll()
        switches.clear()
        GrayCenter.updateGrayResults()
        driver.until { !GrayCenter.getGrayResult("APP_DUST_CONVERT_BNB") }
        UserManager.getInstance().clear()
    }

    @Test
    fun theTabsSmallConvertConvertsTheSelectedSmallBalanceIntoBnbAndListsIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WalletContainerFragment.newInstance(1)).commitNow()
        // the tab's buttons take one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val convert = host.findViewById<View>(R.id.rllySmallConvertBnb)
        assertEquals(View.VISIBLE, convert.visibility)
        convert.performClick()
        driver.until { driver.top() is ConvertSmallActivity }
        val page = driver.top() as ConvertSmallActivity
        val binding = page.getBinding()!!
        driver.until { (binding.contentView.adapter?.count ?: 0) > 0 }
        assertEquals(1, binding.contentView.adapter.count)

        // a tap on the row selects it, a second one leaves it out again
        // (a tap a second, as the list's click throttle counts it)
        driver.until { binding.contentView.childCount > 0 }
        driver.settle(Duration.ofSeconds(1))
        binding.contentView.getChildAt(0).performClick()
        driver.until { binding.tvWillGetAmount.text.toString() == "0.00588" }
        driver.settle(Duration.ofSeconds(1))
        binding.contentView.getChildAt(0).performClick()
        driver.until { !binding.tvWithdrawSubmit.isEnabled }

        // select all: 0.001 ETH is 0.006 BNB, less the 2% fee
        (binding.ivSelectAll.parent as View).performClick()
        driver.until { binding.tvWillGetAmount.text.toString() == "0.00588" }
        assertEquals("BNB", binding.tvWillGetAsset.text.toString())
        assertEquals(true, binding.tvWithdrawSubmit.isEnabled)
        AppDriver.check(page)

        driver.settle(Duration.ofSeconds(1)) // the click throttle counts real time
        binding.tvWithdrawSubmit.performClick()
        driver.until { driver.top() is ConfirmOrderActivity }
        val sheet = (driver.top() as ConfirmOrderActivity).getBinding()!!
        assertEquals(listOf("0.00588", "BNB", "0.006", "0.00012"),
            listOf(sheet.tvWillGet, sheet.tvWillGetAsset, sheet.tvApprox, sheet.tvFee).map { it.text.toString() })
            driver.settle()
        AppDriver.check(driver.top()!!)
        // a tap a second, as the app's click throttle counts it
        driver.settle(Duration.ofSeconds(1))
        sheet.llLists.getChildAt(sheet.llLists.childCount - 1).performClick()
        driver.until { wallet.free(sessionToken, "BNB").compareTo(BigDecimal("0.00588")) == 0 }
        assertEquals(0, wallet.free(sessionToken, "ETH").signum())

        // the convert history that the sheet opens lists it
        driver.until { driver.top() is TransferSmallHistoryActivity && AppDriver.texts(driver.top()).contains("0.00588") }
        assertTrue(AppDriver.texts(driver.top()).contains(host.getString(R.string.fee_format, "0.00012")))
        // its row opens the convert's details: the asset it took
        driver.settle(Duration.ofSeconds(1))
        (driver.top() as TransferSmallHistoryActivity).bnbFragment.getBinding()!!.contentView!!.getChildAt(0).performClick()
        driver.until { driver.top() is TsHistoryDetailActivity && AppDriver.texts(driver.top()).containsAll(listOf("ETH", "0.001")) }
    }
}
