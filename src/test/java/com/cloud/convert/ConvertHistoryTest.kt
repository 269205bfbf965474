package com.cloud.convert

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.cloud.convert.common.repository.ConvertRepository
import com.cloud.convert.crypto.view.CryptoConvertActivity
import com.cloud.convert.crypto.view.CryptoConvertFragment
import com.cloud.convert.history.view.ConvertHistoryActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * The convert history ("/convert/history"): a convert done as the convert page does it, then the
 * convert page's history icon opens the history, which lists it from the stand-in's orders.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class ConvertHistoryTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aDoneConvertIsListedInTheHistory() {
        server.reset()
        val session = StandInApp.signedIn("deniz@example.com").session
        server.get(WalletEndpoints::class.java).deposit(session, "USDT", BigDecimal("1000"), false)
        val repository = ConvertRepository()
        runBlocking {
            val quote = (repository.getConvertQuotation(fromAsset = "USDT", toAsset = "BTC", amount = "600", isFrom = true)
                as ResponseHolder.Success).data!!
            assertTrue(repository.convert(quoteId = quote.quoteId!!) is ResponseHolder.Success)
        }

        Router.path("/convert/crypto").navigation(RuntimeEnvironment.getApplication())
        val convert = driver.settle() as CryptoConvertActivity
        val page = convert.supportFragmentManager.fragments.filterIsInstance<CryptoConvertFragment>().single()
        page.binding.titleBar.rightIcon3View.performClick()
        driver.until { driver.top() is ConvertHistoryActivity }
        val history = driver.top()
        driver.until { AppDriver.texts(history).contains("600 USDT") }
        assertTrue(AppDriver.texts(history).contains("0.00999 BTC"))
    }
}
