/*
 * Shows a popup that lists assets and filters them by typed text. Tapping a row records it as
 * current, redraws the list, dismisses the popup and passes the item to selectClick. The init
 * block sizes the popup by isBuy, fills the adapter and registers the filter and delete listeners.
 * Filtering only replaces the adapter's items, so assetList keeps the full set and the delete icon
 * can restore it. MyAdapter highlights the row whose asset string equals currentAsset's.
 */
package com.binance.home.ocbs.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.binance.common.library.base.simple.BaseSimplePopup
import com.binance.home.R
import com.binance.home.databinding.OcbsPopwinCryptoBinding
import com.binance.home.databinding.OcbsRecyclerItemCryptoBinding
import com.binance.home.ocbs.data.OcbsFiat
import com.x.library.extensions.singleClick
import com.x.library.utils.OptionsFactory
import com.x.library.utils.glide.GlideLoader
import java.util.ArrayList
import java.util.Locale

class OcbsCryptoPopwin(
    context: Context,
    private var isBuy: Boolean,
    private var currentAsset: OcbsFiat,
    private val assetList: ArrayList<OcbsFiat>,
    private val selectClick: (asset: OcbsFiat) -> Unit
) : BaseSimplePopup<OcbsPopwinCryptoBinding>(context) {

    /**
     * The adapter is created lazily on first use in init. The same instance then serves the click
     * handler, the filter and the delete icon.
     */
    private val adapter by lazy { MyAdapter() }

    init {
        // The height comes from one of two dimension resources chosen by isBuy, while the width is
        // always the same resource.
        if (isBuy) {
            height = context.resources.getDimension(R.dimen.x530).toInt()
        } else {
            height = context.resources.getDimension(R.dimen.x645).toInt()
        }
        width = context.resources.getDimension(R.dimen.x916).toInt()
        isOutsideTouchable = true
        isFocusable = true
        addBackgroundDrawable(0)
        // The adapter starts with the whole assetList. Later filtering swaps the adapter's items
        // but never changes assetList itself.
        adapter.setItems(assetList)
        adapter.setOnBindItemClickListener(object :
            BaseBindingAdapter.OnBindItemClickListener<OcbsRecyclerItemCryptoBinding, OcbsFiat> {
            override fun onItemClick(
                binding: OcbsRecyclerItemCryptoBinding,
                item: OcbsFiat,
                position: Int
            ) {
                // currentAsset is set before notifyDataSetChanged so the rebind moves the
                // highlight to the tapped row. The callback runs last, after the popup is
                // dismissed.
                currentAsset = item
                adapter.notifyDataSetChanged()
                dismiss()
                selectClick.invoke(item)
            }
        })
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        // Listeners are registered after the adapter exists, because both call refreshItems on it.
        addListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.ocbs_popwin_crypto
    }

    private fun addListener() {
        binding.etAsset.addTextChangedListener(object : TextWatcher {
            // Case-insensitive filter of the asset list by the typed text
            override fun afterTextChanged(s: Editable?) {
                // This reads the field's current text instead of the s argument. It builds a new
                // list on every edit.
                val check = binding.etAsset.text
                val subSelector = ArrayList<OcbsFiat>()
                assetList.forEach {
                    // Both sides are uppercased with Locale.ROOT, so the match ignores case the
                    // same way on every device. For example, typing "bt" matches "BTC". Empty text
                    // matches every asset, because any string contains "".
                    if ((it.asset.uppercase(Locale.ROOT)).contains(
                            check.toString().uppercase(Locale.ROOT)
                        )
                    ) {
                        subSelector.add(it)
                    }
                }
                adapter.refreshItems(subSelector)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // setText("") also fires afterTextChanged with empty text, which already refills every
        // asset. The explicit refreshItems then repeats that with the full assetList.
        binding.ivDelete.singleClick {
            binding.etAsset.setText("")
            adapter.refreshItems(assetList)
        }

    }

    /**
     * MyAdapter is an inner class so it can read the popup's current currentAsset when binding
     * each row.
     */
    private inner class MyAdapter :
        BaseBindingAdapter<OcbsRecyclerItemCryptoBinding, OcbsFiat>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.ocbs_recycler_item_crypto
        }

        override fun onBindItem(
            binding: OcbsRecyclerItemCryptoBinding?,
            item: OcbsFiat,
            position: Int
        ) {
            // binding is forced non-null here and would throw if the base adapter passed null.
            binding!!.tvAsset.text = item.asset
            GlideLoader.loadImage(
                context,
                binding.ivIcon,
                item.logoUrl,
                OptionsFactory.getInstance().defaultOptions
            )
            // Rows are matched by the asset string, not by object identity, so an equal code from
            // another instance still gets highlighted.
            if (item.asset == currentAsset.asset) {
                binding.tvAsset.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ocbs_F0B90B_F0B90B
                    )
                )
                binding.ivSelect.visibility = View.VISIBLE
            } else {
                binding.tvAsset.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ocbs_212833_F2F2F2
                    )
                )
                // INVISIBLE keeps the tick's layout space, so row widths stay the same whether or
                // not a row is selected.
                binding.ivSelect.visibility = View.INVISIBLE
            }
        }

    }
}
