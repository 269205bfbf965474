/*
 * Runs under the plain `RobolectricTestRunner` with the platform Application, so `start()` does
 * the app setup itself. It resets the server and calls `StandInApp.init`, then logs a fixed user
 * into `UserManager` with a token and a session token. It then registers `RouteTables`,
 * initialises ARouter and switches the site to Toko, saving the old site first. The test opens the
 * inbox through `AccountModule`'s account API service and waits for five messages. It checks the
 * first row's title and time, taps it, and checks the detail screen and each message's status in
 * `InboxEndpoints`. `end()` puts the saved site back.
 */
package com.cloud.account

import app.AppDriver
import app.StandInApp
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.account.databinding.AccountInboxListItemMessageTokoBinding
import com.cloud.account.di.AccountModule
import com.cloud.account.inbox.view.TokoInboxActivity
import com.cloud.account.inbox.view.TokoInboxDetailActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.InboxEndpoints
import standin.server.StandInServer

/**
 * The Toko inbox as home's inbox icon opens it on the Toko site (the account part's Navigator,
 * "/account2/inboxToko"), against the stand-in: the messages newest first with their full date and
 * time, and a tap on an unread one marks it read and opens it ("/account2/inbox/detailToko").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokoInboxTest {

    private val server = StandInServer.shared()
    private val inbox = server.get(InboxEndpoints::class.java)
    private val driver = AppDriver()
    /**
     * Null until `start()` runs, so `end()` restores a site only if one was saved.
     */
    private var site: AppProfile.Site? = null

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        UserManager.getInstance().login(mapOf("uid" to "u-inbox"))
        UserManager.getInstance().setToken("token-inbox")
        UserManager.getInstance().setSessionToken("session-inbox")
        // The routes are registered and ARouter initialised before the test asks for any screen by
        // path.
        RouteTables.register()
        ARouter.init(app)
        site = AppProfile.site
        AppProfile.site = AppProfile.Site.Toko
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        site?.let { AppProfile.site = it }
    }

    @Test
    fun theMessagesAreListedWithTheirTimeAndATapReadsOneAndOpensIt() {
        AccountModule.provideAccountApiService().navigateToInbox(RuntimeEnvironment.getApplication())
        // Waits for the inbox screen and for all five messages to reach its adapter.
        driver.until { driver.top() is TokoInboxActivity && (driver.top() as TokoInboxActivity).binding.rvList.adapter!!.itemCount == 5 }
        val screen = driver.top() as TokoInboxActivity
        val list = screen.binding.rvList
        driver.until { list.findViewHolderForAdapterPosition(0) != null }
        val first = AccountInboxListItemMessageTokoBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        AppDriver.check(screen)
        assertEquals("Message 1", first.tvTitle.text.toString())
        // Expected text is `messages[0].time` in milliseconds, formatted as "yyyy-MM-dd HH:mm" in
        // the JVM's default time zone, so the check holds on any zone.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(inbox.messages[0].time)), first.tvTime.text.toString())

        first.root.performClick()
        driver.until { driver.top() is TokoInboxDetailActivity }
        val detail = driver.top() as TokoInboxDetailActivity
        // Lets the detail screen finish loading before its texts are read.
        driver.settle()
        AppDriver.check(detail)
        assertEquals("Message 1", detail.binding.tvMessageTitle.text.toString())
        assertEquals("The text of message 1.", detail.binding.tvContent.text.toString())
        assertEquals(2, inbox.messages[0].status)
        // Only the tapped message moves to status 2; every other message must still be at 1.
        assertTrue(inbox.messages.drop(1).all { it.status == 1 })
    }
}
