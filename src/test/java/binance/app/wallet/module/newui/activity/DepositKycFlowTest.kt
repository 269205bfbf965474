/*
 * Opens two deposit pages through the router for a user signed in with a fixed uid and fixed
 * tokens, with no data seeded at the server. The first test checks that the KYC flow page formats
 * its asset into R.string.j, and that its toolbar's right icon opens WalletHistoryActivity. The
 * second test opens the closed page with isWithdraw set to true for TRY, and compares its title
 * with R.string.l formatted with the asset and its body with R.string.z.
 */
package binance.app.wallet.module.newui.activity

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.wallet.module.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.wallet.internal.view.WalletHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * The KYC-gated deposit page (its route, through the app's router): it names the asset, and its history icon opens
 * the wallet's deposit history. The closed page "/wallet/deposit/closed" tells a closed withdrawal from a deposit.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class DepositKycFlowTest {

    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The shared server is reset even though nothing is seeded, so no earlier test's records
        // reach these pages.
        StandInServer.shared().reset()
        ShadowChoreographer.setPaused(true)
        // login receives only a uid; the tokens are set separately after it.
        UserManager.getInstance().login(mapOf("uid" to "u-kyc-flow"))
        UserManager.getInstance().setToken("token-kyc-flow")
        UserManager.getInstance().setSessionToken("session-kyc-flow")
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun thePageNamesTheAssetAndOpensTheHistory() {
        Router.path("/wallet/deposit/kyc/flow").withString("assets", "BTC").navigation(app)
        val page = driver.settle() as DepositKycFlowActivity
        val binding = page.getBinding()!!
        // The expected title is built the same way the page's text is compared: String.format of
        // the resource, with "BTC" as its argument.
        assertEquals(String.format(app.getString(R.string.j), "BTC"), binding.tvDepositAsset.text.toString())
        AppDriver.check(page)
        // No settle comes before the tap, so the icon's click has to act without a throttle wait.
        binding.toolbarRightIcon.performClick()
        driver.until { driver.top() is WalletHistoryActivity }
    }

    @Test
    fun theClosedPageNamesAClosedWithdrawal() {
        Router.path("/wallet/deposit/closed").withBoolean("isWithdraw", true).withString("assets", "TRY").navigation(app)
        val binding = (driver.settle() as DepositClosedActivity).getBinding()!!
        // With isWithdraw true, the title comes from R.string.l and the content from R.string.z.
        assertEquals(String.format(app.getString(R.string.l), "TRY"), binding.toolbarTitle.text.toString())
        assertEquals(app.getString(R.string.z), binding.tvContent.text.toString())
        AppDriver.check(driver.top()!!)
    }
}
