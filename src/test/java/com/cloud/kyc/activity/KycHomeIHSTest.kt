package com.cloud.kyc.activity

import android.Manifest
import android.content.Intent
import android.os.Looper
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.kyc.R
import com.cloud.kyc.guide.dialog.KycVerifyIdentityGuideStepDialogFragment
import com.cloud.kyc.repo.KycIHSRepo
import com.cloud.kyc.repo.KycVendor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.kyc.KycService
import io.talviren.android.face.activities.FaceCameraFragment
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
import com.cloud.lib.common.prewarm.CloudPreRequest
import java.time.Duration

/** The identity guide's "verify" button opens the identity step ("/kycstep1/home") with the vendor the stand-in gives; its next opens the ID capture guide; the selfie's commit passes the ID step. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class KycHomeIHSTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        KycIHSRepo.IHS_TXID = ""
        CloudPreRequest.requestMap.clear() // the route's prewarm keeps the vendor configuration for a minute
        KycService.getInstance().newUserKycFeatures = null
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
        home.binding.btnNext.performClick()
        val guide = driver.settle()
        assertTrue("ID capture guide, got $guide", guide is IDCardExampleActivity)
    }

    @Test
    fun theSelfiesCommitPassesTheIdStepAndOpensTheResultPage() {
        val (home, session) = openIdentityStep()
        val kyc = server.get(KycEndpoints::class.java)
        kyc.ocrMatched(session)
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        home.startActivity(Intent(home, FaceAuthExampleActivity::class.java))
        val guide = driver.settle() as FaceAuthExampleActivity
        guide.binding.btnNext.performClick()
        val selfie = driver.settle()
        assertTrue("selfie page, got $selfie", selfie is FaceAuthActivity)
        val camera = (selfie as FaceAuthActivity).faceAuthFragment!!.childFragmentManager.fragments.single() as FaceCameraFragment
        camera.takeSelfieButton.performClick()
        val result = driver.settle(Duration.ofSeconds(3))
        assertTrue("result page, got $result", result is IHSSuccResultActivity)
        assertTrue(kyc.passed(session, KycEndpoints.Step.ID))
        // the ID passed: the page offers the address step
        assertTrue((result as IHSSuccResultActivity).binding.includeSucc.root.isShown)
    }

    private fun openIdentityStep(): Pair<KycHomeIHSActivity, String> {
        server.reset()
        val main = driver.launch() as androidx.fragment.app.FragmentActivity
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("ihs@example.com", "hash", "90", "5320000003")
        val session = auth.signIn(account)
        UserManager.getInstance().setToken(session["token"] as String)
        UserManager.getInstance().setSessionToken(session["sessionToken"] as String)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))

        val guide = KycVerifyIdentityGuideStepDialogFragment.create()
        guide.showDialog(main.supportFragmentManager, "guide")
        driver.settle()
        guide.requireView().findViewById<android.view.View>(R.id.btn_verify)!!.performClick()
        val home = driver.settle()
        assertTrue("identity step, got $home", home is KycHomeIHSActivity)
        home as KycHomeIHSActivity
        val end = System.currentTimeMillis() + 10000
        while (home.viewModel.kycConfigLoaded.value != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return home to session["sessionToken"] as String
    }
}
