/*
 * Shows a coin picker with a spend tab and a receive tab, a search bar and one shared list. The
 * caller builds it with newInstance, passing a callback, and fills it through setCoinData, either
 * before or after the view exists. refresh redraws both tabs and loads the active tab's list based
 * on spendSelected. A spend pick moves on to the receive tab, and a receive pick closes the
 * dialog. Each change of coin is reported through the callback.
 */
package com.cloud.convert.crypto.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.convert.common.model.data.ConvertCoinModel
import com.cloud.convert.crypto.view.adapter.CoinSelectAdapter
import com.cloud.convert.databinding.ConvertCryptoDialogSelectCoinBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2

class SelectCoinDialogFragment : NuiBaseDialogFragment2() {
    companion object {
        /**
         * The callback is stored only in a field, so the dialog must be built here; otherwise the
         * first item click would read an uninitialized lateinit property and throw.
         */
        fun newInstance(
            selectedCoinClick: (Int, ConvertCoinModel, Boolean) -> Unit
        ): SelectCoinDialogFragment {
            val dialog = SelectCoinDialogFragment()
            dialog.selectedCoinClick = selectedCoinClick
            return dialog
        }
    }

    private lateinit var binding: ConvertCryptoDialogSelectCoinBinding
    var spendCoin: ConvertCoinModel? = null
    var receiveCoin: ConvertCoinModel? = null

    // 点击选择币种的回调，参数为（位置，币种，是否选择的是花费币种）
    private lateinit var selectedCoinClick: (Int, ConvertCoinModel, Boolean) -> Unit

    init {
        setCustomHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setUseShowAndHideMode(true)
    }

    override fun onCreateCustomView(container: FrameLayout): View? {
        binding = ConvertCryptoDialogSelectCoinBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * Created on first access, which is in setupViews; the same instance backs both tabs.
     */
    val adapter: CoinSelectAdapter by lazy {
        CoinSelectAdapter()
    }

    /**
     * Owned by the fragment: setCoinData copies the caller's lists in, so later edits to those
     * lists do not reach the dialog.
     */
    val spendCoinList: MutableList<ConvertCoinModel> = mutableListOf()
    val receiveCoinList: MutableList<ConvertCoinModel> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.searchBar.setOnInputListener { keyword ->
            filterCoins(keyword)
        }

        binding.layoutTablayout.tabSpend.clickWithTrigger() {
            spendSelected = true
            refresh()
        }

        binding.layoutTablayout.tabReceive.clickWithTrigger() {
            spendSelected = false
            refresh()
        }

        // On the spend tab the flag is flipped first, so the next refresh shows the receive list.
        // Tapping the current spend coin (same assetCode) only refreshes; a different coin is
        // stored and reported with true, and the dialog stays open.
        adapter.onItemClick = { index, item ->
            if (spendSelected) {
                spendSelected = false
                if (spendCoin?.assetCode == item.assetCode) {
                    // 花费币种未变化，不关闭弹窗，刷新并切换到接收币种列表
                    refresh()
                } else {
                    spendCoin = item
                    selectedCoinClick.invoke(index, item, true)
                }
            } else {
                // On the receive tab the callback fires only when the assetCode changes, but the
                // dialog closes in both cases.
                if (receiveCoin?.assetCode != item.assetCode) {
                    receiveCoin = item
                    selectedCoinClick.invoke(index, item, false)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Selects the active tab; refresh, filterCoins and the item click handler all branch on it.
     */
    var spendSelected = true

    private fun setupViews() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@SelectCoinDialogFragment.context)
            adapter = this@SelectCoinDialogFragment.adapter
        }

        refresh()
    }

    /**
     * Filters the active tab's list. The keyword is uppercased and compared as is against
     * assetCode, and against assetFullName after uppercasing it. For example, "eth" matches code
     * "ETH" and name "Ethereum".
     */
    private fun filterCoins(keyword: String) {
        val currentList = if (spendSelected) spendCoinList else receiveCoinList
        if (keyword.isNotEmpty()) {
            val filteredList = currentList.filter { coin ->
                coin.assetCode.contains(keyword.uppercase()) ||
                        coin.assetFullName.uppercase().contains(keyword.uppercase())
            }
            if (filteredList.isNotEmpty()) {
                binding.rvList.isVisible = true
                binding.emptyView.isVisible = false
                adapter.setList(filteredList)
            } else {
                binding.rvList.isVisible = false
                binding.emptyView.isVisible = true
            }
        } else {
            // An empty keyword restores the whole list of the active tab.
            binding.rvList.isVisible = currentList.isNotEmpty()
            binding.emptyView.isVisible = currentList.isEmpty()
            adapter.setList(currentList)
        }
    }

    /**
     * Clears the search text, marks the active tab and shows each chosen coin's logo and code. It
     * then points the adapter at the active list and highlights that tab's coin.
     */
    fun refresh() {
        binding.searchBar.setText("")

        // 更新TabLayout选中状态
        binding.layoutTablayout.tabSpend.isSelected = spendSelected
        binding.layoutTablayout.tvSpendAsset.isSelected = spendSelected
        spendCoin?.let {
            binding.layoutTablayout.ivSpendAsset.loadUrlWithCircle(it.assetLogo)
            binding.layoutTablayout.tvSpendAsset.text = it.assetCode
        }

        binding.layoutTablayout.tabReceive.isSelected = !spendSelected
        binding.layoutTablayout.tvReceiveAsset.isSelected = !spendSelected
        receiveCoin?.let {
            binding.layoutTablayout.ivReceiveAsset.loadUrlWithCircle(it.assetLogo)
            binding.layoutTablayout.tvReceiveAsset.text = it.assetCode
        }

        if (this.spendSelected) {
            adapter.selected = (spendCoin)
            adapter.setList(spendCoinList)
            binding.rvList.isVisible = spendCoinList.isNotEmpty()
            binding.emptyView.isVisible = spendCoinList.isEmpty()
        } else {
            adapter.selected = (receiveCoin)
            adapter.setList(receiveCoinList)
            binding.rvList.isVisible = receiveCoinList.isNotEmpty()
            binding.emptyView.isVisible = receiveCoinList.isEmpty()
        }
    }

    /**
     * Safe to call before the view is built: the values are stored, and refresh in setupViews
     * shows them later.
     */
    fun setCoinData(
        isFromSpend: Boolean,
        spendCoin: ConvertCoinModel,
        receiveCoin: ConvertCoinModel,
        spendCoinList: List<ConvertCoinModel>,
        receiveCoinList: List<ConvertCoinModel>
    ) {

        this.spendSelected = isFromSpend
        this.spendCoin = spendCoin
        this.receiveCoin = receiveCoin

        this.spendCoinList.clear()
        this.spendCoinList.addAll(spendCoinList)

        this.receiveCoinList.clear()
        this.receiveCoinList.addAll(receiveCoinList)

        // binding is assigned only in onCreateCustomView, so refreshing before a view exists would
        // touch an uninitialized property.
        if (view != null) {
            // 如果要显示已经在运行了，实时更新币种信息展示
            refresh()
        }
    }
}
