/*
 * Fetches the tips for one screen position and shows at most one of them in a rich-text dialog.
 * getCommonTip runs the request from CommonTipRequest on the IO dispatcher, then switches to Main
 * and chooses a tip based on the position: a trading-symbol match, an asset match, or simply the
 * first tip. The dialog cannot be dismissed by the user, and a link tapped inside it opens
 * WebActivity. Every caller shares one lazily created instance and its coroutine scope.
 */
package com.cloud.lib.common.prompter.commontip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.widget.richtext.RichTextDialog
import com.x.library.web.WebActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonTipPrompter {

    companion object {
        // 首页
        const val POSITION_HOME = 1

        // 加密货币充值
        const val POSITION_CRYPTO_DEPOSIT = 2

        // 加密货币提币
        const val POSITION_CRYPTO_WITHDRAW = 3

        // 交易
        const val POSITION_TRADING = 4

        // 指定交易对的交易
        const val POSITION_TRADING_SYMBOL = 5

        // 各币种充值
        const val POSITION_CRYPTO_DEPOSIT_ASSET = 6

        // 各币种提币
        const val POSITION_CRYPTO_WITHDRAW_ASSET = 7

        // 法币充值
        const val POSITION_FIAT_DEPOSIT = 1000

        // 法币提現
        const val POSITION_FIAT_WITHDRAW = 1001

        /**
         * 单例
         */
        @JvmStatic
        val instance: CommonTipPrompter
            get() = Singleton.holder
    }

    /**
     * 单例持有者，holder 在首次访问 Singleton 时才初始化
     */
    object Singleton {
        val holder = CommonTipPrompter()
    }

    /**
     * 数据协程（注意，若是协程有做销毁，销毁的同时，CommonTipPrompter也无法正常使用）
     */
    private val dataScope: CoroutineScope by lazy {
        // SupervisorJob keeps one failed request from cancelling the shared scope for later calls.
        // Main is only the default dispatcher, since getCommonTip launches on IO.
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /**
     * 请求
     */
    private val request: CommonTipRequest by lazy { CommonTipRequest() }

    /**
     * 获取协程作用域
     * 除了使用自定义的作用域，也可使用 [kotlinx.coroutines.GlobalScope]
     *
     * @param scope CoroutineScope
     * @return [scope]，为空时返回 [dataScope]
     */
    private fun getScope(scope: CoroutineScope? = null): CoroutineScope {
        return scope ?: dataScope
    }

    /**
     * Picks the first tip whose extras.asset list contains the asset, ignoring case, so "usdt"
     * matches "USDT". A tip with a null list never matches, and if no tip matches, no dialog is
     * shown.
     */
    private fun handleCryptoDepositAndWithdrawTip(context:Context, tipList: List<CommonTip>,asset: String){
        tipList.firstOrNull{
            it.extras.asset?.any { item ->
                item.uppercase() == asset.uppercase()
            } == true
        }?.let {
            showCommonTipDialog(context, it)
        }
    }

    private fun handleOtherSceneTip(context:Context, tipList: List<CommonTip>){
        // Safe only because getCommonTip checks that the list is not empty before calling this.
        showCommonTipDialog(context, tipList[0])
    }

    private fun handleTradingTip(context:Context, tipList: List<CommonTip>,symbol:String){
        tipList.firstOrNull{
            it.extras.symbol?.any { item ->
                item.uppercase().replace("_","") == symbol.uppercase().replace("_","")
            } == true
        }?.let {
            showCommonTipDialog(context, it)
        }
    }

    private fun launchWebView(context: Context,url:String,title:String){
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("webUrl", url)
        intent.putExtra("title", title)
        context.startActivity(intent)
        // The slide animation is skipped on one manufacturer. It is also skipped for non-Activity
        // contexts, because overridePendingTransition exists only on Activity.
        if ("Xiaomi" != Build.MANUFACTURER) {
            if(context is Activity){
                context.overridePendingTransition(R.anim.cld_page_in_right, R.anim.cld_page_out_left)
            }
        }
    }

    private fun showCommonTipDialog(context:Context,tip:CommonTip){
        RichTextDialog(context).apply {
            // Back press and outside touch are both disabled, so the dialog closes only through
            // its own controls.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.showDialog(tip.title,tip.content){
            // The link URL passed by the dialog opens in the web page with an empty title.
            launchWebView(context,it,"")
        }
    }

    /**
     * 获取通用提示
     * @param position Int 位置
     * @param scope CoroutineScope?
     * @return Job?
     */
    fun getCommonTip(
        context:Context,
        scope: CoroutineScope? = null,
        position: Int,
        asset: String? = null,
        symbol: String? = null
    ): Job? {
        // On every site except TR, no request is made and no Job is returned.
        if (AppProfile.site != AppProfile.Site.TR) {
            return null
        }
        // The returned Job lets the caller cancel the request; without a scope, it runs in the
        // shared dataScope.
        return getScope(scope).launch(Dispatchers.IO) {
            val it = request.getCommonTips(position)
            it.onSuccess {
                try {
                    it?.let { commonTipList ->
                        withContext(Dispatchers.Main) {
                            if(commonTipList.list.isNotEmpty()){
                                when(position){
                                    // If symbol is null, no tip is shown even when the list is not
                                    // empty; asset behaves the same way for the per-asset
                                    // positions.
                                    POSITION_TRADING_SYMBOL -> {symbol?.let { symbol -> handleTradingTip(context, commonTipList.list.toList(), symbol) }}
                                    POSITION_CRYPTO_DEPOSIT_ASSET,POSITION_CRYPTO_WITHDRAW_ASSET -> {asset?.let { handleCryptoDepositAndWithdrawTip(context, commonTipList.list.toList(), it) }}
                                    else -> handleOtherSceneTip(context, commonTipList.list.toList())
                                }
                            }
                        }
                    }
                }catch (e:Exception){
                    // UI errors are printed and swallowed. A failed request is ignored because
                    // only onSuccess is handled.
                    e.printStackTrace()
                }
            }
        }
    }
}
