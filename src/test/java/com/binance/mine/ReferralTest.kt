/*
 * Drives the referral screens against StandInServer. Each test resets the shared server and seeds
 * an account and its data there. It then routes or taps into a page and polls the driver until the
 * views show what the server holds. The first test reads the invite link and the reward hint from
 * the pager's first tab, and the invitee totals from its second. The second test signs in through
 * AppLogIn and opens the account menu from home's logo.
 */
package com.binance.mine

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.main.module.view.MainDrawerActivity
import com.binance.home.newhome.ui.HomeFragmentV2
import com.binance.login.AppLogIn
import com.binance.mine.activity.ReferralActivity
import com.binance.mine.databinding.ActivityReferralBinding
import com.binance.mine.databinding.FragmentMyReferralBinding
import com.binance.mine.databinding.FragmentReferralLinkBinding
import com.binance.mine.fragment.MyReferralFragment
import com.binance.mine.fragment.ReferralLinkFragment
import com.cloud.account.layOut
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.security.SecurityUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AccountSecurityEndpoints
import standin.server.AuthEndpoints
import standin.server.StandInServer

/**
 * Referral ("/mine/referral"): the link tab shows the account's invite link with its code and the reward condition;
 * the list tab counts the invitees that traded the rule's volume, sums their rewards and lists every invitee; the account
 * menu's referral row shows for an account signed in through the log-in screen (v1/user/invite/info).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class ReferralTest {

    /**
     * JUnit 4 builds a new ReferralTest for each test method, so each test gets its own AppDriver.
     */
    private val driver = AppDriver()

    /**
     * Runs after each test, even one that failed. finishAll closes the activities the test left
     * open, and clearing UserManager drops the signed-in user before the next test seeds its own.
     */
    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theLinkCarriesTheCodeAndTheListCountsTheInviteesThatTraded() {
        val server = StandInServer.shared()
        server.reset()
        val (_, session) = StandInApp.signedIn("ayse@example.com")
        val security = server.get(AccountSecurityEndpoints::class.java)
        // The two invitees are written under the server's monitor, the same lock the later read of
        // inviteCodes takes. Their volumes, 250 and 40, are what the list tab's count and reward
        // sum are checked against.
        synchronized(server) {
            security.invited(session, "can@example.com", "250")
            security.invited(session, "ece@example.com", "40")
        }
        // With Robolectric's choreographer paused, frames do not run on their own. The waits below
        // therefore call layOut(page) on every poll before reading views.
        ShadowChoreographer.setPaused(true)
        Router.path("/mine/referral").navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is ReferralActivity }
        val page = driver.top() as ReferralActivity
        val pager = (page.getBinding() as ActivityReferralBinding).vpContent
        val tabs = pager.adapter as FragmentPagerAdapter
        // Tab 0 of the pager is expected to be the link fragment and tab 1 the list fragment; the
        // casts fail the test if that order changes.
        val link = tabs.getItem(0) as ReferralLinkFragment
        driver.settle(java.time.Duration.ofSeconds(2))
        // The binding is null until the fragment has its view, so the poll reads it through safe
        // calls. It passes only once the hint text is non-empty.
        driver.until { layOut(page); (link.getBinding() as FragmentReferralLinkBinding?)?.tvHint?.text?.isNotEmpty() == true }
        val linkViews = link.getBinding() as FragmentReferralLinkBinding
        val code = synchronized(server) { security.inviteCodes[session]!! }
        // The link must end in the app's invite path followed by the code the server issued for
        // this session; the !! fails the test if the server holds none.
        assert(linkViews.tvContent.text.endsWith(page.getString(R.string.invite_link_path) + code))
        assert(linkViews.tvHint.text.contains("100 USDT"))
        AppDriver.check(page)

        pager.currentItem = 1
        val list = tabs.getItem(1) as MyReferralFragment
        // After switching to tab 1, the poll waits until the list's adapter holds 3 items before
        // any total is read.
        driver.until { layOut(page); (list.getBinding() as FragmentMyReferralBinding?)?.content?.contentView?.adapter?.count == 3 }
        val rows = (list.getBinding() as FragmentMyReferralBinding).content.contentView
        // Of the volumes 250 and 40, only one counts as a successful referral. The summary
        // therefore reads 1 plus the localized users word, and the rewards total reads 10 USDT.
        assertEquals("1 " + page.getString(R.string.users), rows.findViewById<TextView>(R.id.tvSuccessfulRefferal).text.toString())
        assertEquals("10 USDT", rows.findViewById<TextView>(R.id.tvTotalRewards).text.toString())
    }

    @Test
    fun theAccountMenusReferralRowShowsForTheSignedInAccount() {
        val server = StandInServer.shared()
        server.reset()
        // The account is created directly at the server with the SHA-256 of its password, country
        // code and phone, so AppLogIn can sign it in.
        val account = server.get(AuthEndpoints::class.java).addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        AppLogIn.signIn(driver, account)
        val main = driver.launch() as MainActivity
        // single() fails unless exactly one HomeFragmentV2 is attached to the main activity;
        // tapping its logo opens MainDrawerActivity.
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single().binding.rllyLogo.performClick()
        driver.until { driver.top() is MainDrawerActivity }
        val drawer = driver.top() as MainDrawerActivity
        // Polled rather than read once, so the test passes as soon as the referral row becomes
        // VISIBLE within the driver's wait.
        driver.until { drawer.binding.referral.visibility == View.VISIBLE }
    }
}
