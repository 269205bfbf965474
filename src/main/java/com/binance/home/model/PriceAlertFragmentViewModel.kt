/*
 * Drives a price-alert screen for one trading pair: it shows the pair's live price and fiat value,
 * and checks a target price typed by the user before enabling alert creation. The pair starts from
 * the constructor symbol, is filled by a one-shot search started on refresh (GetDynaData), then
 * kept current by miniTicker stream messages and a quotation snapshot callback. Socket
 * subscriptions, message listeners and the text watcher are attached only while the fragment is
 * shown and detached when it is hidden, so onShowFragment must pair every show with a hide. The
 * ticker stream, the search result and the text watcher share the mutable tradPairInfo and apply
 * the same target-versus-price rule to the input field, hint and create button.
 */
package com.binance.home.model

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.listener.OnMessageListener
import com.binance.common.library.listener.OnSocketStatusListener
import com.binance.common.library.websocket.AppWebSocketClient
import com.binance.common.library.websocket.QuotationSubscribeUtils
import com.binance.common.library.websocket.QuotationTickerCallback
import com.binance.home.entity.PriceAlertItemBean
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.adapter.PriceAlertAdapter
import com.binance.home.databinding.FragmentPriceAlertBinding
import com.binance.home.utils.MarketUtils
import com.binance.home.utils.SearchCallback
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.exchangerate.ExchangeRateHandler
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import com.widget.stock.StockUtils
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.utils.HandlerUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import com.x.library.widget.DrawableSizeEditText
import com.x.library.widget.XSwitchView
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the screen state for one pair; type selects the connection and stream naming (1 or 2), and
 * handler receives message 1 whenever the fragment is shown.
 */
