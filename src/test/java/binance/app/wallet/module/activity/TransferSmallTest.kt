package binance.app.wallet.module.activity

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * The older small-balance convert "/wallet/transfer/small/home" (through the app's router, as the older wallet home
 * opens it): the account's small balance from the stand-in, select-all sums the BNB it brings less the fee, and the
 * submit opens the confirm sheet with the sums.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "h800dp")
class TransferSmallTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theSmallBalanceIsSelectedAndSentToTheConfirmSheet() {
        server.reset()
        val session = StandInApp.signedIn("ts@example.com").session
        val wallet = server.get(WalletEndpoints::class.java)
        // 0.001 ETH (3 USDT) is left: a small balance
        synchronized(wallet) { wallet.debit(session, "ETH", BigDecimal("0.999")) }
        ShadowChoreographer.setPaused(true)
        Router.path("/wallet/transfer/small/home").navigation(RuntimeEnvironment.getApplication())
        val page = driver.settle() as TransferSmallActivity
        val binding = page.getBinding()!!
        driver.until { (binding.contentView.adapter?.count ?: 0) == 1 }

        // select all: 0.001 ETH is 0.006 BNB, less the 2% fee
        driver.settle(Duration.ofSeconds(1)) // the click throttle counts real time
        (binding.ivSelectAll.parent as View).performClick()
        driver.until { binding.tvWillGetAmount.text.toString() == "0.00588" }
        AppDriver.check(page)
        assertEquals(true, binding.tvWithdrawSubmit.isEnabled)

        driver.settle(Duration.ofSeconds(1))
        binding.tvWithdrawSubmit.performClick()
        driver.until { driver.top() is ConfirmOrderActivity }
        driver.settle()
        AppDriver.check(driver.top())
        assertEquals(0, BigDecimal("0.00588").compareTo(BigDecimal((driver.top() as ConfirmOrderActivity).getBinding()!!.tvWillGet.text.toString())))
    }
}
