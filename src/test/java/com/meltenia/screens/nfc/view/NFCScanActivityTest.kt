package com.meltenia.screens.nfc.view

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.nfc.NfcAdapter
import androidx.camera.core.DeviceCamera
import androidx.test.platform.app.InstrumentationRegistry
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import com.google.gson.Gson
import com.meltenia.base.util.SessionManager
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag
import com.meltenia.screens.document_capture.view.DocumentCropper
import com.meltenia.screens.document_capture.view.PreviewFragment
import com.meltenia.screens.kyc.view.CongratulationFragment
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.screens.kyc.view.KYCStepsActivityTest
import com.meltenia.screens.kyc.view.KYCStepsFragment
import datamanager.model.autocrop.Mrz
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
import standin.server.KycEndpoints
import standin.server.KycSdkEndpoints
import standin.server.StandInServer
import java.io.ByteArrayOutputStream

/**
 * The Amani capture's ID step with the chip (a version with NFC): both sides of the card are taken, the vendor reads
 * the MRZ off the back, the chip scan reads the card's chip with the MRZ's keys when the phone finds it, and the
 * pages go up with the chip's MRZ and face. From the home tab's KYC card, with a finger's taps, on a phone's screen.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class, ShadowChipIsoDep::class], qualifiers = "w411dp-h891dp")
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
        KYCStepsActivityTest.forget()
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

    /** The stored MRZ has its lines but not its fields when the phone finds the chip: the scan ends unfinished, no crash. */
    @Test
    fun aChipFoundWithoutTheMrzsFieldsEndsTheScanUnfinished() {
        val (steps, transaction) = openChipStep()
        val chip = PassportChip("A1234567", "900101", "300101", "DOE", "JANE", face()).at(tagId)
        val scan = scanAfterTheCard(steps, transaction, chip.mrz) {
            SessionManager.setMrzValue(it, Gson().fromJson(JSONObject().put("value", chip.mrz.toString().replace("\n", "")).toString(), Mrz::class.java))
        }
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(scan).resultCode)
        assertTrue(vendor.customers[transaction]!!.chips.isEmpty())
    }

    /**
     * NFC off: after both sides the no-NFC screen asks for it; its retry goes on to the chip scan once NFC is on, which
     * says what to do while it waits for the card and whose labelled exit ends the step unfinished.
     */
    @Test
    fun aPhoneWithNfcOffIsAskedToTurnItOn() {
        val (steps, _) = openChipStep()
        shadowOf(NfcAdapter.getDefaultAdapter(steps)).setEnabled(false)
        takeBothSides(steps)
        driver.until { driver.top() is NoNfcActivity }
        val noNfc = driver.top() as NoNfcActivity
        // its heading, its text and its try-again (each with its words) one under the other, under its top bar
        val parts = with(noNfc.mBinding!!) { listOf(toolbar.toolbarTxt, headTv, text, tryAgainBtn) }
        driver.until { AppDriver.apart(noNfc.mBinding!!.toolbar.imgBack, *parts.toTypedArray()) }
        AppDriver.check(noNfc)
        assertTrue(parts.all { it.text.isNotBlank() })
        driver.tap(noNfc.mBinding!!.tryAgainBtn)
        driver.until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals(noNfc.mBinding!!.headTv.text.toString(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        shadowOf(NfcAdapter.getDefaultAdapter(steps)).setEnabled(true)
        driver.tap(noNfc.mBinding!!.tryAgainBtn)
        driver.until { driver.top() is NFCScanActivity }
        val scan = driver.top() as NFCScanActivity
        val texts = listOf(scan.binding.readNfcTv, scan.binding.holdIdTv, scan.binding.exitBtn)
        driver.until { AppDriver.apart(*texts.toTypedArray()) }
        AppDriver.check(scan)
        assertTrue(texts.all { it.text.isNotBlank() })
        assertEquals(scan.getString(com.meltenia.R.string.nfc_scan_hint), scan.binding.holdIdTv.text.toString())
        driver.tap(scan.binding.exitBtn)
        driver.until { scan.isFinishing }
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
    private fun scanAfterTheCard(steps: KYCStepsActivity, transaction: String, mrz: MRZInfo, beforeTheChip: (NFCScanActivity) -> Unit = {}): NFCScanActivity {
        vendor.mrz[transaction] = arrayOf(mrz.documentNumber, mrz.dateOfBirth, mrz.dateOfExpiry, mrz.toString().replace("\n", ""))
        takeBothSides(steps)
        // the back's MRZ read, the chip scan waits for the phone to find the card
        driver.until { driver.top() is NFCScanActivity }
        val scan = driver.top() as NFCScanActivity
        beforeTheChip(scan)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(scan,
            Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowChipIsoDep.tag(tagId)))
        driver.until { scan.isFinishing }
        return scan
    }

    private fun takeBothSides(steps: KYCStepsActivity) {
        DeviceCamera.show(Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        repeat(2) {
            driver.until { (steps.currentFragment() as? DocumentCaptureFrag)?.binding?.manualCropper?.let(AppDriver::onScreen) == true }
            driver.tap((steps.currentFragment() as DocumentCaptureFrag).binding.manualCropper)
            driver.until { (steps.currentFragment() as? DocumentCropper)?.let { it.imageCapture != null && AppDriver.onScreen(it.binding.captureBtn) } == true }
            driver.tap((steps.currentFragment() as DocumentCropper).binding.captureBtn)
            driver.until { (steps.currentFragment() as? PreviewFragment)?.mBinding?.confirmButton?.let(AppDriver::onScreen) == true }
            driver.tap((steps.currentFragment() as PreviewFragment).mBinding!!.confirmButton)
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
        val (home, session) = KYCStepsActivityTest.fromTheHomeCard(driver, "chip@example.com", "5320000006")
        // the identity page's verification (its transaction is the SDK's card number)
        val transaction = server.get(KycEndpoints::class.java).transaction(session)
        vendor.uploaded(transaction, "XXX_ID_0", "XXX_SE_0")
        driver.until { AppDriver.onScreen(home.binding.btnNext) }
        driver.tap(home.binding.btnNext)
        val steps = driver.settle() as KYCStepsActivity
        steps.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.adapter?.itemCount == 3 }
        KYCStepsActivityTest.tapStep(driver, steps, 2)
        return steps to transaction
    }
}
