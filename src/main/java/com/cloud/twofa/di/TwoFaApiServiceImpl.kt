/*
 * Serves as the TwoFaNavigator entry point for two-factor work and delegates all of it. Suspend
 * calls for codes, authenticator config and status, and SMS-for-withdraw toggling forward to one
 * lazily built TwoFaRepository and return its ResponseHolder unchanged. Verification prompts are
 * dialog fragments shown on the caller's FragmentManager; startPkOr2FAVerification picks passkey,
 * single or combination and sets passkey visibility on the shared params first. Page flows use
 * Router paths, and the single and multi pages get their params and submit callbacks through the
 * TwoFaParamsStore singleton, filled just before navigating.
 */
package com.cloud.twofa.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentManager

import callback.VerifyCallback


import com.binance.cloud.twofa.api.type.AuthType
import sms.SmsType

import com.cloud.lib.biometricauth.webauthn.WebAuthnManager
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.router.Router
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
import com.cloud.twofa.passkey.repository.PasskeyRepository
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
import com.cloud.twofa.passkey.view.SignPasskeyController
import com.cloud.twofa.passkey.view.SignPasskeyDialogFragment
import com.cloud.twofa.verify.repository.TwoFaRepository
import com.cloud.twofa.verify.view.EmailVerificationDialogFragment
import com.cloud.twofa.verify.view.SingleVerificationDialogFragment
import com.cloud.twofa.verify.view.TwoFaGuideDialogFragment

import auth.twofa.TwoFaNavigator

import twofaparams.TwoFaParamsStore

/**
 * TwoFa API 服务实现类
 * 实现 TwoFaNavigator 接口，为其他模块提供调用入口
 */
class TwoFaApiServiceImpl : TwoFaNavigator {

    /**
     * TwoFa Repository 实例
     */
    private val twoFaRepository: TwoFaRepository by lazy { TwoFaRepository() }
    /**
     * Created on first use; only the two passkey guide flag methods below touch it, so the other
     * calls never build it.
     */
    private val passkeyRepository: PasskeyRepository by lazy { PasskeyRepository() }

    /**
     * 发送短信验证码
     * @param request 发送短信请求参数
     * @return 短信发送响应
     */
    override suspend fun sendSMSCode(request: SendSMSRequest): ResponseHolder<SMSResponse> {
        return twoFaRepository.sendSMSCode(request)
    }

    /**
     * 发送邮箱验证码
     * @param request 发送邮箱请求参数
     * @return 邮箱发送响应
     */
    override suspend fun sendEmailCode(request: SendEmailRequest): ResponseHolder<EmailResponse> {
        return twoFaRepository.sendEmailCode(request)
    }

    /**
     * 获取动态密钥配置
     * @param request 获取配置请求参数
     * @return 动态密钥配置信息
     */
    override suspend fun getAuthenticatorConfig(request: AuthenticatorConfigRequest): ResponseHolder<AuthenticatorConfigResponse> {
        return twoFaRepository.getAuthenticatorConfig(request)
    }

    /**
     * 获取动态密钥状态
     * @return 动态密钥状态信息
     */
    override suspend fun getAuthenticatorStatus(): ResponseHolder<AuthenticatorStatusResponse> {
        return twoFaRepository.getAuthenticatorStatus()
    }

    override suspend fun disableSMSForWithdraw(
        emailCode: String?,
        googleCode: String?,
        smsCode: String?
    ): ResponseHolder<Boolean> {
        // Each code is nullable and passed by name, so the caller chooses which factors to send;
        // nothing here requires at least one.
        return twoFaRepository.disableSMSForWithdraw(
            emailCode = emailCode,
            googleCode = googleCode,
            smsCode = smsCode
        )
    }

    override suspend fun enableSMSForWithdraw(
        emailCode: String?,
        googleCode: String?,
        smsCode: String?
    ): ResponseHolder<Boolean> {
        // Same three-code shape as the disable call, forwarded unchanged to the repository's
        // enable counterpart.
        return twoFaRepository.enableSMSForWithdraw(
            emailCode = emailCode,
            googleCode = googleCode,
            smsCode = smsCode
        )
    }

    /**
     * 启动邮箱验证对话框
     * @param fragmentManager FragmentManager 实例
     * @param params 邮箱验证参数
     * @param submitCallback 提交回调
     */
    override fun startEmailVerification(
        fragmentManager: FragmentManager,
        params: EmailVerificationParams,
        submitCallback: (BasePageDialogFragment<*>, String) -> Unit
    ) {
        // The dialog receives the submit callback, which gets the dialog itself and the entered
        // string; the dialog is shown at once and not returned.
        val dialog = EmailVerificationDialogFragment.newInstance(params, submitCallback)
        dialog.showDialog(fragmentManager)
    }

    override fun startPasskeyVerification(
        fragmentManager: FragmentManager,
        params: PkAnd2FAUnionParams,
        listener: VerifyCallback) {
        // The passkey dialog is built from the whole params object, but only when passkeyParams is
        // non-null; otherwise nothing is shown and the listener is never called from here.
        params.passkeyParams?.apply {
            SignPasskeyDialogFragment.newInstance(params, listener)
                .showDialog(fragmentManager)
        }
    }

    override fun startSingleVerification(
        fragmentManager: FragmentManager,
        params: PkAnd2FAUnionParams,
        listener: VerifyCallback) {
        val single = SingleVerificationDialogFragment.newInstance(params, listener)
        single.showDialog(fragmentManager)
    }

