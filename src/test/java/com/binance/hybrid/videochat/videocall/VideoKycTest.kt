package com.binance.hybrid.videochat.videocall

import android.widget.FrameLayout
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.hybrid.R
import com.binance.hybrid.api.hybridApiService
import com.binance.hybrid.databinding.HybridActivityVerifyPhoneBinding
import com.binance.hybrid.databinding.VideocallFragmentVerifyGuideBinding
import com.binance.hybrid.videochat.activity.BardActivity
import com.binance.hybrid.videochat.videocall.view.VerifyPhoneNumFragment
import com.binance.hybrid.videochat.videocall.view.VideoCallCrowedWaitingActivity
import com.binance.hybrid.videochat.videocall.view.VideoCallResultActivity
import com.binance.hybrid.videochat.videocall.view.VideocallGuideActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.kyc.KycService
import com.renleria.android.bridge.MagicalJourney
import com.renleria.android.webview.BardWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.VideoSupportEndpoints

/**
 * Video KYC from the app's start (startVideoCall, as the KYC screens call it): the guide, the desk's line, the phone's
 * SMS code, the desk chat whose closed case opens the result, which after the agent's approval offers the fiat deposit.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class VideoKycTest {

    private val server = StandInServer.shared()
    private val desk = server.get(VideoSupportEndpoints::class.java)
    private val auth = server.get(AuthEndpoints::class.java)
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** Signs in an account whose ID and address passed on a flow that asks for a video call; opens the guide and taps its button. */
    private fun joinFromTheGuide(email: String): Pair<String, VideocallGuideActivity> {
        val session = StandInApp.signedIn(email).session
        val kyc = server.get(KycEndpoints::class.java)
        kyc.setFlowVersion(session, 3)
        kyc.pass(session, KycEndpoints.Step.ID)
        kyc.pass(session, KycEndpoints.Step.ADDRESS)
        KycService.getInstance().newUserKycFeatures = null // an earlier test's completed KYC, which the app keeps for a while
        val main = driver.launch()
        main.hybridApiService()!!.startVideoCall(main)
        val guide = driver.settle() as VideocallGuideActivity
        val fragment = guide.supportFragmentManager.findFragmentByTag("VideocallGuideFragment")!!
        VideocallFragmentVerifyGuideBinding.bind(fragment.requireView()).btnVideocall.performClick()
        return session to guide
    }

    @Test
    fun thePhoneCodePutsTheCallerInLineAndTheApprovedCallGoesOnToTheFiatDeposit() {
        server.reset()
        val (session, guide) = joinFromTheGuide("deniz@example.com")
        fun check() = guide.supportFragmentManager.fragments.filterIsInstance<VerifyPhoneNumFragment>().singleOrNull()
        driver.until { check()?.view != null && auth.lastCode("905551234567") != null }
        val input = HybridActivityVerifyPhoneBinding.bind(check()!!.requireView()).inputCode
        auth.lastCode("905551234567")!!.forEach { input.setInput(it.toString()) }
        driver.until { driver.top() is BardActivity }

        // the desk chat opens on the caller's case, with the caller in line
        assertEquals(listOf(session), desk.line)
        val page = driver.top() as BardActivity
        val webView = page.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as BardWebView
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("chat?question=" + desk.cases[session]!!.tag))

        // the agent approves the call; the page tells that the case closed
        desk.decide(session, true, null)
        (shadowOf(webView).getJavascriptInterface("Bard") as MagicalJourney).callNative("chat-case-closed-tr", "cb-1", "{}")
        driver.until { (driver.top() as? VideoCallResultActivity)?.binding?.includeSucc1?.root?.isShown == true }
        // the account's next step is adding funds, which the result offers
        assertTrue(server.get(KycEndpoints::class.java).passed(session, KycEndpoints.Step.VIDEO_CALL))
        assertTrue((driver.top() as VideoCallResultActivity).binding.includeSucc1.addFundButton.isShown)
    }

    @Test
    fun aFullLineShowsTheWaitingScreenInsteadOfThePhoneCheck() {
        server.reset()
        desk.lineMax = 2
        desk.line += listOf("caller-1", "caller-2")
        val (_, guide) = joinFromTheGuide("emre@example.com")
        driver.until { driver.top() is VideoCallCrowedWaitingActivity }
        assertTrue(guide.supportFragmentManager.fragments.none { it is VerifyPhoneNumFragment })
        assertNull(auth.lastCode("905551234567"))

        (driver.top() as VideoCallCrowedWaitingActivity).binding.btnBack.performClick()
        driver.until { driver.top() is MainActivity }
    }
}
