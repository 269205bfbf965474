/*
 * Lets the user search the coins offered for transfer and pick one, showing fiat prices for the
 * coins they hold. The coin list arrives as a sticky LiveBus post and is stored in the view model
 * as originCoinList. searchCoin("") then fills the first results, and each change in the search
 * bar calls searchCoin again. searchResultList updates feed the adapter and set hasData, which
 * switches between the list and the no-data view. Market updates price the held coins into a map
 * for the adapter, and tapping an item posts it on a second LiveBus key and closes the screen.
 */
package binance.app.wallet.module.newui.activity

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import binance.app.wallet.module.R
import binance.app.wallet.module.TransferCoinInfo
import binance.app.wallet.module.databinding.WalletActivityTransferSearchV2Binding
import binance.app.wallet.module.newui.adapter.WalletTransferSearchAdapter
import binance.app.wallet.module.newui.modle.WalletTransferSearchViewModel

import com.binance.common.library.base.simple.BaseSimpleActivity
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.exchangerate.ExchangeRateHandler
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.singleClick
import com.x.library.livebus.LiveBus

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import kotlin.text.toDoubleOrNull

/**
 * <pre>
 *     desc   : 转账界面，搜索界面
 * </pre>
 */
class WalletTransferSearchActivity : BaseSimpleActivity<WalletActivityTransferSearchV2Binding, WalletTransferSearchViewModel>() {

    private val adapter by lazy { WalletTransferSearchAdapter() }

    override fun getLayoutId() = R.layout.wallet_activity_transfer_search_v2

    override fun createViewModel() = WalletTransferSearchViewModel(handler)

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initContent() {
        initUI()
        addListener()
        addObserver()
    }

    private fun initUI() {
        getBinding()!!.rvList.layoutManager = LinearLayoutManager(this)
        getBinding()!!.rvList.adapter = adapter
    }

    private fun addListener() {
        getBinding()!!.searchbar.setInputListener {
            if (it.isEmpty()) {
                viewModel.searchCoin("")
            } else {
                viewModel.searchCoin(it)

            }
        }
        getBinding()!!.searchbar.cancelView.singleClick {
            finish()
        }
        // The chosen coin goes back to the caller only through this LiveBus key, and the search
        // screen then finishes.
        adapter.itemClick = {
            LiveBus.get("lbkey_wallet_transfer_coins_transfer").post(it)
            finish()
        }
    }

    private fun addObserver() {
        // Sticky observation delivers the last posted list even if it was posted before this
        // activity started.
        LiveBus.get("lbkey_wallet_transfer_coins", ArrayList::class.java).observerAlwaysBeActive(true).observeSticky(this, Observer { list ->
            viewModel.originCoinList = list as ArrayList<TransferCoinInfo>
            viewModel.hasData.value = list.isEmpty()
            viewModel.searchCoin("")
        })
        DataCenterEvent.getMarketEvent().observeInLifecycle(this) { market ->
            val tradePairMap = market?.let { ConcurrentHashMap(it) }
            if (!tradePairMap.isNullOrEmpty() && viewModel.originCoinList.isNotEmpty()) {
                // Any exchange-rate type other than USD prices coins in TRY.
                val fiat = if (ExrateUtils.getInstance().exrateType == ExrateType.USD) {
                    Fiat.USD
                } else {
                    Fiat.TRY
                }
                val map = hashMapOf<String, String>()
                viewModel.originCoinList.forEach {
                    // Only coins with a positive balance get a price. An amount such as "0.5" is
                    // priced, while "0" or an unparseable "abc" (read as 0.0) is left out of the
                    // map.
                    if ((it.amount.toDoubleOrNull() ?: 0.0) > 0) {
                        val price = ExchangeRateHandler.calcPrice(tradePairMap, it.asset, fiat)
                        map[it.asset] = price
                    }
                }
                adapter.setFiatPriceMap(map)
            }
        }
        viewModel.searchResultList.observeNonNull(this) { list ->
            viewModel.hasData.value = list.isNotEmpty()
            adapter.refreshItems(list)
        }
        viewModel.hasData.observeNonNull(this){
            // When hasData is true, the result list is shown and the empty placeholder is hidden;
            // when it is false, the reverse happens.
            if (it) {
                getBinding()!!.rvList.visible()
                getBinding()!!.llNoData.gone()
            } else {
                getBinding()!!.rvList.gone()
                getBinding()!!.llNoData.visible()
            }
        }

    }

    override fun onViewReady() {}
}
