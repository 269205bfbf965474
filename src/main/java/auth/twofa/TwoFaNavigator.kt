/*
 * Declares the 2FA and passkey service contract that callers reach through TwoFaNavigatorLocator.
 * The abstract members cover status and config requests, device passkey checks, screen navigation,
 * verification dialogs driven through a FragmentManager, and the withdraw SMS switches. These are
 * left to the implementation. The default members need no implementation: notifyCallbackState
 * broadcasts a state over EventBus. The field-based quickLogin, sendEmailCode and sendSMSCode
 * overloads delegate to a new TwoFaApiClient, while the abstract sendEmailCode and sendSMSCode
 * take request objects instead. Several members declare default arguments, such as promoter
 * "other" and guideMode "ALL", which implementations inherit.
 */
package auth.twofa

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import callback.VerifyCallback
import com.binance.cloud.twofa.api.type.AuthType
import callback.CallbackState
import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType
import com.cloud.lib.common.auth.dto.QuickLoginResponse
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.data.TwoFaMultiParams
import com.cloud.twofa.api.data.TwoFaSingleParams
import com.cloud.twofa.api.model.data.EmailVerificationParams
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.api.model.verify.request.AuthenticatorConfigRequest
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.api.model.verify.request.SendSMSRequest
import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse
import com.cloud.twofa.api.model.verify.response.AuthenticatorStatusResponse
import com.cloud.twofa.api.model.verify.response.EmailResponse
import com.cloud.twofa.api.model.verify.response.SMSResponse

/**
 * @desc 2FA 相关服务接口。
 */
interface TwoFaNavigator {

    /**
     * 获取认证器状态
     */
    suspend fun getAuthenticatorStatus(): ResponseHolder<AuthenticatorStatusResponse>

    /**
     * 获取认证器配置
     */
    suspend fun getAuthenticatorConfig(request: AuthenticatorConfigRequest): ResponseHolder<AuthenticatorConfigResponse>

    /**
     * 发送邮件验证码
     */
    suspend fun sendEmailCode(request: SendEmailRequest): ResponseHolder<EmailResponse>

    /**
     * 发送手机短信验证码
     */
    suspend fun sendSMSCode(request: SendSMSRequest): ResponseHolder<SMSResponse>

    /**
     * 是否能支持平台Passkey功能
     *
     * @param activity activity 对象
     * @return 是否可以支持
     */
    fun canDeviceSupportPasskey(activity: Activity): Boolean

    /**
     * 获取设备 Passkey 前置条件状态
     *
     * @param activity activity 对象
     */
    fun getDevicePasskeyPrecStatus(activity: Activity): Pair<Boolean, Boolean>?

    /**
     * 启用三方本地生物认证。
     *
     * @param activity      Activity
     * @param promoter      启动方
     * @param requestCode   requestCode
     * @param callback      回调
     */
    fun navigateToRegisterPasskey(
        activity: Activity,
        promoter: String = "other",
        requestCode: Int? = null,
        callback: (() -> Unit)? = null
    )

    /**
     * 跳转到passkey管理界面
     * @param context Context
     */
    fun navigateToManagePasskey(context: Context)

    /**
     * 跳转到快速登录界面
     * @param context Context
     */
    fun navigateToQuickLogin(context: Context)

    /**
     * 跳转到2FA配置界面
     * @param context Context
     * @param params 2fa参数
     * @param submitAction 提交回调
     */
    fun navigateToTwoFaMulti(
        context: Context,
        params: TwoFaMultiParams,
        submitAction: (emailCode: String?, smsCode: String?, googleCode: String?) -> Unit
    )

    /**
     * 跳转到2FA配置界面
     * @param context Context
     * @param params 2fa参数
     * @param submitAction 提交回调，参数为认证类型与验证码
     */
    fun navigateToTwoFaSingle(
        context: Context,
        params: TwoFaSingleParams,
        submitAction: (authType: AuthType, code: String) -> Unit
    )


    /**
     * 验证失败调用pk或者2fa
     */
    fun startSingleVerification(
        fragmentManager: FragmentManager,
        params: PkAnd2FAUnionParams,
        listener: VerifyCallback
    )

