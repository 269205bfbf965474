package com.cloud.kyc.guide

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.kyc.module.activity.Kyc3occupationActivity
import binance.app.main.module.MainActivity
import binance.app.main.module.view.MainDrawerActivity
import com.binance.mine.activity.LimitFeeActivity
import com.binance.mine.databinding.MineActivityLimitFeeBinding
import com.cloud.convert.crypto.view.CryptoConvertActivity
import com.cloud.convert.crypto.view.CryptoConvertFragment
import com.cloud.kyc.R
import com.cloud.kyc.guide.dialog.KycVerifyIdentityGuideStepDialogFragment
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.ConvertEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer

/**
 * Callers of the KYC guides beside the gate. The convert page (the app's link, scope convert) of an account that has
 * passed no KYC step: its button names the identity step (the KYC service's button text), and a tap puts up the
 * identity guide (its completion check) instead of asking a quote. The fees page of a new-flow account without a
 * verified bank shows the KYC guide, whose button opens the page of the account's step (KycGuideDetector's step action).
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class KycGuideCallersTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, that the guide's sheet fits
    fun anUnverifiedAccountsConvertButtonNamesTheIdentityStepAndOpensItsGuide() {
        server.reset()
        StandInApp.signedIn("convert-kyc@example.com", "5320000016")
        driver.open("cloudtr://open?scope=convert")
        driver.until { driver.top() is CryptoConvertActivity }
        val page = (driver.top() as CryptoConvertActivity).supportFragmentManager.fragments.filterIsInstance<CryptoConvertFragment>().single()
        val verify = page.getString(R.string.kyc_verify_identity)
        driver.until { page.binding.btnConfirm.text.toString() == verify }
        AppDriver.check(driver.top())

        page.binding.btnConfirm.performClick()
        driver.until { page.childFragmentManager.findFragmentByTag("KycVerifyIDCardGuideStepDialogFragment") is KycVerifyIdentityGuideStepDialogFragment }
        driver.settle()
        AppDriver.check(driver.top())
        assertTrue(synchronized(server) { server.get(ConvertEndpoints::class.java).quotes.isEmpty() })
    }

    @Test
    fun theFeesPagesGuideSendsAnAccountOnTheAddressStepToTheOccupationPage() {
        server.reset()
        val session = StandInApp.signedIn("fees-kyc@example.com", "5320000017").session
        server.get(KycEndpoints::class.java).run { setFlowVersion(session, 2); pass(session, KycEndpoints.Step.ID) }
        val main = driver.launch() as MainActivity
        Router.path("/app/drawer").navigation(main)
        driver.until { driver.top() is MainDrawerActivity }
        (driver.top() as MainDrawerActivity).binding.limitFee.performClick()
        driver.until { driver.top() is LimitFeeActivity }
        val fees = (driver.top() as LimitFeeActivity).getBinding() as MineActivityLimitFeeBinding
        driver.until { fees.kycGuideGroup.visibility == View.VISIBLE }

        fees.verifyButton.performClick()
        driver.until { driver.top() is Kyc3occupationActivity }
    }
}
