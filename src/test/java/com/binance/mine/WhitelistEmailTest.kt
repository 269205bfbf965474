/*
 * Opens the whitelist e-mail confirmation page through the router with emailType 1. It checks that
 * this type selects the type-one title and body strings, then that tapping the verified-email
 * button finishes the page. The server is reset and an account signed in first, so the page opens
 * with a session.
 */
package com.binance.mine

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.mine.activity.SendWhitelistEmailActivity
import com.binance.mine.databinding.ActivitySendWhitelistEmailBinding
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * The whitelist's e-mail confirmation ("/mine/sendconfirmemail", through the router: the only caller, the older add-address
 * page, is out): the e-mail type picks the page's text, and its button closes it.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class WhitelistEmailTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theNewAddressTypeShowsItsTextAndTheButtonCloses() {
        StandInServer.shared().reset()
        StandInApp.signedIn("ayse@example.com")
        ShadowChoreographer.setPaused(true)
        // emailType 1 is the type under test; the title and content strings checked below are its
        // type-one variants.
        Router.path("/mine/sendconfirmemail").withInt("emailType", 1).navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is SendWhitelistEmailActivity }
        val page = driver.top() as SendWhitelistEmailActivity
        val binding = page.getBinding() as ActivitySendWhitelistEmailBinding
        assertEquals(page.getString(R.string.whitelist_email_title_type_one), binding.titlebar.getTitleView().text.toString())
        assertEquals(page.getString(R.string.whitelist_email_content_type_one), binding.tvContent.text.toString())
        driver.settle()
        AppDriver.check(page)
        binding.tvVerifiedEmail.performClick()
        // Passes once the button's tap has made the page call finish.
        driver.until { page.isFinishing }
    }
}