    /**
     * 验证失败调用pk与2fa组合页
     */
    fun startCombinationVerification(
        fragmentManager: FragmentManager,
        params: PkAnd2FAUnionParams,
        listener: VerifyCallback
    )

    /**
     * passkey验证
     * @param fragmentManager fragmentManager
     * @param params pkAnd2FAParams 参数
     * @param listener 操作回调 resultCode success, code, state
     */
    fun startPasskeyVerification(
        fragmentManager: FragmentManager,
        params: PkAnd2FAUnionParams,
        listener: VerifyCallback
    )

    /**
     * 邮箱验证
     */
    fun startEmailVerification(
        fragmentManager: FragmentManager,
        params: EmailVerificationParams,
        submitCallback: (fragment: BasePageDialogFragment<*>, emailCode: String) -> Unit
    )

    /**
     * 验证失败调用pk或者2fa
     */
    fun startPkOr2FAVerification(
        fragmentManager: FragmentManager,
        params: PkAnd2FAUnionParams,
        canUsePasskey: Boolean,
        listener: VerifyCallback
    )

    /**
     * 跳转到跳转2FA关联手机号
     * @param context Context
     */
    fun navigateToEnableWhatsapp(context: Context)

    /**
     * 跳转到跳转2FA解绑手机号
     * @param context Context
     */
    fun navigateToDisableWhatsapp(context: Context)

    /**
     * 创建一个用于展示二步验证引导页的对话框
     *
     * @param guideMode 引导模式，默认为 "ALL"
     * @return 返回 BaseDialogFragment 类型的对话框实例
     */
    fun createTwoFaGuideDialog(guideMode: String = "ALL"): BaseDialogFragment<*>

    /**
     * 启用提现短信验证
     */
    suspend fun enableSMSForWithdraw(
        emailCode: String?,
        googleCode: String?,
        smsCode: String?
    ): ResponseHolder<Boolean>

    /**
     * 禁用提现短信验证
     */
    suspend fun disableSMSForWithdraw(
        emailCode: String?,
        googleCode: String?,
        smsCode: String?
    ): ResponseHolder<Boolean>


    /**
     * 通用事件通知方法
     * @param state 回调状态
     * @param code 业务代码（可选）
     * @param message 提示信息（可选）
     */
    fun notifyCallbackState(state: CallbackState, code: Int? = null, message: String? = null) {
        // The payload is always a three-element array in the order state, code, message, with
        // absent values kept as null entries. Subscribers on the "2fa_key_event_callback_state"
        // channel must read it by position.
        EventBus.with<Array<Any?>>("2fa_key_event_callback_state").post(value = arrayOf(state, code, message))
    }

    /**
     * 快速登录，2FA相关本地服务
     */
    suspend fun quickLogin(
        token: String,
        authType: String, authCode: String
    ): ResponseHolder<QuickLoginResponse> {
        // A new TwoFaApiClient is created on each call because it holds no state. The token, auth
        // type and code pass through unchanged.
        return TwoFaApiClient().quickLogin(token, authType, authCode)
    }

    /**
     * 发送邮箱验证码
     */
    suspend fun sendEmailCode(
        type: EmailType,
        email: String? = null,
        validate: String? = null,
        challenge: String? = null,
        seccode: String? = null,
        asset: String? = null,
        amount: String? = null,
        network: String? = null,
        address: String? = null,
        addressTag: String? = null
    ): ResponseHolder<EmailResponse> {
        // Every optional field defaults to null, and TwoFaApiClient omits null fields from the
        // request. The asset, amount, network, address and addressTag values take effect only when
        // type is WITHDRAW_CRYPTO.
        return TwoFaApiClient().sendEmailCode(
                    type, email, validate, challenge, seccode, asset, amount, network, address,
                    addressTag
                )
    }

    /**
     * 发送手机验证码
     */
    suspend fun sendSMSCode(
        type: SmsType,
        areaCode: String? = null,
        phone: String? = null,
        validate: String? = null,
        challenge: String? = null,
        seccode: String? = null,
        verifyToken: String? = null
    ): ResponseHolder<SMSResponse> {
        // Besides the given fields, TwoFaApiClient also attaches the stored quick-login token when
        // one is present and not empty.
        return TwoFaApiClient().sendSmsCode(type, areaCode, phone, validate, challenge, seccode, verifyToken)
    }
}
