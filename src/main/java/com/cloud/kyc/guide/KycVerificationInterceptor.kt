/*
 * Gates navigation to a fixed set of routes. Unlisted routes pass through. Logged-out users are
 * sent to login and the navigation is interrupted. Contexts that are not one of the three
 * supported base activity types pass without a check. For the others, a coroutine in the
 * activity's lifecycle scope shows a loading dialog, asks the KYC API service for a completion
 * check, hides the dialog and resolves the callback from the result. One job field holds the
 * latest check, so a new request cancels an unfinished one.
 */
package com.cloud.kyc.guide

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppNewActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.router.Router
import kyc.AccountAuthHelper
import kyc.KycChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * KYC 引导流程拦截器
 *
 * 功能：拦截即将跳转页面，未登录时跳转登录，已登录时进行 KYC 完成状态检测，对未完成 KYC 的用户进行引导。
 *
 * 拦截页面范围：
 * - 法币充值：CompatRoute.FIAT_DEPOSIT
 * - 法币提现：CompatRoute.FIAT_WITHDRAW
 * - 充币页面：/crypto/deposit
 * - 提币页面：/crypto/withdraw
 * - 资产划转：/wallets/capital/select
 * - 小额兑换：CompatRoute.CONVERT_SMALL
 * - Earn理财：/account2/learn_and_earn
 */
@Interceptor(name = "KycVerificationInterceptor", priority = 2)
class KycVerificationInterceptor : IInterceptor {

    /**
     * This field holds the most recent check and is shared by every process call on this instance.
     */
    private var pendingCheckJob: Job? = null

    /**
     * Paths are compared by exact equality with postcard.path, so routes below these are not
     * gated.
     */
    private fun getProtectedPaths() = listOf(
        CompatRoute.FIAT_DEPOSIT,
        CompatRoute.FIAT_WITHDRAW,
        "/crypto/deposit",
        "/crypto/withdraw",
        "/wallets/capital/select",
        CompatRoute.CONVERT_SMALL,
        "/account2/learn_and_earn"
    )

    override fun init(context: Context?) {}

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (postcard == null) {
            callback?.onContinue(postcard)
            return
        }

        val isProtected = getProtectedPaths().any { it == postcard.path }
        if (!isProtected) {
            callback?.onContinue(postcard)
            return
        }

        val context = postcard.context
        val isLogin = UserManager.getInstance().isLogin()
        if (!isLogin) {
            // Login opens with the target's context, and the original route is dropped rather than
            // resumed.
            Router.path(CompatRoute.LOGIN).navigation(context)
            callback?.onInterrupt(Exception("Please login first"))
            return
        }

        // Only these activity types get a loading dialog and a lifecycle scope. Any other context,
        // including null, skips the KYC check.
        when (context) {
            is BaseActivity, is BaseAppActivity<*>, is BaseAppNewActivity<*> -> {}
            else -> {
                callback?.onContinue(postcard)
                return
            }
        }

        try {
            // isCompleted != true is also true for a null job, and the safe call then makes cancel
            // do nothing.
            if (pendingCheckJob?.isCompleted != true) {
                pendingCheckJob?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var checkStarted = false
        pendingCheckJob = (context as AppCompatActivity).lifecycleScope.launch {
            // This flag is set only once the body runs. If the job is cancelled before it starts,
            // the completion handler sees false and interrupts, so the callback is not left
            // unanswered.
            checkStarted = true
            presentLoading(context)

            var kycResult: Boolean? = null
            try {
                val kycApiService = AccountAuthHelper.getKycApiService(context)
                // A null service leaves kycResult null, which ends in the failure interrupt.
                kycResult = kycApiService?.let {
                    it.startKycCompletionCheck(
                        fragmentManager = context.supportFragmentManager,
                        isNavToFiatDeposit = postcard.path == CompatRoute.FIAT_DEPOSIT,
                        channel = KycChannel.NONE
                    )
                }
            } catch (e: Exception) {
                // Cancellation while suspended is an Exception too, so it lands here. The dialog
                // is still dismissed and a callback still fires.
                e.printStackTrace()
            }

            dismissLoading(context)
            // true continues, false means KYC is incomplete, and null means no KYC service, no
            // result or a failed or cancelled check.
            when (kycResult) {
                true -> callback?.onContinue(postcard)
                false -> callback?.onInterrupt(Exception("Please complete KYC first"))
                else -> callback?.onInterrupt(Exception("Request KYC features failed"))
            }
        }
        // After a normal run, checkStarted is true, so this handler adds no second callback.
        pendingCheckJob?.invokeOnCompletion {
            if (!checkStarted) callback?.onInterrupt(Exception("Request KYC features failed"))
        }
    }

    /**
     * Each base type has its own dialog method, and dismissLoading must mirror this mapping for
     * the dialog to close.
     */
    private fun presentLoading(context: AppCompatActivity) {
        when (context) {
            is BaseActivity -> context.showLoadingDialog(true)
            is BaseAppActivity<*> -> context.showProgressDialog(true)
            is BaseAppNewActivity<*> -> context.showProgressDialog()
        }
    }

    private fun dismissLoading(context: AppCompatActivity) {
        when (context) {
            is BaseActivity -> context.hideLoadingDialog()
            is BaseAppActivity<*> -> context.dismissLoading()
            is BaseAppNewActivity<*> -> context.dismissProgressDialog()
        }
    }
}
