/*
 * Shows a full-height dialog that lists cities, narrows them as the user types into the search
 * bar, marks the current choice with a check icon, and reports a tapped city through a callback
 * before closing. Callers build it with create, which stores the callback, and push data with
 * setData, either before or after the view exists. The cities field keeps the full list, while the
 * adapter holds only what is currently shown. onCreateCustomView assigns binding, and
 * onViewCreated then runs setupViews before setupListeners.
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
import com.cloud.crypto.declaration.model.response.CityResponse
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import java.util.Locale

internal class ChooseCityDialogFragment : NuiBaseDialogFragment2() {

    internal var selectedClickListener: ((CityResponse) -> Unit)? = null
    private val adapter = CityAdapter()
    /**
     * Full unfiltered list; filterList always filters from here, never from the adapter's current
     * contents.
     */
    private val cities = ArrayList<CityResponse>()
    /**
     * Rows are matched to this by id in convert, so an equal-id city object from another list
     * still shows as selected.
     */
    internal var selectedCity: CityResponse? = null
    lateinit var binding: CryptoDeclarationDialogChooseCountryBinding

    init {
        setCustomHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setUseShowAndHideMode(true)
    }

    companion object CityFactory {

        fun create(selectedClick: (CityResponse) -> Unit): ChooseCityDialogFragment =
            ChooseCityDialogFragment().also {
                it.selectedClickListener = selectedClick
            }
    }

    inner class CityAdapter : BaseQuickVBAdapter<CityResponse, CryptoDeclarationListItemCountryBinding>() {
        override fun convert(
            holder: BaseVBViewHolder<CryptoDeclarationListItemCountryBinding>,
            position: Int,
            item: CityResponse
        ) {
            holder.binding.apply {
                tvName.text = item.nameTr
                // The check shows on each row whose id equals the selected city's id.
                ivSelected.visibility = if (selectedCity?.id == item.id) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Reads the old selection's position before overwriting selectedCity so both rows can be
     * redrawn; e.g. old at 2, tap at 5 redraws rows 2 and 5 only.
     */
    private fun selectItem(newPosition: Int) {
        val lastSelectedCity = adapter.getItemPosition(selectedCity)
        selectedCity = adapter.getItem(newPosition)
        // A position of -1 means the old city is not in the shown list, for example after
        // filtering or with no prior selection, so every row is refreshed instead.
        if (lastSelectedCity == -1 || lastSelectedCity >= adapter.dataList.size) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemChanged(lastSelectedCity)
            adapter.notifyItemChanged(newPosition)
        }
    }

    private fun filterList(keyword: String) {
        // Both sides are lowercased with Locale.ROOT, so matching ignores case; e.g. "IS" becomes
        // "is" and matches any name containing "is" in any case.
        val filterKey = keyword.lowercase(Locale.ROOT)
        val dataList = if (filterKey.isNotBlank()) {
            // Searches nameEn only when the app language is English, otherwise nameTr, the same
            // name the rows display.
            cities.filter { if (LanguageUtils.curLanguage == Language.ENGLISH) it.nameEn.lowercase(Locale.ROOT).contains(filterKey) else it.nameTr.lowercase(Locale.ROOT).contains(filterKey) }
        } else cities.toList()
        // A blank keyword shows everything; an empty result swaps the list for the empty view.
        binding.rvList.visibility = if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (dataList.isNotEmpty()) View.GONE else View.VISIBLE

        adapter.setList(dataList)
    }

    private fun setupListeners() {
        // The search bar's action view closes the dialog without picking a city.
        binding.searchBar.setOnTextActionListener {
            dismissDialog()
        }
        binding.searchBar.setOnInputListener {
            filterList(it)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener<CryptoDeclarationListItemCountryBinding> {
            override fun onItemClick(binding: CryptoDeclarationListItemCountryBinding, position: Int) {
                // Selection is updated first, then the callback gets the tapped item, and the
                // dialog closes last.
                selectItem(position)
                selectedClickListener?.invoke(adapter.getItem(position))
                dismissDialog()
            }
        })
    }

    private fun setupViews() {
        binding.searchBar.getTextActionView().setTextColor(requireContext().getColorRes(R.color.Color_PrimaryText))

        binding.rvList.apply {
            // Without an item animator, notifyItemChanged moves the check mark without a change
            // animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = this@ChooseCityDialogFragment.adapter
        }
        // Shows data that setData may have stored before the view existed.
        binding.rvList.visibility = if (cities.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (cities.isEmpty()) View.VISIBLE else View.GONE
        adapter.setList(cities)
    }

    fun setData(list: List<CityResponse>, selectedCity: CityResponse?) {
        this.cities.clear()
        this.cities.addAll(list)
        this.selectedCity = selectedCity
        // Before the view exists this only stores data, and setupViews displays it later; touching
        // binding earlier would throw because it is lateinit.
        if (isViewCreated()) {
            binding.rvList.visibility = if (cities.isNotEmpty()) View.VISIBLE else View.GONE
            binding.emptyView.visibility = if (cities.isEmpty()) View.VISIBLE else View.GONE
            adapter.setList(list)
        }
    }

    private fun isViewCreated() = this::binding.isInitialized

    override fun onCreateCustomView(container: FrameLayout): View {
        val binding = CryptoDeclarationDialogChooseCountryBinding.inflate(LayoutInflater.from(context), container, false)
        this.binding = binding

        return binding.root
    }

    /**
     * Clears any search text so the next showing starts with an empty query; binding must already
     * be assigned here.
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
