package binance.app.kyc.module

import binance.app.constants.data.KycIdInfo
import binance.app.constants.data.KycInfo
import binance.app.kyc.module.entity.AddressProofSubmitResult
import binance.app.kyc.module.entity.RiskScoreQuestions
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

/**
 * The KYC module's server calls that its address-verification pages make: the risk-score questions
 * that the occupation page ("/kyc3/occupation") asks, and the address proof ("/kyc3/proof/address") sent with
 * their answers; and the answers that the risk-score page ("/kyc/riskScore") sends on their own. The older KYC home
 * (KycHomeActivity, KycHomeViewModelV2) reads each level's state: level 1's information (v1/kyc1) and level 2's ID
 * (v1/kyc2/id) as the older home's callbacks read them, level 3's, the levels' features, the ID vendor's authorization,
 * and the ID page's redirect (v1/kyc2/id/base, as its older callback posts).
 */
object KycRepo {
    private const val URL_RISK_SCORE_QUESTIONS = "v1/kyc3/risk-score/questions"
    private const val URL_ADDRESS_PROOF = "v1/kyc3/address/proof"
    private const val URL_RISK_SCORE_ANSWERS = "v1/kyc3/risk-score/answers"
    private const val URL_KYC_LEVEL1 = "v1/kyc1"
    private const val URL_KYC_LEVEL2 = "v1/kyc2/id"
    private const val URL_KYC_LEVEL3 = "v1/kyc3"
    private const val URL_KYC_LEVEL_FEATURES = "v1/kyc/level-features"
    private const val URL_AMANI_INFO = "v1/kyc2/amani/auth-info"
    private const val URL_KYC2_ID_BASE = "v1/kyc2/id/base"

    // 各级别的功能与限额（键为级别 "1"、"2"）
    suspend fun getKycFeatures(): ResponseHolder<Map<String, Any>> =
        CloudHttp.getInstance().get(URL_KYC_LEVEL_FEATURES, type = object : TypeToken<InfoResponse<Map<String, Any>>>() {}.type)

    suspend fun getKycLevel1(): ResponseHolder<KycInfo> =
        CloudHttp.getInstance().get(URL_KYC_LEVEL1, type = object : TypeToken<InfoResponse<KycInfo>>() {}.type)

    suspend fun getKycLevel2(): ResponseHolder<KycIdInfo> =
        CloudHttp.getInstance().get(URL_KYC_LEVEL2, type = object : TypeToken<InfoResponse<KycIdInfo>>() {}.type)

    // 三级认证是否通过（"pass"）
    suspend fun getKycLevel3(): ResponseHolder<Map<String, Any>> =
        CloudHttp.getInstance().get(URL_KYC_LEVEL3, type = object : TypeToken<InfoResponse<Map<String, Any>>>() {}.type)

    // 身份认证服务商授权（"appSdkSwitch"、"userAuthorization"）
    suspend fun getAmaniInfo(): ResponseHolder<Map<String, Any>> =
        CloudHttp.getInstance().get(URL_AMANI_INFO, type = object : TypeToken<InfoResponse<Map<String, Any>>>() {}.type)

    // 身份认证页面地址（"redirectUrl"）
    suspend fun getKyc2JumioPath(): ResponseHolder<Map<String, Any>> =
        CloudHttp.getInstance().postJson(url = URL_KYC2_ID_BASE, params = emptyMap<String, Any>(),
            type = object : TypeToken<InfoResponse<Map<String, Any>>>() {}.type)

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
