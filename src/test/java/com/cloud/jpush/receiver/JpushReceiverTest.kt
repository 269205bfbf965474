/*
 * Hands a built NotificationMessage straight to a new JpushReceiver's onNotificationClicked while
 * the app runs, then checks which screen opens. Action "2" with a "web" extra opens WebActivity
 * with that URL. Action "1" with an "internalPage" extra opens the inbox detail for a signed-in
 * user and reports a "clicked" feedback carrying the message id and trace id. end() finishes every
 * activity after each test.
 */
package com.cloud.jpush.receiver

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.StandInApp
import com.cloud.account.inbox.view.TRInboxDetailActivity
import com.cloud.lib.common.auth.UserManager
import com.engagelab.privates.push.api.NotificationMessage
import standin.server.PushEndpoints
import standin.server.StandInServer
import com.x.library.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A notification tapped while the app runs: the push SDK's callback (a test in the push service's place) opens its web page. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class JpushReceiverTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun aTappedWebNotificationOpensItsPage() {
        driver.launch()
        val message = NotificationMessage().apply {
            messageId = "m-9"
            title = "Listing"
            extras.putString("action", "2")
            extras.putString("web", "https://example.org/listing")
        }
        JpushReceiver().onNotificationClicked(RuntimeEnvironment.getApplication(), message)
        // settle() returns the screen on top once the app has settled; if it returns null, the !!
        // fails the test.
        val page = driver.settle()
        assertEquals(WebActivity::class.java, page!!.javaClass)
        assertEquals("https://example.org/listing", page.intent.getStringExtra(WebActivity.URL))
        AppDriver.check(page)
    }

    @Test
    fun aTappedInboxNotificationOpensItsMessageAndIsReportedToThePushCentre() {
        val server = StandInServer.shared()
        // Clears the feedback so that entries left by earlier tests cannot satisfy the "m-3" wait
        // below.
        synchronized(server) { server.get(PushEndpoints::class.java).feedback.clear() }
        StandInApp.signedIn("push-tap@example.com")
        driver.launch()
        val message = NotificationMessage().apply {
            messageId = "m-3"
            title = "New message"
            extras.putString("action", "1")
            extras.putString("internalPage", "/inbox/push/history?msgId=3")
            extras.putString("pushTraceId", "trace-3")
        }
        JpushReceiver().onNotificationClicked(RuntimeEnvironment.getApplication(), message)
        driver.until { driver.top() is TRInboxDetailActivity }
        // The detail's messageId "3" comes from the msgId query of internalPage. The
        // notification's own id "m-3" is the one the feedback carries.
        assertEquals("3", driver.top().intent.getStringExtra("messageId"))
        driver.settle()
        AppDriver.check(driver.top())
        driver.until { synchronized(server) { server.get(PushEndpoints::class.java).feedback.any { it.msgId == "m-3" && it.action == "clicked" && it.pushTraceId == "trace-3" } } }
        // Signs the user out here, since end() only finishes the activities.
        UserManager.getInstance().clear()
    }
}
