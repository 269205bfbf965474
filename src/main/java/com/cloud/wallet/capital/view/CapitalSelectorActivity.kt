/*
 * A picker screen for choosing a cash or crypto asset, with a wrapping grid of recent picks above
 * a single list built from four stacked adapters: a cash row, a header, the crypto items and a
 * no-data placeholder. `initView` sets up both lists and the listeners, then asks the view model
 * to load data for `fromType`. `initEvent` observes the view state and rebuilds the list sections
 * on each emission. A letter index on the side follows the list's scroll position and jumps the
 * list to a letter when tapped. A pick either opens the deposit or withdraw page and closes this
 * one, or returns the pick to the caller as an activity result, depending on `fromType`.
 */
package com.cloud.wallet.capital.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.router.SimpleRouteCallback
import com.cloud.lib.common.utils.KeyboardHelper
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.widget.LetterIndexView
import com.cloud.lib.common.widget.SimpleItemDecoration
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.WalletPageNavigator
import com.cloud.wallet.capital.adapter.CashAdapter
import com.cloud.wallet.capital.adapter.CryptoAdapter
import com.cloud.wallet.capital.adapter.CryptoTitleAdapter
import com.cloud.wallet.capital.adapter.HistoryAdapter
import com.cloud.wallet.capital.adapter.NoDataAdapter
import com.cloud.wallet.capital.model.data.CapitalDisplay
import com.cloud.wallet.capital.viewmodel.CapitalSelectorViewModel
import com.cloud.wallet.internal.databinding.WalletCapitalActivitySelectBinding
import com.cloud.wallet.internal.databinding.WalletCapitalListItemCryptoBinding
import com.cloud.wallet.internal.databinding.WalletCapitalListItemHistoryBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.misanor.apm.lcp.AutoLcpMonitor
import com.cloud.wallet.internal.R

@Route(path = "/wallets/capital/select")
class CapitalSelectorActivity : BaseMidActivity<WalletCapitalActivitySelectBinding>() {
    override val viewModel: CapitalSelectorViewModel by viewModels()

    // 1: crypto deposit, 2: crypto withdraw, 3/4: return the chosen deposit/withdraw argument
    @Autowired(name = "wallet_capital_key_from_type")
    @JvmField
    var fromType = 1

    private val historyAdapter = HistoryAdapter()
    /**
     * The clicked item is not used; only `fromType` matters. Values 1 and 3 open fiat deposit and
     * 2 and 4 open fiat withdraw, each finishing this screen from the navigator callback. Any
     * other value does nothing.
     */
    private val displayAdapter = CashAdapter { display ->
        when (fromType) {
            1, 3 -> {
                WalletPageNavigator.openFiatDeposit(this) {
                    finish()
                }
            }

            2, 4 -> {
                WalletPageNavigator.openFiatWithdraw(this) {
                    finish()
                }
            }
        }
    }
    private val headerAdapter = CryptoTitleAdapter()
    private val cryptoAdapter = CryptoAdapter()
    private val placeholderAdapter = NoDataAdapter()