class PriceAlertFragmentViewModel(
    private val view: BaseAppFragment<*>,
    private val mBinding: FragmentPriceAlertBinding,
    private var symbol: String,
    private var type: Int,
    private val handler: Handler
) :
    BaseAppViewModel(view, mBinding), PullToRefreshLayout.OnRefreshListener,
    OnMessageListener, OnSocketStatusListener {


    /**
     * view.activity must be non-null at construction, or this field and the icon fields throw.
     */
    private var mAdapter = PriceAlertAdapter(view.activity!!)
    /**
     * Null until the first refresh; kept so the previous search callback can be removed before a
     * new one is added, and again on destroy.
     */
    private var getDynaData: GetDynaData? = null
    /**
     * A separate listener object because this class already answers the main socket's status
     * events; this one reacts to the self socket, and only for type 2 pairs.
     */
    private var selfOnSocketStatusListener = SelfOnSocketStatusListener()

    /**
     * Splits the symbol on the underscore, so "BTC_USDT" gives base BTC and quote USDT; a symbol
     * with no underscore throws at index 1. Price starts unset, which other methods read as no
     * data yet.
     */
    private var tradPairInfo = run {
        val baseAndQuoteAsset = symbol.split("_")
        TradPairInfo(
            baseAsset = baseAndQuoteAsset[0],
            quoteAsset = baseAndQuoteAsset[1],
            symbol = symbol,
            type = type
        )
    }


    /**
     * Runs before the property initializers that follow it in the class body, so SUBSCRIBE, the
     * icons, myQuotationTickerCallback and textWatcher are not yet set here; the three calls may
     * reach them only from callbacks fired later.
     */
    init {
        initView()
        initEvent()
        subscribeMarketData()
    }


    private val SUBSCRIBE = "SUBSCRIBE"
    private val UN_SUBSCRIBE = "UNSUBSCRIBE"
    private lateinit var tvClearAll: TextView
    private lateinit var pageError: LinearLayout
    private lateinit var tvWere: TextView
    private lateinit var etContent: DrawableSizeEditText
    private lateinit var switchView: XSwitchView
    private lateinit var tvHint: TextView
    private lateinit var tvCreateAlert: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvContentHint: TextView
    private lateinit var tvFiatPrice: TextView
    private lateinit var tvEquivalentFiatPrice: TextView


    /**
     * Inflates the header with the price, input and hint views and adds it above the list; every
     * lateinit view field is assigned here, so each method that reads them depends on this having
     * run in init.
     */
    private fun initView() {
        val layout = LayoutInflater.from(view.activity).inflate(R.layout.layout_price_alert_top, null)
        tvPrice = layout.findViewById(R.id.tvPrice)
        tvFiatPrice = layout.findViewById(R.id.tvFiatPrice)
        tvWere = layout.findViewById(R.id.tvWere)
        tvEquivalentFiatPrice = layout.findViewById(R.id.tvEquivalentFiatPrice)
        tvContentHint = layout.findViewById(R.id.tvContentHint)
        etContent = layout.findViewById(R.id.etContent)
        tvHint = layout.findViewById(R.id.tvHint)
        tvCreateAlert = layout.findViewById(R.id.tvCreateAlert)
        switchView = layout.findViewById(R.id.switchView)
        tvClearAll = layout.findViewById(R.id.tvClearAll)
        pageError = layout.findViewById(R.id.pageError)

        mBinding.content.contentView.addHeaderView(layout)
        mBinding.content.contentView.setAdapter(mAdapter)
    }


    /**
     * Arrow shown on the input when the target is above the current price; the down and
     * transparent icons mark below, and equal or not comparable.
     */
    private val UP_ICON =
        ContextCompat.getDrawable(view.activity!!, R.mipmap.arrow_price_up_img)
    private val DOWN_ICON =
        ContextCompat.getDrawable(view.activity!!, R.mipmap.arrow_price_down_img)
    private val FLAT_ICON =
        ContextCompat.getDrawable(view.activity!!, R.drawable.bg_transparent)


    private fun initEvent() {
        mBinding.content.refreshView.setOnRefreshListener(this)
    }


    /**
     * Triggers a programmatic pull-to-refresh; initEvent has already registered this object as the
     * refresh listener.
     */
    override fun loadData() {
        super.loadData()
        mBinding.content.refreshView.autoRefresh()
    }


    /**
     * Removes only the pending search callback; socket listeners are removed through
     * onShowFragment(false).
     */
    override fun onDestroy() {
        super.onDestroy()
        getDynaData?.let { MarketUtils.getInstance().removeMarketCallback(it) }

    }


    /**
     * Removing message 1 before sending it leaves a single pending message however often the
     * fragment is shown. Both the main and self socket listeners are attached because
     * addTickerCallback sends on the connection chosen by type.
     */
    override fun onShowFragment(isShowFragment: Boolean) {
        super.onShowFragment(isShowFragment)
        if (isShowFragment) {
            etContent.addTextChangedListener(textWatcher)
            HandlerUtils.getInstance().removeMessages(handler, 1)
            HandlerUtils.getInstance().sendEmptyMessage(handler, 1)
            AppWebSocketClient.getInstance().addOnMessageListener(this)
            AppWebSocketClient.getInstance().addOnSocketStatusListener(this)
            AppWebSocketClient.getInstance().addOnSelfMessageListener(this)
            AppWebSocketClient.getInstance().addOnSelfSocketStatusListener(selfOnSocketStatusListener)
            // Subscribes right away if already connected; later reconnects resubscribe from
            // onSocketConnected or SelfOnSocketStatusListener.
            addTickerCallback()
        } else {
            etContent.removeTextChangedListener(textWatcher)

            HandlerUtils.getInstance().removeMessages(handler, 1)
            AppWebSocketClient.getInstance().removeOnMessageListener(this)
            AppWebSocketClient.getInstance().removeOnSocketStatusListener(this)
            AppWebSocketClient.getInstance().removeOnSelfMessageListener( this)
            AppWebSocketClient.getInstance().removeOnSelfSocketStatusListener(selfOnSocketStatusListener)
            removeTickerCallback()
        }
    }

    override fun onLoadMore(refreshLayout: View?) {
        for (i in 0..99) {
            mAdapter.addItem(
                PriceAlertItemBean("aa")
            )
        }
        mBinding.content.refreshView.loadmoreFinish(0)
    }

    /**
     * Replaces any earlier search callback so only one search result handler is live, keyed as
     * "BASE/QUOTE", for example "BTC/USDT".
     */
    override fun onRefresh(refreshLayout: View?) {
        getDynaData?.let { MarketUtils.getInstance().removeMarketCallback(it) }
        val keyword = "${tradPairInfo.baseAsset}/${tradPairInfo.quoteAsset}"
        getDynaData = GetDynaData(keyword)
        MarketUtils.getInstance().addMarketCallback(getDynaData!!)


        mAdapter.clear()
        for (i in 0..99) {
            mAdapter.addItem(
                PriceAlertItemBean("aa")
            )
        }
        mBinding.content.refreshView.refreshFinish(0)
    }


    /**
     * Returns true only when the message belongs to this pair's stream, so other listeners can
     * still consume it; malformed JSON or a missing field is caught and reported as not handled.
     */
    override fun onMessage(msg: String): Boolean {
        try {
            val messageObj = JSONObject(msg)
            val stream = messageObj.getString("stream")
            // Type 1 streams use the lowercased concatenated pair, for example
            // "btcusdt@miniTicker"; type 2 uses the raw symbol, for example "BTC_USDT@miniTicker".
            // Both forms are accepted whatever the type.
            if (stream == "${tradPairInfo.baseAsset.lowercase()}${tradPairInfo.quoteAsset.lowercase()}@miniTicker"
                || stream == "${tradPairInfo.symbol}@miniTicker"
            ) {
                val data = messageObj.getJSONObject("data")
                tradPairInfo.time = Parse.getInstance().parseLong(data["E"])
                tradPairInfo.price = Parse.getInstance().toString(data["c"])
                // change24h is computed by getZDF from the open value "o" and the price stored
                // just above, so price must be set first.
                tradPairInfo.change24h =
                    Parse.getInstance().toString(
                        StockUtils.getInstance().getZDF(data["o"],
                            tradPairInfo.price))
                tradPairInfo.volume = Parse.getInstance().toString(data["v"])
                tradPairInfo.amount = Parse.getInstance().toString(data["q"])
                tradPairInfo.high = Parse.getInstance().toString(data["h"])
                tradPairInfo.low = Parse.getInstance().toString(data["l"])

                tvPrice.text =
                    StockUtils.getInstance().deleteEndZero(tradPairInfo.price, 0)

                // The placeholder under the input mirrors the latest price.
                tvContentHint.text = tvPrice.text
                if (!TextUtils.isEmpty(etContent.text)) {
                    val price = Parse.getInstance().parseDouble(tradPairInfo.price)
                    val target = Parse.getInstance().parseDouble(etContent.text)

                    // Target rule, shared with GetDynaData and the text watcher: with price 50,
                    // target 6000 exceeds 50 × 100 and disables creation with hint1; 4000 enables
                    // with the up arrow; 30 enables with the down arrow; 50 equals price and
                    // disables with the other hint. A target of zero or less leaves the views
                    // unchanged here.
                    if (target > 0) {
                        if (target > price) {
                            etContent.setDrawables(FLAT_ICON, null, UP_ICON, null)
                            if (target > price * 100) {
                                tvHint.text =
                                    view.getString(R.string.home_price_alert_input_hint1)
                                tvCreateAlert.isEnabled = false
                            } else {
                                tvHint.text = ""
                                tvCreateAlert.isEnabled = true
                            }
                        } else if (target < price) {
                            tvHint.text = ""
                            tvCreateAlert.isEnabled = true
                            etContent.setDrawables(FLAT_ICON, null, DOWN_ICON, null)
                        } else {
                            tvCreateAlert.isEnabled = false

                            tvHint.text =
                                view.getString(R.string.home_price_alert_input_hint)

                            etContent.setDrawables(FLAT_ICON, null, FLAT_ICON, null)
                        }
                    }
                }

                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * A main-socket reconnect resubscribes only type 1 pairs; type 2 is handled by
     * selfOnSocketStatusListener.
     */
    override fun onSocketConnected() {
        if (tradPairInfo.type == 1) {
            addTickerCallback()
        }
    }

    override fun onSocketDisconnected() {
    }

    override fun onSocketConnection() {
    }


    private var myQuotationTickerCallback: MyQuotationTickerCallback? = null
    /**
     * Does nothing while the fragment is not effectively visible. Replaces any earlier snapshot
     * callback so only one is registered, then sends a SUBSCRIBE frame with id 4 over the
     * connection chosen by type. Types other than 1 or 2 register the callback but send nothing.
     */
    private fun addTickerCallback() {
        if (!view.isEffectivelyVisible) return
        myQuotationTickerCallback?.let { QuotationSubscribeUtils.getInstance().removeQuotationTickerCallback(it) }
        myQuotationTickerCallback = MyQuotationTickerCallback(listOf("${tradPairInfo.baseAsset}${tradPairInfo.quoteAsset}"))
        QuotationSubscribeUtils.getInstance().addQuotationTickerCallback(myQuotationTickerCallback!!)
        val params = JSONArray()
        when(tradPairInfo.type){
            1 ->{
                params.put("${tradPairInfo.baseAsset.lowercase()}${tradPairInfo.quoteAsset.lowercase()}@miniTicker")
            }
            2->{
                params.put("${tradPairInfo.symbol}@miniTicker")
            }
            else -> return
        }
        val data = mapOf(
            "method" to SUBSCRIBE,
            "params" to params,
            "id" to 4
        )
        AppWebSocketClient.getInstance().send(tradPairInfo.type, data)
    }


    /**
     * Sends the UNSUBSCRIBE frame for the same stream name addTickerCallback builds; it does not
     * touch the quotation callback.
     */
    private fun removeTickerCallback() {


        val params = JSONArray()
        when(tradPairInfo.type){
            1 ->{
                params.put("${tradPairInfo.baseAsset.lowercase()}${tradPairInfo.quoteAsset.lowercase()}@miniTicker")
            }
            2->{
                params.put("${tradPairInfo.symbol}@miniTicker")
            }
            else -> return
        }
        val data = mapOf(
            "method" to UN_SUBSCRIBE,
            "params" to params,
            "id" to 4
        )
        AppWebSocketClient.getInstance().send(tradPairInfo.type, data)
    }

    /**
     * Observes market data tied to the fragment lifecycle. Fiat is USD when the exchange-rate type
     * is USD and TRY otherwise; the base asset's fiat price goes to tvFiatPrice, and the quote
     * asset's fiat price times the typed target gives the equivalent shown below the input, both
     * cut to 4 decimals rounding down.
     */
    fun subscribeMarketData() {
        DataCenterEvent.getMarketEvent().observeInLifecycle(
            view,
            block = {
                if (it != null) {
                    val fiat = if (ExrateUtils.getInstance().exrateType == ExrateType.USD)
                        Fiat.USD else Fiat.TRY
                    // Each calcPrice call receives its own ConcurrentHashMap copy of the event
                    // map, looked up by this pair's asset.
                    val price = ExchangeRateHandler.calcPrice(
                        ConcurrentHashMap(it),
                        it[tradPairInfo.baseAsset]?.baseAsset ?: "",
                        fiat
                    )
                     tvFiatPrice.text = fiat.symbol +" "+ NumberUtils.formatINT(price, 4, 0, RoundingMode.DOWN)

                    val quoteprice = ExchangeRateHandler.calcPrice(
                        ConcurrentHashMap(it),
                        it[tradPairInfo.quoteAsset]?.quoteAsset ?: "",
                        fiat
                    )


                    // Uses the input text as typed; the equivalent is recomputed only when a
                    // market event arrives, not on each keystroke.
                    val numberHalf = NumberUtils.multiply(quoteprice,etContent.text.toString()).toString()
                    val text = String.format(
                        view.getString(R.string.home_equivalent_s),fiat.symbol +" "+ NumberUtils.formatINT(numberHalf, 4, 0, RoundingMode.DOWN)
                    )

                    tvEquivalentFiatPrice.text = text

                }
            })
    }


    /**
     * One-shot snapshot: fills tradPairInfo from the entry keyed by the concatenated pair, for
     * example "BTCUSDT", then unregisters itself even when that entry is missing. It updates the
     * data only, not the views.
     */
    inner class MyQuotationTickerCallback(list: List<String>) : QuotationTickerCallback(list) {
        override fun onResult(dataMap: Map<String, Map<String, Any>>) {
            val data = dataMap["${tradPairInfo.baseAsset}${tradPairInfo.quoteAsset}"]
            if (data != null) {
                tradPairInfo.time = Parse.getInstance().parseLong(data["E"])
                tradPairInfo.price = Parse.getInstance().toString(data["c"])
                tradPairInfo.change24h =
                    Parse.getInstance().toString(StockUtils.getInstance().getZDF(
                        data["o"], tradPairInfo.price))
                tradPairInfo.volume = Parse.getInstance().toString(data["v"])
                tradPairInfo.amount = Parse.getInstance().toString(data["q"])
                tradPairInfo.high = Parse.getInstance().toString(data["h"])
                tradPairInfo.low = Parse.getInstance().toString(data["l"])
            }
            QuotationSubscribeUtils.getInstance().removeQuotationTickerCallback(this)
        }
    }

    /**
     * Acts only while no price is known, so once a ticker message or an earlier result has set a
     * price, later search results are ignored.
     */
    inner class GetDynaData(keyword: String) : SearchCallback(keyword) {

        override fun onResult(result: List<TradPairInfo>) {
            if (tradPairInfo.price == null) {
                if (result != null && result.isNotEmpty()) {
                    // Replaces the whole pair object with the first match, so the type and symbol
                    // used for later subscriptions now come from the search result.
                    tradPairInfo = result[0]
                    tvPrice.text =
                        StockUtils.getInstance().deleteEndZero(tradPairInfo.price, 0)

                    tvContentHint.text = tvPrice.text
                    if (!TextUtils.isEmpty(etContent.text)) {
                        val price = Parse.getInstance().parseDouble(tradPairInfo.price)
                        val target = Parse.getInstance().parseDouble(etContent.text)
                        if (target > 0) {
                            if (target > price) {
                                etContent.setDrawables(FLAT_ICON, null, UP_ICON, null)
                                if (target > price * 100) {
                                    tvHint.text =
                                        view.getString(R.string.home_price_alert_input_hint1)
                                    tvCreateAlert.isEnabled = false
                                } else {
                                    tvHint.text = ""
                                    tvCreateAlert.isEnabled = true
                                }
                            } else if (target < price) {
                                tvHint.text = ""
                                tvCreateAlert.isEnabled = true
                                etContent.setDrawables(FLAT_ICON, null, DOWN_ICON, null)
                            } else {
                                tvCreateAlert.isEnabled = false

                                tvHint.text =
                                    view.getString(R.string.home_price_alert_input_hint)

                                etContent.setDrawables(FLAT_ICON, null, FLAT_ICON, null)
                            }
                        }
                    }

                } else {
                    // An empty result is reported to the user as a data error.
                    Utils.getInstance().showToast(view.activity, R.string.data_error)
                }
            }
        }

        /**
         * The timeout toast is shown only if no price has arrived by any other path.
         */
        override fun onTimeOut() {
            if (tradPairInfo.price == null) {
                Utils.getInstance().showToast(view.activity, R.string.time_out)
            }
        }
    }

    /**
     * Attached while shown and removed while hidden, so typing is evaluated only while the
     * fragment is visible.
     */
    private var textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

            // Non-empty input hides the price placeholder; clearing it restores the placeholder
            // and disables creation.
            if (!TextUtils.isEmpty(s)) {
                tvContentHint.visibility = View.GONE
                val target = Parse.getInstance().parseDouble(etContent.text)
                // A target of exactly zero disables creation without comparing; unlike onMessage,
                // this path also clears the hint and arrows.
                if (target == 0.0) {
                    tvHint.text = ""
                    tvCreateAlert.isEnabled = false

                    etContent.setDrawables(FLAT_ICON, null, FLAT_ICON, null)
                    return
                }
                // With no known price nothing can be compared, so creation stays disabled until a
                // price arrives and the rule is reapplied in onMessage or GetDynaData.
                if (tradPairInfo.price == null) {
                    tvCreateAlert.isEnabled = false

                    tvHint.text = ""


                    etContent.setDrawables(FLAT_ICON, null, FLAT_ICON, null)


                } else {
                    val price = Parse.getInstance().parseDouble(tradPairInfo.price)
                    // Same rule as onMessage: for price 2, target 250 exceeds 200 and is blocked,
                    // while 150 is allowed with the up arrow.
                    if (target > price) {
                        etContent.setDrawables(FLAT_ICON, null, UP_ICON, null)
                        if (target > price * 100) {
                            tvHint.text = view.getString(R.string.home_price_alert_input_hint1)
                            tvCreateAlert.isEnabled = false
                        } else {
                            tvHint.text = ""
                            tvCreateAlert.isEnabled = true
                        }
                    } else if (target < price) {
                        tvHint.text = ""
                        tvCreateAlert.isEnabled = true

                        etContent.setDrawables(FLAT_ICON, null, DOWN_ICON, null)
                    } else {
                        tvCreateAlert.isEnabled = false

                        tvHint.text = view.getString(R.string.home_price_alert_input_hint)


                        etContent.setDrawables(FLAT_ICON, null, FLAT_ICON, null)

                    }
                }

            } else {
                tvHint.text = ""
                tvCreateAlert.isEnabled = false
                tvContentHint.visibility = View.VISIBLE
                etContent.setDrawables(FLAT_ICON, null, FLAT_ICON, null)
            }
        }

    }

    /**
     * Status listener for the self socket; on connect it resubscribes only type 2 pairs, the
     * counterpart to onSocketConnected above.
     */
    inner class SelfOnSocketStatusListener : OnSocketStatusListener{
        override fun onSocketConnection() {
        }

        override fun onSocketConnected() {
            if (tradPairInfo.type == 2) {
                addTickerCallback()
            }
        }

        override fun onSocketDisconnected() {

        }


    }


}
