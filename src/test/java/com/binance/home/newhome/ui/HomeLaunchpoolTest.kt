package com.binance.home.newhome.ui

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.home.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.utils.GrayCenter
import com.x.library.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.AccountSecurityEndpoints
import standin.server.AuthEndpoints
import standin.server.CommonEndpoints
import standin.server.HomeEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer

/**
 * The home tab's launchpool function: for an account that signs in with its KYC complete and the server's LAUNCHPOOL
 * switch open for it, the function opens the launchpool web page.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class HomeLaunchpoolTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        // the switch closed again for the tests after this one
        server.reset()
        GrayCenter.updateGrayResults()
        StandInApp.await { !GrayCenter.getGrayResult("LAUNCHPOOL") }
    }

    @Test
    fun theLaunchpoolFunctionOpensTheLaunchpoolPageForAVerifiedAccount() {
        server.reset()
        val account = server.get(AuthEndpoints::class.java).addAccount("deniz@example.com", "x", "90", "5550001122")
        val tokens = server.get(AccountSecurityEndpoints::class.java).signIn(account)
        val session = tokens["sessionToken"] as String
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(session, it) }
        server.get(CommonEndpoints::class.java).openSwitches.add("LAUNCHPOOL")
        server.get(HomeEndpoints::class.java).functions.add(HomeEndpoints.Function("Launchpool", "LAUNCHPOOL"))
        // the home's functions that an earlier test's start preloaded (kept for 10 s) would stand for this account's
        CloudPreRequest.requestMap.clear()
        val main = driver.launch() as MainActivity
        // signed in with the app open, as after the login page: the app then fetches the account's switches
        UserManager.getInstance().setToken(tokens["token"] as String)
        UserManager.getInstance().setSessionToken(session)
        UserManager.getInstance().login(mapOf("uid" to account.uid, "email" to account.email))
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single()
        val functions = home.binding.includeFunctions.rvFunctions
        driver.until { functions.childCount == 1 && GrayCenter.getGrayResult("LAUNCHPOOL") }
        AppDriver.check(main)
        functions.getChildAt(0).performClick()

        // the web page that opens hands a whitelisted http page (the stand-in's) to the browser and closes: its start is read
        val app = RuntimeEnvironment.getApplication()
        StandInApp.await { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        val url = page.getStringExtra("webUrl")!!
        assertTrue("the launchpool page, got $url", url.startsWith(server.baseUrl()) && url.endsWith("/launchpool"))
        assertEquals(main.getString(R.string.common_launchpool), page.getStringExtra("title"))
    }
}
