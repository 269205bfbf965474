/*
 * Lets the user pick either the base or the quote asset of a trade pair in a wrap-content dialog,
 * with the current choice highlighted. setTradePair stores the pair and the selection, and redraws
 * right away only when a view exists; otherwise onViewCreated draws them later. Tapping an
 * unselected row highlights it and passes its asset to the callback from newInstance. Every tap
 * closes the dialog.
 */
package com.cloud.trade.spot.v2.core.exchange.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.lib.uikit.ext.clickWithInterval
import com.cloud.trade.spot.databinding.TradeSpotV2DialogMarketAssetSelectorBinding

class MarketAssetSelectorDialogFragment : NuiBaseDialogFragment2() {

    init {
        setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setUseShowAndHideMode(true)
    }

    private lateinit var binding: TradeSpotV2DialogMarketAssetSelectorBinding
    private var tradePair: Pair<String, String> = "" to ""
    private var selectedAsset: String = ""
    /**
     * newInstance sets this callback. Calls use a safe call, so when it is null they skip
     * notification but still dismiss.
     */
    private var onAssetSelected: ((String) -> Unit)? = null

    fun setTradePair(tradePair: Pair<String, String>, selectedAsset: String) {
        this.tradePair = tradePair
        this.selectedAsset = selectedAsset
        // The binding is lateinit and is assigned only when the view is built. Without this check,
        // calling before view creation would throw; instead the stored values are drawn by
        // onViewCreated.
        if (view != null) {
            setupViews()
        }
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding =
            TradeSpotV2DialogMarketAssetSelectorBinding.inflate(
                LayoutInflater.from(context),
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.run {
            tvBaseAsset.text = tradePair.first
            tvQuoteAsset.text = tradePair.second
            highlightAsset(selectedAsset)
        }
    }

    private fun setupListeners() {
        binding.run {
            llBaseAsset.clickWithInterval {
                // Tapping the row that is already selected fires no callback and only dismisses
                // the dialog.
                if (llBaseAsset.isSelected.not()) {
                    applySelection(tradePair.first)
                    onAssetSelected?.invoke(tradePair.first)
                }
                dismissDialog()
            }

            llQuoteAsset.clickWithInterval {
                if (llQuoteAsset.isSelected.not()) {
                    applySelection(tradePair.second)
                    onAssetSelected?.invoke(tradePair.second)
                }
                dismissDialog()
            }
        }
    }

    private fun applySelection(asset: String) {
        highlightAsset(asset)
    }

    /**
     * Any asset not equal to the pair's first element selects the quote row. For example, with the
     * pair ("BTC", "USDT") and the asset "ETH", the quote row is highlighted. This method is
     * public but touches the lateinit binding, so call it only after the view is created.
     */
    fun highlightAsset(asset: String) {
        binding.run {
            if (asset == tradePair.first) {
                llBaseAsset.isSelected = true
                llQuoteAsset.isSelected = false
            } else {
                llBaseAsset.isSelected = false
                llQuoteAsset.isSelected = true
            }
        }
    }

    companion object {
        fun newInstance(
            selectedCallback: (String) -> Unit
        ): MarketAssetSelectorDialogFragment =
            MarketAssetSelectorDialogFragment().also {
                it.onAssetSelected = selectedCallback
            }
    }
}
