/*
 * Drives a searchable picker that shows either countries or districts in one ListView, chosen by
 * checkType. setupList must run first. It stores the type, copies the source list, attaches a
 * matching adapter with the selected code highlighted, hides vShow and scrolls to the selected
 * entry. Each later edit of the search box reaches getSearchData through the watcher registered at
 * construction. getSearchData attaches a new adapter over either the full copy or a
 * case-insensitive name-prefix filter of it. Tapping a row in any adapter passes that row's
 * English name and pcode to returnSelectedCountry on the host activity.
 */
package app.kyc.countries

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Adapter
import binance.app.constants.data.Country
import binance.app.constants.data.CountryList
import binance.app.constants.data.District
import binance.app.constants.data.DistrictList
import binance.app.kyc.module.databinding.ActivityCountryUtilsBinding
import binance.app.kyc.module.utils.CountryListUtilsActivity
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity
import ui.LoadingDialog
import com.x.library.listener.OnItemClickListener

class CountryListUtilsViewModel(view: BaseFragmentActivity,binding: ActivityCountryUtilsBinding) : BaseAppViewModel() {
    private val helper = LoadingDialog(view)
    /**
     * Construction throws ClassCastException unless view is a CountryListUtilsActivity.
     */
    private val utilsActivity = view as CountryListUtilsActivity

    /**
     * Nullable, but it is assigned in init and read with !! everywhere after that.
     */
    private var utilsBinding: ActivityCountryUtilsBinding? = null

    /**
     * These are the full source lists. Searches filter them and an empty query restores them.
     * Because they start empty, a search made before setupList shows an empty list instead of
     * throwing.
     */
    private var countries:MutableList<Country>? = ArrayList()
    private var districts:MutableList<District>? = ArrayList()
    /**
     * 0 selects countries. Any other value, null included, selects districts.
     */
    private var checkType: Int? = 0 //选择国家还是区域

    /**
     * Both adapters are replaced on every setup and search, so each field refers only to the most
     * recently built adapter of its kind.
     */
    var countryAdapter:CountryAdapter? = null
    var districtAdapter:DistrictAdapter? = null


    /**
     * Only setupList assigns this, and only when it is given a non-empty code, so an empty code
     * keeps whatever was selected before.
     */
    var selectedCode: String? = null

    init {
        this.utilsBinding = binding

        // Registering the watcher here means every change to dsetSearch triggers a search,
        // including the setText("") in clearClick.
        this.utilsBinding!!.dsetSearch!!.addTextChangedListener(SearchTextWatcher())

    }

