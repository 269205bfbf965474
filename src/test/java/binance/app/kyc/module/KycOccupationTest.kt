package binance.app.kyc.module

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.kyc.module.activity.Kyc3AddressActivity
import binance.app.kyc.module.activity.Kyc3StatusActivity
import binance.app.kyc.module.activity.Kyc3occupationActivity
import binance.app.kyc.module.activity.KycHomeActivityV2
import binance.app.kyc.module.view.RiskScoreQuestionView
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer

/**
 * The address step of the KYC home opens the occupation page ("/kyc3/occupation"): it asks the
 * stand-in's risk-score questions; once each is answered, next opens the address proof
 * ("/kyc3/proof/address") with the answers, whose submission the stand-in records with the address;
 * the result page ("/kyc3/status") then offers the next step.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class KycOccupationTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theOccupationPageAsksTheQuestionsAndTheAddressProofRecordsTheAnswers() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("occupation@example.com", "hash", "90", "5320000004")
        val signIn = auth.signIn(account)
        val session = signIn["sessionToken"] as String
        UserManager.getInstance().setToken(signIn["token"] as String)
        UserManager.getInstance().setSessionToken(session)
        UserManager.getInstance().updateUser(mapOf("uid" to account.uid, "email" to account.email))
        val kyc = server.get(KycEndpoints::class.java)
        kyc.pass(session, KycEndpoints.Step.ID)

        // the KYC home, on the address step: its verify button opens the occupation page
        driver.open("cloudtr://open?scope=kycMain")
        driver.until { driver.top() is KycHomeActivityV2 }
        val home = driver.top()!!
        driver.until { home.findViewById<View>(R.id.V0).isShown }
        home.findViewById<View>(R.id.V0).performClick()
        driver.until { driver.top() is Kyc3occupationActivity }
        val page = driver.top() as Kyc3occupationActivity
        val binding = page.getBinding()!!
        driver.until { binding.questionsContainer.childCount == 3 }
        val questions = binding.questionsContainer.children.map { it as RiskScoreQuestionView }.toList()
        driver.settle()
        // the answer fields lie under the masks that take their taps
        AppDriver.check(page, *questions.map { it.findViewById<View>(R.id.answer) }.toTypedArray())
        assertEquals(label("What is your occupation?", "Mesleğiniz nedir?"), questions[0].findViewById<TextView>(R.id.question_title).text.toString())
        assertTrue(binding.xlVerify.isInactive())

        driver.answer(page, questions[0], label("Self-employed", "Serbest meslek"))
        driver.answer(page, questions[1], label("Savings", "Birikim"))
        assertTrue(binding.xlVerify.isInactive()) // one question is still open
        driver.answer(page, questions[2], label("10,000 to 100,000 TRY", "10.000 - 100.000 TRY"))
        assertFalse(binding.xlVerify.isInactive())

        binding.xlVerify.performClick()
        driver.until { driver.top() is Kyc3AddressActivity }
        val proof = driver.top() as Kyc3AddressActivity
        assertEquals(listOf(102, 203, 302), proof.intent.getIntegerArrayListExtra("answerIds"))

        val address = proof.getBinding()!!
        driver.settle()
        AppDriver.check(proof)
        address.etAddress.setText("ABCD1234EFGH5678")
        assertFalse(address.tvSubmit.isInactive())
        address.tvSubmit.performClick()
        driver.until { kyc.passed(session, KycEndpoints.Step.ADDRESS) }
        assertEquals(mapOf(1 to 102, 2 to 203, 3 to 302), kyc.answers(session))
        assertEquals("ABCD1234EFGH5678", kyc.addressBarcode(session))

        // the result page: the address passed, adding funds is the next step
        driver.until { driver.top() is Kyc3StatusActivity }
        val status = driver.top() as Kyc3StatusActivity
        val result = status.getBinding()!!
        driver.until { result.tvStatus.text.toString() == status.getString(R.string.kyc3_status_video_passed) }
        assertTrue(result.nextStepContainer.isShown)
        AppDriver.check(status)
        assertEquals(status.getString(R.string.kyc3_add_fund_button), result.addFundButton.text.toString())
    }
}