    override fun initView() = with(binding) {
        // Recent picks flow left to right and wrap onto new rows, like chips.
        rvHistory.layoutManager = FlexboxLayoutManager(rvHistory.context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.FLEX_START
        }
        // The right and bottom values of the spacing come from a dimension resource, falling back
        // to 45 pixels only when the view has no context.
        rvHistory.addItemDecoration(
            SimpleItemDecoration(
                Rect(
                    0, 0,
                    rvHistory.context?.getDimenRes(R.dimen.dp10_1)?.toInt() ?: 45,
                    rvHistory.context?.getDimenRes(R.dimen.dp10_1)?.toInt() ?: 45
                )
            )
        )
        // Item animations are turned off, so replaced lists redraw without change animations.
        rvHistory.itemAnimator = null
        rvHistory.adapter = historyAdapter

        rvList.layoutManager = LinearLayoutManager(this@CapitalSelectorActivity)
        rvList.itemAnimator = null
        // The adapter order sets the positions in `rvList`. The index math in `bindIndexView`
        // assumes the cash row (present only when a selection exists) and the header come before
        // the first crypto item.
        rvList.adapter = ConcatAdapter(
            displayAdapter,
            headerAdapter,
            cryptoAdapter,
            placeholderAdapter
        )

        bindListeners()
        bindIndexView()

        // Loading starts only after the listeners and the index view are bound.
        viewModel.loadData(fromType)
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun initEvent() = with(viewModel.viewStateAs) {
        filteredFiats.observe(this@CapitalSelectorActivity) { result ->
            if (result.isEmpty()) {
                binding.groupHistory.visibility = View.GONE
            } else {
                binding.groupHistory.visibility = View.VISIBLE
                historyAdapter.setList(result)
            }
        }
        letters.observe(this@CapitalSelectorActivity) {
            binding.letterIndexView.setIndexList(it)
        }
        recentFiats.observe(this@CapitalSelectorActivity) { result ->
            if (result.isNotEmpty()) {
                hidePlaceholder()

                // A mutable copy lets the selected entry be dropped without changing the observed
                // list.
                val newResult = result.toMutableList()
                val tempCapitalDisplay = viewModel.viewStateAs.selectedFiat
                // Entries are matched by asset. With no selection, the comparison is against an
                // empty string.
                val hasSelected = result.firstOrNull {
                    it.asset == (tempCapitalDisplay?.asset ?: "")
                }
                if (hasSelected != null) {
                    showSelectedDisplay()
                    tempCapitalDisplay?.let {
                        // The selected entry is removed so it is shown in the cash row instead of
                        // being repeated among the crypto items.
                        newResult.remove(it)
                    }
                } else {
                    clearDisplayList()
                }
                // When the selection was the only entry, the header and crypto section are emptied
                // as well.
                if (newResult.isEmpty()) {
                    clearHeader()
                    clearCryptoList()
                } else {
                    clearHeaderTip()
                    updateCryptoList(newResult)
                }
            } else {
                clearDisplayList()
                clearCryptoList()
                clearHeader()
                showPlaceholder()
            }
            // Every emission of `recentFiats`, empty or not, reports the content-paint end to the
            // monitor.
            lcpEnd()
        }

        // Page-entry tracking fires only for the two navigation modes. It attaches the stored
        // lite-home flag, which defaults to false.
        when (fromType) {
            1 -> {
                val event = PageEvent("enter_crypto_deposit_mobile_page", "enter_crypto_deposit_mobile_page")
                event.properties.put(
                    "isLite",
                    LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false)
                )
                SensorsDataMonitor.trackEvent(event)
            }

            2 -> {
                val event = PageEvent("enter_crypto_withdrawal_mobile_page", "enter_crypto_withdrawal_mobile_page")
                event.properties.put(
                    "isLite",
                    LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false)
                )
                SensorsDataMonitor.trackEvent(event)
            }
        }
    }

    override fun finish() {
        // Any failure while hiding the keyboard is swallowed, so `super.finish()` always runs.
        try {
            if (KeyboardHelper.isKeyboardShown(this)) {
                KeyboardHelper.hideKeyboard(binding.searchBar)
            }
        } catch (_: Exception) {
        }
        super.finish()
    }

    private fun bindListeners() = with(binding) {
        searchBar.setCancelListener { this@CapitalSelectorActivity.finish() }
        searchBar.setInputListener(QueryChangeHandler(this, this@CapitalSelectorActivity))
        // Clearing the history goes through the view model. The history group then updates through
        // the `filteredFiats` observer.
        ivDeleteHistory.clickWithTrigger {
            viewModel.clearAll()
        }
        historyAdapter.setOnItemClickListener(object :
            OnItemClickListener<WalletCapitalListItemHistoryBinding> {
            override fun onItemClick(binding: WalletCapitalListItemHistoryBinding, position: Int) {
                onDisplaySelected(historyAdapter.getItem(position))
            }
        })
        cryptoAdapter.setOnItemClickListener(object :
            OnItemClickListener<WalletCapitalListItemCryptoBinding> {
            override fun onItemClick(binding: WalletCapitalListItemCryptoBinding, position: Int) {
                onDisplaySelected(cryptoAdapter.getItem(position))
            }
        })
    }

    /**
     * The item is added to the search history before any navigation. Modes 1 and 2 open the crypto
     * page and close this one through `routeCallback`. Every other mode, including 3 and 4,
     * returns the item to the caller.
     */
    private fun onDisplaySelected(item: CapitalDisplay) {
        viewModel.addToSearchHistory(item)
        when (fromType) {
            1 -> {
                WalletPageNavigator.openCryptoDeposit(
                    this@CapitalSelectorActivity,
                    CryptoDepositArgument(item.asset, item.capital),
                    routeCallback
                )
            }

            2 -> {
                WalletPageNavigator.openCryptoWithdraw(
                    this@CapitalSelectorActivity,
                    CryptoWithdrawArgument(item.asset, item.capital),
                    routeCallback
                )
            }

            else -> {
                finishWithResult(item)
            }
        }
    }

    private fun bindIndexView() = with(binding) {
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The index is updated only once scrolling has stopped, not on every frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                if (letterIndexView.isVisible) {
                    val linearLayoutManager = binding.rvList.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    // `hasTitle` counts the rows above the crypto items: the header alone (1), or
                    // the cash row plus the header (2) when a selection exists. Example with a
                    // selection: first visible 0 gives -2, which shows the selected letter; first
                    // visible 1 (the header) gives -1, which shows the letter at 0; first visible
                    // 5 gives the letter at crypto index 3.
                    val hasTitle = if (viewModel.viewStateAs.selectedFiat == null) 1 else 2
                    val realFirstVisibleItemPosition = firstVisibleItemPosition - hasTitle
                    if (hasTitle == 2) {
                        if (realFirstVisibleItemPosition == -2) {
                            letterIndexView.updateIndex(
                                viewModel.viewStateAs.selectedFiat?.firstLetter ?: ""
                            )
                        } else if (realFirstVisibleItemPosition <= 0) {
                            letterIndexView.updateIndex(viewModel.getFirstLetterAt(0))
                        } else {
                            letterIndexView.updateIndex(
                                viewModel.getFirstLetterAt(
                                    realFirstVisibleItemPosition
                                )
                            )
                        }
                    } else {
                        // With no selection, a first visible position of 0 (the header) gives -1
                        // and maps to the first letter, while position 4 maps to crypto index 3.
                        if (realFirstVisibleItemPosition <= 0) {
                            letterIndexView.updateIndex(viewModel.getFirstLetterAt(0))
                        } else {
                            letterIndexView.updateIndex(
                                viewModel.getFirstLetterAt(
                                    realFirstVisibleItemPosition
                                )
                            )
                        }
                    }
                }
            }
        })
        letterIndexView.setOnIndexChangedListener(object : LetterIndexView.OnIndexEventListener {
            override fun onIndexChanged(letter: String?) {
                val linearLayoutManager = binding.rvList.layoutManager as LinearLayoutManager
                try {
                    letter?.let {
                        // Tapping the selected entry's letter scrolls to the top, where the cash
                        // row sits.
                        if (viewModel.viewStateAs.selectedFiat?.firstLetter == letter) {
                            if (linearLayoutManager.findFirstVisibleItemPosition() != 0) {
                                linearLayoutManager.scrollToPosition(0)
                            }
                        } else {
                            // Jumping by letter is done only while the search box is empty, since
                            // the computed positions assume the full list.
                            if (binding.searchBar.content.isEmpty()) {
                                val hasTitle = if (viewModel.viewStateAs.selectedFiat == null) 1 else 2
                                // Example: with a selection and `indexOfLetter` returning 3, the
                                // target is row 5. `scrollToPositionWithOffset` with offset 0 puts
                                // that row at the top.
                                val position = viewModel.indexOfLetter(letter) + hasTitle
                                if (linearLayoutManager.findFirstVisibleItemPosition() != position) {
                                    linearLayoutManager.scrollToPositionWithOffset(position, 0)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterIndexChanged() {

            }

        })
    }

    private fun clearHeaderTip() {
        // Despite the name, this calls `showPlaceholder` on the header adapter, which is used here
        // when crypto items exist.
        headerAdapter.showPlaceholder()
    }

    private fun clearDisplayList() {
        // The list is only reset when it has items, which avoids needless updates.
        if (displayAdapter.itemCount > 0) {
            displayAdapter.setList(emptyList())
        }
    }

    private fun clearHeader() {
        headerAdapter.hidePlaceholder()
    }

    private fun clearCryptoList() {
        if (cryptoAdapter.itemCount > 0) {
            cryptoAdapter.setList(emptyList())
        }
    }

    private fun showSelectedDisplay() {
        viewModel.viewStateAs.selectedFiat?.let {
            // A selection is inserted only into an empty cash row. A row that already holds an
            // item is left unchanged.
            if (displayAdapter.itemCount <= 0) {
                displayAdapter.setList(listOf(it))
            }
        }
    }

    private fun updateCryptoList(list: List<CapitalDisplay>) {
        // The crypto list is replaced only when the view model reports that the assets differ from
        // those already shown.
        if (!viewModel.areSameAssets(cryptoAdapter.dataList, list)) {
            cryptoAdapter.setList(list)
        }
    }

    private fun showPlaceholder() {
        placeholderAdapter.showPlaceholder()
    }

    private fun hidePlaceholder() {
        placeholderAdapter.hidePlaceholder()
    }

    private fun finishWithResult(capital: CapitalDisplay) {
        // Mode 3 puts a deposit argument and mode 4 a withdraw argument under their keys. Any
        // other mode returns `RESULT_OK` with no extras.
        val intent = Intent().apply {
            when (fromType) {
                3 -> {
                    putExtra(
                        "crypto_key_deposit_argument",
                        CryptoDepositArgument(capital.asset, capital.capital)
                    )
                }

                4 -> {
                    putExtra(
                        "crypto_key_withdraw_argument",
                        CryptoWithdrawArgument(capital.asset, capital.capital)
                    )
                }
            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * After the route completes, this screen closes so back navigation skips the picker.
     */
    private val routeCallback = object : SimpleRouteCallback() {
        override fun before() {
        }

        override fun after() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitor is configured before `super.onCreate`, so it is in place before the layout
        // is inflated. Its configuration names `lcpEnd` as the end-marking method.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.wallet.capital.view.CapitalSelectorActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"WalletCapitalSelector\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The monitor may supply its own view for the content layout. When it returns null, normal
        // inflation is used.
        val replaceView = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        return if (replaceView == null) {
            super.onCreateView(name, context, attrs)
        } else {
            replaceView
        }
    }
}
