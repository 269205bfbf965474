package com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lorladex.R
import com.cloud.lorladex.databinding.LorladexPickBinding
import com.cloud.lorladex.model.view.Coin
import com.cloud.lib.common.base.dialog.BaseDialogFragment

/**
 * Bottom sheet that lists coins to pick from (written from its callers: the auto-invest home's
 * target and source pickers, the plan page's amount coin and the history filter). A picked coin
 * becomes the only selected one and is handed to the listener, then the sheet closes.
 */
class LorlaDexPickCoinDialog : BaseDialogFragment<LorladexPickBinding>() {

    enum class HighlightMode { HIGH_LIGHT, TICK }

    private var mode = HighlightMode.TICK
    private var title: String = ""
    private var showSearch = false
    private var coins: List<Coin> = emptyList()
    private var searchFilter: (String, List<Coin>) -> List<Coin> = CoinSearchFilter
    private var onCoinSelected: (Coin) -> Unit = CoinAdapter.EmptyCoinCallback
    private val adapter by lazy { CoinAdapter(mode) }

    init {
        customGravity = Gravity.BOTTOM
        customWindowAnimations = R.style.BottomDialogAnimation
    }

    fun setMode(mode: HighlightMode) {
        this.mode = mode
    }

    /** The target picker highlights the chosen coin, the source picker ticks it. */
    fun setTargetMode(isTarget: Boolean) {
        setMode(if (isTarget) HighlightMode.HIGH_LIGHT else HighlightMode.TICK)
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setDialogTitle(title: String) = setTitle(title)

    fun setShowSearch(show: Boolean) {
        showSearch = show
    }

    /** A filter also shows the search bar. */
    fun setSearchFilter(filter: (String, List<Coin>) -> List<Coin>) {
        searchFilter = filter
        showSearch = true
    }

    fun setCoinFilter(filter: (String, List<Coin>) -> List<Coin>) = setSearchFilter(filter)

    fun setCoins(coins: List<Coin>) {
        this.coins = coins
        if (isViewInitialized()) adapter.setCoins(coins)
    }

    fun setOnCoinSelected(listener: (Coin) -> Unit) {
        onCoinSelected = listener
    }

    override fun onStart() {
        super.onStart()
        binding.tvPickTitle.text = title
        binding.ivPickClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.rvPickList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPickList.adapter = adapter
        adapter.selectMode = mode
        adapter.setCoins(coins)
        adapter.onCoinClick = { picked ->
            coins.forEach { it.isSelected = it.code == picked.code }
            onCoinSelected(picked)
            dismissAllowingStateLoss()
        }
        binding.sbPickSearch.visibility = if (showSearch) View.VISIBLE else View.GONE
        binding.sbPickSearch.setInputListener { key ->
            adapter.setCoins(if (key.isEmpty()) coins else searchFilter(key, coins))
        }
    }
}
