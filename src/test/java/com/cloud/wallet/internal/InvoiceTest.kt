/*
 * Checks the statements page. The server records an ETH deposit for the session, and then the
 * invoice route opens InvoiceActivity. Its month list must show the current UTC year and month
 * name. A tap on the first month must start a VIEW intent whose address is the server's invoice
 * file URL. Setup signs in a user with fixed tokens, and teardown finishes the activities and
 * clears that user.
 */
package com.cloud.wallet.internal

import android.content.Intent
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.wallet.internal.view.InvoiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.format.TextStyle
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale

/**
 * The statements page (the route of the wallet tab's invoice button): the month in which the account had a deposit,
 * under its year; the month opens its statement file.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class InvoiceTest {

    private val server = StandInServer.shared()
    private val session = "session-invoice"
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        // Frames are paused, so drawing happens only as the driver moves the looper's clock.
        ShadowChoreographer.setPaused(true)
        UserManager.getInstance().login(mapOf("uid" to "u-invoice"))
        UserManager.getInstance().setToken("token-invoice")
        UserManager.getInstance().setSessionToken(session)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theMonthOfADepositOpensItsStatement() {
        server.get(WalletEndpoints::class.java).deposit(session, "ETH", BigDecimal("0.25"), false)
        // The route is opened from the application context, and settle then hands back the top
        // activity, which is cast to the statements screen.
        Router.path("/wallets/invoice").navigation(app)
        val screen = driver.settle() as InvoiceActivity
        // The months load after the screen opens, so the test waits for a first row before reading
        // any texts.
        driver.until { screen.binding.rvMonth.childCount > 0 }
        // The deposit is expected in the current month, so the year and the English month name are
        // taken from now in UTC.
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        assertEquals(now.year.toString(), screen.binding.tvSubtitle.text.toString())
        assertTrue(AppDriver.texts(screen).contains(now.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)))
        AppDriver.check(screen)

        screen.binding.rvMonth.getChildAt(0).performClick()
        // nextStartedActivity is the intent that Robolectric recorded as started from the
        // application. The month opens outside the app through a VIEW intent.
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // Only the address up to "id=" is checked, because the file id comes from the server.
        assertTrue(browser.dataString, browser.dataString.startsWith(server.baseUrl() + "v1/user/invoices/file?id="))
    }
}
