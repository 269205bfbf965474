/*
 * Runs a simple buy/sell screen. The user picks an asset in a dialog, picks the buy or sell tab,
 * types an amount, ticks a check row and submits an order through the view model. The view model's
 * observable values push the asset list, prices, 24h change, spot balances and order results, and
 * observers draw them into the binding. The shared `viewModel.tradeSide`, set only by `switchTab`,
 * decides which balance is shown and checked (quote asset for buy, base asset for sell) and which
 * precision and order limits apply. While logged in, every edit of the amount re-runs validation
 * and reformatting. Lifecycle overrides also report to the LCP monitor.
 */
package com.binance.cloud.trade.easy.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.binance.cloud.trade.api.TradeSide
import com.binance.cloud.trade.api.dto.SpotAsset
import com.binance.cloud.trade.easy.R
import com.binance.cloud.trade.easy.databinding.TradeEasyFragmentTrade2Binding
import com.binance.cloud.trade.easy.dialog.AboutEasyTradeDialog
import com.binance.cloud.trade.easy.dialog.SelectAssetDialogFragment
import com.binance.cloud.trade.easy.viewmodel.EasyTradeViewModel
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.simple.BaseSimpleFragment
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TradeUtils
import com.misanor.apm.lcp.AutoLcpMonitor
import com.velnenor.android.uikit.ext.showAllowStateLoss
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick
import com.x.library.utils.Parse
import com.x.library.utils.glide.GlideLoader
import java.math.RoundingMode

/**
 * 简单交易主页
 */
class EasyTradeFragment2 : BaseSimpleFragment<TradeEasyFragmentTrade2Binding, EasyTradeViewModel>() {

    /**
     * 未进行限制的精确度，用于获取资产可用余额
     */
    private val UNLIMITED_PRECISION = 16
    /**
     * Built on first access, which is the first line of initUI. Listeners and observers below all
     * share this one dialog instance.
     */
    private val assetDialog: SelectAssetDialogFragment by lazy(EasyTradeFragment2AssetDialogClosure2)
    private val aboutDialog:AboutEasyTradeDialog by lazy {
        AboutEasyTradeDialog(requireContext())
    }


    companion object {

        /**
         * 是否是首次进入该fragment
         */
        var isFirstEnter = true
    }


    /**
     * @return 该fragment所用的布局文件
     */
    override fun getLayout(): Int {
        return R.layout.trade_easy_fragment_trade2
    }

    /**
     * @return 该fragment所用的viewModel
     */
    override fun createViewModel(): EasyTradeViewModel {
        return EasyTradeViewModel(this)
    }

    /**
     * Listeners and observers are attached before `viewModel.init()`, so whatever init starts is
     * delivered to handlers that are already in place.
     */
    override fun initialize() {
        initUI()
        addListener()
        addObserver()
        viewModel.init()
    }


    /**
     * 初始化列表项的文本值
     */
    private fun initUI() {
        /**
        首次进入页面时设置默认选中资产DEF_SELECTED_ASSET。
        assetDialog是 需要选择资产时弹出的对话框
         */
        assetDialog.selectedItem = viewModel.DEF_SELECTED_ASSET
        // The dialog's selection and the view model's selection start on the same default asset,
        // so the dialog opens with that asset marked.
        viewModel.selectedAsset.value = viewModel.DEF_SELECTED_ASSET

        // 输入框的后面显示的资产名
        mBinding?.tvInputAsset?.text = viewModel.DEF_FIAT

        // 首次打开就显示
        mBinding?.tvAvailable?.text = "-- " + viewModel.DEF_FIAT

        // Sets `tradeSide` to BUY before any observer reads it, and draws the buy tab, button and
        // quote-side balance.
        switchTab(TradeSide.BUY)
    }

