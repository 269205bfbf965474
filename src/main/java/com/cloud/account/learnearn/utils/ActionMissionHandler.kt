/*
 * Routes an action mission to a screen chosen by its actionType: trade, the wallet fund selector,
 * fiat deposit or transfer. An actionType outside the four listed cases matches no branch and does
 * nothing. Trade navigation depends on a stored home-mode flag. In lite mode it routes to the
 * trade path; otherwise it broadcasts a local intent with a symbol taken from the mission's
 * redirect URL and then finishes the activity. Wallet and transfer navigation go through the
 * wallet API from WalletApiLocator, and they skip the navigation call when that API is null.
 */
package com.cloud.account.learnearn.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cloud.account.learnearn.model.response.ActionMission
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.api.WalletApiLocator
import kotlinx.coroutines.launch

object ActionMissionHandler {

    fun handleActionMission(activity: FragmentActivity, mission: ActionMission) {
        when (mission.actionType) {
            1 -> navigateToTrade(activity, mission)
            2 -> navigateToWallet(activity)
            100 -> navigateToFiatDeposit(activity)
            4 -> navigateToTransfer(activity)
        }
    }

    fun navigateToTrade(activity: FragmentActivity, mission: ActionMission) {
        val isLiteMode = LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false)
        if (isLiteMode) {
            Router.path("/home/trade").navigation(activity)
            return
        }
        // The symbol follows "trade" in the redirect URL
        val tradeUrl = mission.redirectUrl
        // For example, "x/trade/ETH_TRY" splits into "x/" and "/ETH_TRY", and removing the slashes
        // gives "ETH_TRY". Only the piece after the first "trade" is used. A URL without "trade"
        // gives a single piece, so the default symbol is used.
        val split = tradeUrl.split("trade")
        val intent = Intent("com.x.action.jump.trade")
        intent.putExtra("type", 1)
        intent.putExtra("side", 0)
        if (split.size > 1) intent.putExtra("symbol", split[1].replace("/", ""))
        else intent.putExtra("symbol", "BTC_TRY")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        activity.finish()
    }

    fun navigateToWallet(activity: FragmentActivity) {
        val walletApi = WalletApiLocator.loadWalletApi(activity)
        walletApi?.navigateToCapitalSelector(activity, FUND_DETAIL)
    }

    fun navigateToFiatDeposit(activity: FragmentActivity) {
        Router.path(CompatRoute.FIAT_DEPOSIT).navigation(activity)
    }

    fun navigateToTransfer(activity: FragmentActivity) {
        activity.lifecycleScope.launch {
            // Requires the activity to be a BaseMidActivity; any other activity makes this cast
            // throw inside the coroutine.
            val baseMidActivity = activity as BaseMidActivity<*>
            baseMidActivity.showLoadingDialog(true)
            val walletApi = WalletApiLocator.loadWalletApi(activity)
            walletApi?.navigateToTransferPreCheck(activity, activity.supportFragmentManager)
            // Runs after the pre-check call returns, whether or not a wallet API was found.
            baseMidActivity.hideLoadingDialog()
        }
    }

    /**
     * Mode value that navigateToWallet passes to navigateToCapitalSelector.
     */
    private const val FUND_DETAIL = 1
}
