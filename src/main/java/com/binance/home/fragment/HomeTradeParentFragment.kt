/*
 * Hosts the spot trading screen inside trade_container and lets the user switch trading pairs
 * through a search dialog. initView first registers the dialog's switch listener, then calls
 * showSpotTrade with the symbol and side read from the arguments. showSpotTrade builds the
 * SpotTradeFragment once and keeps it; later calls reuse that instance, either switching its pair
 * in place or putting it back into the container. A pair-switch request from the trade page opens
 * the search dialog, and a pick in the dialog goes back through showSpotTrade. As a result, both
 * directions act on the one kept instance. initEvent reports a page-entry event carrying the
 * stored lite-mode flag.
 */
package com.binance.home.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.binance.home.R
import com.binance.home.databinding.FragmentHomeTradeParentBinding
import com.binance.home.model.HomeSearchViewModel
import com.binance.home.model.HomeTradeParentViewModel
import com.binance.home.trade.popup.TradeSearchDialogNew
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTradeTracker
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.datacenter.favorite.dto.FavoritePair
import com.cloud.trade.api.model.dto.TradePairDto
import com.cloud.trade.spot.v2.core.main.view.SpotTradeFragment
import order.OrderSide2

class HomeTradeParentFragment : BaseBindingFragment<FragmentHomeTradeParentBinding>() {

    /**
     * Built on the first showSpotTrade call and reused afterwards; null means no trade page has
     * been created in this fragment instance yet.
     */
    private var spotTradeFragment: SpotTradeFragment? = null
    private val homeTradeParentViewModel by viewModels<HomeTradeParentViewModel>()

    /**
     * One dialog instance serves every open request from the trade page; it is first created when
     * setupListeners runs in initView.
     */
    private val searchDialog by lazy { TradeSearchDialogNew() }

    override var pageName: String = ""

    /**
     * Set through newInstance as Bundle arguments, so a fragment recreated by the system opens on
     * the same symbol and side.
     */
    private val symbol: String get() = arguments?.getString("symbol").orEmpty()
    /**
     * Falls back to BUY's value both when the key is absent and when there is no arguments bundle
     * at all.
     */
    private val side: Int get() = arguments?.getInt("side", OrderSide2.BUY.value) ?: OrderSide2.BUY.value
    /**
     * Defaults to true when unset or when arguments are missing.
     */
    private val showTablayout get() = arguments?.getBoolean("showTablayout", true) ?: true

    companion object {
        /**
         * Values go into the arguments bundle rather than fields, so the getters above can still
         * read them after the system recreates the fragment.
         */
        fun newInstance(
            symbol: String, side: Int,showTablayout: Boolean = true
        ): HomeTradeParentFragment {
            val fragment = HomeTradeParentFragment()
            fragment.arguments = bundleOf("symbol" to symbol, "side" to side, "showTablayout" to showTablayout)
            return fragment
        }
    }

    private fun setupListeners() {

        // Must be registered before the dialog can be shown, which is why initView calls this
        // before showSpotTrade.
        searchDialog.setOnSwitchTradeListener(object : HomeSearchViewModel.OnSwitchTradeListener {
            override fun onSwitchTrade(symbol: String, type: Int, side: Int) {
                // The dialog is dismissed allowing state loss, so a pick that arrives after the
                // state has been saved does not throw; the kept trade page then switches to the
                // chosen symbol.
                searchDialog.dismissAllowingStateLoss()
                showSpotTrade(symbol, null)
                TrTradeTracker.trackTradePairClick()
            }
        })
    }

    override val viewModel: HomeTradeParentViewModel
        get() = homeTradeParentViewModel

    fun showSpotTrade(
        symbol: String, side: Int?
    ) {
        // Copied to a local so the null check and the later calls see the same value.
        val fragment = spotTradeFragment
        if (fragment == null) {
            val factory = SpotTradeFragment.Factory
            // The side is passed through as given, and it may be null when this call comes from
            // the search-dialog path.
            val spotTradeFragment = factory.newInstance(symbol, side, object : SpotTradeFragment.SpotTradeListener {
                override fun onSwitchTradePair(symbol: String) {
                    // The trade page's pair selector opens the shared dialog on this fragment's
                    // child manager; the user's choice comes back through the listener set in
                    // setupListeners.
                    searchDialog.showDialog(childFragmentManager, "TradeSearchDialog")
                }

                override fun onFavoriteChanged(
                    detail: TradePairDto,
                    isAdd: Boolean
                ) {
                }

                override fun onFavoritesLoaded(list: List<FavoritePair>) {
                    try {
                        val dataList = ArrayList<com.binance.home.entity.TradPairInfo>()
                        for (favoritePair in list) {
                            val tpi = favoritePair.toTradPairInfo()
                            dataList.add(tpi)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
           // Saved before the commit, which runs asynchronously, so a second call made before it
           // completes still takes the reuse branch instead of building another fragment.
           this.spotTradeFragment = spotTradeFragment
            childFragmentManager
                .beginTransaction()
                .replace(R.id.trade_container, spotTradeFragment, "trade_page")
                .commit()
        } else {
            // An attached page switches pair in place; one that is not added is put back into
            // trade_container with the same tag.
            if (fragment.isAdded) {
                fragment.switchTradePair(symbol, side)
            } else {
                childFragmentManager.beginTransaction()
                    .replace(R.id.trade_container, fragment, "trade_page")
                    .commit()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_trade_parent
    }

    override fun initEvent() {
        val event = PageEvent("enter_trade_mobile_page", "enter_trade_mobile_page")
        // Attaches the stored lite-mode flag, which defaults to false when it has never been
        // written, as the isLite property.
        event.properties.put("isLite",
            LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false))
        SensorsDataMonitor.trackEvent(event)
    }


    override fun initView() {
        setupListeners()
        // Opens the trade page on the symbol and side from the arguments, after the dialog
        // listener is already in place.
        showSpotTrade(symbol, side)
    }

    /**
     * Each field goes to the bean field of the same JSON name (price, change24h, low, high,
     * volume, amount).
     */
    fun FavoritePair.toTradPairInfo(): com.binance.home.entity.TradPairInfo {
        val favoritePair = this
        val tradPairInfo = com.binance.home.entity.TradPairInfo(
            symbol = favoritePair.symbol,
            baseAsset = favoritePair.baseAsset,
            quoteAsset = favoritePair.quoteAsset,
            basePrecision = favoritePair.basePrecision,
            quotePrecision = favoritePair.quotePrecision,
            price = favoritePair.latestPrice,
            volume = favoritePair.volume,
            change24h = favoritePair.priceDiffRateIn24h,
            low = favoritePair.lowestPriceIn24h,
            high = favoritePair.highestPriceIn24h,
            amount = favoritePair.amount,
        )
        return tradPairInfo
    }
}
