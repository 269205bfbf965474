/*
 * Shows a searchable list of countries passed in through the fragment arguments and reports the
 * user's choice through onCountrySelected. newInstance packs the current selection and the list
 * into the arguments bundle. onStart reads them back, fills a CountryAdapter and wires the cancel
 * and search listeners. The adapter and the search listener share the countries list. The adapter
 * both reads and writes selectedCountry, which decides which row shows its mark, and each path
 * that closes the dialog calls dismiss before the callback.
 */
package binance.app.kyc.module.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import binance.app.constants.data.RCountry
import binance.app.constants.data.RCountryList
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.DialogNviCountryListBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.improve
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2

class NviCountryListDialog : NuiBaseDialogFragment2() {
    private lateinit var binding: DialogNviCountryListBinding
    private var countries: List<RCountry>? = null
    private var adapter: CountryAdapter? = null
    private var selectedCountry: RCountry? = null
    /**
     * The caller sets this after construction; as a plain property it is not stored in the
     * arguments, so a recreated fragment has no callback and both invoke calls do nothing.
     */
    var onCountrySelected: ((RCountry?) -> Unit)? = null
    companion object {
        fun newInstance(selectedCountry: RCountry?, countryList: RCountryList): NviCountryListDialog {
            return NviCountryListDialog().apply {
                val bundle = Bundle()
                bundle.putSerializable("SELECTED_COUNTRY", selectedCountry)
                bundle.putSerializable("COUNTRY_LIST", countryList)
                arguments = bundle
                setCustomHeight(Int.MAX_VALUE)
            }
        }
    }
    override fun onCreateCustomView(container: FrameLayout): View {
        binding = DialogNviCountryListBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The arguments are read again on every start, so selectedCountry returns to the value
        // given to newInstance; a missing or wrongly typed entry yields null.
        selectedCountry = requireArguments().getSerializable("SELECTED_COUNTRY") as? RCountry
        countries = (requireArguments().getSerializable("COUNTRY_LIST") as? RCountryList)?.list
        binding.rvCountryList.improve()
        binding.rvCountryList.layoutManager =
            LinearLayoutManager(
                requireContext(),
            ).apply { orientation = RecyclerView.VERTICAL }


        // A new adapter is created and filled on each start, replacing any adapter from an earlier
        // start.
        adapter = CountryAdapter().also {
            it.setList(countries)
        }
        binding.rvCountryList.adapter = adapter


        // Cancel hands back selectedCountry as it stands, so the caller receives the selection it
        // passed in.
        binding.tvCancle.setOnClickListener {
            dismiss()
            onCountrySelected?.invoke(selectedCountry)
        }
        // Matching is a case-insensitive substring test on nameEn or nameCn, so "tur" matches a
        // nameEn of "Turkey" and an empty query matches every country; if countries is null,
        // searchResult is null and the empty view is shown.
        binding.searchBar.setOnInputListener {
            //搜索内容
            val searchResult = countries?.filter { country ->
                country.nameEn.contains(it, true) || country.nameCn.contains(
                    it,
                    true
                )
            }
            adapter?.setList(searchResult)
            adapter?.notifyDataSetChanged()
            // Both visibilities come from the same test, so exactly one of the list and the empty
            // view is visible.
            binding.rvCountryList.visibility = if (searchResult.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.emptyView.visibility = if (searchResult.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }



    inner class CountryAdapter : BaseAdapter<RCountry>(R.layout.F) {
        override fun convert(holder: BaseViewHolder, item: RCountry) {
            holder.getView<TextView>(R.id.L1).text = item.nameEn
            val ivCheckStatus = holder.getView<View>(R.id.L)
            // Rows are matched by code rather than by object identity, so a different instance
            // with the same code still shows the mark.
            ivCheckStatus.visibility = if (item.code == selectedCountry?.code) View.VISIBLE else View.GONE
            holder.itemView.clickWithTrigger {
                // Setting selectedCountry and then refreshing moves the mark to this row before
                // the dialog closes and the callback receives the tapped item.
                selectedCountry = item
                this@CountryAdapter.notifyDataSetChanged()
                dismiss()
                onCountrySelected?.invoke(item)
            }
        }
    }
}
