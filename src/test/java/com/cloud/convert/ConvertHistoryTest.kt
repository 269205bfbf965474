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
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The convert history ("/convert/history"): a convert done as the convert page does it, then the
 * convert page's history icon opens the history, which lists it from the stand-in's orders.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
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

        ShadowChoreographer.setPaused(true) // frames come as the clock goes on, as AppDriver's starts have them
        Router.path("/convert/crypto").navigation(RuntimeEnvironment.getApplication())
        val convert = driver.settle() as CryptoConvertActivity
        val page = convert.supportFragmentManager.fragments.filterIsInstance<CryptoConvertFragment>().single()
        driver.settle(Duration.ofSeconds(1)) // the title bar's icons take one tap a second
        driver.tap(page.binding.titleBar.rightIcon3View)
        driver.until { driver.top() is ConvertHistoryActivity }
        val history = driver.top()
        driver.until { AppDriver.texts(history).contains("600 USDT") }
        assertTrue(AppDriver.texts(history).contains("0.00999 BTC"))
        // the list spans the page under the title bar and the dates; its rows, the dates and the back arrow are readable
        val list = history.findViewById<View>(R.id.rv_content)
        assertEquals(history.window.decorView.width, list.width)
        assertTrue(AppDriver.apart(history.findViewById(R.id.title_bar), history.findViewById(R.id.tv_start_date), list))
        AppDriver.check(history)
    }
}
