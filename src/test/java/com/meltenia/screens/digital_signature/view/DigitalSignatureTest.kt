package com.meltenia.screens.digital_signature.view

import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewRootImpl
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import com.meltenia.screens.digital_contract.view.ConfirmDCFragment
import com.meltenia.screens.digital_contract.view.DigitalContractFragment
import com.meltenia.screens.kyc.view.CongratulationFragment
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.screens.kyc.view.KYCStepsActivityTest
import com.meltenia.screens.kyc.view.KYCStepsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.KycEndpoints
import standin.server.KycSdkEndpoints
import standin.server.StandInServer

/**
 * The Amani capture's signature step (a company whose steps include one): from the home tab's KYC card and the
 * identity step's next, the contract's details (laid out one under the other on a phone's screen) and its
 * confirmation, then a signature drawn on the pad (Clear wipes it), whose upload passes the step, and with it the
 * capture; a finger's taps throughout.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class DigitalSignatureTest {

    private val server = StandInServer.shared()
    private val tls = StandInServer.sharedTls()
    internal val vendor = tls.get(KycSdkEndpoints::class.java)
    internal val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        KYCStepsActivityTest.forget()
        DigitalContractFragment.customerNewInfo = null
    }

    internal inline fun <reified T> KYCStepsActivity.shows(): T {
        driver.until { currentFragment() is T }
        return currentFragment() as T
    }

    @Test
    fun aDrawnSignatureIsUploadedAndPassesTheStep() {
        val (steps, transaction) = openCapture()
        val list = steps.currentFragment() as KYCStepsFragment
        KYCStepsActivityTest.tapStep(driver, steps, list.adapter.documents.indexOfFirst { it.title == "Signature" })
        val contract = steps.shows<DigitalContractFragment>()
        driver.until { contract.isLoaded }
        // a new customer has given no occupation yet
        assertEquals("", contract.digitalContractBinding.occupationTv.text.toString())
        // the description, the occupation field and the continue button stand one under the other, on the screen
        val parts = with(contract.digitalContractBinding) { listOf(description, occupationTv, continueBtn) }
        driver.until { AppDriver.apart(*parts.toTypedArray()) }
        val tops = parts.map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue("$tops", tops.zipWithNext().all { (above, below) -> above < below })
        AppDriver.check(steps)
        driver.tap(contract.digitalContractBinding.occupationTv)
        driver.until { contract.digitalContractBinding.occupationTv.hasFocus() }
        contract.digitalContractBinding.occupationTv.setText("Engineer")
        driver.tap(contract.digitalContractBinding.continueBtn)
        val confirm = steps.shows<ConfirmDCFragment>()
        driver.until { confirm.viewModel.companyFormMutableLiveData.value != null }
        // the approval and continue stand under the contract, apart
        driver.until { AppDriver.apart(confirm.binding.checkBox, confirm.binding.continueBtn) }
        assertTrue(confirm.binding.checkBox.text.isNotBlank() && confirm.binding.continueBtn.text.isNotBlank())
        AppDriver.check(steps)
        driver.tap(confirm.binding.checkBox)
        driver.until { confirm.binding.continueBtn.isEnabled }
        driver.tap(confirm.binding.continueBtn)
        val pad = steps.shows<DigitalSignature>()
        driver.until { pad.drawingEnabled }
        // the message, the pad, and Clear beside Confirm under it, each with its word, none over another
        val buttons = with(pad.binding3) { listOf(clearButton, confirmButton) }
        driver.until { AppDriver.apart(pad.binding3.messageTextView, pad.paintView, *buttons.toTypedArray()) }
        assertTrue(buttons.all { it.text.isNotBlank() } && pad.binding3.messageTextView.text.isNotBlank())
        AppDriver.check(steps)
        // a stroke drawn and cleared leaves nothing to confirm; the one drawn again is confirmed
        sign(pad.paintView)
        driver.until { pad.binding3.confirmButton.isEnabled }
        driver.tap(pad.binding3.clearButton)
        driver.until { !pad.binding3.confirmButton.isEnabled }
        sign(pad.paintView)
        driver.until { pad.binding3.confirmButton.isEnabled }
        driver.tap(pad.binding3.confirmButton)
        driver.until { steps.currentFragment() is CongratulationFragment }
        assertEquals(listOf("XXX_ID_0", "XXX_SE_0", "XXX_SG_0"), vendor.uploads(transaction))
        assertTrue(vendor.customers[transaction]!!.info["address"]!!.contains("Engineer"))
        // the capture's start asked the stand-in's HTTPS instance (the runner's setting "cloudtr.masterlist") for the CSCA master list
        assertEquals(1, tls.asked("GET", KycSdkEndpoints.MASTER_LIST))
    }

    /** A finger's stroke across the pad, given to the window as a device gives it. */
    private fun sign(pad: android.view.View) {
        val at = IntArray(2).also(pad::getLocationInWindow)
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f)) {
            pad.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + x, at[1] + 40f + x / 4, 0))
        }
    }

    /** A signed-in Amani account whose ID and selfie are uploaded, in the capture (its steps listed); [company] gives the company its steps after the two ([listed] in all). */
    internal fun openCapture(listed: Int = 3, company: () -> Unit = { vendor.addStep("3", "Signature", "SG", "XXX_SG_0", mapOf()) }): Pair<KYCStepsActivity, String> {
        server.reset()
        tls.reset()
        company()
        val (home, session) = KYCStepsActivityTest.fromTheHomeCard(driver, "sign@example.com", "5320000005")
        // the identity page's verification (its transaction is the SDK's card number)
        val transaction = server.get(KycEndpoints::class.java).transaction(session)
        vendor.uploaded(transaction, "XXX_ID_0", "XXX_SE_0")
        driver.until { AppDriver.onScreen(home.binding.btnNext) }
        driver.tap(home.binding.btnNext)
        val steps = driver.settle() as KYCStepsActivity
        // Robolectric's window session leaves the window hidden from the app (a device's window manager shows it):
        // the pad's intro animation plays, and ends, only in a shown window
        (steps.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        steps.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.adapter?.itemCount == listed }
        return steps to transaction
    }
}
