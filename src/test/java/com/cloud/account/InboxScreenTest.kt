package com.cloud.account

import app.AppDriver
import app.StandInApp
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.account.databinding.AccountInboxListItemMessageTrBinding
import com.cloud.account.di.AccountModule
import com.cloud.account.inbox.view.TRInboxActivity
import com.cloud.account.inbox.view.TRInboxDetailActivity
import com.cloud.lib.common.auth.UserManager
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
 * The TR inbox as home's inbox icon opens it (the account part's Navigator, "/account2/inboxTR"),
 * against the stand-in: the messages newest first, and a tap on an unread one marks it read and
 * opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InboxScreenTest {

    private val server = StandInServer.shared()
    private val inbox = server.get(InboxEndpoints::class.java)
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        // The user map, the token and the session token are set directly instead of going through
        // a log-in.
        UserManager.getInstance().login(mapOf("uid" to "u-inbox"))
        UserManager.getInstance().setToken("token-inbox")
        UserManager.getInstance().setSessionToken("session-inbox")
        // Registers the route tables before ARouter.init is called.
        RouteTables.register()
        ARouter.init(app)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theMessagesAreListedAndATapReadsOneAndOpensIt() {
        AccountModule.provideAccountApiService().navigateToInbox(RuntimeEnvironment.getApplication())
        val screen = driver.settle() as TRInboxActivity
        val list = screen.binding.rvList
        assertEquals(5, list.adapter!!.itemCount)
        // The first adapter position holds the newest message, titled "Message 1".
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Message 1", AccountInboxListItemMessageTrBinding.bind(first).tvTitle.text.toString())
        AppDriver.check(screen)

        first.performClick()
        val detail = driver.settle() as TRInboxDetailActivity
        assertEquals("Message 1", detail.binding.tvMessageTitle.text.toString())
        AppDriver.check(detail)
        // Only the tapped message changes to status 2. Every other message keeps status 1, so the
        // tap marks just that one.
        assertEquals(2, inbox.messages[0].status)
        assertTrue(inbox.messages.drop(1).all { it.status == 1 })
    }
}