    override fun startCombinationVerification(
        fragmentManager: FragmentManager,
        params: PkAnd2FAUnionParams,
        listener: VerifyCallback) {
        val combination =
            CombinationVerificationDialogFragment.newInstance(params, listener)
        combination.showDialog(fragmentManager)
    }

    override fun startPkOr2FAVerification(
        fragmentManager: FragmentManager,
        params: PkAnd2FAUnionParams,
        canUsePasskey: Boolean,
        listener: VerifyCallback) {
        // Example: canUsePasskey true sets both visibility flags true and opens the passkey
        // dialog; false with singleVerificationParams present opens the single dialog; false with
        // it null opens the combination dialog, even if combinationVerificationParams is also
        // null.
        when (canUsePasskey) {
            true -> {
                // These flags mutate the caller's params, which are then passed whole to the
                // chosen dialog, so they must be set before the dialog is created.
                params.singleVerificationParams?.isPasskeyVisible = true
                params.combinationVerificationParams?.isPasskeyVisible = true
                startPasskeyVerification(fragmentManager, params, listener)
            }
            false -> {
                when {
                    // Single verification wins whenever its params exist, even if combination
                    // params are also set.
                    params.singleVerificationParams != null -> {
                        params.singleVerificationParams?.isPasskeyVisible = false
                        startSingleVerification(fragmentManager, params, listener)
                    }
                    else -> {
                        params.combinationVerificationParams?.isPasskeyVisible = false
                        startCombinationVerification(fragmentManager, params, listener)
                    }
                }
            }
        }
    }

    override fun navigateToDisableWhatsapp(context: Context) {
        // Route strings must match destinations registered with Router; nothing is returned to the
        // caller.
        Router.path("/twofa/whatsapp/disable").navigation(context)
    }

    override fun navigateToEnableWhatsapp(context: Context) {
        Router.path("/twofa/whatsapp/enable").navigation(context)
    }

    override fun navigateToManagePasskey(context: Context) {
        Router.path("/twofa/passkey/management").navigation(context)
    }

    override fun createTwoFaGuideDialog(guideMode: String): BaseDialogFragment<*> {
        // The guide dialog is only created, not shown; the caller must show it.
        return TwoFaGuideDialogFragment.newInstance(guideMode)
    }

    override fun canDeviceSupportPasskey(activity: Activity): Boolean {
        return WebAuthnManager.isPasskeySupported(activity)
    }

    override fun getDevicePasskeyPrecStatus(activity: Activity): Pair<Boolean, Boolean> {
        return WebAuthnManager.getPasskeySupportStatus(activity)
    }

    override fun navigateToRegisterPasskey(
        activity: Activity,
        promoter: String,
        requestCode: Int?,
        callback: (() -> Unit)?
    ) {
        // The promoter string travels as the key_passkey_promoter extra on the register route.
        val wrapper = Router.path("/twofa/passkey/register")
            .withString("key_passkey_promoter", promoter)
        // With a request code, the callback runs right after the navigation call returns, not when
        // the started screen delivers its result.
        if (requestCode != null) {
            wrapper.navigation(activity, requestCode)
            callback?.invoke()
        } else {
            // Without a request code, the callback goes to Router's navigation callback, so when
            // it runs depends on Router.
            wrapper.navigation(activity) {
                callback?.invoke()
            }
        }
    }

    /**
     * Not part of TwoFaNavigator; each call builds a new controller bound to the given activity.
     */
    fun createDeletePasskeyHandler(activity: BaseActivity): SignPasskeyController {
        return SignPasskeyController(activity)
    }

    /**
     * Also outside the interface; reads the guide flag kept by the passkey repository.
     */
    fun isFirstShowPasskeyGuide(): Boolean {
        return passkeyRepository.isFirstShowGuide()
    }

    fun recordeFirstShowPasskeyGuide() {
        passkeyRepository.recordFirstShowGuide()
    }

    override fun navigateToQuickLogin(context: Context) {
        // Quick login reuses the single page: it stores AUTO type, QUICK_LOGIN sms type and
        // isQuickLogin true, and sets no submit action, unlike navigateToTwoFaSingle.
        TwoFaParamsStore.getInstance().setSingleParams(
            TwoFaSingleParams(
                AuthType.AUTO,
                SmsType.QUICK_LOGIN,
                isQuickLogin = true
            )
        )
        Router.path("/twofa/single").navigation(context)
    }

    /**
     * 跳转到单个验证页面
     * @param context 上下文对象
     * @param params 单个验证参数
     * @param submitAction 提交代码的处理函数
     */
    override fun navigateToTwoFaSingle(
        context: Context,
        params: TwoFaSingleParams,
        submitAction: (authType: AuthType, code: String) -> Unit
    ) {
        // The route carries no extras, so params and the submit action must be in the store before
        // navigation starts.
        TwoFaParamsStore.getInstance().apply {
            setSingleParams(params)
            setSingleSubmitAction(submitAction)
        }
        Router.path("/twofa/single")
            .navigation(context)
    }

    /**
     * 跳转到多项验证页面
     * @param context 上下文对象
     * @param params 多项验证参数
     * @param submitAction 提交代码的处理函数
     */
    override fun navigateToTwoFaMulti(
        context: Context,
        params: TwoFaMultiParams,
        submitAction: (emailCode: String?, smsCode: String?, googleCode: String?) -> Unit
    ) {
        // Same store-then-navigate order as the single page; the submit lambda's arguments come as
        // email, SMS, then Google code.
        TwoFaParamsStore.getInstance().apply {
            setMultiParams(params)
            setMultiSubmitAction(submitAction)
        }
        Router.path("/twofa/multi")
            .navigation(context)
    }
}
