/*
 * Drives the settings screen on Robolectric against the shared StandInServer. Each test resets the
 * server, adds an account through AuthEndpoints, signs it in, pauses the Choreographer and opens
 * settings through the Navigator found for the application. `AppDriver.settle` hands back the top
 * activity, which the test then reads through its binding. The first test checks the language
 * row's layout at a fixed screen size, then checks that logging out drops both tokens at the
 * server. The second picks another language in `LanguageActivity` and checks that the account's
 * record gets it. `end()` finishes every activity, clears `UserManager` and puts back any language
 * the second test recorded.
 */
package com.cloud.account

import android.view.View
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.binance.login.AppLogIn
import com.cloud.account.settings.view.LanguageActivity
import com.cloud.account.settings.view.SettingsActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.security.SecurityUtils
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.StandInServer

/** The settings page that the account menu opens (the account Navigator's navigateToSettings), against the stand-in. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SettingsScreenTest {

    /**
     * One server object serves every test, so each test calls `reset` before adding its account.
     */
    private val server = StandInServer.shared()
    private val driver = AppDriver()
    /**
     * Set only by the language test, just before it changes the language; while it is null,
     * `end()` leaves `curLanguage` as it is.
     */
    private var language: Language? = null

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        // `LanguageUtils.curLanguage` outlives a test, so the language chosen in the second test
        // would otherwise carry into later ones.
        language?.let { LanguageUtils.curLanguage = it }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aSignedInUserSeesTheLanguageAndLogsOutThere() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        AppLogIn.signIn(driver, account)
        // Both tokens are read before logging out, so the server can be asked afterwards whether
        // either still maps to an account.
        val token = UserManager.getInstance().getToken()
        val sessionToken = UserManager.getInstance().getSessionToken()
        // With frames paused, no layout pass runs on its own, which is why `layOut` is called
        // before any view width is read.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()

        NavigatorLocator.findNavigator(app)!!.navigateToSettings(app)
        val page = driver.settle() as SettingsActivity
        assertEquals(LanguageUtils.curLanguage.display, page.binding.menuLanguage.getContent())
        assertEquals(View.VISIBLE, page.binding.btnLogout.visibility)
        // the row's title at its start, its value at its end, apart
        layOut(page)
        val title = page.binding.menuLanguage.findViewById<TextView>(R.id.tv_title)
        val value = page.binding.menuLanguage.findViewById<TextView>(R.id.tv_content)
        // Each text view must have a width, the title must end before the value starts, and the
        // value must end inside the row; a title ending at 200 px beside a value starting at 180
        // px would fail.
        assertTrue(title.width > 0 && value.width > 0 && title.right <= value.left && value.right <= page.binding.menuLanguage.width)
        AppDriver.check(page)

        page.binding.btnLogout.performClick()
        // The five seconds leave room for the logout request to reach the server before its
        // records are checked.
        driver.settle(Duration.ofSeconds(5))
        assertNull(auth.accountOf(token))
        assertNull(auth.accountOfSession(sessionToken))
        assertFalse(UserManager.getInstance().isLogin())
        assertTrue(page.isFinishing)
    }

    @Test
    fun theLanguageRowOpensTheListWhereAnotherLanguageIsTakenAndSavedForTheAccount() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        // Signs in without the log-in screen: `UserManager` gets the uid and e-mail directly, and
        // the token comes from `auth.signIn`.
        UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email))
        UserManager.getInstance().setToken(auth.signIn(account)["token"] as String)
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()

        NavigatorLocator.findNavigator(app)!!.navigateToSettings(app)
        val settings = driver.settle() as SettingsActivity
        settings.binding.menuLanguage.performClick()
        val page = driver.settle() as LanguageActivity
        AppDriver.check(page)
        language = LanguageUtils.curLanguage
        // The first language in the profile's list that differs from the current one. If every
        // entry matched, this would be -1 and the view holder lookup below would be null.
        val other = AppProfile.properties.languages.indexOfFirst { it != LanguageUtils.curLanguage }
        page.binding.rvList.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        driver.settle(Duration.ofSeconds(5))
        assertEquals(AppProfile.properties.languages[other], LanguageUtils.curLanguage)
        // `account.language` is the server's record, so this shows the choice was sent for the
        // account and not only kept on the device.
        assertEquals(LanguageUtils.curLanguage.language, account.language)
        assertTrue(page.isFinishing)
        assertTrue(settings.isFinishing)
    }
}
