/*
 * Signs an account in and marks its ID and address KYC steps as passed at the server, under the
 * server's lock and before any link opens. It then opens each deposit link and waits for that
 * link's page to reach the top of the stack.
 */
package binance.app.main.module.deeplink

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.cloud.fiat.tr.v2.deposit.view.FiatDepositActivity
import com.cloud.crypto.v2.view.CryptoDepositV2Activity
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.KycEndpoints
import standin.server.StandInServer

/** The deposit links open their pages on top of the main screen, after the link's entry screen has closed. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class DeepLinkDepositTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theFiatAndCryptoDepositLinksOpenTheirPages() {
        val session = StandInApp.signedIn("deposit-links@example.com", "5320000041").session
        synchronized(server) {
            server.get(KycEndpoints::class.java).run { pass(session, KycEndpoints.Step.ID); pass(session, KycEndpoints.Step.ADDRESS) }
        }
        driver.open("cloudtr://open?scope=fiatDeposit&bank=3")
        driver.until { driver.top() is FiatDepositActivity }
        // The link's bank=3 reaches the page as its initChannelType.
        assertEquals(3, (driver.top() as FiatDepositActivity).initChannelType)
        driver.settle()
        AppDriver.check(driver.top())
        // Everything is finished before the second link, so that link starts from the link entry
        // again rather than from the open fiat page.
        driver.finishAll()

        driver.open("cloudtr://open?scope=cryptoDeposit&asset=BTC")
        driver.until { driver.top() is CryptoDepositV2Activity }
    }
}
