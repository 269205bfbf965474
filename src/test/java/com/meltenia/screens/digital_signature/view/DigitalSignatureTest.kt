package com.meltenia.screens.digital_signature.view

import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewRootImpl
import androidx.fragment.app.FragmentActivity
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.kyc.R
import com.cloud.kyc.activity.KycHomeIHSActivity
import com.cloud.kyc.guide.dialog.KycVerifyIdentityGuideStepDialogFragment
import com.cloud.lib.common.auth.UserManager
import com.meltenia.screens.digital_contract.view.ConfirmDCFragment
import com.meltenia.screens.digital_contract.view.DigitalContractFragment
import com.meltenia.screens.kyc.view.CongratulationFragment
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.screens.kyc.view.KYCStepsFragment
import networkmanager.common.network.NetworkManager
import networkmanager.common.network.NetworkManagerClient
import networkmanager.common.network.SSLPinningManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.KycSdkEndpoints
import standin.server.StandInServer

/**
 * The Amani capture's signature step (a company whose steps include one): from the identity step's next,
 * the contract's details (laid out one under the other on a phone's screen) and its confirmation, then a
 * signature drawn on the pad, whose upload passes the step, and with it the capture.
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
        forget()
        DigitalContractFragment.customerNewInfo = null
    }

    /** The SDK's instance and its API client are process-wide (as in KYCStepsActivityTest). */
    private fun forget() {
        Amani::class.java.getDeclaredField("sAmani").apply { isAccessible = true }.set(null, null)
        NetworkManager.retrofit = null
        NetworkManager.apiV1 = null
        NetworkManagerClient.getInstance().baseUrl = null
    }

    internal inline fun <reified T> KYCStepsActivity.shows(): T {
        driver.until { currentFragment() is T }
        return currentFragment() as T
    }

    @Test
    fun aDrawnSignatureIsUploadedAndPassesTheStep() {
        val (steps, transaction) = openCapture()
        val list = steps.currentFragment() as KYCStepsFragment
        val sign = list.adapter.documents.indexOfFirst { it.title == "Signature" }
        driver.until { list.binding6.recyclerView.findViewHolderForAdapterPosition(sign) != null }
        list.binding6.recyclerView.findViewHolderForAdapterPosition(sign)!!.itemView
            .findViewById<android.view.View>(com.meltenia.R.id.btn_document).performClick()
        val contract = steps.shows<DigitalContractFragment>()
        driver.until { contract.isLoaded }
        // a new customer has given no occupation yet
        assertEquals("", contract.digitalContractBinding.occupationTv.text.toString())
        // the description, the occupation field and the continue button stand one under the other, on the screen
        val parts = with(contract.digitalContractBinding) { listOf(description, occupationTv, continueBtn) }
        driver.until { parts.all { it.isShown && it.height > 0 } }
        val tops = parts.map { view ->
            val at = IntArray(2).also(view::getLocationInWindow)
            assertTrue("$view", view.width > 0 && at[0] >= 0 && at[0] + view.width <= view.rootView.width && at[1] >= 0 && at[1] + view.height <= view.rootView.height)
            at[1] to at[1] + view.height
        }
        assertTrue("$tops", tops.zipWithNext().all { (above, below) -> above.second <= below.first })
        contract.digitalContractBinding.occupationTv.setText("Engineer")
        contract.digitalContractBinding.continueBtn.performClick()
        val confirm = steps.shows<ConfirmDCFragment>()
        driver.until { confirm.viewModel.companyFormMutableLiveData.value != null }
        confirm.binding.checkBox.isChecked = true
        confirm.binding.continueBtn.performClick()
        val pad = steps.shows<DigitalSignature>()
        driver.until { pad.drawingEnabled }
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f)) {
            pad.paintView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 40f + x / 4, 0))
        }
        assertTrue(pad.binding3.confirmButton.isEnabled)
        pad.binding3.confirmButton.performClick()
        driver.until { steps.currentFragment() is CongratulationFragment }
        assertEquals(listOf("XXX_ID_0", "XXX_SE_0", "XXX_SG_0"), vendor.uploads(transaction))
        assertTrue(vendor.customers[transaction]!!.info["address"]!!.contains("Engineer"))
        // the capture's start asked the stand-in's HTTPS instance (the runner's setting "cloudtr.masterlist") for the CSCA master list
        assertEquals(1, tls.asked("GET", KycSdkEndpoints.MASTER_LIST))
    }

    /** A signed-in Amani account whose ID and selfie are uploaded, in the capture (its steps listed); [company] gives the company its steps after the two ([listed] in all). */
    internal fun openCapture(listed: Int = 3, company: () -> Unit = { vendor.addStep("3", "Signature", "SG", "XXX_SG_0", mapOf()) }): Pair<KYCStepsActivity, String> {
        server.reset()
        tls.reset()
        company()
        val main = driver.launch() as FragmentActivity
        driver.until { NetworkManagerClient.getInstance().baseUrl != null }
        forget()
        SSLPinningManager.sharedInstance().init(tls.certificatePem().byteInputStream())
        Amani.init(RuntimeEnvironment.getApplication(), tls.baseUrl() + "amani", AmaniVersion.V1)
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("sign@example.com", "hash", "90", "5320000005")
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        server.get(KycEndpoints::class.java).setVendor(session["sessionToken"] as String, "Amani")

        KycVerifyIdentityGuideStepDialogFragment.create().apply { showDialog(main.supportFragmentManager, "guide") }
            .also { driver.settle() }.requireView().findViewById<android.view.View>(R.id.btn_verify)!!.performClick()
        val home = driver.settle() as KycHomeIHSActivity
        driver.until { home.viewModel.kycConfigLoaded.value == true }
        // the identity page's verification (its transaction is the SDK's card number)
        val transaction = server.get(KycEndpoints::class.java).transaction(session["sessionToken"] as String)
        vendor.uploaded(transaction, "XXX_ID_0", "XXX_SE_0")
        home.binding.btnNext.performClick()
        val steps = driver.settle() as KYCStepsActivity
        // Robolectric's window session leaves the window hidden from the app (a device's window manager shows it):
        // the pad's intro animation plays, and ends, only in a shown window
        (steps.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        steps.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.adapter?.itemCount == listed }
        return steps to transaction
    }
}
