/*
 * Drives the linked-accounts page through AppDriver against StandInServer. open() resets the
 * server and signs in an account with the authenticator on. It lets the test seed server state for
 * that session, switches AppProfile.site and walks from the security centre to
 * AccountConnectionActivity. verify() answers the combined e-mail and authenticator dialog that
 * unlinking opens. The tests bind and unbind Telegram and link and unlink the global-exchange
 * account, checking both the page's texts and the server's maps.
 */
package com.cloud.account

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.security.view.AccountConnectionActivity
import com.cloud.account.security.view.BindTelegramWebActivity
import com.cloud.account.security.view.ConnectTelegramNoteActivity
import com.cloud.account.security.view.SecurityActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.AppProfile
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import com.cloud.twofa.databinding.TwofaVerifyDialogEmailVerificationBinding
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
import com.cloud.twofa.verify.view.EmailVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.AccountSecurityEndpoints
import standin.server.AuthEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints

/**
 * Linked accounts ("/account2/connection", the security centre's row on the Toko site): a Telegram account bound
 * through the note page and Telegram's login page (its redirect carries the auth data) after the e-mail code, and
 * the linked global-exchange account unlinked after the 2FA codes.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class LinkedAccountsTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    /**
     * Read when the test instance is built, before open() changes it, so end() can put the
     * process-wide site back for the tests that run afterwards.
     */
    private val site = AppProfile.site

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        // Restores the site that open() switched, because AppProfile.site outlives this test
        // instance.
        AppProfile.site = site
    }

    private val auth = server.get(AuthEndpoints::class.java)
    private val security = server.get(AccountSecurityEndpoints::class.java)

    /** Signs in an account with the authenticator on and opens the linked accounts from the security centre (Toko). */
    private fun open(prepare: (String) -> Unit): Pair<AuthEndpoints.Account, AccountConnectionActivity> {
        server.reset()
        // The user map sets googleAuth 1 and smsAuth 0 in the signed-in user's info, and
        // enableGoogleAuth turns the authenticator on for the same server account. The later 2FA
        // dialogs therefore take the e-mail and authenticator codes.
        val (account, session) = StandInApp.signedIn("ayse@example.com", user = mapOf("googleAuth" to 1, "smsAuth" to 0))
        auth.enableGoogleAuth(account)
        // prepare runs after sign-in and before any page is opened, so state it seeds for the
        // session is in place for the pages' first requests.
        prepare(session)
        AppProfile.site = AppProfile.Site.Toko
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        driver.until { driver.top() is SecurityActivity }
        (driver.top() as SecurityActivity).binding.accountConnections.performClick()
        driver.until { driver.top() is AccountConnectionActivity }
        // The account is returned so verify() can fetch its codes, and the page so the test can
        // keep checking it after the pages opened above it close.
        return account to driver.top() as AccountConnectionActivity
    }

    /** Fills the page's 2FA dialog with the e-mail code (sent from it) and the authenticator's code, and submits. */
    private fun verify(page: AccountConnectionActivity, account: AuthEndpoints.Account) {
        // single() fails the test if the combined dialog is missing or attached more than once.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<CombinationVerificationDialogFragment>().single()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(dialog.requireView())
        // The last e-mail code is read before the send tap, so the wait below can tell the freshly
        // sent code from one left by an earlier step.
        val before = synchronized(server) { auth.lastCode(account.email) }
        // The input's right text view is its send-code link.
        codes.inputEmailCode.getRightTextView().performClick()
        driver.until { synchronized(server) { auth.lastCode(account.email) } != before }
        codes.inputEmailCode.getEditText().setText(synchronized(server) { auth.lastCode(account.email) })
        codes.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        codes.btnSubmit.performClick()
    }

    @Test
    fun telegramIsBoundAndTheGlobalAccountUnlinked() {
        var session = ""
        val (account, page) = open {
            session = it
            server.get(WalletEndpoints::class.java).link(it, "ayse.global@example.com")
            // 1200 points are seeded for the session; once Telegram is bound, the row shows them
            // with a thousands separator, as checked further down.
            synchronized(server) { security.miniGamePoints[it] = 1200 }
        }
        // not bound yet: the hidden "not connected" text shows its name
        driver.until { page.binding.tvBinanceStatus.text.toString() == "ayse.global@example.com" && page.binding.tvTelegramStatus.text.toString() == "z" }
        // The page is left to settle before AppDriver.check looks at it.
        driver.settle()
        AppDriver.check(page)

        page.binding.btnConnectTelegram.performClick()
        driver.until { driver.top() is ConnectTelegramNoteActivity }
        driver.settle()
        AppDriver.check(driver.top())
        (driver.top() as ConnectTelegramNoteActivity).binding.btnConnect.performClick()
        driver.until { driver.top() is BindTelegramWebActivity }
        val web = driver.top() as BindTelegramWebActivity
        // The Telegram login page loaded in the WebView must carry the app's bot id in its bot_id
        // query parameter.
        assertEquals(AccountSecurityEndpoints.TELEGRAM_BOT_ID, Uri.parse(shadowOf(web.binding.webview).lastLoadedUrl).getQueryParameter("bot_id"))
        // Telegram's login page sends the browser back to the app's page with the auth data in the fragment
        var data = """{"auth_date":"1765000000","first_name":"Ayse","hash":"ab12","id":"42","last_name":"Y","username":"ayse_tg","photo_url":""}"""
        // Spaces pad the JSON to a length divisible by 3, so its Base64 form ends without '='
        // characters. The text is ASCII, so its character count equals its byte count. For
        // example, 100 bytes get two spaces to make 102, which encode to exactly 136 characters.
        while (data.length % 3 != 0) data += " "
        // NO_WRAP keeps the Base64 text on one line; otherwise line breaks would land inside the
        // URL.
        val back = Uri.parse(web.viewModel.telegramLoginUrl + "#tgAuthResult=" + Base64.encodeToString(data.toByteArray(), Base64.NO_WRAP))
        // The WebView client's override hook is called directly with the return URL, as a page
        // load would call it. The anonymous request reports a main-frame redirect made without a
        // gesture.
        shadowOf(web.binding.webview).webViewClient.shouldOverrideUrlLoading(web.binding.webview, object : WebResourceRequest {
            override fun getUrl() = back
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        driver.settle()
        // The return URL leads to an e-mail code dialog held by the web page's own fragment
        // manager, not by the connection page's.
        val email = web.supportFragmentManager.fragments.filterIsInstance<EmailVerificationDialogFragment>().single()
        val emailCode = TwofaVerifyDialogEmailVerificationBinding.bind(email.requireView())
        emailCode.inputEmailCode.getRightTextView().performClick()
        // Unlike verify(), this waits only for a code to exist, because no earlier e-mail code was
        // sent to this account after the reset.
        driver.until { synchronized(server) { auth.lastCode(account.email) } != null }
        emailCode.inputEmailCode.getEditText().setText(synchronized(server) { auth.lastCode(account.email) })
        emailCode.btnSubmit.performClick()
        // A TipDialog confirms the binding, and its confirm button leads back to the connection
        // page.
        driver.until { ShadowDialog.getLatestDialog() is TipDialog }
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { driver.top() === page }
        // The server keeps the username from the decoded auth data under this session.
        assertEquals("ayse_tg", synchronized(server) { security.telegramNames[session] })
        driver.until { page.binding.tvTelegramStatus.text.toString() == "@ayse_tg" && page.binding.tvTelegramPoint.text.toString() == "y 1,200" }

        // unlinking the global-exchange account asks for the e-mail and authenticator codes
        page.binding.btnDisconnectBinance.performClick()
        driver.settle()
        // verify runs only after settle, so the combined dialog is attached before verify looks it
        // up.
        verify(page, account)
        driver.until { page.binding.btnConnectBinance.visibility == View.VISIBLE }
        // Once the account is unlinked, the status shows a hidden string as its name.
        assertEquals("A", page.binding.tvBinanceStatus.text.toString())
        driver.until { page.binding.btnDisconnectBinance.visibility == View.GONE }
        val wallet = server.get(WalletEndpoints::class.java)
        // WalletEndpoints keeps its links in a private field, read here by reflection. No entry
        // for the session means the link was removed.
        assertNull(synchronized(server) { (WalletEndpoints::class.java.getDeclaredField("linked").apply { isAccessible = true }.get(wallet) as Map<*, *>)[session] })
    }

    @Test
    fun connectingLinksTheGlobalAccountToTheSignedInAccount() {
        var session = ""
        val (account, page) = open { session = it }
        driver.until { page.binding.btnConnectBinance.visibility == View.VISIBLE }
        page.binding.btnConnectBinance.performClick()
        val app = RuntimeEnvironment.getApplication()
        // Connecting starts an ACTION_VIEW intent for the exchange's authorize page, and await
        // polls until that intent is queued.
        StandInApp.await { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // nextStartedActivity takes the intent off the queue, whereas peek above only looked at
        // it.
        val authorize = shadowOf(app).nextStartedActivity.data!!
        // The authorize URL asks for a PKCE code challenge made with S256.
        assertEquals("S256", authorize.getQueryParameter("code_challenge_method"))
        // the exchange's page approves and sends the browser back to the app with its code
        val state = authorize.getQueryParameter("state")!!
        // The server approves this state for the global account and returns the code the app must
        // exchange, as the exchange's page would.
        val code = synchronized(server) { auth.authorizeGlobal(state, "ayse.global@example.com") }
        // Opening the redirect URI with state and code appended replays the browser's return to
        // the app.
        driver.open(Uri.parse(authorize.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("state", state).appendQueryParameter("code", code).build().toString())
        val wallet = server.get(WalletEndpoints::class.java)
        driver.until { synchronized(server) { (WalletEndpoints::class.java.getDeclaredField("linked").apply { isAccessible = true }.get(wallet) as Map<*, *>)[session] } == "ayse.global@example.com" }
        // The signed-in user is still the original account, so linking does not switch sessions.
        assertEquals(account.email, UserManager.getInstance().getUser()?.email)
        // No account is created on the server for the global e-mail.
        assertNull(synchronized(server) { auth.accounts["ayse.global@example.com"] })
    }

    @Test
    fun theBoundTelegramIsUnboundAfterTheWarningAndThe2faCodes() {
        var session = ""
        // Telegram is seeded as already bound, so the page shows the username with an @ before it.
        val (account, page) = open { session = it; security.telegramNames[it] = "ayse_tg" }
        driver.until { page.binding.tvTelegramStatus.text.toString() == "@ayse_tg" }
        page.binding.btnDisconnectTelegram.performClick()
        driver.settle()
        AppDriver.check(page)
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.settle()
        verify(page, account)
        // Once unbound, the status shows the same hidden-name text it had before any binding.
        driver.until { page.binding.tvTelegramStatus.text.toString() == "z" }
        assertNull(synchronized(server) { security.telegramNames[session] })
    }
}
