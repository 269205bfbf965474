/*
 * Tests MessageManagementViewModel with no screen. start() resets the server, registers the
 * application and sets a session token, and await polls the view model's state until each request
 * has answered. The test reads the current permissions, turns e-mail on and checks the list the
 * server recorded for the session.
 */
package com.cloud.account

import android.os.Looper
import app.StandInApp
import com.cloud.account.security.viewmodel.MessageManagementViewModel
import com.cloud.lib.common.auth.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.AccountSecurityEndpoints
import standin.server.StandInServer

/** Message permissions: the user's e-mail and SMS choices are read and recorded per channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessagePermissionTest {

    private val server = StandInServer.shared()
    private val security = server.get(AccountSecurityEndpoints::class.java)

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        UserManager.getInstance().setSessionToken("session-messages")
    }

    /**
     * Idles the main looper so posted results reach the state, then returns the first non-null
     * read. It makes 200 tries with 10 ms sleeps, about two seconds plus idle time, before failing
     * with "no answer".
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun turningOnEmailMessagesIsRecordedForThatChannelOnly() {
        val viewModel = MessageManagementViewModel()
        viewModel.loadMessageDetail()
        val before = await { viewModel.uiState.msgDetail.value }
        assertFalse(before.isEmailOpen)

        viewModel.operateMessagePermission(isEmail = true, status = true)
        assertTrue(await { viewModel.uiState.flag.value })
        // The recorded list holds the e-mail value first and the SMS value second, and only the
        // e-mail entry changed.
        assertEquals(listOf("ONAY", "RET"), security.messagePermissions["session-messages"]!!.toList())
    }
}
