package com.cloud.lite

import android.app.Activity
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.cloud.fiat.tr.v2.deposit.view.FiatDepositActivity
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.account.learnearn.view.LearnAndEarnActivity
import com.cloud.convert.crypto.view.CryptoConvertActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.widget.web.BaseWebActivity
import com.cloud.lite.main.view.LiteMainFragment
import com.cloud.lorladex.lorlaDex.LorlaDexActivity
import com.cloud.trade.easy.view.EasyTradeActivity
import com.cloud.wallet.transfer.view.TransferActivity
import com.cloud.wallet.view.WalletBalancesActivity
import model.FunctionType
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.time.Duration

/**
 * The Lite home's functions from the launcher, each the first of the six the user chose, for a verified user whose
 * global-exchange account is linked: a tap opens the function's page; a guest's goes to the login. (Fiat and crypto withdrawal, crypto deposit,
 * trade, market and staking: their parts' tests.)
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class LiteFunctionPagesTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", false)
        LocalStore.getInstance().remove("key_functions_home_new")
        UserManager.getInstance().clear()
    }

    private fun assertOpens(function: FunctionType, page: Class<out Activity>, signedIn: Boolean = true) {
        val server = StandInServer.shared()
        server.reset()
        if (signedIn) {
            val session = StandInApp.signedIn("lite.pages@example.com").session
            for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) server.get(KycEndpoints::class.java).pass(session, step)
            server.get(WalletEndpoints::class.java).link(session, "linked@example.com")
        }
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)
        LocalStore.getInstance().put("key_functions_home_new", LiteMainFragment.joinFunctionNames(
            listOf(function) + FunctionType.values().filter { it != function && it != FunctionType.UNKNOWN }.take(5)))

        val main = driver.launch() as MainActivity
        driver.until { main.supportFragmentManager.findFragmentByTag("lite")?.isResumed == true }
        driver.settle(Duration.ofSeconds(1)) // a function takes one tap a second
        (main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment).binding.includeWallet.function1.performClick()
        driver.until { page.isInstance(driver.top()) }
        driver.settle()
        AppDriver.check(driver.top()!!)
    }

    @Test
    fun fiatDeposit() = assertOpens(FunctionType.FIAT_DEPOSIT, FiatDepositActivity::class.java)

    @Test
    fun easyBuySell() = assertOpens(FunctionType.EASY_BUY_SELL, EasyTradeActivity::class.java)

    @Test
    fun transferToTheLinkedAccount() = assertOpens(FunctionType.BINANCE_TRANSFER, TransferActivity::class.java)

    @Test
    fun supportCenter() = assertOpens(FunctionType.SUPPORT_CENTER, BaseWebActivity::class.java)

    @Test
    fun convert() = assertOpens(FunctionType.CONVERT, CryptoConvertActivity::class.java)

    @Test
    fun autoInvest() = assertOpens(FunctionType.AUTO_INVEST, LorlaDexActivity::class.java)

    @Test
    fun wallet() = assertOpens(FunctionType.WALLET, WalletBalancesActivity::class.java)

    /** A guest's wallet function asks for the login first. */
    @Test
    fun aGuestsWalletGoesToTheLogin() = assertOpens(FunctionType.WALLET, LoginActivity::class.java, signedIn = false)

    /** The server's mission switch is on (its JSON number 1): learn and earn opens, no "closed" toast. */
    @Test
    fun learnAndEarn() = assertOpens(FunctionType.LEARN_EARN, LearnAndEarnActivity::class.java)
}
