/*
 * Wraps each Mine-section endpoint in a suspend call on the shared CloudHttp instance: reads use
 * get, and writes use postJson with a map body. Every call passes a TypeToken subclass whose
 * generic InfoResponse<T> type tells the client how to parse the reply. The relative paths are
 * kept as private fields, one per endpoint.
 */
package com.binance.mine

import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto
import com.binance.mine.dto.FiatRuleListDto
import com.binance.mine.dto.FiatSetDto
import com.binance.mine.dto.MsgManagementDto
import com.binance.mine.dto.UserKycFeatureDto
import com.binance.mine.dto.UserVipDto
import com.binance.mine.dto.VipRuleListDto
import com.cloud.account.tr.dto.VoucherListDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class MineRepo {

    private val URL_FIAT_SET = "/v1/commission/fiat/set"
    private val URL_FIAT_RULE = "/v1/commission/fiat/rule"
    private val URL_USER_VIP = "/v1/user/vip"
    private val URL_VIP_RULE = "/v1/common/vip-rules"
    private val URL_KYC_FEATURES = "v1/user/kyc-features"
    private val URL_SPECIFIC_ASSET_PAY_FEE = "v1/user/specific-asset-pay-fee"
    private val URL_FIAT_DEPOSIT_LIMIT = "v1/fiat/deposits/limit-info"
    private val URL_FIAT_WITHDRAW_LIMIT = "v1/fiat/withdraws/limit-info"
    private val URL_CRYPTO_WITHDRAW_LIMIT = "v1/withdraws/limit-info"
    private val URL_MESSAGE_MANAGEMENT_DETAIL =
        "v1/user/commercial-message-push-permission/detail"
    private val URL_MESSAGE_MANAGEMENT_OPERATE =
        "v1/user/commercial-message-push-permission/record"

    private val URL_VOUCHER_LIST = "v1/camp/unreceive-prize-list" // 各类奖励列表
    private val URL_VOUCHER_HISTORY_LIST = "v1/camp/prize-list"
    /**
     * Target of claimVoucher, which posts the voucher code as a JSON field.
     */
    private val URL_VOUCHER_CLAIM = "v1/camp/voucher"

    /**
     * Each empty TypeToken subclass fixes its full generic type at compile time, so .type still
     * yields InfoResponse<Dto> at runtime despite erasure; every call builds a fresh instance.
     */
    class OperateMessagePermissionType : TypeToken<InfoResponse<Any>>()
    class SpecificAssetPayFeeType : TypeToken<InfoResponse<Any>>()
    class FiatSetType : TypeToken<InfoResponse<FiatSetDto>>()
    class FiatRuleType : TypeToken<InfoResponse<FiatRuleListDto>>()
    class UserVipType : TypeToken<InfoResponse<UserVipDto>>()
    class VipRuleType : TypeToken<InfoResponse<VipRuleListDto>>()
    class UserKycFeatureType : TypeToken<InfoResponse<UserKycFeatureDto>>()
    class FiatWithdrawLimitType : TypeToken<InfoResponse<FiatWithdrawLimitDto>>()
    class FiatDepositLimitType : TypeToken<InfoResponse<FiatDepositLimitDto>>()
    class MessageManagementDetailType : TypeToken<InfoResponse<MsgManagementDto>>()
    class VoucherListType : TypeToken<InfoResponse<VoucherListDto>>()
    /**
     * Same parsed shape as VoucherListType, since the pending and history lists both parse into
     * VoucherListDto.
     */
    class VoucherHistoryListType : TypeToken<InfoResponse<VoucherListDto>>()
    class ClaimVoucherType : TypeToken<InfoResponse<Any>>()

    /**
     * The two flags become fixed string codes in the body: isEmail picks the type value and status
     * picks the status value, e.g. (true, false) sends type EPOSTA and status RET.
     */
    suspend fun operateMessagePermission(isEmail: Boolean, status: Boolean) =
        CloudHttp.getInstance().postJson<Any>(
            url = URL_MESSAGE_MANAGEMENT_OPERATE,
            params = mapOf("type" to if (isEmail) "EPOSTA" else "MESAJ", "status" to if (status) "ONAY" else "RET"),
            type = OperateMessagePermissionType().type
        )

    /**
     * status is sent unchanged as a number, with no range check here.
     */
    suspend fun useSpecificAssetPayFee(status: Int) =
        CloudHttp.getInstance().postJson<Any>(
            url = URL_SPECIFIC_ASSET_PAY_FEE,
            params = mapOf("status" to status),
            type = SpecificAssetPayFeeType().type
        )

    /**
     * Parameterless reads; each differs from the others only in path and in the DTO type its token
     * names.
     */
    suspend fun getFiatDepositLimit() = CloudHttp.getInstance().get<FiatDepositLimitDto>(
        url = URL_FIAT_DEPOSIT_LIMIT,
        type = FiatDepositLimitType().type
    )

    suspend fun getFiatWithdrawLimit() = CloudHttp.getInstance().get<FiatWithdrawLimitDto>(
        url = URL_FIAT_WITHDRAW_LIMIT,
        type = FiatWithdrawLimitType().type
    )

    suspend fun getUserKycFeature() = CloudHttp.getInstance().get<UserKycFeatureDto>(
        url = URL_KYC_FEATURES,
        type = UserKycFeatureType().type
    )

    suspend fun getVipRule() = CloudHttp.getInstance().get<VipRuleListDto>(
        url = URL_VIP_RULE,
        type = VipRuleType().type
    )

    suspend fun getUserVip() = CloudHttp.getInstance().get<UserVipDto>(
        url = URL_USER_VIP,
        type = UserVipType().type
    )

    suspend fun getFiatRule() = CloudHttp.getInstance().get<FiatRuleListDto>(
        url = URL_FIAT_RULE,
        type = FiatRuleType().type
    )

    /**
     * 获取法币设置项
     */
    suspend fun getFiatSet() = CloudHttp.getInstance().get<FiatSetDto>(
        url = URL_FIAT_SET,
        type = FiatSetType().type
    )

    /**
     * 获取消息管理详情
     */
    suspend fun getMessageManagementDetail() =
        CloudHttp.getInstance().get<MsgManagementDto>(
            url = URL_MESSAGE_MANAGEMENT_DETAIL,
            type = MessageManagementDetailType().type
        )

    /**
     * 获取奖金券列表
     */
    suspend fun getVoucherList() =
        CloudHttp.getInstance().get<VoucherListDto>(
            url = URL_VOUCHER_LIST,
            type = VoucherListType().type
        )

    /**
     * 获取奖金券历史列表
     */
    suspend fun getVoucherHistoryList(
        beginTime: String? = null,
        endTime: String? = null,
    ): ResponseHolder<VoucherListDto> {
        // Only non-null bounds become query parameters, so calling with no arguments sends no
        // filter. For example, beginTime set and endTime null yields a single beginTime entry.
        val mapQuery = mutableMapOf<String, String>().apply {
            beginTime?.let {
                put("beginTime", it)
            }
            endTime?.let {
                put("endTime", it)
            }
        }
        // Unlike the other reads, this get also passes the query map, which may be empty.
        return CloudHttp.getInstance().get<VoucherListDto>(
            url = URL_VOUCHER_HISTORY_LIST,
            type = VoucherHistoryListType().type,
            params = mapQuery,
        )
    }

    /**
     * 领取奖金券
     */
     suspend fun claimVoucher(voucherCode: String) =
        CloudHttp.getInstance().postJson<Any>(
            url = URL_VOUCHER_CLAIM,
            params = mapOf("voucherCode" to voucherCode),
            type = ClaimVoucherType().type
        )
}
