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
import com.cloud.kyc.R
import com.cloud.kyc.activity.IHSSuccResultActivity
import com.cloud.kyc.activity.KycHomeIHSActivity
import com.cloud.kyc.guide.dialog.KycVerifyIdentityGuideStepDialogFragment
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
 * uploaded they show the congratulation page, whose back hands the identity page the success that opens
 * the Amani result page.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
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

    /** The SDK's instance and its API client are process-wide (as in AmaniLoginUploadTest). */
    private fun forget() {
        Amani::class.java.getDeclaredField("sAmani").apply { isAccessible = true }.set(null, null)
        NetworkManager.retrofit = null
        NetworkManager.apiV1 = null
        NetworkManagerClient.getInstance().baseUrl = null
    }

    @Test
    fun aFinishedCaptureOpensTheAmaniResultPage() {
        val (home, session) = openAmaniIdentityStep()
        vendor.uploaded(server.get(KycEndpoints::class.java).transaction(session), "XXX_ID_0", "XXX_SE_0")
        val steps = next(home)
        driver.until { steps.currentFragment() is CongratulationFragment }
        steps.onBackPressed()
        // the platform hands the capture's result back to the identity page
        shadowOf(home).receiveResult(Intent(home, KYCStepsActivity::class.java), shadowOf(steps).resultCode, shadowOf(steps).resultIntent)
        // the Amani result page commits the ID step, which the stand-in passes, and shows the step's result
        driver.until { driver.top() is IHSSuccResultActivity }
        assertTrue(vendor.customers.containsKey(server.get(KycEndpoints::class.java).transaction(session)))
    }

    /** Nothing uploaded yet: the capture lists the company's two steps; its back ends it unfinished, and the identity step stays. */
    @Test
    fun anUnfinishedCaptureKeepsTheIdentityStep() {
        val (home, _) = openAmaniIdentityStep()
        val steps = next(home)
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.adapter?.itemCount == 2 }
        steps.onBackPressed()
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(steps).resultCode)
        shadowOf(home).receiveResult(Intent(home, KYCStepsActivity::class.java), shadowOf(steps).resultCode, shadowOf(steps).resultIntent)
        assertTrue(driver.settle() === home)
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
        val list = (steps.currentFragment() as KYCStepsFragment).binding6.recyclerView
        driver.until { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.meltenia.R.id.btn_document).performClick()
        DeviceCamera.show(Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        repeat(2) {
            driver.until { steps.currentFragment() is DocumentCaptureFrag }
            (steps.currentFragment() as DocumentCaptureFrag).binding.manualCropper.performClick()
            driver.until { (steps.currentFragment() as? DocumentCropper)?.imageCapture != null }
            (steps.currentFragment() as DocumentCropper).binding.captureBtn.performClick()
            driver.until { steps.currentFragment() is PreviewFragment }
            val png = java.io.File("target/kyc-preview.png").also { AppDriver.screenshot(steps, it) }
            val shot = android.graphics.BitmapFactory.decodeFile(png.path)
            assertEquals(Color.WHITE, shot.getPixel(shot.width / 2, shot.height / 2))
            (steps.currentFragment() as PreviewFragment).mBinding!!.confirmButton.performClick()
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
        front.mBinding!!.confirmButton.performClick()
        previewAfter(steps, front).mBinding!!.confirmButton.performClick()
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
        front.mBinding!!.confirmButton.performClick()
        previewAfter(steps, front).mBinding!!.confirmButton.performClick()
        driver.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("The MRZ could not be read", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(1, StandInServer.sharedTls().asked("POST", KycSdkEndpoints.BASE_V1 + "engine/autocapture"))
        alert.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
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
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.binding6?.recyclerView?.findViewHolderForAdapterPosition(2) != null }
        (steps.currentFragment() as KYCStepsFragment).binding6.recyclerView.findViewHolderForAdapterPosition(2)!!
            .itemView.findViewById<View>(com.meltenia.R.id.btn_document).performClick()
        return steps to server.get(KycEndpoints::class.java).transaction(session)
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
     * On a phone's screen the preview's two buttons stand side by side.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theSelfieStepTakesAndUploadsTheSelfie() {
        val (steps, session) = openSelfie()
        DeviceCamera.show(Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 120)) })
        // the first picture is taken again (the preview's try-again goes back to the camera), the second one confirmed
        var camera: Any? = null
        for (button in listOf(com.meltenia.R.id.try_again_button, com.meltenia.R.id.confirm_button)) {
            // the screen binds a new capture to the camera each time it shows
            driver.until { (steps.currentFragment() as? SelfieCaptureFrag)?.imageCapture.let { it != null && it !== camera && it.camera != null } }
            camera = (steps.currentFragment() as SelfieCaptureFrag).imageCapture
            (steps.currentFragment() as SelfieCaptureFrag).binding.btnCapture.performClick()
            driver.until { steps.currentFragment() is PreviewFragment }
            // "Try again" and "Confirm" both show with their words, side by side on the screen, neither over the other
            val buttons = (steps.currentFragment() as PreviewFragment).mBinding!!.let { listOf(it.tryAgainButton, it.confirmButton) }
            driver.until { buttons.all { it.isShown && it.width > 0 && it.height > 0 } }
            val spans = buttons.map { view ->
                val at = IntArray(2).also(view::getLocationInWindow)
                assertTrue("$view", view.text.isNotBlank() && at[0] >= 0 && at[1] >= 0
                        && at[0] + view.width <= view.rootView.width && at[1] + view.height <= view.rootView.height)
                at[0] to at[0] + view.width
            }
            assertTrue("$spans", spans[0].second <= spans[1].first)
            buttons.single { it.id == button }.performClick()
        }
        val row = { i: Int -> (steps.currentFragment() as? KYCStepsFragment)?.binding6?.recyclerView?.findViewHolderForAdapterPosition(i)
            ?.itemView?.findViewById<android.widget.TextView>(com.meltenia.R.id.btn_document)?.text?.toString() }
        driver.until { row(1) == "Pending Review" }
        assertEquals("Not Uploaded", row(0))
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
        alert.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        driver.until { steps.currentFragment() is KYCStepsFragment }
        assertTrue(vendor.uploads(server.get(KycEndpoints::class.java).transaction(session)).isEmpty())
    }

    /** The identity step's capture steps, on the selfie step's camera (past its guide); the camera not yet allowed. */
    private fun openSelfie(): Pair<KYCStepsActivity, String> {
        DeviceCamera.install(RuntimeEnvironment.getApplication())
        val (home, session) = openAmaniIdentityStep()
        val steps = next(home)
        driver.until { (steps.currentFragment() as? KYCStepsFragment)?.binding6?.recyclerView?.findViewHolderForAdapterPosition(1) != null }
        val list = (steps.currentFragment() as KYCStepsFragment).binding6.recyclerView
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.meltenia.R.id.btn_document).performClick()
        driver.until { steps.currentFragment() is PoseEstimationInstruction }
        steps.currentFragment()!!.requireView().findViewById<View>(com.meltenia.R.id.confirm_button).performClick()
        driver.until { steps.currentFragment() is SelfieCaptureFrag }
        return steps to session
    }

    private val vendor = StandInServer.sharedTls().get(KycSdkEndpoints::class.java)

    /** A signed-in account whose ID vendor is Amani, on the identity step (opened from the identity guide). */
    internal fun openAmaniIdentityStep(): Pair<KycHomeIHSActivity, String> {
        server.reset()
        vendor.reset()
        val main = driver.launch() as androidx.fragment.app.FragmentActivity
        // the app's start sets the SDK up on its fixed host (AmaniInitializer): the test then points it at the vendor's stand-in
        driver.until { NetworkManagerClient.getInstance().baseUrl == "https://tr2.amani.ai/api/v1/" }
        forget()
        SSLPinningManager.sharedInstance().init(StandInServer.sharedTls().certificatePem().byteInputStream())
        Amani.init(RuntimeEnvironment.getApplication(), StandInServer.sharedTls().baseUrl() + "amani", AmaniVersion.V1)
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("amani@example.com", "hash", "90", "5320000004")
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        server.get(KycEndpoints::class.java).setVendor(session["sessionToken"] as String, "Amani")

        val guide = KycVerifyIdentityGuideStepDialogFragment.create()
        guide.showDialog(main.supportFragmentManager, "guide")
        driver.settle()
        guide.requireView().findViewById<android.view.View>(R.id.btn_verify)!!.performClick()
        val home = driver.settle() as KycHomeIHSActivity
        driver.until { home.viewModel.kycConfigLoaded.value == true }
        assertEquals(KycVendor.Amani, home.viewModel.vendor)
        return home to session["sessionToken"] as String
    }

    /** The identity step's next: the capture steps, which sign in on the system's network announcement. */
    internal fun next(home: KycHomeIHSActivity): KYCStepsActivity {
        home.binding.btnNext.performClick()
        val steps = driver.settle()
        assertTrue("capture steps, got $steps", steps is KYCStepsActivity)
        steps.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        return steps as KYCStepsActivity
    }
}
