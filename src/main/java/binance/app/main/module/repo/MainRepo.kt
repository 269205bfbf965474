/*
 * Wraps the main module's backend calls as suspend functions on a stateless singleton. Each call
 * goes through CloudHttp.getInstance() with a relative path constant and a Gson TypeToken for
 * InfoResponse<T>, so the reply parses into the matching entity. Reads use get, mostly with an
 * empty parameter map. Posts use postJson, two of them with a map body. No state is kept, so the
 * calls can run in any order.
 */
package binance.app.main.module.repo

import binance.app.constants.data.KycStatusInfo
import binance.app.main.module.entity.KycCountryStatus
import binance.app.main.module.entity.KycNviStatus
import binance.app.main.module.entity.ProtocolEntity
import binance.app.main.module.entity.ReferralGrayResult
import binance.app.main.module.entity.RiskConsentCommit
import binance.app.main.module.entity.RiskConsentItem

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.favorite.dto.FavoritePairListDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

object MainRepo {

    /**
     * Paths have no leading slash and are passed to CloudHttp unchanged.
     */
    private const val URL_LOGOUT = "v1/user/logout"

    private const val GET_USER_PROTOCOL = "v1/user/protocol/status"
    private const val GET_USER_KYC_COUNTRY = "v1/kyc/country-status"
    private const val KYC_STATUS_INFO = "v1/kyc"
    private const val URL_RISK_CONSENT = "v1/consents"
    private const val URL_RISK_CONSENT_COMMIT = "v1/consent"
    private const val KYC_NVI_CHECK = "v1/user/nvi-verify"
    private const val URL_POP_ONCE = "v1/user/get-user-commercial"
    private const val URL_POP_ONCE_RECORD = "v1/user/commercial-message-push-permission/update-record"
    private const val URL_REFERRAL_GRAY = "v1/user/invite/info"
    private const val URL_FAVORITE_LIST = "v1/favorites"

    /**
     * Sends no parameters and types the response payload as Any.
     */
    suspend fun logout() =
        CloudHttp.getInstance().postJson<Any>(URL_LOGOUT, type = object : TypeToken<InfoResponse<Any>>() {}.type)

    /**
     * The anonymous TypeToken subclass keeps the generic InfoResponse<ProtocolEntity> type at
     * runtime, which erasure would otherwise drop.
     */
    suspend fun getProtocol() =
        CloudHttp.getInstance().get<ProtocolEntity>(
            GET_USER_PROTOCOL,
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<ProtocolEntity>>() {}.type
        )

    suspend fun checkKycCountryStatus() =
        CloudHttp.getInstance().get<KycCountryStatus>(
            GET_USER_KYC_COUNTRY,
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<KycCountryStatus>>() {}.type
        )

    suspend fun getKycInfo() =
        CloudHttp.getInstance().get<KycStatusInfo>(
            KYC_STATUS_INFO,
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<KycStatusInfo>>() {}.type
        )

    /**
     * The payload is a JSON array, and each element maps to a RiskConsentItem with only its type
     * read.
     */
    suspend fun getConsentConfig() =
        CloudHttp.getInstance().get<List<RiskConsentItem>>(
            URL_RISK_CONSENT,
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<List<RiskConsentItem>>>() {}.type
        )

    /**
     * Flattens the entity into a map keyed by its property names, e.g. type 1, confirmed,
     * unchecked sends {type=1, isConfirmed=true, isChecked=false}.
     */
    suspend fun commitConsent(param: RiskConsentCommit) =
        CloudHttp.getInstance().postJson<Any>(
            URL_RISK_CONSENT_COMMIT,
            params = mapOf(
                "type" to param.type,
                "isConfirmed" to param.isConfirmed,
                "isChecked" to param.isChecked,
            ),
            type = object : TypeToken<InfoResponse<Any>>() {}.type
        )

    suspend fun checkKycNvi() =
        CloudHttp.getInstance().get<KycNviStatus>(
            KYC_NVI_CHECK,
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<KycNviStatus>>() {}.type
        )

    /**
     * The payload is a bare boolean rather than an object.
     */
    suspend fun getOncePop() =
        CloudHttp.getInstance().get<Boolean>(
            URL_POP_ONCE,
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<Boolean>>() {}.type
        )

    /**
     * Sends the three flags under different key names, e.g. recordOncePop(true, false, true) posts
     * checked=true, cancelled=false, confirmed=true.
     */
    suspend fun recordOncePop(enable: Boolean, cancel: Boolean, confirm: Boolean): ResponseHolder<out Any> {
        // hashMapOf infers HashMap<String, Boolean> from the first pair, so the later puts must
        // also be Booleans.
        val map = hashMapOf("checked" to enable)
        map["cancelled"] = cancel
        map["confirmed"] = confirm
        return CloudHttp.getInstance().postJson<Any>(
            URL_POP_ONCE_RECORD,
            params = map,
            type = object : TypeToken<InfoResponse<Any>>() {}.type
        )
    }

    suspend fun getReferralStatus() =
        CloudHttp.getInstance().get<ReferralGrayResult>(
            URL_REFERRAL_GRAY,
            params = emptyMap(),
            type = object : TypeToken<InfoResponse<ReferralGrayResult>>() {}.type
        )

    /**
     * Unlike the other gets, passes no params argument and so relies on the get default.
     */
    suspend fun getFavoriteList() =
        CloudHttp.getInstance().get<FavoritePairListDto>(
            URL_FAVORITE_LIST,
            type = object : TypeToken<InfoResponse<FavoritePairListDto>>() {}.type
        )
}
