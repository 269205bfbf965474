package binance.app.kyc.module

import binance.app.kyc.module.entity.AddressProofSubmitResult
import binance.app.kyc.module.entity.RiskScoreQuestions
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

/**
 * The KYC module's server calls that its address-verification pages make: the risk-score questions
 * that the occupation page ("/kyc3/occupation") asks, and the address proof ("/kyc3/proof/address") sent with
 * their answers; and the answers that the risk-score page ("/kyc/riskScore") sends on their own.
 */
object KycRepo {
    private const val URL_RISK_SCORE_QUESTIONS = "v1/kyc3/risk-score/questions"
    private const val URL_ADDRESS_PROOF = "v1/kyc3/address/proof"
    private const val URL_RISK_SCORE_ANSWERS = "v1/kyc3/risk-score/answers"

    // 风险评分问题
    suspend fun getRiskScoreQuestions(): ResponseHolder<RiskScoreQuestions> {
        return CloudHttp.getInstance().get(
            URL_RISK_SCORE_QUESTIONS,
            type = object : TypeToken<InfoResponse<RiskScoreQuestions>>() {}.type
        )
    }

    // 地址证明（条形码）与风险评分答案
    suspend fun submitAddressProof(barcode: String, answerIds: List<Int>): ResponseHolder<AddressProofSubmitResult> {
        return CloudHttp.getInstance().postJson(
            url = URL_ADDRESS_PROOF,
            params = mapOf("barcode" to barcode, "answerIds" to answerIds),
            type = object : TypeToken<InfoResponse<AddressProofSubmitResult>>() {}.type
        )
    }

    // 风险评分答案
    suspend fun submitRiskScoreQuestions(answerIds: List<Int>): ResponseHolder<Any> {
        return CloudHttp.getInstance().postJson(
            url = URL_RISK_SCORE_ANSWERS,
            params = mapOf("answerIds" to answerIds),
            type = object : TypeToken<InfoResponse<Any>>() {}.type
        )
    }
}
