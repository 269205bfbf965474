/*
 * Groups the KYC guide's navigation actions: opening KYC home through the KYC API service, routing
 * to the occupation or fiat deposit pages, and starting or joining a video review call. Each
 * method is stateless and acts on the context it is given.
 */
package com.cloud.kyc.guide

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.binance.hybrid.api.hybridApiService
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.router.Router
import kyc.AccountAuthHelper

/**
 * 导航执行器
 * 单一职责：导航执行逻辑
 */
object KycNavigator {

    fun showKycDialog(context: Context) {
        // Nothing happens when no KYC API service is found for the context.
        AccountAuthHelper.getKycApiService(context)?.let { kycApiService ->
            kycApiService.navigationToKycHome(context, false)
        }
    }

    fun navigateToOccupation(context: Context?, callback: (() -> Unit)?) {
        // The optional callback is passed to the router's navigation lambda, and a null callback
        // is skipped.
        Router.path("/kyc3/occupation").navigation(context) { callback?.invoke() }
    }

    fun navigateToFiatDeposit(context: Context?, callback: (() -> Unit)?) {
        Router.path(CompatRoute.FIAT_DEPOSIT).navigation(context) { callback?.invoke() }
    }

    /**
     * 启动或加入视频审核，使用 HybridApiService 的 joinVideoCall / startVideoCall。
     *
     * @param context 为 FragmentActivity 时加入视频通话，否则发起视频通话；为空时不处理
     */
    fun startOrJoinVideoCall(context: Context?) {
        context ?: return
        if (context is FragmentActivity) {
            context.hybridApiService()?.joinVideoCall(context)
        } else {
            context.hybridApiService()?.startVideoCall(context)
        }
    }
}