    inner class SearchTextWatcher: TextWatcher {
        override fun afterTextChanged (s: Editable) {

        }

        override fun beforeTextChanged (s: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * The search is routed through the binding's viewModel variable rather than this object.
         * If that variable is null, only the clear icon is toggled and the list is not rebuilt.
         */
        override fun onTextChanged (s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text hides the clear icon and reloads the full list by passing an empty query.
            if (TextUtils.isEmpty(s)) {
                utilsBinding().civClean.setVisibility(View.GONE)
                utilsBinding().viewModel?.getSearchData("")
            } else {
                utilsBinding().civClean.setVisibility(View.VISIBLE)
                utilsBinding().viewModel?.getSearchData(s.toString())

            }
        }

    }

    fun utilsActivity(): CountryListUtilsActivity {
        return this.utilsActivity
    }

    fun utilsBinding(): ActivityCountryUtilsBinding {
        return this.utilsBinding!!

    }

    /**
     * This acts only when the base class's checkClick returns true. Clearing the text also fires
     * the watcher, which hides civClean and reloads the full list.
     */
    fun clearClick() {
        if (this.checkClick()) {
            utilsBinding().dsetSearch.setText("")
            utilsBinding().civClean.visibility = View.GONE
        }
    }

    /**
     * The check parameter picks the list type. A null or empty source list leaves the current
     * adapter, the selection and vShow untouched. The selectedCode parameter shadows the property
     * of the same name.
     */
    fun setupList(countryList: CountryList?, districtList: DistrictList?,check:Int? , selectedCode: String?) {
        this.checkType = check
        if (this.checkType == 0) {
            if (countryList != null) {
                // The source list is copied, so later filtering never changes countryList.
                countries = countryList!!.list.toMutableList()

                if (countries != null && countries!!.size > 0) {

                    countryAdapter = CountryAdapter(utilsActivity, countries!!)

                    // A non-empty code is remembered for later searches and passed to the adapter
                    // for highlighting.
                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        this.selectedCode = selectedCode
                        countryAdapter?.setFilterCode(selectedCode)
                    }
                    // The tapped item is read from the data list passed to the callback. If that
                    // list is null, returnSelectedCountry receives two nulls.
                    countryAdapter?.setOnItemClickListener(object : OnItemClickListener<Country>{
                        override fun onItemClick(adapter: Adapter?, v: View?, data: List<Country>?, position: Int) {
                            val item = data?.get(position)
                            utilsActivity.returnSelectedCountry(item?.nameEn,item?.pcode)
                        }
                    })
                    utilsBinding!!.listView.adapter = countryAdapter

                    // vShow is hidden only once a non-empty list has been attached.
                    utilsBinding!!.vShow.visibility = View.GONE

                    // Indices in countryList.list match the adapter because countries is a
                    // same-order copy. Scrolling needs an exact pcode match: if selectedCode "44"
                    // sits at index 3, setSelection(3) is called.
                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        for (i in 0 until countryList.list.size) {
                            val item: Country = countryList.list.get(i)
                            if (item.pcode == selectedCode) {
                                utilsBinding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                }
            }
        } else {
            // The district branch follows the same steps and runs whenever checkType is not 0.
            if (districtList != null) {
                districts = districtList!!.list.toMutableList()
                if (districts != null && districts!!.size > 0) {
                    districtAdapter = DistrictAdapter(utilsActivity, districts!!)

                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        this.selectedCode = selectedCode
                        districtAdapter?.setFilterCode(selectedCode)
                    }

                    districtAdapter?.setOnItemClickListener(object : OnItemClickListener<District>{
                        override fun onItemClick(adapter: Adapter?, v: View?, data: List<District>?, position: Int) {
                            val item = data?.get(position)
                            utilsActivity.returnSelectedCountry(item?.nameEn,item?.pcode)
                        }
                    })
                    utilsBinding!!.listView.adapter = districtAdapter

                    utilsBinding!!.vShow.visibility = View.GONE


                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        for (i in 0 until districtList.list.size) {
                            val item: District = districtList.list.get(i)
                            if (item.pcode == selectedCode) {
                                utilsBinding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every call attaches a new adapter. An empty query restores the full list with highlighting
     * but does not scroll. A non-empty query filters by name prefix and scrolls to the selected
     * code if it is among the results.
     */
    fun getSearchData(search: String) {
        if (search == null || search.isEmpty()) {
            if (this.checkType == 0) {
                // countries is never null here, because it starts as an empty list and is only
                // ever replaced by a copy.
                countryAdapter = CountryAdapter(utilsActivity, countries!!)

                if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                    countryAdapter?.setFilterCode(selectedCode!!)
                }
                countryAdapter?.setOnItemClickListener(object : OnItemClickListener<Country>{
                    override fun onItemClick(adapter: Adapter?, v: View?, data: List<Country>?, position: Int) {
                        val item = data?.get(position)
                        utilsActivity.returnSelectedCountry(item?.nameEn,item?.pcode)
                    }
                })
                utilsBinding!!.listView.adapter = countryAdapter
            } else {
                districtAdapter = DistrictAdapter(utilsActivity, districts!!)

                if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                    districtAdapter?.setFilterCode(selectedCode!!)
                }
                districtAdapter?.setOnItemClickListener(object : OnItemClickListener<District>{
                    override fun onItemClick(adapter: Adapter?, v: View?, data: List<District>?, position: Int) {
                        val item = data?.get(position)
                        utilsActivity.returnSelectedCountry(item?.nameEn,item?.pcode)
                    }
                })
                utilsBinding!!.listView.adapter = districtAdapter
            }
        } else {
            if (this.checkType == 0) {
                val searchResult: MutableList<Country> = mutableListOf()

                for (i in 0 until countries!!.size) {
                    val item = countries!!.get(i)
                    // The match is a case-insensitive prefix test on nameEn: the query "ge" keeps
                    // Germany and Georgia but not Algeria. nameEn must be non-null, or !! throws.
                    if (item.nameEn!!.startsWith(search, true)) {
                        searchResult.add(item)
                    }
                }
                // A new adapter and click listener are created for each query, so the highlight is
                // reapplied to the filtered rows.
                countryAdapter = CountryAdapter(utilsActivity, searchResult)

                if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                    countryAdapter?.setFilterCode(selectedCode!!)
                }


                countryAdapter?.setOnItemClickListener(object : OnItemClickListener<Country>{
                    override fun onItemClick(adapter: Adapter?, v: View?, data: List<Country>?, position: Int) {
                        val item = data?.get(position)
                        utilsActivity.returnSelectedCountry(item?.nameEn,item?.pcode)
                    }
                })
                utilsBinding!!.listView.adapter = countryAdapter


                if (search == null || search.isEmpty()) {
                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        for (i in 0 until countries!!.size) {
                            val item: Country = countries!!.get(i)
                            if (item.pcode == selectedCode) {
                                utilsBinding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                } else {
                    // The scroll index comes from the filtered list: with results [Georgia,
                    // Germany] and Germany's pcode selected, setSelection(1) is called. If no
                    // result's pcode equals selectedCode, the list does not scroll.
                    if (searchResult.isNotEmpty()) {
                        for (i in 0 until searchResult.size) {
                            val item: Country = searchResult.get(i)
                            if (item.pcode == selectedCode) {
                                utilsBinding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                }

            } else {
                // The district search uses the same prefix filter, adapter rebuild and selection
                // scroll over districts.
                val searchResult: MutableList<District> = mutableListOf()

                for (i in 0 until districts!!.size) {
                    val item = districts!!.get(i)
                    if (item.nameEn!!.startsWith(search, true)) {
                        searchResult.add(item)
                    }
                }
                districtAdapter = DistrictAdapter(utilsActivity, searchResult)
                if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                    districtAdapter?.setFilterCode(selectedCode!!)
                }

                districtAdapter?.setOnItemClickListener(object : OnItemClickListener<District>{
                    override fun onItemClick(adapter: Adapter?, v: View?, data: List<District>?, position: Int) {
                        val item = data?.get(position)
                        utilsActivity.returnSelectedCountry(item?.nameEn,item?.pcode)
                    }
                })
                utilsBinding!!.listView.adapter = districtAdapter


                if (search == null || search.isEmpty()) {
                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        for (i in 0 until districts!!.size) {
                            val item: District = districts!!.get(i)
                            if (item.pcode == selectedCode) {
                                utilsBinding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                } else {
                    if (searchResult.isNotEmpty()) {
                        for (i in 0 until searchResult.size) {
                            val item: District = searchResult.get(i)
                            if (item.pcode == selectedCode) {
                                utilsBinding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }



}
