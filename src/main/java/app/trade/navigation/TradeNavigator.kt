/*
 * Wraps Router paths for the easy-trade screens: detail and FAQ use fixed paths, the order list
 * path comes from EasyTradeDiffHelper at call time, and feedback goes through whatever navigator
 * NavigatorLocator finds for the fragment's context.
 */
package app.trade.navigation

import android.app.Activity
import android.content.Context
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.router.Router
import com.cloud.trade.easy.diff.EasyTradeDiffHelper
import app.navigation2.NavigatorLocator

/**
 * Trade 模块导航器
 */
object TradeNavigator {

    private const val PATH_TRADE_DETAIL = "/trade_easy/detail"
    private const val PATH_TRADE_FAQ = "/trade_easy/faq"


    /**
     * Public so the detail screen can read its extras under the same keys.
     */
    const val EXTRA_ORDER_ID = "trade_easy_orderId"
    const val EXTRA_FAILED_REASON = "trade_easy_failed_reason"

    /**
     * 跳转到交易详情页
     */
    fun navigateToTradeDetail(activity: Activity, orderId: String, failedReason: String) {
        Router.path(PATH_TRADE_DETAIL)
            .withString(EXTRA_ORDER_ID, orderId)
            .withString(EXTRA_FAILED_REASON, failedReason)
            .navigation(activity)
    }

    /**
     * 跳转到交易帮助页 / FAQ页
     */
    fun navigateToFaq(context: Context) {
        Router.path(PATH_TRADE_FAQ)
            .navigation(context)
    }

    /**
     * 跳转到 EasyTrade 页面
     */
    fun navigateToEasyTrade(context: Context) {
        val orderListPath = EasyTradeDiffHelper.getOrderListPath()
        Router.path(orderListPath).navigation(context)
    }

    /**
     * 跳转到反馈中心
     */
    fun navigateToFeedback(fragment: BaseFragment) {
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, so call this only while it is.
        val context = fragment.requireContext()
        // No navigator found means the call quietly does nothing.
        val navigator = NavigatorLocator.findNavigator(context) ?: return
        val activity = fragment.requireActivity()
        navigator.navigateToFeedback(activity, 2)
    }

}