    /**
     * 添加监听方法
     */
    private fun addListener() {
        mBinding?.ivHistory?.singleClick {
            Router.build("/order/list/main").navigation(requireActivity())
        }
        mBinding?.llSelectedAsset?.singleClick {
            // Re-syncs the dialog with the current selection each time it opens, and falls back to
            // the default when nothing is selected yet.
            assetDialog.selectedItem = viewModel.selectedAsset.value ?: viewModel.DEF_SELECTED_ASSET
            assetDialog.showAllowStateLoss(childFragmentManager, "assetDialog")
        }
        mBinding?.icTab?.llBuy?.singleClick {
            switchTab(TradeSide.BUY)
        }
        mBinding?.icTab?.llSell?.singleClick {
            switchTab(TradeSide.SELL)
        }
        mBinding?.etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // formatInput may call setText, which fires this method again. The second pass finds
            // the text already formatted and writes nothing, so the loop ends there.
            override fun afterTextChanged(s: Editable?) {
                // 登录后才校验并格式化输入
                if (viewModel.isLogin) {
                    // Validation runs on the text as typed, before formatInput rewrites it.
                    judgeSubmitable()
                    formatInput()
                }
            }

        })

        // The row and its icon are flipped together. judgeSubmitable reads only
        // `ivCheck.isSelected` at its last step, so the button is enabled only while this is
        // ticked.
        mBinding?.llCheck?.singleClick {
            val selected = it.isSelected
            mBinding?.ivCheck?.isSelected = !selected
            it.isSelected = !selected
            judgeSubmitable()
        }

        mBinding?.llAbout?.singleClick {
            aboutDialog.showDialog()
        }

        mBinding!!.btnSubmit.singleClick {
            // A missing text becomes "0". Grouping commas are stripped, and the amount is rounded
            // down to `realPrecision` decimals, the value the last formatInput call stored.
            val inputStr = mBinding?.etInput?.text?.toString() ?: "0"
            val clearStr = inputStr.replace(",", "")
            // 执行申请下单接口请求
            viewModel.placeOrder(NumberUtils.formatPrecision(clearStr, viewModel.realPrecision, 0, RoundingMode.DOWN))
        }

        /**
         * 选择资产后更新当前选中资产
         */
        assetDialog.setSelectListener {
            // Picking the asset that is already selected emits nothing. This avoids a new ticker
            // subscription and a reset of the tab and input.
            if (it.baseAsset != viewModel.selectedAsset.value?.baseAsset) {
                viewModel.selectedAsset.value = it
            }
        }
    }


    /**
     * 添加观察者
     */
    private fun addObserver() {
        /**
         *  由viewModel请求相应接口得到的数据
         */
        viewModel.supportAssetList.observeNonNull(this) {
            // Marks the first asset of the list as selected in the dialog. `selectedAsset` in the
            // view model is not changed here. An empty list only clears the dialog's list.
            assetDialog.assetList = it
            if (it.isNotEmpty()) {
                val default = it.get(0)
                assetDialog.selectedItem = default
            }
            // Ends the LCP measurement once the asset list has arrived.
            lcpEnd()
        }

        /**
         *  观察购买价格
         */
        viewModel.marketPrice.observeNonNull(this) {
            mBinding?.tvMarketPrice?.text = it
        }
        viewModel.change24h.observeNonNull(this) {
            // The value is passed on as text through toString, and TradeUtils styles the label
            // from it.
            TradeUtils.formatChange24h(mBinding!!.tvChange24h, it.toString())
        }

        /**
         *  观察现货资产余额
         */
        viewModel.spotBaseAsset.observeNonNull(this) {

            // Balances for both sides arrive all the time, but only the one matching the current
            // tab is drawn. The other stays cached in the view model and switchTab shows it on a
            // tab change.
            if (viewModel.tradeSide == TradeSide.SELL) {
                // for sell，展示基准资产
                formatBalance(it)
            }
        }
        viewModel.spotQuoteAsset.observeNonNull(this) {

            if (viewModel.tradeSide == TradeSide.BUY) {
                // for buy，展示计价资产
                formatBalance(it)
            }
        }

        /**
         * 当选中资产变化时
         */
        viewModel.selectedAsset.observeNonNull(this) {
            // Each new asset redraws price, 24h change, chart, icons and name, and then resets the
            // tab for that asset.
            if (it.price.isNotEmpty()) {
                mBinding!!.tvMarketPrice.text = viewModel.DEF_FIAT_SYMBOL + NumberUtils.formatINT(it.price.replace(",", ""), 8, 0)
            }
            //拿到涨跌幅显示
            if (it.change24h.isNotEmpty()) {
                mBinding!!.tvChange24h.text = ""
                TradeUtils.formatChange24h(mBinding!!.tvChange24h, it.change24h)
            }
            // 订阅websoket
            viewModel.subscribeMiniTicker(it)
            // Keeps the dialog's marked item in step when the selection changes from outside the
            // dialog, for example the default set in initUI.
            if (assetDialog.selectedItem.baseAsset != it.baseAsset) {
                assetDialog.refreshSelectedItem(it)
            }
            mBinding?.apply {

                // With no kline URL, the web view keeps showing whatever it loaded before.
                if (!it.klineUrl.isNullOrEmpty()) {
                    // 如果k线图url有值，则用WebView加svg把图显示出来
                    webView?.settings?.apply {
                        // Zoom is switched off so the small chart can't be pinched or show zoom
                        // controls.
                        setBuiltInZoomControls(false)
                        setSupportZoom(false)
                        displayZoomControls = false
                    }
                    webView?.let { web ->
                        web.setBackgroundColor(0x00000000)
                        web.background.alpha = 0
                        web.webViewClient = EasyTradeFragment2AddObserverClosure6x1x2x1(web)
                        // The chart image is placed in an SVG whose viewBox is 100 by 40, inside a
                        // div filling the page, so the image scales to the web view's width at
                        // that ratio.
                        val html = "<html><body>" +
                                "<div style='width:100%;height:100%;'>" +
                                "<svg viewBox='0 0 100 40'>" +
                                "<image xlink:href='" + it.klineUrl + "'></image>" +
                                "</svg>" +
                                "</div></body></html>"
                        web.loadData(html, "text/html", "UTF-8")
                    }
                }
                GlideLoader.loadImage(requireContext(), mBinding!!.ivSelectedAsset, it.baseAssetLogoUrl, RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.common_ic_placeholder_token)
                    .placeholder(R.drawable.common_ic_placeholder_token)
                )
                // The icon next to the available balance follows the tab: the quote asset's logo
                // for BUY, the base asset's logo for SELL.
                GlideLoader.loadImage(requireContext(), mBinding!!.ivAvaliableAsset, if (viewModel.tradeSide == TradeSide.BUY) it.quoteAssetLogoUrl else it.baseAssetLogoUrl, RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.common_ic_placeholder_token)
                    .placeholder(R.drawable.common_ic_placeholder_token))

                mBinding?.tvSelectedAsset?.text = it.baseAssetName
                // The price is first cut to 8 decimals and then grouped, its commas stripped as
                // above. This overwrites the price set above, and it runs even when the price is empty.
                mBinding?.tvMarketPrice?.text = viewModel.DEF_FIAT_SYMBOL + NumberUtils.formatINT(NumberUtils.formatPrecision(it.price.replace(",", ""), 8, 0), 8, 0)
                TradeUtils.formatChange24h(mBinding!!.tvChange24h, it.change24h)
            }

            // Runs switchTab again with the current side so the button text names the new base
            // asset. This also clears the input and any error.
            switchTab(viewModel.tradeSide)
            // An asset change calls this with true, while each loopAssetNotice emission below
            // calls it with false.
            viewModel.loopSpotAssets(true)

        }

        viewModel.loopAssetNotice.observeNonNull(this) {
            viewModel.loopSpotAssets(false)
        }

        /**
         * 观察数据   当此对象发生变化进行路由跳转
         */
        viewModel.orderResult.observeNonNull(this) {
            // The amount is cleared before leaving for the result screen.
            mBinding?.etInput?.setText("")
            // The result is read as a pair: index 0 holds the order id, or "-1", and index 1 holds
            // the failure reason. Both are forwarded to the result route.
            if (it[0] == "-1") {
                Router.build("/tradeeasy/result")
                    .withString("trade_easy_orderId", "-1")
                    .withString("trade_easy_failed_reason", it[1])
                    .navigation(requireActivity())
            } else {
                Router.build("/tradeeasy/result")
                    .withString("trade_easy_orderId", it[0])
                    .withString("trade_easy_failed_reason", it[1])
                    .navigation(requireActivity())
            }
        }
    }

    /**
     * Stores the side first, because formatBalance, judgeSubmitable, formatInput and the observers
     * all branch on `viewModel.tradeSide`.
     */
    private fun switchTab(tradeSide: TradeSide) {
        viewModel.tradeSide = tradeSide

        /**
         * buy时
         */
        if (tradeSide == TradeSide.BUY) {

            // buy标签高亮，下方标绿色线
            mBinding?.icTab?.apply {
                tvBuy.setTextColor(resources.getColor(R.color.Color_PrimaryText))
                tvSell.setTextColor(resources.getColor(R.color.Color_SliderTickText))
                viewLineBuy.setBackgroundColor(resources.getColor(R.color.Color_Green))
                viewLineSell.setBackgroundColor(resources.getColor(R.color.Color_Bg))
            }
            mBinding?.btnSubmit?.apply {
                // buy 的"购买"按钮
                setBackgroundResource(R.drawable.common_btn_green_corner4)
                // Fills the buy label with the selected base asset. Before any asset is selected,
                // the argument is null.
                text = String.format(getString(R.string.common_buy_token), viewModel.selectedAsset.value?.baseAsset)
            }
            // Shows the cached quote balance at once, without waiting for the next poll. If none
            // has arrived yet, the label keeps its old text.
            viewModel.spotQuoteAsset.value?.apply {
                formatBalance(this)
            }
            viewModel.selectedAsset.value?.apply {
                GlideLoader.loadImage(requireContext(), mBinding!!.ivAvaliableAsset, quoteAssetLogoUrl, RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.common_ic_placeholder_token)
                    .placeholder(R.drawable.common_ic_placeholder_token)
                )
                mBinding?.tvInputAsset?.text = quoteAsset
                // Logged-out users have no balance, so "0" with the quote asset is shown. The sell
                // branch below does the same with the base asset.
                if (!viewModel.isLogin) {
                    // 未登录时可用余额显示为0
                    mBinding?.tvAvailable?.text = "0 $quoteAsset"
                }
            }
        } else {

            /**
             * sell时，下方文字标红色线
             */
            mBinding?.icTab?.apply {
                tvBuy.setTextColor(resources.getColor(R.color.Color_SliderTickText))
                tvSell.setTextColor(resources.getColor(R.color.Color_PrimaryText))
                viewLineBuy.setBackgroundColor(resources.getColor(R.color.Color_Bg))
                viewLineSell.setBackgroundColor(resources.getColor(R.color.Color_Red))
            }
            mBinding?.btnSubmit?.apply {
                setBackgroundResource(R.drawable.common_btn_sell)
                text = String.format(getString(R.string.common_sell_token), viewModel.selectedAsset.value?.baseAsset)
            }
            viewModel.spotBaseAsset.value?.apply {
                formatBalance(this)
            }
            viewModel.selectedAsset.value?.apply {
                GlideLoader.loadImage(requireContext(), mBinding!!.ivAvaliableAsset, baseAssetLogoUrl, RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.common_ic_placeholder_token)
                    .placeholder(R.drawable.common_ic_placeholder_token))
                mBinding?.tvInputAsset?.text = baseAsset
                if (!viewModel.isLogin) {
                    mBinding?.tvAvailable?.text = "0 $baseAsset"
                }
            }
        }
        // 输入框的内部值默认为空
        mBinding?.etInput?.setText("")
        // 输入框错误信息框
        mBinding?.tvError?.text = ""
        // The error is hidden with INVISIBLE, not GONE, so it keeps its space and the layout does
        // not jump.
        mBinding?.tvError?.visibility = View.INVISIBLE
    }

    /**
     * 余额是否满足,检测输入金额是否满足用户当前可用余额
     */
    private fun isBalanceSufficient(): Boolean {
        val input = mBinding?.etInput?.text?.toString() ?: ""
        val inputStr = input.replace(",", "")

        // An empty amount counts as sufficient. judgeSubmitable has already rejected a zero amount
        // before calling this.
        if ("" == inputStr) return true
        // The balance checked follows the tab: the quote asset's free amount for BUY, the base
        // asset's for SELL. If that balance hasn't loaded, the method returns false.
        val availableBalance: String = if (viewModel.tradeSide == TradeSide.BUY) {
            viewModel.spotQuoteAsset.value?.free
        } else {
            viewModel.spotBaseAsset.value?.free
        } ?: return false
        // Example: free "10.5" and input "1,000" give "1000", and 10.5 − 1000 = −989.5, so the
        // result is false.
        return NumberUtils.minus(availableBalance, inputStr).toDouble() >= 0.0
    }

    /**
     * Checks run in this order, and the first failure disables submit and returns: amount zero,
     * balance too low, then the trade-rule minimum (and for sell, the maximum). When all pass, the
     * checkbox alone decides.
     */
    private fun judgeSubmitable() {
        // 金额未输入  则不可提交
        val input = mBinding?.etInput?.text?.toString() ?: "0"
        val inputStr = input.replace(",", "")
        // Commas are removed first so that "1,000" parses as 1000 and not as zero.
        if (Parse.getInstance().parseDouble(inputStr) == 0.0) {
            mBinding?.btnSubmit?.isEnabled = false
            return
        }
        // 可以用的余额不足时，提示“余额不足”且btn按钮不可点
        if (!isBalanceSufficient()) {
            // Shows the insufficient-balance message and colours the input underline with the
            // error colour. The passing branch restores the yellow underline.
            mBinding?.tvError?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.trade_easy_insufficient_balance)
                mBinding!!.viewInputLine.setBackgroundColor(resources.getColor(R.color.Color_Error))
            }
            mBinding?.btnSubmit?.isEnabled = false
            return
        } else {
            // 余额充足时清空错误提示
            mBinding?.tvError?.apply {
                visibility = View.INVISIBLE
                text = ""
                mBinding!!.viewInputLine.setBackgroundColor(resources.getColor(R.color.Color_PrimaryYellow))
            }
        }

        // With no trade rule loaded, the min and max checks are skipped and only the checkbox
        // decides.
        viewModel.tradeRule?.let {
            if (viewModel.tradeSide == TradeSide.BUY) {
                // A buy is bounded by order value in the quote asset. Example: `minOrderValue`
                // "10" and input "5" give −5, so the minimum hint is shown.
                if (NumberUtils.minus(inputStr, it.minOrderValue).toDouble() < 0.0) {
                    mBinding?.tvError?.apply {
                        visibility = View.VISIBLE
                        val fs = String.format(getString(R.string.trade_easy_min_hint), it.minOrderValue + " " + it.quoteAsset)
                        text = fs
                        mBinding!!.viewInputLine.setBackgroundColor(resources.getColor(R.color.Color_Error))
                    }
                    mBinding?.btnSubmit?.isEnabled = false
                    return
                } else {
                    mBinding?.tvError?.apply {
                        visibility = View.INVISIBLE
                        text = ""
                        mBinding!!.viewInputLine.setBackgroundColor(resources.getColor(R.color.Color_PrimaryYellow))
                    }
                }
            } else {
                // A sell is bounded by quantity in the base asset, from below by `minTradeAmount`
                // and from above by `maxMarketOrderQty`.
                if (NumberUtils.minus(inputStr, it.minTradeAmount).toDouble() < 0.0) {
                    mBinding?.tvError?.apply {
                        visibility = View.VISIBLE
                        val fs = String.format(getString(R.string.trade_easy_min_hint), it.minTradeAmount + " " + it.baseAsset)
                        text = fs
                        mBinding!!.viewInputLine.setBackgroundColor(resources.getColor(R.color.Color_Error))
                    }
                    mBinding?.btnSubmit?.isEnabled = false
                    return
                } else {
                    // Example: `maxMarketOrderQty` "100" and input "150" give 50 > 0, so the
                    // maximum hint is shown and submit is disabled.
                    if (NumberUtils.minus(inputStr, it.maxMarketOrderQty).toDouble() > 0.0) {
                        mBinding?.tvError?.apply {
                            visibility = View.VISIBLE
                            val fs = String.format(getString(R.string.trade_easy_max_hint), it.maxMarketOrderQty + " " + it.baseAsset)
                            text = fs
                            mBinding!!.viewInputLine.setBackgroundColor(resources.getColor(R.color.Color_Error))
                        }
                        mBinding?.btnSubmit?.isEnabled = false
                        return
                    } else {
                        mBinding?.tvError?.apply {
                            visibility = View.INVISIBLE
                            text = ""
                            mBinding!!.viewInputLine.setBackgroundColor(resources.getColor(R.color.Color_PrimaryYellow))
                        }
                    }
                }
            }
        }

        // Reached only when every check passed, so an unticked check row is the last thing that
        // can keep submit disabled.
        mBinding?.btnSubmit?.isEnabled = mBinding?.ivCheck?.isSelected ?: false
    }

    /**
     * Limits the decimals typed to the precision of the side being entered: `quotePrecision` for
     * buy, `basePrecision` for sell, or 16 when no trade rule is loaded.
     */
    private fun formatInput() {
        var precision: Int = UNLIMITED_PRECISION
        if (viewModel.tradeSide == TradeSide.BUY) {
            viewModel.tradeRule?.let {
                precision = it.quotePrecision
            }
        } else {
            viewModel.tradeRule?.let {
                precision = it.basePrecision
            }
        }
        // The value is stored before the zero case below, so `realPrecision` keeps the rule's own
        // figure, and the submit handler rounds with it.
        viewModel.realPrecision = precision

        // A precision of 0 is replaced by 6 decimals for formatting the input only.
        if (precision == 0) precision = 6
        val input = mBinding?.etInput?.text?.toString() ?: ""
        // The result is read as: index 0 holds the reformatted text, and index 1, when not empty,
        // holds the cursor position to restore.
        val result = NumberUtils.formatInput(input, precision)
        // Text is written only when it changed, which ends the recursion through the text watcher.
        if (result[0] != input) {
            mBinding?.etInput?.setText(result[0])
            if (result[1].isNotEmpty()) {
                mBinding?.etInput?.setSelection(result[1].toInt())
            }
        }
    }


    /**
     * 格式化可用余额的显示  超过精度小数部分不显示   精度为UNLIMITED_PRECISION
     */
    private fun formatBalance(asset: SpotAsset) {
        // Uses 16 decimals, so in practice the balance is shown almost in full. It is truncated
        // toward zero and then grouped.
        val precision = UNLIMITED_PRECISION
        val r1 = NumberUtils.formatPrecision(asset.free, precision, 0, RoundingMode.DOWN)
        val r2 = NumberUtils.formatINT(r1, precision, 0)
        //可用资产
        mBinding?.tvInputAsset?.text = asset.asset
        //可用余额
        mBinding?.tvAvailable?.text = "$r2 ${asset.asset}"
    }

    /**
     * 键盘高度大于0时按0传给父类
     *
     * @param height 键盘的高度
     */
    override fun onKeyboardHeight(height: Int) {
        // Any positive keyboard height reaches the parent as 0, so an open keyboard of 300 px is
        // reported as 0. Zero or negative heights pass unchanged.
        super.onKeyboardHeight(
            if (height > 0) {
                0
            } else {
                height
            }
        )
    }

    override fun onDestroy() {
        // Clears the chart web view's cache and history before the parent tears the fragment down.
        mBinding?.webView?.apply {
            clearCache(true)
            clearHistory()
        }
        super.onDestroy()
    }

    override fun lcpEnd() {
        super.lcpEnd()
        // Tells the LCP monitor that the method named "lcpEnd" has run, which marks the end of its
        // measurement.
        com.misanor.apm.lcp.AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {

        // Registers the fragment with the LCP monitor before the parent's onCreate. The JSON
        // enables monitoring and names lcpEnd as the end method.
        com.misanor.apm.lcp.AutoLcpMonitor.onCreate(this, "{\"enable\":true,\"name\":\"com.binance.cloud.trade.easy.ui.EasyTradeFragment2\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"EasyTrade\"}");
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The monitor wraps the root view the parent inflated, and that wrapper becomes the
        // fragment's view.
        return com.misanor.apm.lcp.AutoLcpMonitor.wrapFragmentLayout(super.onCreateView(inflater, container, savedInstanceState) , this);
    }

}
