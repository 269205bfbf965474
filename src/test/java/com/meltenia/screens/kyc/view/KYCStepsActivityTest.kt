package com.meltenia.screens.kyc.view

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.camera.core.DeviceCamera
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag
import com.meltenia.screens.document_capture.view.DocumentCropper
import com.meltenia.screens.document_capture.view.PreviewFragment
import com.meltenia.screens.selfie.selfie_instructions.PoseEstimationInstruction
import com.meltenia.screens.selfie.selfie_manual.SelfieCaptureFrag
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import android.net.ConnectivityManager
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.ViewRootImpl
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.kyc.activity.IHSSuccResultActivity
import com.cloud.kyc.activity.KycHomeIHSActivity
import com.binance.home.newhome.ui.HomeFragmentV2
import com.cloud.kyc.repo.KycVendor
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import networkmanager.common.network.NetworkManager
import networkmanager.common.network.NetworkManagerClient
import networkmanager.common.network.SSLPinningManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.KycSdkEndpoints
import standin.server.StandInServer

/**
 * The identity step of an account whose ID vendor is Amani: its next opens the vendor's capture steps
 * (the older SDK copy's KYCStepsActivity), which signs in with the transaction's token, reads the
 * company's steps and creates the transaction's customer before it lists the steps; once every step is
 * uploaded they show the congratulation page, whose confirm hands the identity page the success that opens
 * the Amani result page. From the home tab's KYC card, with a finger's taps, on a phone's screen.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class KYCStepsActivityTest {

    private val server = StandInServer.shared()
    internal val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        forget()
        ShadowNfcAdapter.setNfcHardwareExists(false)
        PreviewFragment.mConstant.maxAttempt = 0
    }

    @Test
    fun aFinishedCaptureOpensTheAmaniResultPage() {
        val (home, session) = openAmaniIdentityStep()
        vendor.uploaded(server.get(KycEndpoints::class.java).transaction(session), "XXX_ID_0", "XXX_SE_0")
        val steps = next(home)
        driver.until { steps.currentFragment() is CongratulationFragment }
        // the last step's three texts stand one under the other, apart from its confirm, on the screen
        val done = (steps.currentFragment() as CongratulationFragment).binding4
        val texts = listOf(done.congratulationTv, done.completedStepsTv, done.checkDocTv)
        driver.until { AppDriver.apart(*texts.toTypedArray(), done.continueBtn) }
        assertTrue(texts.all { it.text.isNotBlank() } && done.continueBtn.text.isNotBlank())
        AppDriver.check(steps)
        driver.tap(done.continueBtn)
        driver.until { steps.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(steps).resultCode)
        // the platform hands the capture's result back to the identity page
        shadowOf(home).receiveResult(Intent(home, KYCStepsActivity::class.java), shadowOf(steps).resultCode, shadowOf(steps).resultIntent)
        // the Amani result page commits the ID step, which the stand-in passes, and shows the step's result
        driver.until { driver.top() is IHSSuccResultActivity }
        assertTrue(vendor.customers.containsKey(server.get(KycEndpoints::class.java).transaction(session)))
    }

    /**
     * Nothing uploaded yet: the capture lists the company's two steps, one under the other; the back arrow of its top bar
     * ends it unfinished, and the identity step stays.
     */
    @Test
    fun anUnfinishedCaptureKeepsTheIdentityStep() {
        val (home, _) = openAmaniIdentityStep()
        val steps = next(home)
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.adapter?.itemCount == 2 }
        val list = (steps.currentFragment() as KYCStepsFragment).binding6.recyclerView
        val rows = { (0 until 2).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(com.meltenia.R.id.btn_document) } }
        driver.until { rows().size == 2 && AppDriver.apart(*rows().toTypedArray(), steps.binding5.toolbar.imgBack) }
        assertEquals(listOf("Identity card", "Selfie"), rows().map { it.text.toString() })
        AppDriver.check(steps)
        driver.tap(steps.binding5.toolbar.imgBack)
        driver.until { steps.isFinishing }
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(steps).resultCode)
        shadowOf(home).receiveResult(Intent(home, KYCStepsActivity::class.java), shadowOf(steps).resultCode, shadowOf(steps).resultIntent)
        assertTrue(driver.settle() === home)
    }

    /**
     * The phone's network announced again while the steps are listed (the Wi-Fi handing over): the capture keeps its one
     * list of steps and does not sign in and list them again over it.
     */
    @Test
    fun aSecondNetworkAnnouncementKeepsTheOneListOfSteps() {
        val (home, _) = openAmaniIdentityStep()
        val steps = next(home)
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.adapter?.itemCount == 2 }
        steps.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        driver.settle()
        assertEquals(1, steps.supportFragmentManager.fragments.count { it is KYCStepsFragment })
        assertTrue(steps.currentFragment() is KYCStepsFragment && !steps.isFinishing)
    }

    /**
     * The ID step: the document capture (the back camera, a card before it) offers the manual capture for a type
     * without the vendor's matching template; each side is taken and confirmed, both are uploaded, and the step waits for review.
     * Drawn as the start command draws (native graphics): the preview shows the picture taken, the white card.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theIdStepCapturesBothSidesOfTheCard() {
        DeviceCamera.install(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (home, session) = openAmaniIdentityStep()
        val steps = next(home)
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.adapter?.itemCount == 2 }
        tapStep(steps, 0)
        DeviceCamera.show(Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        repeat(2) {
            driver.until { (steps.currentFragment() as? DocumentCaptureFrag)?.binding?.manualCropper?.let(AppDriver::onScreen) == true }
            AppDriver.check(steps)
            driver.tap((steps.currentFragment() as DocumentCaptureFrag).binding.manualCropper)
            driver.until { (steps.currentFragment() as? DocumentCropper)?.imageCapture != null }
            // the cropper's capture button shows its image under the camera's picture
            val cropper = (steps.currentFragment() as DocumentCropper).binding
            driver.until { AppDriver.apart(cropper.previewView, cropper.captureBtn) }
            assertTrue(cropper.captureBtn.drawable != null)
            AppDriver.check(steps)
            driver.tap(cropper.captureBtn)
            driver.until { steps.currentFragment() is PreviewFragment }
            driver.settle()
            AppDriver.check(steps)
            val png = java.io.File("target/kyc-preview.png").also { AppDriver.screenshot(steps, it) }
            val shot = android.graphics.BitmapFactory.decodeFile(png.path)
            assertEquals(Color.WHITE, shot.getPixel(shot.width / 2, shot.height / 2))
            confirm(steps)
        }
        val transaction = server.get(KycEndpoints::class.java).transaction(session)
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.rules?.firstOrNull()?.status == "PENDING_REVIEW" }
        assertEquals(mapOf("XXX_ID_0" to 2), vendor.customers[transaction]!!.uploads)
    }

    /**
     * A card type with the vendor's template (TUR_ID_1, a third step): once the capture's intro has played, the camera
     * finds the card by itself (no manual capture), each side opens its preview, and both are uploaded for review.
     */
    @Test
    fun theCameraFindsTheCardByItself() {
        val (steps, transaction) = openTurkishIdStep(mapOf())
        val front = previewAfter(steps, null)
        confirm(steps)
        previewAfter(steps, front)
        confirm(steps)
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.rules?.getOrNull(2)?.status == "PENDING_REVIEW" }
        assertEquals(mapOf("TUR_ID_1" to 2), vendor.customers[transaction]!!.uploads)
    }

    /**
     * The card with its chip (a version with NFC, a phone with NFC): the vendor reads no MRZ off the back the camera found,
     * so the capture says so (the version's text), and its OK goes back to the camera for the back; nothing is uploaded.
     */
    @Test
    fun aBackWithoutMrzIsTakenAgain() {
        val app = RuntimeEnvironment.getApplication()
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val (steps, transaction) = openTurkishIdStep(mapOf("nfc" to true, "mrzReadErrorText" to "The MRZ could not be read"))
        val front = previewAfter(steps, null)
        confirm(steps)
        previewAfter(steps, front)
        confirm(steps)
        driver.until { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("The MRZ could not be read", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(1, StandInServer.sharedTls().asked("POST", KycSdkEndpoints.BASE_V1 + "engine/autocapture"))
        driver.until { AppDriver.onScreen(alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE)) }
        driver.tap(alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE))
        driver.until { steps.currentFragment() is DocumentCaptureFrag }
        assertTrue(vendor.uploads(transaction).isEmpty())
    }

    /** The capture steps of a company given a Turkish ID card step (TUR_ID_1) with these version settings, at that step's camera. */
    private fun openTurkishIdStep(version: Map<String, Any>): Pair<KYCStepsActivity, String> {
        DeviceCamera.install(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (home, session) = openAmaniIdentityStep()
        vendor.addStep("3", "Turkish identity card", "ID", "TUR_ID_1", version)
        val steps = next(home)
        // the capture's intro animation plays only in a shown window (as in DigitalSignatureTest)
        (steps.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        tapStep(steps, 2)
        return steps to server.get(KycEndpoints::class.java).transaction(session)
    }

    /** A finger on the shown preview's confirm (on the screen, its word beside try-again). */
    private fun confirm(steps: KYCStepsActivity) {
        val preview = (steps.currentFragment() as PreviewFragment).mBinding!!
        driver.until { AppDriver.apart(preview.tryAgainButton, preview.confirmButton) }
        driver.tap(preview.confirmButton)
    }

    /** The camera hands the card to the capture frame by frame until the capture opens a preview (another than [last]) by itself. */
    private fun previewAfter(steps: KYCStepsActivity, last: PreviewFragment?): PreviewFragment {
        val card = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        driver.until { DeviceCamera.show(card); steps.currentFragment().let { it is PreviewFragment && it !== last } }
        return steps.currentFragment() as PreviewFragment
    }

    /**
     * The selfie step, which the vendor's version leaves on the manual selfie (no selfie type): its guide's confirm
     * opens the front camera, whose picture, confirmed on the preview, is uploaded (one taken again is not); the step then waits for review.
     * On a phone's screen the capture button shows its image under the camera's picture, and the preview's two buttons
     * stand side by side.
     */
    @Test
    fun theSelfieStepTakesAndUploadsTheSelfie() {
        val (steps, session) = openSelfie()
        DeviceCamera.show(Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 120)) })
        // the first picture is taken again (the preview's try-again goes back to the camera), the second one confirmed
        var camera: Any? = null
        for (button in listOf(com.meltenia.R.id.try_again_button, com.meltenia.R.id.confirm_button)) {
            // the screen binds a new capture to the camera each time it shows
            driver.until { (steps.currentFragment() as? SelfieCaptureFrag)?.imageCapture.let { it != null && it !== camera && it.camera != null } }
            camera = (steps.currentFragment() as SelfieCaptureFrag).imageCapture
            val selfie = (steps.currentFragment() as SelfieCaptureFrag).binding
            driver.until { AppDriver.apart(selfie.previewView, selfie.btnCapture) }
            assertTrue(selfie.btnCapture.drawable != null)
            AppDriver.check(steps)
            driver.tap(selfie.btnCapture)
            driver.until { steps.currentFragment() is PreviewFragment }
            // "Try again" and "Confirm" both show with their words, side by side on the screen, neither over the other
            val buttons = (steps.currentFragment() as PreviewFragment).mBinding!!.let { listOf(it.tryAgainButton, it.confirmButton) }
            driver.until { AppDriver.apart(*buttons.toTypedArray()) }
            assertTrue(buttons.all { it.text.isNotBlank() })
            val at = buttons.map { IntArray(2).also(it::getLocationInWindow)[0] }
            assertTrue("$at", at[0] + buttons[0].width <= at[1])
            AppDriver.check(steps)
            driver.tap(buttons.single { it.id == button })
        }
        val row = { i: Int -> (steps.currentFragment() as? KYCStepsFragment)?.binding6?.recyclerView?.findViewHolderForAdapterPosition(i)
            ?.itemView?.findViewById<android.widget.TextView>(com.meltenia.R.id.btn_document)?.text?.toString() }
        driver.until { row(1) == "Selfie: in review" }
        assertEquals("Identity card", row(0))
        assertEquals(mapOf("XXX_SE_0" to 1), vendor.customers[server.get(KycEndpoints::class.java).transaction(session)]!!.uploads)
    }

    /** The camera refused: the selfie screen says so, and its alert's button leaves it for the steps, nothing uploaded. */
    @Test
    fun aRefusedCameraLeavesTheSelfieForTheSteps() {
        val (steps, session) = openSelfie()
        val asked = shadowOf(steps).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        steps.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        val alert = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(steps.getString(com.meltenia.R.string.permission_denied),
            alert.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        driver.until { AppDriver.onScreen(alert.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)) }
        driver.tap(alert.getButton(android.app.AlertDialog.BUTTON_NEGATIVE))
        driver.until { steps.currentFragment() is KYCStepsFragment }
        assertTrue(vendor.uploads(server.get(KycEndpoints::class.java).transaction(session)).isEmpty())
    }

    /** The identity step's capture steps, on the selfie step's camera (past its guide, whose text stands over its confirm); the camera not yet allowed. */
    private fun openSelfie(): Pair<KYCStepsActivity, String> {
        DeviceCamera.install(RuntimeEnvironment.getApplication())
        val (home, session) = openAmaniIdentityStep()
        val steps = next(home)
        tapStep(steps, 1)
        driver.until { steps.currentFragment() is PoseEstimationInstruction }
        val guide = steps.currentFragment()!!.requireView()
        val (text, confirm) = listOf(com.meltenia.R.id.description_tv, com.meltenia.R.id.confirm_button).map { guide.findViewById<TextView>(it) }
        driver.until { AppDriver.apart(text, confirm) }
        assertTrue(text.text.isNotBlank() && confirm.text.isNotBlank())
        AppDriver.check(steps)
        driver.tap(confirm)
        driver.until { steps.currentFragment() is SelfieCaptureFrag }
        return steps to session
    }

    private val vendor = StandInServer.sharedTls().get(KycSdkEndpoints::class.java)

    /** A signed-in account whose ID vendor is Amani, on the identity step (opened from the home tab's KYC card). */
    internal fun openAmaniIdentityStep(): Pair<KycHomeIHSActivity, String> {
        server.reset()
        vendor.reset()
        return fromTheHomeCard(driver, "amani@example.com", "5320000004")
    }

    /** The identity step's next: the capture steps, which sign in on the system's network announcement. */
    internal fun next(home: KycHomeIHSActivity): KYCStepsActivity {
        driver.until { AppDriver.onScreen(home.binding.btnNext) }
        driver.tap(home.binding.btnNext)
        val steps = driver.settle()
        assertTrue("capture steps, got $steps", steps is KYCStepsActivity)
        steps.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        return steps as KYCStepsActivity
    }

    private fun tapStep(steps: KYCStepsActivity, position: Int) = tapStep(driver, steps, position)

    companion object {
        /** A finger on the button of the capture's step at this position, once the list shows it on the screen. */
        internal fun tapStep(driver: AppDriver, steps: KYCStepsActivity, position: Int) {
            val button = { (steps.currentFragment() as? KYCStepsFragment)?.binding6?.recyclerView?.findViewHolderForAdapterPosition(position)
                ?.itemView?.findViewById<View>(com.meltenia.R.id.btn_document) }
            driver.until { button()?.let(AppDriver::onScreen) == true }
            driver.tap(button()!!)
        }

        /** The SDK's instance and its API client are process-wide (as in AmaniLoginUploadTest). */
        internal fun forget() {
            Amani::class.java.getDeclaredField("sAmani").apply { isAccessible = true }.set(null, null)
            NetworkManager.retrofit = null
            NetworkManager.apiV1 = null
            NetworkManagerClient.getInstance().baseUrl = null
        }

        /**
         * An account (signed in) whose ID vendor is Amani, from the launcher: the home tab's KYC card names the identity
         * step, and a finger on it opens the identity step with the vendor's configuration loaded.
         */
        internal fun fromTheHomeCard(driver: AppDriver, email: String, phone: String): Pair<KycHomeIHSActivity, String> {
            val server = StandInServer.shared()
            val auth = server.get(AuthEndpoints::class.java)
            val account = auth.addAccount(email, "hash", "90", phone)
            val session = auth.signIn(account)
            UserManager.getInstance().setToken(session["token"] as String)
            UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
            UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
            server.get(KycEndpoints::class.java).setVendor(session["sessionToken"] as String, "Amani")
            val main = driver.launch() as androidx.fragment.app.FragmentActivity
            // the app's start sets the SDK up on its fixed host (AmaniInitializer): the test then points it at the vendor's stand-in
            driver.until { NetworkManagerClient.getInstance().baseUrl == "https://tr2.amani.ai/api/v1/" }
            forget()
            SSLPinningManager.sharedInstance().init(StandInServer.sharedTls().certificatePem().byteInputStream())
            Amani.init(RuntimeEnvironment.getApplication(), StandInServer.sharedTls().baseUrl() + "amani", AmaniVersion.V1)
            val steps = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single().binding.includeKycSteps
            val card = { listOf(steps.includeKycStep1.btnVerifyIdentity, steps.includeKycStep2.btnVerifyIdentity, steps.includeKycStep3.btnVerifyIdentity)
                .singleOrNull { AppDriver.onScreen(it) } }
            driver.until { card()?.text?.toString() == "Verify identity" }
            driver.tap(card()!!)
            driver.until { driver.top() is KycHomeIHSActivity }
            val home = driver.top() as KycHomeIHSActivity
            driver.until { home.viewModel.kycConfigLoaded.value == true }
            assertEquals(KycVendor.Amani, home.viewModel.vendor)
            return home to session["sessionToken"] as String
        }
    }
}
