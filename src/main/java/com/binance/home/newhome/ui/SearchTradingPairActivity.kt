/*
 * Lets the user search for a trading pair and sends the chosen pair back to the launching screen
 * as a result. The search box text is written into a StateFlow, and after a 100 ms debounce each
 * value goes to the view model's getTrade. The view model then publishes a pair on searchResult:
 * the matching list and a flag saying whether to scroll back to the top. That list drives the
 * RecyclerView or the empty view. Picking a row, or the "all" button, finishes with RESULT_OK plus
 * baseAsset and quoteAsset extras.
 */
package com.binance.home.newhome.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.setMiniViewClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.library.utils.DisplayUtils
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.home.R
import com.binance.home.databinding.ActivitySearchTradingPairBinding
import com.binance.home.entity.TradPairInfo
import com.binance.home.newhome.adapter.TradPairAdapter2
import com.binance.home.newhome.viewmodel.HomeSearchTradingPairViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.utils.KeyboardHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Screen reached through the router path, which returns the selected base and quote assets via
 * setResult.
 */
@Route(path = "/home/searchTradingPair")
class SearchTradingPairActivity :
    BaseSimpleActivity<ActivitySearchTradingPairBinding, HomeSearchTradingPairViewModel>() {

    /**
     * Created lazily without synchronization; it is only touched from activity lifecycle and UI
     * callbacks.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { TradPairAdapter2() }

    // 搜索关键字，输入为空时使用 "/"
    private val keywordFlow = MutableStateFlow("/")


    override fun initContent() {
    }

    override fun onViewReady() {}

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun createViewModel(): HomeSearchTradingPairViewModel {
        return HomeSearchTradingPairViewModel()
    }

    /**
     * item 点击事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row from the activity's adapter field, not the adapter parameter, and casts it
        // to TradPairInfo before returning its assets.
        this@SearchTradingPairActivity.adapter.data[position].apply {
            val tmp = this as TradPairInfo

            DisplayUtils.getInstance().hideSoftInput(this@SearchTradingPairActivity)
            val intent = Intent()

            intent.putExtra("baseAsset", tmp.baseAsset)
            intent.putExtra("quoteAsset", tmp.quoteAsset)

            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 订阅搜索结果
     */
    @SuppressLint("SetTextI18n")
    private fun observeSearchResults() {
        // An empty keyword hides both the list and the empty view; a non-empty keyword shows
        // exactly one of them, depending on whether any pairs matched.
        viewModel.searchResult.observe(this) { result ->
            if (viewModel.searchKeyword.isEmpty()) {
                binding!!.lnlyTradeEmpty.visibility = View.GONE
                binding!!.rllyTrade.visibility = View.GONE
            } else {
                if (result.first.isEmpty()) {
                    binding!!.lnlyTradeEmpty.visibility = View.VISIBLE
                    binding!!.rllyTrade.visibility = View.GONE
                } else {
                    binding!!.lnlyTradeEmpty.visibility = View.GONE
                    binding!!.rllyTrade.visibility = View.VISIBLE
                }
                // The callback runs after the diffed list is applied, so any scroll to the top
                // happens on the new data.
                adapter.setDiffNewData(result.first.toMutableList()) {
                    scrollToTopIfNeeded(result)
                }
            }
        }
    }

    private fun scrollToTopIfNeeded(result: Pair<List<TradPairInfo>, Boolean>) {
        // The second element of the pair is the view model's request to reset the list to the
        // first row.
        if (result.second) binding!!.rvTrade.scrollToPosition(0)
    }

    override fun initView() {
        super.initView()
        observeSearchResults()

        // The result observer is registered before history and the first query are loaded, so
        // their first emission is shown.
        viewModel.initHistory(this)

        binding!!.rllyTrade.visibility = View.VISIBLE

        binding!!.tvAllOrders.setMiniViewClickListener {
            if (KeyboardHelper.isKeyboardShown(this)) {
                KeyboardHelper.hideKeyboard(binding!!.rvTrade)
            }

            val intent = Intent()

            // Empty strings for both assets tell the caller that no specific pair was chosen.
            intent.putExtra("baseAsset", "")
            intent.putExtra("quoteAsset", "")

            setResult(RESULT_OK, intent)
            finish()
        }

        // Loads results for "/", the keyword that stands for empty input.
        viewModel.getTrade("/")
        binding!!.inputSearch.searchCancelCallBack = {
            finish()
        }
        binding!!.rvTrade.apply {
            improve()
            // 设置布局管理器
            layoutManager = LinearLayoutManager(this@SearchTradingPairActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
        }

        // 点击监听
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // 设置适配器
        binding!!.rvTrade.adapter = adapter
        binding!!.rvTrade.improve()

        binding!!.rvTrade.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any change in scroll state, including the start of a drag, closes the soft
                // keyboard so that more of the list is visible.
                if (KeyboardHelper.isKeyboardShown(this@SearchTradingPairActivity)) {
                    KeyboardHelper.hideKeyboard(binding!!.rvTrade)
                }
            }
        })

        // 搜索框监听
        binding!!.inputSearch.getSearchInputEditView()
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Empty text is sent as "/", and the result is trimmed. A StateFlow drops a
                    // value equal to the current one, so the same text entered again does not
                    // trigger a new search.
                    keywordFlow.value = (s?.toString() ?: "").ifEmpty { "/" }.trim()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

        // 使用 Flow 处理搜索输入
        lifecycleScope.launch {
            // Debounce keeps only the last value of a burst: typing "b", "bt", "btc" within 100 ms
            // sends a single getTrade("btc"). Collection is bound to lifecycleScope, so it stops
            // when the activity is destroyed.
            keywordFlow
                .debounce(100L)
                .collect { viewModel.getTrade(it) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_trading_pair
}
