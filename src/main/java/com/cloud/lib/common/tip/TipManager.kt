/*
 * Fetches tips for a screen position and shows a matching one as a non-cancelable rich-text dialog
 * whose links open an in-app web page, and fetches a scam warning for logged-in users.
 * fetchCommonTips launches the TipRequest call on the caller's scope or the shared MainScope,
 * switches to the main dispatcher, then picks a tip by position: asset positions match on asset,
 * the symbol position on symbol, and others take the first tip. Both fetch methods return null
 * without launching when their gate fails, so callers must handle a null Job.
 */
package com.cloud.lib.common.tip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prompter.commontip.CommonTip
import com.cloud.lib.common.prompter.scamwarning.ScamWarning
import com.cloud.lib.common.widget.richtext.RichTextDialog
import com.x.library.web.WebActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TipManager {
    /**
     * Used when a caller passes no scope; nothing here cancels it, so jobs launched on it can
     * outlive the calling screen.
     */
    private val defaultScope = MainScope()

    private val dataRequest = TipRequest()

    const val POSITION_HOME = 1 // 首页
    const val POSITION_CRYPTO_DEPOSIT = 2 // 入金-加密货币
    const val POSITION_CRYPTO_WITHDRAW = 3 //出金-加密货币
    const val POSITION_TRADING = 4 // 交易大厅
    const val POSITION_TRADING_SYMBOL = 5 // 交易对-币种
    const val POSITION_CRYPTO_DEPOSIT_ASSET = 6 //加密转入
    const val POSITION_CRYPTO_WITHDRAW_ASSET = 7 //加密转出
    const val POSITION_FIAT_DEPOSIT = 1000 // 入金-法币
    const val POSITION_FIAT_WITHDRAW = 1001 // 出金-法币

    private fun getScope(scope: CoroutineScope? = null): CoroutineScope = scope ?: defaultScope

    /**
     * 加密转入/转出-按币种匹配提示
     * 打开网页
     */
    private fun handleCryptoDWAsset(context: Context, tipList: List<CommonTip>, asset: String) {
        // Case-insensitive match, e.g. asset "usdt" matches a tip listing "USDT"; a null asset
        // list fails the == true check, and with no match no dialog appears.
        val data = tipList.firstOrNull {
            it.extras.asset?.any { asset1 ->
                asset1.uppercase() == asset.uppercase()
            } == true
        }

        if (data != null) {
            showCommonTipDialog(context, data)
        }
    }

    /**
     * 其他场景：取第一条提示弹窗
     */
    private fun handleOtherScene(context: Context, tipList: List<CommonTip>) {
        // Callers reach this only with a non-empty list.
        showCommonTipDialog(context, tipList[0])
    }

    private fun showCommonTipDialog(context: Context, tip: CommonTip) {
        val dialog = RichTextDialog(context)
        // Back presses and outside touches do not dismiss the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Each value the dialog passes back is opened as a web URL with an empty title.
        dialog.showDialog(tip.title, tip.content) {
            //打开内嵌的网页
            launchWebView(context, it, "")
        }
    }

    /**
     * 交易大厅-点击交易对-网页
     */
    private fun handleTradingSymbol(context: Context, tipList: List<CommonTip>, symbol: String) {
        val data = tipList.firstOrNull {
            // Underscores are dropped and case ignored on both sides, so "btc_usdt" matches
            // "BTCUSDT".
            it.extras.symbol?.any { symbol1 ->
                symbol1.uppercase().replace("_", "") == symbol.uppercase().replace("_", "")
            } == true
        }

        if (data != null) {
            showCommonTipDialog(context, data)
        }
    }

    /**
     * 打开web
     */
    private fun launchWebView(context: Context, siteUrl: String, siteTitle: String) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("webUrl", siteUrl)
        intent.putExtra("title", siteTitle)
        context.startActivity(intent)
        // The slide transition applies only to Activity contexts, since overridePendingTransition
        // is an Activity method, and is skipped for one excluded manufacturer.
        if (("Xiaomi" != Build.MANUFACTURER)
            && (context is Activity)
        ) context.overridePendingTransition(
            R.anim.cld_page_in_right,
            R.anim.cld_page_out_left
        )
    }

    /**
     * 获取每个场景下-插入式的消息中心弹窗提示
     * 仅土耳其做此功能
     */
    fun fetchCommonTips(
        context: Context,
        scope: CoroutineScope? = null,
        @TipType position: Int,
        asset: String? = null, //币类型
        symbol: String? = null // 交易对
    ): Job? {
        // Any other site makes no request and returns null.
        if (AppProfile.site !== AppProfile.Site.TR) return null

        return getScope(scope).launch {
            val requestResponse = dataRequest.getCommonTips(position)
            requestResponse.onSuccess { data ->
                data?.let {
                    // Exceptions thrown while choosing or showing the dialog are printed instead
                    // of failing the coroutine.
                    try {
                        withContext(Dispatchers.Main) {
                            if (data.list.isNotEmpty()) {
                                val tipList = it.list.toList()
                                when (position) {
                                    // A null asset or symbol for these positions shows nothing
                                    // rather than falling back to the first tip.
                                    POSITION_CRYPTO_DEPOSIT_ASSET, POSITION_CRYPTO_WITHDRAW_ASSET -> {
                                        asset?.let { itAsset ->
                                            handleCryptoDWAsset(context, tipList, itAsset)
                                        }
                                    }

                                    POSITION_TRADING_SYMBOL -> {
                                        symbol?.let { itSymbol ->
                                            handleTradingSymbol(context, tipList, itSymbol)
                                        }

                                    }

                                    else -> handleOtherScene(context, tipList)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 获取防诈骗提示，仅登录用户请求
     */
    fun fetchScamWarning(
        scope: CoroutineScope? = null,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
        onSuccess: ((ScamWarning?) -> Unit)? = null
    ): Job? {
        // Login is checked once at call time; logged-out callers get null and no callback runs.
        if (!UserManager.getInstance().isLogin()) return null

        return getScope(scope).launch {
            // onStart, onSuccess and onEnd all run in the launching scope, on the main thread for
            // the default scope.
            onStart?.invoke()
            val requestResponse = dataRequest.getScamWarning()
            requestResponse.onSuccess { result ->
                result?.list?.let { list ->
                    if (list.isNotEmpty()) {
                        // Only the first warning is delivered; a null or empty list skips
                        // onSuccess but still reaches onEnd.
                        onSuccess?.invoke(list[0])
                    }
                }
            }
            onEnd?.invoke()
        }
    }
}
