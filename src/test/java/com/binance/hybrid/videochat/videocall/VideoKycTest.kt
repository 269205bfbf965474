package com.binance.hybrid.videochat.videocall

import android.graphics.PixelFormat
import android.widget.FrameLayout
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.hybrid.R
import com.binance.home.newhome.ui.HomeFragmentV2
import com.binance.hybrid.api.hybridApiService
import com.binance.hybrid.databinding.HybridActivityVerifyPhoneBinding
import com.binance.hybrid.databinding.VideocallFragmentVerifyGuideBinding
import com.binance.hybrid.videochat.activity.BardActivity
import com.binance.cloud.fiat.tr.v2.deposit.view.FiatDepositActivity
import com.binance.hybrid.videochat.videocall.view.VerifyPhoneNumFragment
import com.binance.hybrid.videochat.videocall.view.VideoCallCrowedWaitingActivity
import com.binance.hybrid.videochat.videocall.view.VideoCallResultActivity
import com.binance.hybrid.videochat.videocall.view.VideocallGuideActivity
import com.cloud.lib.common.auth.UserManager
import com.renleria.android.bridge.MagicalJourney
import com.renleria.android.webview.BardWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.cloud.lib.datacenter.kyc.KycService
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.VideoSupportEndpoints

/**
 * Video KYC from the app's start (the home tab's video KYC card; startVideoCall, as the KYC screens call it): the
 * guide, the desk's line limit, token, queue and case tag, the phone's SMS code, then the desk chat on the caller's case with the caller in line; the agent
 * approves, the page closes the case, and the result screen says so and goes on to the fiat deposit.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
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

    /** From the start to the desk chat on the caller's case; the page closes the case and the result screen waits. */
    private fun callUntilTheResultScreen(): Pair<String, VideoCallResultActivity> {
        server.reset()
        val session = StandInApp.signedIn("deniz@example.com").session
        val kyc = server.get(KycEndpoints::class.java)
        kyc.setFlowVersion(session, 3)
        KycService.getInstance().newUserKycFeatures = null // another test's user, all steps done, may still be cached
        kyc.pass(session, KycEndpoints.Step.ID)
        kyc.pass(session, KycEndpoints.Step.ADDRESS)
        val main = driver.launch() as MainActivity
        // the home tab's video KYC card: its button says what it does and starts the call
        val card = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single().binding.includeKycSteps.includeKycStep4
        driver.until { AppDriver.onScreen(card.btnVerifyIdentity) } // laid out: the button has a size, on the screen
        assertEquals("Start video call", card.btnVerifyIdentity.text.toString())
        AppDriver.check(main)
        driver.tap(card.btnVerifyIdentity)
        val guide = driver.settle() as VideocallGuideActivity
        val fragment = guide.supportFragmentManager.findFragmentByTag("VideocallGuideFragment")!!
        // the guide: its title, time and notes (each with its words) over its start button, none over another
        with(VideocallFragmentVerifyGuideBinding.bind(fragment.requireView())) {
            val texts = listOf(tvTitle, tvEstTime, tvEstTimeValue, tvMic, tvCamera, btnVideocall)
            driver.until { AppDriver.apart(ivClose, *texts.toTypedArray()) }
            assertTrue(texts.all { it.text.isNotBlank() })
            AppDriver.check(guide)
            driver.tap(btnVideocall)
        }

        fun check() = guide.supportFragmentManager.fragments.filterIsInstance<VerifyPhoneNumFragment>().singleOrNull()
        driver.until { check()?.view != null && auth.lastCode("905551234567") != null }
        val sms = HybridActivityVerifyPhoneBinding.bind(check()!!.requireView())
        val input = sms.inputCode
        // the title and prompt, the code's six boxes side by side, paste and resend, and the contact link, none over
        // another; a finger on the first box gives it the focus
        val boxes = input.verityCodeEditTexts
        val texts = listOf(sms.tvTitle, sms.tvEmailPrompt, sms.tvPaste, sms.tvResend, sms.tvContactUs)
        driver.until { AppDriver.apart(*texts.toTypedArray(), *boxes.toTypedArray()) }
        assertTrue(texts.all { it.text.isNotBlank() })
        val tops = boxes.map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue("$tops", tops.toSet().size == 1)
        AppDriver.check(guide)
        assertEquals(PixelFormat.OPAQUE, sms.root.background?.opacity) // a page of its own: the guide does not show through
        driver.tap(boxes[0])
        driver.until { boxes[0].hasFocus() }
        auth.lastCode("905551234567")!!.forEach { input.setInput(it.toString()) }
        driver.until { driver.top() is BardActivity }

        assertEquals(listOf(session), desk.line)
        val page = driver.top() as BardActivity
        val webView = page.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as BardWebView
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("chat?question=" + desk.cases[session]!!.tag))

        (shadowOf(webView).getJavascriptInterface("Bard") as MagicalJourney).callNative("chat-case-closed-tr", "cb-1", "{}")
        driver.until { driver.top() is VideoCallResultActivity }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("(\"cb-1\",\"success\"")) // the page's call is answered
        val result = driver.top() as VideoCallResultActivity
        // pending: the progress alone, no result panel
        with(result.binding) {
            assertTrue(includeProcess.root.isShown)
            assertFalse(includeSucc1.root.isShown || includeSucc2.root.isShown || includeFailed.root.isShown)
        }
        return session to result
    }

    @Test
    fun thePhoneCodePutsTheCallerInLineAtTheDeskAndTheApprovedCallGoesOnToTheDeposit() {
        val (session, result) = callUntilTheResultScreen()
        synchronized(server) { desk.decide(session, true, null) }
        driver.until { result.binding.includeSucc1.root.isShown }
        // the panel says the call was approved, and offers the first deposit across the screen
        val panel = result.binding.includeSucc1
        driver.until { panel.addFundButton.height > 0 }
        assertTrue(AppDriver.texts(result).contains("Video call approved"))
        for (view in listOf(panel.addFundTitle, panel.addFundButton)) {
            val at = IntArray(2).also(view::getLocationInWindow)
            assertTrue("$view", view.text.isNotBlank() && view.isShown && view.width > view.rootView.width / 2 && view.height > 0
                    && at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= view.rootView.width && at[1] + view.height <= view.rootView.height)
        }
        AppDriver.check(result)
        driver.settle(Duration.ofSeconds(1)) // the button's click throttle counts real time
        driver.tap(panel.addFundButton)
        driver.until { driver.top() is FiatDepositActivity }
    }

    @Test
    fun aRejectedCallShowsItsReasonAloneAndTryAgainLeavesTheResult() {
        val (session, result) = callUntilTheResultScreen()
        synchronized(server) { desk.decide(session, false, "The ID card was not readable") }
        driver.until { result.binding.includeFailed.root.isShown }
        with(result.binding) {
            assertEquals("The ID card was not readable", includeFailed.tvReason.text.toString())
            assertFalse(includeSucc1.root.isShown || includeSucc2.root.isShown || includeProcess.root.isShown)
            assertEquals("Try again", includeFailed.btnNext.text.toString())
        }
        driver.settle(Duration.ofSeconds(1))
        with(result.binding.includeFailed) { assertTrue(AppDriver.apart(tvReason, btnNext)) }
        AppDriver.check(result)
        driver.tap(result.binding.includeFailed.btnNext)
        driver.until { result.isFinishing }
    }

    @Test
    fun aFullLineShowsTheWaitingScreenInsteadOfThePhoneCheck() {
        server.reset()
        StandInApp.signedIn("deniz@example.com")
        desk.lineMax = 1
        desk.line.add("another caller's session") // one caller waiting: the line is full
        val main = driver.launch()
        main.hybridApiService()!!.startVideoCall(main)
        val guide = driver.settle() as VideocallGuideActivity
        val fragment = guide.supportFragmentManager.findFragmentByTag("VideocallGuideFragment")!!
        val start = VideocallFragmentVerifyGuideBinding.bind(fragment.requireView()).btnVideocall
        driver.until { AppDriver.onScreen(start) }
        driver.tap(start)
        driver.until { driver.top() is VideoCallCrowedWaitingActivity }

        assertTrue(guide.supportFragmentManager.fragments.none { it is VerifyPhoneNumFragment })
        val waiting = driver.top() as VideoCallCrowedWaitingActivity
        assertTrue(AppDriver.texts(waiting).size >= 2 && waiting.binding.btnBack.text.isNotEmpty()) // what the screen says, and its button's word
        AppDriver.check(driver.settle())
        waiting.onBackPressed() // the system back does nothing here
        assertFalse(waiting.isFinishing)
        waiting.binding.btnBack.performClick()
        driver.until { driver.top() is MainActivity }
    }
}
