/*
 * Shows a searchable list of trade pairs whose tapped row is reported to a listener before the
 * dialog closes. Callers set the pairs with setPairs before the view is created, because
 * setupViews copies them into the adapter only then. Selection is held twice: the adapter's
 * selectedPair drives the check marks, while this class's selectedPair remembers the last pair
 * given to selectPair so the right rows can be refreshed. Searching swaps the adapter's list for a
 * filtered copy of pairs, and dismissing clears the search text.
 */
package com.cloud.trade.easy.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ext.hide
import app.ui.ext.show
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.trade.easy.databinding.TradeEasyDialogSelectPairVBinding
import com.cloud.trade.easy.databinding.TradeEasyListItemSelectTradepairBinding
import com.cloud.trade.easy.model.dto.EasyTradePair
import com.cloud.trade.easy.view.adapter.TradePairAdapter
import app.ui3.DimensionUtil

class SelectTradePairDialogFragmentV2 : NuiBaseDialogFragment2() {
    private var listener: ((EasyTradePair) -> Unit)? = null
    /**
     * Full unfiltered list; every search filters from this, never from the adapter's current list.
     */
    private var pairs: List<EasyTradePair> = mutableListOf()
    private var selectedPair: EasyTradePair? = null

    private lateinit var binding: TradeEasyDialogSelectPairVBinding

    private val adapter: TradePairAdapter by lazy { TradePairAdapter() }

    init {
        // The sheet comes in and goes out at the bottom: NuiBaseDialogFragment2 gives its window those animations.
        // Height is 90% of the screen height, e.g. 2000 px gives 1800 px, fixed when the object is
        // built.
        setCustomHeight((DimensionUtil.getScreenHeight(AppUtils.getContext()) * 0.9).toInt())
        setUseShowAndHideMode(true)
    }

    fun setListener(listener: ((EasyTradePair) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Refreshes rows only when a previous pair exists and its baseAsset differs. The first call
     * only sets the adapter's selection. Example: moving from BTC to ETH redraws the old BTC row
     * and the new ETH row.
     */
    fun selectPair(tradePair: EasyTradePair) {
        adapter.selectedPair = tradePair
        if (selectedPair != null && selectedPair?.baseAsset != tradePair.baseAsset) {
            val originPosition = adapter.getItemPosition(selectedPair)
            val newPosition = adapter.getItemPosition(tradePair)
            if (originPosition != -1) {
                adapter.notifyItemChanged(originPosition)
            }
            if (newPosition != -1) {
                adapter.notifyItemChanged(newPosition)
            } else {
                // A position of -1 for the new pair makes the whole list redraw instead of a
                // single row.
                adapter.notifyDataSetChanged()
            }
        }
        selectedPair = tradePair
    }

    fun setPairs(pairs: List<EasyTradePair>) {
        this.pairs = pairs
    }

    fun showPairDialog(fragmentManager: FragmentManager) {
        showDialog(fragmentManager, "SelectTradePairDialogFragmentV2")
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = TradeEasyDialogSelectPairVBinding.inflate(
            LayoutInflater.from(context), container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears any search text on each dismissal; the check skips the write when the bar is
        // already empty.
        if (binding.searchbar.getText().isNotEmpty()) {
            binding.searchbar.setText("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.rvAsset.apply {
            layoutManager = LinearLayoutManager(this@SelectTradePairDialogFragmentV2.context)
            setHasFixedSize(true)
            // With no item animator, notifyItemChanged rebinds rows without a change animation.
            itemAnimator = null
            adapter = this@SelectTradePairDialogFragmentV2.adapter
            // Pairs set after this point stay out of the list until the view is created again.
            this@SelectTradePairDialogFragmentV2.adapter.setList(pairs)
        }
        // Swaps between the empty-state view and the list depending on whether any pairs were
        // loaded.
        if (adapter.dataList?.isNotEmpty() == true) {
            binding.includeEmpty.root.hide()
            binding.rvAsset.show()
        } else {
            binding.includeEmpty.root.show()
            binding.rvAsset.hide()
        }
    }

    private fun setupListeners() {
        binding.tvCancel.clickWithTrigger {
            this@SelectTradePairDialogFragmentV2.dismissDialog()
        }

        adapter.setOnItemClickListener(object : OnItemClickListener<TradeEasyListItemSelectTradepairBinding> {
            override fun onItemClick(binding: TradeEasyListItemSelectTradepairBinding, position: Int) {
                // Shows the check on the tapped row right away, before the notify calls rebind it.
                binding.ivCheck.visibility = View.VISIBLE
                // The old row's position must be looked up before selectedPair is replaced;
                // otherwise the lookup would find the new row.
                val originPosition = adapter.getItemPosition(adapter.selectedPair)
                adapter.selectedPair = adapter.dataList[position]
                if (originPosition != -1) adapter.notifyItemChanged(originPosition)
                adapter.notifyItemChanged(position)
                // Reads from the adapter's current list, so a filtered list gives the pair at that
                // filtered position.
                listener?.invoke(adapter.dataList[position])
                this@SelectTradePairDialogFragmentV2.dismissDialog()
            }

        })

        // Filter pairs by asset symbol or asset name, ignoring case
        binding.searchbar.setOnInputListener { text ->
            if (text.isNotEmpty()) {
                // Matches if the text occurs in the symbol or the name, with both sides
                // uppercased; for example, "bt" matches baseAsset "BTC".
                adapter.setList(pairs.filter {
                    it.baseAsset.uppercase()
                        .contains(text.uppercase()) || it.baseAssetName.uppercase()
                        .contains(text.uppercase())
                })
            } else {
                adapter.setList(pairs)
            }
            // Repeats the empty-state switch, so a search with no matches shows the empty view.
            if (adapter.dataList?.isNotEmpty() == true) {
                binding.includeEmpty.root.hide()
                binding.rvAsset.show()
            } else {
                binding.includeEmpty.root.show()
                binding.rvAsset.hide()
            }
        }
    }
}
