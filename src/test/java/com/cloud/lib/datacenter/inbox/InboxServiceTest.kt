package com.cloud.lib.datacenter.inbox

import app.StandInApp
import com.cloud.lib.common.auth.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The inbox of a signed-in user against the stand-in: reading and deleting, and the modules fetched again. The module switches and their verification
 * (the stand-in checks the account's real code) are InboxSettingTest's, through the app's login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InboxServiceTest {

    private val server = StandInServer.shared()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val inbox = InboxService.getInstance()

    @Before
    fun start() {
        server.get(InboxEndpoints::class.java).reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        UserManager.getInstance().logoutWithoutApi()
    }

    private fun signIn(googleAuth: Int) {
        UserManager.getInstance().login(mapOf("uid" to "u1", "googleAuth" to googleAuth, "smsAuth" to 1))
        UserManager.getInstance().setToken("token-1")
        UserManager.getInstance().setSessionToken("session-1")
    }

    private fun unread(): Int? = runBlocking {
        var count: Int? = null
        inbox.fetchUnreadCount(scope) { count = it }.join()
        count
    }

    @Test
    fun readingAndDeletingChangeWhatTheUserSees() = runBlocking {
        // without an inbox session the language change is not even sent
        assertNull(inbox.changeLanguage(InboxService.LANG_TR, scope))
        signIn(googleAuth = 0)
        assertEquals(5, unread())

        var page = emptyList<String>()
        inbox.fetchMessageList(page = 1, rows = 2, scope = scope) { list -> page = list.map { it.id } }.join()
        assertEquals(listOf("1", "2"), page)

        inbox.setHasRead("1", scope).join()
        assertEquals(4, unread())
        var deleted = false
        inbox.delete("2", scope) { deleted = it }.join()
        assertTrue(deleted)
        inbox.fetchMessageList(page = 1, rows = 20, scope = scope) { list -> page = list.map { it.id } }.join()
        assertEquals(listOf("1", "3", "4", "5"), page)
        // marking without an id reads them all
        inbox.setHasRead(null, scope).join()
        assertEquals(0, unread())
    }

    @Test
    fun theModulesFetchedAgainAreHeldOnce() = runBlocking {
        signIn(googleAuth = 0)
        // the inbox settings page fetches them again whenever the ones held are not in the app's language
        inbox.fetchModuleList(scope).join()
        inbox.fetchModuleList(scope).join()
        assertEquals(listOf(1, 2, 3), inbox.moduleList.map { it.moduleId })
    }
}
