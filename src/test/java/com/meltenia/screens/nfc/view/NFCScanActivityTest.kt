package com.meltenia.screens.nfc.view

import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.nfc.NfcAdapter
import android.view.View
import androidx.camera.core.DeviceCamera
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.kyc.R
import com.cloud.kyc.activity.KycHomeIHSActivity
import com.cloud.kyc.guide.dialog.KycVerifyIdentityGuideStepDialogFragment
import com.cloud.lib.common.auth.UserManager
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag
import com.meltenia.screens.document_capture.view.DocumentCropper
import com.meltenia.screens.document_capture.view.PreviewFragment
import com.meltenia.screens.kyc.view.CongratulationFragment
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.screens.kyc.view.KYCStepsFragment
import networkmanager.common.network.NetworkManager
import networkmanager.common.network.NetworkManagerClient
import networkmanager.common.network.SSLPinningManager
import org.jmrtd.lds.icao.MRZInfo
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import standin.chip.PassportChip
import standin.chip.ShadowChipIsoDep
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.KycSdkEndpoints
import standin.server.StandInServer
import java.io.ByteArrayOutputStream

/**
 * The Amani capture's ID step with the chip (a version with NFC): both sides of the card are taken, the vendor reads
 * the MRZ off the back, the chip scan reads the card's chip with the MRZ's keys when the phone finds it, and the
 * pages go up with the chip's MRZ and face.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class, ShadowChipIsoDep::class])
class NFCScanActivityTest {

    private val server = StandInServer.shared()
    private val tls = StandInServer.sharedTls()
    private val vendor = tls.get(KycSdkEndpoints::class.java)
    private val driver = AppDriver()
    private val tagId = byteArrayOf(4, 17, 42, 99)

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        Amani::class.java.getDeclaredField("sAmani").apply { isAccessible = true }.set(null, null)
        NetworkManager.retrofit = null
        NetworkManager.apiV1 = null
        NetworkManagerClient.getInstance().baseUrl = null
        ShadowNfcAdapter.setNfcHardwareExists(false)
    }

    @Test
    fun theCardsChipIsReadAndUploadedWithItsPages() {
        val (steps, transaction) = openChipStep()
        val chip = PassportChip("A1234567", "900101", "300101", "DOE", "JANE", face()).at(tagId)
        val scan = scanAfterTheCard(steps, transaction, chip.mrz)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(scan).resultCode)
        // the platform hands the scan's result back to the capture, which uploads the pages with the chip's data
        shadowOf(steps).receiveResult(Intent(steps, NFCScanActivity::class.java), shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        driver.until { vendor.customers[transaction]!!.chips.containsKey("XXX_ID_1") }
        val nfc = JSONObject(vendor.customers[transaction]!!.chips["XXX_ID_1"]!!)
        assertTrue(nfc.toString(), nfc.getString("mrz").contains("A1234567") && nfc.getJSONObject("photo").getString("base64").startsWith("/9j/"))
        assertEquals(2, vendor.customers[transaction]!!.uploads["XXX_ID_1"])
        // the ID with its chip was the company's last step: the capture is done
        driver.until { steps.currentFragment() is CongratulationFragment }
    }

    /** The card's MRZ names another document than its chip holds: the chip refuses the access key, the capture ends unfinished. */
    @Test
    fun aChipThatRefusesTheCardsKeyEndsTheCaptureUnfinished() {
        val (steps, transaction) = openChipStep()
        val card = PassportChip("A1234567", "900101", "300101", "DOE", "JANE", face())
        PassportChip("B7654321", "900101", "300101", "DOE", "JANE", face()).at(tagId)
        val scan = scanAfterTheCard(steps, transaction, card.mrz)
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
        shadowOf(steps).receiveResult(Intent(steps, NFCScanActivity::class.java), shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        assertTrue(steps.isFinishing)
        assertEquals(false, shadowOf(steps).resultIntent.getBooleanExtra("ON_SUCCESS", true))
        assertTrue(vendor.customers[transaction]!!.chips.isEmpty())
    }

    /**
     * NFC off: after both sides the no-NFC screen asks for it; its retry goes on to the chip scan once NFC is on, which
     * says what to do while it waits for the card and whose labelled exit ends the step unfinished.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPhoneWithNfcOffIsAskedToTurnItOn() {
        val (steps, _) = openChipStep()
        shadowOf(NfcAdapter.getDefaultAdapter(steps)).setEnabled(false)
        takeBothSides(steps)
        driver.until { driver.top() is NoNfcActivity }
        val noNfc = driver.top() as NoNfcActivity
        noNfc.mBinding!!.tryAgainBtn.performClick()
        assertEquals(noNfc.mBinding!!.headTv.text.toString(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        shadowOf(NfcAdapter.getDefaultAdapter(steps)).setEnabled(true)
        noNfc.mBinding!!.tryAgainBtn.performClick()
        driver.until { driver.top() is NFCScanActivity }
        val scan = driver.top() as NFCScanActivity
        val window = scan.window.decorView.height
        for (view in listOf(scan.binding.readNfcTv, scan.binding.holdIdTv, scan.binding.exitBtn)) {
            val at = IntArray(2).also(view::getLocationInWindow)
            assertTrue(view.text.isNotBlank() && view.isShown && view.height > 0 && at[1] + view.height <= window)
        }
        assertEquals(scan.getString(R.string.nfc_scan_hint), scan.binding.holdIdTv.text.toString())
        scan.binding.exitBtn.performClick()
        assertTrue(scan.isFinishing)
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
    }

    /** A phone without NFC: the capture uploads the card's pages without a chip scan. */
    @Test
    fun aPhoneWithoutNfcUploadsThePagesAlone() {
        val (steps, transaction) = openChipStep()
        ShadowNfcAdapter.setNfcHardwareExists(false)
        takeBothSides(steps)
        driver.until { steps.currentFragment() is CongratulationFragment }
        assertEquals(2, vendor.customers[transaction]!!.uploads["XXX_ID_1"])
        assertTrue(vendor.customers[transaction]!!.chips.isEmpty())
    }

    /** Both sides of the card taken (the vendor reads this MRZ off its back), the phone finds the chip: the scan once it ends. */
    private fun scanAfterTheCard(steps: KYCStepsActivity, transaction: String, mrz: MRZInfo): NFCScanActivity {
        vendor.mrz[transaction] = arrayOf(mrz.documentNumber, mrz.dateOfBirth, mrz.dateOfExpiry, mrz.toString().replace("\n", ""))
        takeBothSides(steps)
        // the back's MRZ read, the chip scan waits for the phone to find the card
        driver.until { driver.top() is NFCScanActivity }
        val scan = driver.top() as NFCScanActivity
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(scan,
            Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowChipIsoDep.tag(tagId)))
        driver.until { scan.isFinishing }
        return scan
    }

    private fun takeBothSides(steps: KYCStepsActivity) {
        DeviceCamera.show(Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        repeat(2) {
            driver.until { steps.currentFragment() is DocumentCaptureFrag }
            (steps.currentFragment() as DocumentCaptureFrag).binding.manualCropper.performClick()
            driver.until { (steps.currentFragment() as? DocumentCropper)?.imageCapture != null }
            (steps.currentFragment() as DocumentCropper).binding.captureBtn.performClick()
            driver.until { steps.currentFragment() is PreviewFragment }
            (steps.currentFragment() as PreviewFragment).mBinding!!.confirmButton.performClick()
        }
    }

    private fun face(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /** A signed-in Amani account whose ID and selfie are uploaded, on a phone with NFC, at the company's ID-with-chip step. */
    private fun openChipStep(): Pair<KYCStepsActivity, String> {
        server.reset()
        tls.reset()
        vendor.addStep("3", "Identity card with chip", "ID", "XXX_ID_1", mapOf("nfc" to true))
        val app = RuntimeEnvironment.getApplication()
        DeviceCamera.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val main = driver.launch() as FragmentActivity
        driver.until { NetworkManagerClient.getInstance().baseUrl != null }
        Amani::class.java.getDeclaredField("sAmani").apply { isAccessible = true }.set(null, null)
        NetworkManager.retrofit = null
        NetworkManager.apiV1 = null
        NetworkManagerClient.getInstance().baseUrl = null
        SSLPinningManager.sharedInstance().init(tls.certificatePem().byteInputStream())
        Amani.init(app, tls.baseUrl() + "amani", AmaniVersion.V1)
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("chip@example.com", "hash", "90", "5320000006")
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        server.get(KycEndpoints::class.java).setVendor(session["sessionToken"] as String, "Amani")

        KycVerifyIdentityGuideStepDialogFragment.create().apply { showDialog(main.supportFragmentManager, "guide") }
            .also { driver.settle() }.requireView().findViewById<View>(R.id.btn_verify)!!.performClick()
        val home = driver.settle() as KycHomeIHSActivity
        driver.until { home.viewModel.kycConfigLoaded.value == true }
        // the identity page's verification (its transaction is the SDK's card number)
        val transaction = server.get(KycEndpoints::class.java).transaction(session["sessionToken"] as String)
        vendor.uploaded(transaction, "XXX_ID_0", "XXX_SE_0")
        home.binding.btnNext.performClick()
        val steps = driver.settle() as KYCStepsActivity
        steps.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.adapter?.itemCount == 3 }
        val list = (steps.currentFragment() as KYCStepsFragment).binding6.recyclerView
        driver.until { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(com.meltenia.R.id.btn_document).performClick()
        return steps to transaction
    }
}
