package binance.app.kyc.module

import android.widget.TextView
import androidx.core.view.children
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.kyc.module.activity.KycRiskScoreActivity
import binance.app.kyc.module.view.RiskScoreQuestionView
import binance.app.main.module.MainActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.uikit.dialog.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer

/**
 * An account whose address passed but whose risk score is asked again gets the home tab's risk-score
 * dialog; its confirm opens the risk-score page ("/kyc/riskScore"), which asks the stand-in's questions
 * and sends the answers, which the stand-in records; the page then closes.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class KycRiskScoreTest {

    /**
     * The server is shared with other tests, so the test resets it before adding its account.
     */
    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theHomesRiskScoreDialogOpensThePageWhoseAnswersTheStandInRecords() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("riskscore@example.com", "hash", "90", "5320000005")
        val signIn = auth.signIn(account)
        val session = signIn["sessionToken"] as String
        UserManager.getInstance().setToken(signIn["token"] as String)
        UserManager.getInstance().setSessionToken(session)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        val kyc = server.get(KycEndpoints::class.java)
        // Passing the ID and address steps and then calling askRiskScore gives the account state
        // in which the home shows the risk-score dialog.
        kyc.pass(session, KycEndpoints.Step.ID)
        kyc.pass(session, KycEndpoints.Step.ADDRESS)
        kyc.askRiskScore(session)

        driver.launch() as MainActivity
        // The dialog shows only after the home has loaded the account's KYC state, so the test
        // waits for it before tapping confirm.
        driver.until { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { driver.top() is KycRiskScoreActivity }
        val page = driver.top() as KycRiskScoreActivity
        val binding = page.binding
        driver.until { binding.questionsContainer.childCount == 3 }
        val questions = binding.questionsContainer.children.map { it as RiskScoreQuestionView }.toList()
        // One more settle lets the question views finish their layout before they are checked.
        driver.settle()
        // the answer fields lie under the masks that take their taps
        AppDriver.check(page, *questions.map { it.findViewById<android.view.View>(R.id.answer) }.toTypedArray())
        // Submit stays inactive until every question has an answer.
        assertTrue(binding.submitButton.isInactive())

        // Each answer is picked by the option text the page shows.
        driver.answer(page, questions[0], label("Self-employed", "Serbest meslek"))
        driver.answer(page, questions[1], label("Savings", "Birikim"))
        driver.answer(page, questions[2], label("10,000 to 100,000 TRY", "10.000 - 100.000 TRY"))
        assertFalse(binding.submitButton.isInactive())

        binding.submitButton.performClick()
        driver.until { kyc.answers(session).size == 3 }
        // The answers are recorded as question id to answer id: 1 to 102, 2 to 203, 3 to 302.
        assertEquals(mapOf(1 to 102, 2 to 203, 3 to 302), kyc.answers(session))
        // After a successful submit the page closes itself.
        driver.until { page.isFinishing || page.isDestroyed }
        // KycService's new-user features then report riskScoreVerified as 1.
        assertEquals(1, KycService.getInstance().newUserKycFeatures?.riskScoreVerified)
    }
}
