package com.cloud.kyc.activity

import android.Manifest
import android.content.Intent
import android.os.Looper
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.view.MainDrawerActivity
import com.binance.cloud.login.ui.LoginActivity
import com.binance.login.AppLogIn
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.kyc.R
import com.binance.home.newhome.ui.HomeFragmentV2
import com.cloud.kyc.repo.KycIHSRepo
import com.cloud.kyc.repo.KycVendor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.kyc.KycService
import android.graphics.Bitmap
import android.graphics.Color
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.DeviceCamera
import io.talviren.android.face.activities.FaceCameraFragment
import io.talviren.android.ocr.activities.CardFragment
import io.talviren.android.ocr.activities.CardImageFragment
import io.talviren.android.ocr.activities.DocumentType
import io.talviren.android.ocr.activities.Process
import android.view.View
import com.cloud.kyc.widget.KycDialogSelectCountry
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The home tab's KYC card (its button names the account's step) opens the identity step ("/kycstep1/home") with the vendor the stand-in gives; its next opens the ID capture guide, then the card scan, whose
 * card the vendor reads; the selfie's commit passes the ID step.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class KycHomeIHSTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        KycIHSRepo.IHS_TXID = ""
    }

    @Test
    fun theGuidesVerifyButtonOpensTheIdentityStepWithTheVendorsTransaction() {
        val (home, session) = openIdentityStep()
        val kyc = server.get(KycEndpoints::class.java)
        assertEquals(KycVendor.iHS, home.viewModel.vendor)
        assertEquals(kyc.transaction(session), KycIHSRepo.IHS_TXID)
        assertTrue(home.binding.btnNext.isEnabled)
    }

    @Test
    fun theIdentityStepsNextOpensTheIdCaptureGuide() {
        val (home, _) = openIdentityStep()
        tap(home.binding.btnNext)
        val guide = driver.settle()
        assertTrue("ID capture guide, got $guide", guide is IDCardExampleActivity)
        AppDriver.check(guide)
    }

    @Test
    fun theScannedCardsIdNumberIsCheckedAgainstTheAccountsRecord() {
        val page = scanCard(onRecord = "10000000146", onCard = "10000000146")
        driver.until { page.binding.includeSucc.root.isShown }
        // the success panel alone: its result over its next, apart
        with(page.binding.includeSucc) { driver.until { AppDriver.apart(tvResult, btnNext) } }
        AppDriver.check(page.requireActivity())
        assertTrue(!page.binding.includeFailed.root.isShown && !page.binding.includeProcess.root.isShown)
        tap(page.binding.includeSucc.btnNext)
        assertTrue(driver.settle() is FaceAuthExampleActivity)
    }

    /** The vendor reads the card anew on the retry: after another card's number, the account's card passes. */
    @Test
    fun aCardWithAnotherIdNumberShowsTheServersReasonAndTryAgainTakesTheRightCard() {
        val page = scanCard(onRecord = "10000000146", onCard = "20000000292")
        driver.until { page.binding.includeFailed.root.isShown }
        assertEquals("The document does not match this verification.", page.binding.includeFailed.tvReason.text.toString())
        // the failure panel alone: its result, reason and advice over its try-again, none over another
        with(page.binding.includeFailed) { driver.until { AppDriver.apart(tvResult, tvReason, tvRetry, btnNext) } }
        AppDriver.check(page.requireActivity())
        assertTrue(!page.binding.includeSucc.root.isShown && !page.binding.includeProcess.root.isShown)
        tap(page.binding.includeFailed.btnNext)
        driver.settle()
        val ocr = page.requireActivity() as IDOcrActivity
        val card = card("10000000146")
        scan(ocr, card, Process.frontSide)
        scan(ocr, card, Process.backSide)
        driver.until { page.binding.includeSucc.root.isShown }
    }

    /** The nationality chosen shows in its field and is checked when the dialog opens again; the document chosen goes on to the scan. */
    @Test
    fun theNationalityChosenShowsAndTheDocumentChosenGoesOnToTheScan() {
        val (home, _) = openIdentityStep()
        val country = home.binding.includeSelectCountry
        fun dialog(): KycDialogSelectCountry {
            tap(country.root)
            driver.settle()
            return home.supportFragmentManager.findFragmentByTag("KycDialogSelectCountry") as KycDialogSelectCountry
        }
        tap(dialog().binding.rlForeign)
        driver.settle()
        assertEquals("Other country", country.tvCountry.text.toString())
        assertTrue(home.binding.includeDocumentItemResidence.root.isShown && !home.binding.includeDocumentItemDriver.root.isShown)
        val again = dialog()
        AppDriver.check(home)
        assertEquals(View.VISIBLE, again.binding.ivForeignCheck.visibility)
        assertEquals(View.GONE, again.binding.ivTurkeyCheck.visibility)
        tap(again.binding.rlTurkey)
        driver.settle()
        assertEquals("Türkiye", country.tvCountry.text.toString())
        tap(home.binding.includeDocumentItemDriver.root)
        driver.until { home.binding.includeDocumentItemDriver.root.isSelected }
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        MlKitContext.initializeIfNeeded(home.application, listOf(CommonComponentRegistrar(), VisionCommonRegistrar()))
        tap(home.binding.btnNext)
        tap((driver.settle() as IDCardExampleActivity).binding.btnNext)
        val ocr = driver.settle() as IDOcrActivity
        assertEquals(DocumentType.OCR_DRIVER_LICENCE_UPLOAD, ocr.cardOcrFragment!!.getCredentials().docType)
    }

    /** Opens the card scan from the identity step and scans both sides of a card that shows the number onCard. */
    private fun scanCard(onRecord: String, onCard: String): com.cloud.kyc.fragment.CardOcrFragment {
        val (home, session) = openIdentityStep()
        server.get(KycEndpoints::class.java).idNumber(session, onRecord)
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        // ML Kit's start, which its provider runs once a process on a device (here its context outlives each test's app)
        MlKitContext.initializeIfNeeded(home.application, listOf(CommonComponentRegistrar(), VisionCommonRegistrar()))
        tap(home.binding.btnNext)
        tap((driver.settle() as IDCardExampleActivity).binding.btnNext)
        val ocr = driver.settle() as IDOcrActivity
        val card = card(onCard)
        scan(ocr, card, Process.frontSide)
        scan(ocr, card, Process.backSide)
        return ocr.cardOcrFragment!!
    }

    /** A card (white, its ID number in a QR code) before a dark background, as the camera's JPEG picture. */
    private fun card(idNumber: String): ByteArray {
        val scene = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)
        scene.eraseColor(Color.rgb(32, 32, 32))
        for (x in 60 until 420) for (y in 126 until 354) scene.setPixel(x, y, Color.WHITE)
        val code = QRCodeWriter().encode(idNumber, BarcodeFormat.QR_CODE, 180, 180)
        for (x in 0 until 180) for (y in 0 until 180) if (code[x, y]) scene.setPixel(150 + x, 150 + y, Color.BLACK)
        return ByteArrayOutputStream().also { scene.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
    }

    /** Shows the card to the scan's camera until the side is taken, then uses the picture. */
    private fun scan(ocr: IDOcrActivity, card: ByteArray, side: Process) {
        val scan = ocr.cardOcrFragment!!.childFragmentManager.fragments.single() as CardFragment
        val camera = scan.requireView().findViewById<CameraView>(io.talviren.android.ocr.R.id.camera)
        val before = ocr.supportFragmentManager.fragments.toSet()
        fun taken() = ocr.supportFragmentManager.fragments.filterIsInstance<CardImageFragment>().lastOrNull { it.process == side && it !in before }
        driver.until { DeviceCamera.show(camera, card, 480, 480); taken() != null }
        tap(taken()!!.useButton)
        driver.settle()
    }

    @Test
    fun theSelfiesCommitPassesTheIdStepAndOpensTheResultPage() {
        val (home, session) = openIdentityStep()
        val kyc = server.get(KycEndpoints::class.java)
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        home.startActivity(Intent(home, FaceAuthExampleActivity::class.java))
        val guide = driver.settle() as FaceAuthExampleActivity
        tap(guide.binding.btnNext)
        val selfie = driver.settle()
        assertTrue("selfie page, got $selfie", selfie is FaceAuthActivity)
        val face = (selfie as FaceAuthActivity).faceAuthFragment!!
        fun camera() = face.childFragmentManager.fragments.single() as FaceCameraFragment
        // the card not yet matched: the commit fails, and the failure panel alone shows the server's reason over its retake
        val first = camera()
        tap(first.takeSelfieButton)
        driver.until { face.binding.includeFailed.root.isShown }
        with(face.binding.includeFailed) {
            assertEquals("The document is not verified.", tvReason.text.toString())
            driver.until { AppDriver.apart(tvResult, tvReason, btnNext) }
        }
        AppDriver.check(selfie)
        assertTrue(!face.binding.includeProcess.root.isShown && !face.binding.includeTimeout.root.isShown)
        // the retake opens the camera again, whose selfie of a matched card passes
        kyc.ocrMatched(session)
        driver.settle(Duration.ofSeconds(1)) // the button's click throttle counts real time
        tap(face.binding.includeFailed.btnNext)
        driver.until { face.childFragmentManager.fragments.singleOrNull().let { it is FaceCameraFragment && it !== first && it.isResumed } }
        tap(camera().takeSelfieButton)
        val result = driver.settle(Duration.ofSeconds(3))
        assertTrue("result page, got $result", result is IHSSuccResultActivity)
        assertTrue(kyc.passed(session, KycEndpoints.Step.ID))
        // the ID passed: the page offers the address step, its panel alone, its texts over its button
        val page = (result as IHSSuccResultActivity).binding
        assertTrue(page.includeSucc.root.isShown && listOf(page.includeSucc2.root, page.includeSucc3.root, page.includeSucc4.root).none { it.isShown })
        with(page.includeSucc) { driver.until { AppDriver.apart(tvCongratulations, tvTips, btnAddress) } }
        AppDriver.check(result)
    }

    /** A selfie check that the server answers after the app's read timeout ends in the timeout panel, whose Try again opens the camera. */
    @Test
    fun aSelfieCheckAnsweredTooLateEndsInTheTimeoutPanel() {
        val (home, session) = openIdentityStep()
        val kyc = server.get(KycEndpoints::class.java)
        kyc.ocrMatched(session)
        kyc.commitDelayMillis = 16_000 // past the app's read timeout of 15 s
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        home.startActivity(Intent(home, FaceAuthExampleActivity::class.java))
        tap((driver.settle() as FaceAuthExampleActivity).binding.btnNext)
        val face = (driver.settle() as FaceAuthActivity).faceAuthFragment!!
        val first = face.childFragmentManager.fragments.single() as FaceCameraFragment
        tap(first.takeSelfieButton)
        driver.until { face.binding.includeTimeout.root.isShown }
        with(face.binding.includeTimeout) {
            assertTrue(listOf(tvResult, tvReason, tvRetry, tvContactus).all { it.text.isNotBlank() })
            driver.until { AppDriver.apart(tvResult, tvReason, tvRetry, tvContactus, btnNext) }
        }
        AppDriver.check(face.requireActivity())
        assertTrue(face.canGoBack())
        kyc.commitDelayMillis = 0
        driver.settle(Duration.ofSeconds(1)) // the button's click throttle counts real time
        tap(face.binding.includeTimeout.btnNext)
        driver.until { face.childFragmentManager.fragments.singleOrNull().let { it is FaceCameraFragment && it !== first && it.isResumed } }
    }

    /**
     * From the launcher, a guest logs in through the home tab's log-in button: the home tab then shows the KYC card
     * (hidden while the guest's home was first measured), whose button opens the identity step, and its top bar the
     * logo, which opens the account menu.
     */
    @Test
    fun afterALogInFromTheHomeTabItsKycCardAndLogoShow() {
        server.reset()
        val account = server.get(AuthEndpoints::class.java).addAccount("ihs.login@example.com", SecurityUtils.sha256("Secret123"), "90", "5320000004")
        val main = driver.launch() as androidx.fragment.app.FragmentActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single().binding
        assertEquals("Log in", home.includeNoneLogin.btnLogin.text.toString())
        driver.tap(home.includeNoneLogin.btnLogin)
        AppLogIn.signIn(driver, account, login = driver.settle() as LoginActivity)
        driver.until { driver.top() === main && homeCard(main)?.text?.toString() == "Verify identity" }
        tap(homeCard(main)!!)
        driver.until { driver.top() is KycHomeIHSActivity }
        driver.top().finish()
        driver.until { driver.top() === main }
        assertTrue(AppDriver.onScreen(home.rllyLogo))
        home.rllyLogo.performClick()
        driver.until { driver.top() is MainDrawerActivity }
    }

    @Test
    fun theResultPageLeadsOnToTheAccountsNextStep() {
        val (main, session) = signIn()
        val kyc = server.get(KycEndpoints::class.java)
        fun next(passed: KycEndpoints.Step): android.app.Activity {
            kyc.pass(session, passed)
            KycService.getInstance().newUserKycFeatures = null
            com.cloud.lib.common.router.Router.path("/kycstep1/ihs/result").navigation(main)
            val page = (driver.settle() as IHSSuccResultActivity).binding
            AppDriver.check(driver.top())
            tap(listOf(page.includeSucc.btnAddress, page.includeSucc2.addFundButton, page.includeSucc3.walletGroup).single { it.isShown })
            return driver.settle()
        }
        // back on the home tab, its KYC card names the account's next step
        fun backHome(card: String) {
            while (driver.top() !== main) { driver.top().finish(); driver.settle() }
            driver.until { homeCard(main)?.text?.toString() == card }
        }
        val occupation = next(KycEndpoints.Step.ID)
        assertTrue("occupation, got $occupation", occupation is binance.app.kyc.module.activity.Kyc3occupationActivity)
        backHome("Verify address")
        val deposit = next(KycEndpoints.Step.ADDRESS)
        assertTrue("fiat deposit, got $deposit", deposit is com.binance.cloud.fiat.tr.v2.deposit.view.FiatDepositActivity)
        backHome("Add funds")
        val home = next(KycEndpoints.Step.BANK)
        assertTrue("home, got $home", home is binance.app.main.module.MainActivity)
    }

    private fun signIn(): Pair<androidx.fragment.app.FragmentActivity, String> {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ihs@example.com", "hash", "90", "5320000003")
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        val main = driver.launch() as androidx.fragment.app.FragmentActivity
        return main to session["sessionToken"] as String
    }

    /** A finger on the view, once it lies on the screen. */
    private fun tap(view: View) {
        driver.until { AppDriver.onScreen(view) }
        driver.tap(view)
    }

    /** The button of the home tab's KYC card that shows (with a size), if one does. */
    private fun homeCard(main: androidx.fragment.app.FragmentActivity): android.widget.TextView? {
        val steps = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single().binding.includeKycSteps
        return listOf(steps.includeKycStep1.btnVerifyIdentity, steps.includeKycStep2.btnVerifyIdentity, steps.includeKycStep3.btnVerifyIdentity)
            .singleOrNull { it.isShown && it.height > 0 }
    }

    private fun openIdentityStep(): Pair<KycHomeIHSActivity, String> {
        val (main, session) = signIn()
        // the home tab's KYC card of an account that has passed no step
        driver.until { homeCard(main)?.text?.toString() == "Verify identity" }
        tap(homeCard(main)!!)
        driver.until { driver.top() is KycHomeIHSActivity }
        val home = driver.top()
        assertTrue("identity step, got $home", home is KycHomeIHSActivity)
        home as KycHomeIHSActivity
        val end = System.currentTimeMillis() + 10000
        while (home.viewModel.kycConfigLoaded.value != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return home to session
    }
}
