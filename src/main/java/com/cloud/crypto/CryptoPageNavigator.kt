/*
 * Sends crypto screens to other pages. Transaction history and the capital selector go through the
 * wallet API returned by WalletApiLocator. The KYC check goes through KycHomeNavigator, the QR
 * scan page is opened directly, and the withdraw result page is reached through Router. The object
 * keeps no state, so any method can be called in any order.
 */
package com.cloud.crypto

import android.app.Activity
import android.content.Context
import com.cloud.crypto.diff.KycHomeNavigator
import com.cloud.crypto.model.data.CryptoWithdrawResult
import com.cloud.lib.common.qrcode.activity.ScanQrCodeActivity
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.sitediff.IPageNavigator
import com.cloud.wallet.api.WalletApiLocator

internal object CryptoPageNavigator : IPageNavigator {

    /**
     * 跳转交易记录页面
     */
    @JvmStatic
    fun openHistory(
        activity: Context,
        historyType: Int,
        afterProcess: (() -> Unit)? = null
    ) {
        // When loadWalletApi returns null, nothing is opened and afterProcess is never invoked, so
        // callers must not rely on it always running.
        WalletApiLocator.loadWalletApi(activity)?.apply {
            navigateToHistory(activity, historyType, afterProcess)
        }
    }

    /**
     * 跳转资产列表/充提选择页面
     */
    @JvmStatic
    fun openCapitalSelector(activity: Activity, selectType: Int) {
        WalletApiLocator
            .loadWalletApi(activity)
            ?.navigateToCapitalSelector(
                context = activity,
                type = selectType,
                requestCode = when (selectType) {
                    // For example, selectType 3 gives request code 1000 and 4 gives 1001; every
                    // other type is passed with -1.
                    3 -> 1000
                    4 -> 1001
                    else -> -1
                }
            )
    }

    /**
     * 开启差异检测
     */
    @JvmStatic
    fun runDiffCheck(context: Context, checkPassed: (() -> Unit)?) {
        // The callback is wrapped, so a null checkPassed still yields a lambda that simply does
        // nothing once KycHomeNavigator calls it.
        KycHomeNavigator.navigateToKycHome(context) { checkPassed?.invoke() }
    }

    /**
     * 跳转扫码页面
     */
    fun openScanQrCode(
        activity: Activity
    ) {
        // Uses 1002 as the default request code when the caller supplies none.
        openScanQrCode(activity, 1002)
    }

    /**
     * 跳转扫码页面
     */
    fun openScanQrCode(
        activity: Activity,
        requestCode: Int
    ) {
        ScanQrCodeActivity.startScanPage(activity, requestCode)
    }

    fun openWithdrawResult(
        context: Context,
        result: CryptoWithdrawResult,
        afterProcess: (() -> Unit)?
    ) {
        // The destination page must read the result under this same key, so renaming either string
        // breaks the handoff.
        val selector = Router
            .path("/crypto/withdraw/result")
            .withParcelable("crypto_key_withdraw_result", result)
        // A null callback selects the single-argument navigation overload rather than passing null
        // into the callback variant.
        if (null == afterProcess)
            selector.navigation(context)
        else
            selector.navigation(context, afterProcess)
    }

    /**
     * Forwards both callbacks unchanged to the IPageNavigator default, adding no behaviour of its
     * own.
     */
    override fun processOn(tr: (() -> Unit)?, toko: (() -> Unit)?) {
        super.processOn(tr, toko)
    }
}
