/*
 * Shows a full-height dialog that lists countries by English name, filters them with a
 * case-insensitive search, marks the chosen country with a check icon, and reports a tap through a
 * callback before closing. create stores the callback, and setData replaces the countries list and
 * selection at any time, refreshing the screen only once binding exists. The countries field holds
 * every entry, and the adapter holds the filtered view of it. onCreateCustomView assigns binding
 * before onViewCreated calls setupViews and then setupListeners.
 */
package com.cloud.crypto.declaration.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDeclarationDialogChooseCountryBinding
import com.cloud.crypto.databinding.CryptoDeclarationListItemCountryBinding
import com.cloud.crypto.declaration.model.response.CountryResponse
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import java.util.Locale

internal class ChooseCountryDialogFragment : NuiBaseDialogFragment2() {

    internal var selectedClickListener: ((CountryResponse) -> Unit)? = null
    private val adapter = CountryAdapter()
    private val countries = ArrayList<CountryResponse>()
    /**
     * Matched to rows by the pair code and code2, not by object identity.
     */
    internal var selectedCountry: CountryResponse? = null
    lateinit var binding: CryptoDeclarationDialogChooseCountryBinding

    init {
        setCustomHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setUseShowAndHideMode(true)
    }

    companion object CountryFactory {

        fun create(selectedClick: (CountryResponse) -> Unit): ChooseCountryDialogFragment =
            ChooseCountryDialogFragment().also {
                it.selectedClickListener = selectedClick
            }
    }

    inner class CountryAdapter : BaseQuickVBAdapter<CountryResponse, CryptoDeclarationListItemCountryBinding>() {
        override fun convert(
            holder: BaseVBViewHolder<CryptoDeclarationListItemCountryBinding>,
            position: Int,
            item: CountryResponse
        ) {
            holder.binding.apply {
                tvName.text = item.nameEn
                // The check shows only when both code and code2 equal the selected country's; a
                // row matching just one of them stays unchecked.
                ivSelected.visibility = if (selectedCountry?.code == item.code && selectedCountry?.code2 == item.code2) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Looks up where the previous selection sits before replacing it, so its row can be cleared
     * and the new one checked; e.g. old at 0, tap at 3 redraws rows 0 and 3.
     */
    private fun selectItem(newPosition: Int) {
        val lastSelectedCountry = adapter.getItemPosition(selectedCountry)
        selectedCountry = adapter.getItem(newPosition)
        // A position of -1 means the old country is not shown, for example because it is filtered
        // out or nothing was selected, so every row refreshes.
        if (lastSelectedCountry == -1 || lastSelectedCountry >= adapter.dataList.size) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemChanged(lastSelectedCountry)
            adapter.notifyItemChanged(newPosition)
        }
    }

    private fun filterList(keyword: String) {
        // Keyword and names are both lowercased with Locale.ROOT, so "FR" and "fr" find the same
        // countries; only nameEn is searched.
        val dataList = if (keyword.lowercase(Locale.ROOT).isNotBlank()) {
            countries.filter { it.nameEn.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT)) }
        } else countries
        // An empty result hides the list and shows the empty view instead.
        binding.rvList.visibility = if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (dataList.isNotEmpty()) View.GONE else View.VISIBLE

        adapter.setList(dataList)
    }

    private fun setupListeners() {
        // The search bar's action view closes the dialog with no selection made.
        binding.searchBar.setOnTextActionListener {
            dismissDialog()
        }
        binding.searchBar.setOnInputListener {
            filterList(it)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener<CryptoDeclarationListItemCountryBinding> {
            override fun onItemClick(binding: CryptoDeclarationListItemCountryBinding, position: Int) {
                // The selection is stored first, then the callback receives the tapped country,
                // and the dialog is dismissed last.
                selectItem(position)
                selectedClickListener?.invoke(adapter.getItem(position))
                dismissDialog()
            }
        })
    }

    fun setData(list: List<CountryResponse>, selectedCountry: CountryResponse?) {
        this.countries.clear()
        this.countries.addAll(list)
        this.selectedCountry = selectedCountry
        // Before the view exists only the fields are set, and setupViews shows them later; reading
        // the lateinit binding earlier would throw.
        if (isViewCreated()) {
            binding.rvList.visibility = if (countries.isNotEmpty()) View.VISIBLE else View.GONE
            binding.emptyView.visibility = if (countries.isEmpty()) View.VISIBLE else View.GONE
            adapter.setList(countries)
        }
    }

    private fun setupViews() {
        binding.searchBar.getTextActionView().setTextColor(requireContext().getColorRes(R.color.Color_PrimaryText))
        binding.rvList.apply {
            // A null animator lets the check mark switch rows without a change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = this@ChooseCountryDialogFragment.adapter
        }
        // Reflects any data given through setData before the view was created.
        binding.rvList.visibility = if (countries.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (countries.isEmpty()) View.VISIBLE else View.GONE
        adapter.setList(countries)
    }

    /**
     * True once onCreateCustomView has assigned binding.
     */
    private fun isViewCreated() = this::binding.isInitialized

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = CryptoDeclarationDialogChooseCountryBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * Empties the search field so the next showing starts unfiltered; the check skips setText when
     * the field is already empty.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (binding.searchBar.getText().isNotEmpty())
            binding.searchBar.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }
}
