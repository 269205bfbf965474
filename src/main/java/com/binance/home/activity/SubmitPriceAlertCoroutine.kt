/*
 * Suspend block that submits a new price alert from CreateAlertActivity. It checks login, then the
 * 50-alert total and 10-per-pair limits against the activity's alert list, and only then shows a
 * progress dialog, reads the target and current price from the binding and asks the create-alert
 * view model to create the alert with the alert type and frequency index.
 */
package com.binance.home.activity

import android.content.Intent
import com.binance.home.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.showToast
import kotlinx.coroutines.CoroutineScope
import app.route.RouteNavigator
import java.math.BigDecimal

class SubmitPriceAlertCoroutine(private val activity: CreateAlertActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 判断是否登录
        if (!UserManager.getInstance().isLogin()) {
            // Opens the login route with FLAG_ACTIVITY_CLEAR_TOP and stops before any limit check
            // or binding access.
            RouteNavigator.build("/loginv2/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(activity)
            return
        }

        // 已有50个提醒，提示后返回
        if (activity.alertListViewModel.getAllPriceAlerts().size >= 50) {
            showToast(activity, activity.getString(R.string.price_alert_total_limit))
            return
        }
        // 已有10个当前交易对提醒，提示后返回
        if (activity.alertListViewModel.filterPriceAlerts(activity.baseAsset ?: "", activity.quoteAsset ?: "").size >= 10) {
            showToast(activity, activity.getString(R.string.price_alert_pair_limit))
            return
        }

        activity.showProgressDialog()
        val priceTargetRaw = activity.getBinding()!!.etPrice.text.toString()
        val currentPrice = activity.getBinding()!!.infoView.currentPrice.value
        // Without a current price nothing is sent, so the loading shown above is dismissed first.
        if (activity.getBinding() == null || activity.getBinding()!!.infoView.currentPrice.value == null) return activity.dismissLoading()
        activity.createAlertViewModel.createPriceAlert(
            activity.alertType,
            priceTargetRaw,
            activity.frequencyIndex,
            BigDecimal.valueOf(activity.getBinding()!!.infoView.currentPrice.value!!).toString(),
        )
    }
}
