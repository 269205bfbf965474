/*
 * Shows a bottom dialog with a fixed list of title and subtitle string pairs in a vertical
 * RecyclerView. onCreateView inflates the binding. onViewCreated then wires the close icon, builds
 * a SingleTypeAdapter whose rows ItemBinder fills, adds ten items and attaches the adapter.
 */
package com.cloud.klineinternal.info.infoTab.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.kline.R
import com.cloud.kline.databinding.KlineInternalBottomCoinInfoBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2

class BottomCoinInfoDialog : NuiBaseDialogFragment2() {
    init {
        setCustomHeight(-2)
        setUseShowAndHideMode(true)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: KlineInternalBottomCoinInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToParent is false because the returned root is attached by the fragment, not by
        // the inflater.
        binding = KlineInternalBottomCoinInfoBinding.inflate(LayoutInflater.from(context),
                                                             container,
                                                             false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivCoinInfoDialogClose.clickWithTrigger { dismiss() }
        binding.rvCoinInfoDialog.layoutManager = LinearLayoutManager(binding.rvCoinInfoDialog.context)
        // The footer is left on by default and autoLoadMore is off. When the footer is bound,
        // updateLoadStatus(false) therefore yields HAS_MORE, and it shows the has-more tip rather
        // than a spinner.
        val adapter = SingleTypeAdapter<CoinInfoItemData>(binding.root.context,
                                                          R.layout.c,
                                                          autoLoadMore = false,
                                                          mapValue = ItemBinder)
        // These ten rows are the whole list and no load-more callback is registered. addItems also
        // resets the adapter's loadingMore flag.
        adapter.addItems(listOf(
            CoinInfoItemData(getString(R.string.Q), getString(R.string.R)),
            CoinInfoItemData(getString(R.string.H), getString(R.string.c)),
            CoinInfoItemData(getString(R.string.r), getString(R.string.J)),
            CoinInfoItemData(getString(R.string.e), getString(R.string.I)),
            CoinInfoItemData(getString(R.string.K), getString(R.string.L)),
            CoinInfoItemData(getString(R.string.V), getString(R.string.W)),
            CoinInfoItemData(getString(R.string.k), getString(R.string.l)),
            CoinInfoItemData(getString(R.string.m), getString(R.string.n)),
            CoinInfoItemData(getString(R.string.p), getString(R.string.T)),
            CoinInfoItemData(getString(R.string.q), getString(R.string.U)),
        ))
        // Items are added before the adapter is attached, so the first layout already sees 11
        // positions: ten rows plus the footer.
        binding.rvCoinInfoDialog.adapter = adapter
    }
    data class CoinInfoItemData(val title: String, val subtitle: String)
}
