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
import ui.listener.OnItemClickListener2

/**
 * The view must be a CountryListUtilsActivity or the cast below throws. The binding is kept, and
 * the search watcher is attached during construction.
 */
class CountryListUtilsViewModel(view: BaseFragmentActivity,binding: ActivityCountryUtilsBinding) : BaseAppViewModel() {
    private val helper = LoadingDialog(view)
    private val activity = view as CountryListUtilsActivity

    private var binding: ActivityCountryUtilsBinding? = null

    private var countries:MutableList<Country>? = ArrayList()
    private var districts:MutableList<District>? = ArrayList()
    /**
     * Zero shows countries. Any other value, null included, takes the district branch in setupList
     * and getSearchData.
     */
    private var checkType: Int? = 0 //选择国家还是区域

    var countryAdapter:CountryAdapter? = null
    var districtAdapter:DistrictAdapter? = null


    var selectedCode: String? = null

    init {
        this.binding = binding

        // Every edit of the search field goes through the binding's viewModel variable. If that
        // variable is unset, the safe call skips the search.
        this.binding!!.dsetSearch!!.addTextChangedListener(SearchTextWatcher())

    }

    inner class SearchTextWatcher: TextWatcher {
        override fun afterTextChanged (s: Editable) {

        }

        override fun beforeTextChanged (s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged (s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text hides the clear button and searches with an empty string.
            if (TextUtils.isEmpty(s)) {
                getBinding().civClean.setVisibility(View.GONE)
                getBinding().viewModel?.getSearchData("")
            } else {
                getBinding().civClean.setVisibility(View.VISIBLE)
                getBinding().viewModel?.getSearchData(s.toString())

            }
        }

    }

    fun getActivity(): CountryListUtilsActivity {
        return this.activity
    }

    fun getBinding(): ActivityCountryUtilsBinding {
        return this.binding!!

    }

    /**
     * Setting the text to empty fires onTextChanged, which runs the empty-search path in the
     * watcher.
     */
    fun clearClick() {
        if (this.checkClick()) {
            getBinding().dsetSearch.setText("")
            getBinding().civClean.visibility = View.GONE
        }
    }

    /**
     * A null or empty list leaves the current adapter, the list view and vShow unchanged.
     */
    fun setupList(countryList: CountryList?, districtList: DistrictList?,check:Int? , selectedCode: String?) {
        this.checkType = check
        if (this.checkType == 0) {
            if (countryList != null) {
                // Searches later filter this list, so it must be set before any text is entered.
                countries = countryList!!.list

                if (countries != null && countries!!.size > 0) {

                    countryAdapter = CountryAdapter(activity, countries!!)

                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        this.selectedCode = selectedCode
                        countryAdapter?.setFilterCode(selectedCode)
                    }
                    // Returns the tapped item's nameEn and pcode to the activity. Each new adapter
                    // needs its own listener because the adapter is replaced.
                    countryAdapter?.setOnItemClickListener(object : OnItemClickListener2<Country>{
                        override fun onItemClick(adapter: Adapter?, v: View?, data: MutableList<Country>?, position: Int) {
                            val item = data?.get(position)
                            activity.returnSelectedCountry(item?.nameEn,item?.pcode)
                        }
                    })
                    binding!!.listView.adapter = countryAdapter

                    binding!!.vShow.visibility = View.GONE

                    // Scrolling needs an exact pcode match, while the adapter highlights on a
                    // substring match. The first equal row wins.
                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        for (i in 0 until countryList.list.size) {
                            val item: Country = countryList.list.get(i)
                            if (item.pcode == selectedCode) {
                                binding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                }
            }
        } else {
            if (districtList != null) {
                districts = districtList!!.list
                if (districts != null && districts!!.size > 0) {
                    districtAdapter = DistrictAdapter(activity, districts!!)

                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        districtAdapter?.setFilterCode(selectedCode)
                    }

                    districtAdapter?.setOnItemClickListener(object : OnItemClickListener2<District>{
                        override fun onItemClick(adapter: Adapter?, v: View?, data: MutableList<District>?, position: Int) {
                            val item = data?.get(position)
                            activity.returnSelectedCountry(item?.nameEn,item?.pcode)
                        }
                    })
                    binding!!.listView.adapter = districtAdapter

                    binding!!.vShow.visibility = View.GONE


                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        for (i in 0 until districtList.list.size) {
                            val item: District = districtList.list.get(i)
                            if (item.pcode == selectedCode) {
                                binding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    fun getSearchData(search: String) {
        if (search == null || search.isEmpty()) {
            if (this.checkType == 0) {
                countryAdapter = CountryAdapter(activity, countries!!)

                if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                    countryAdapter?.setFilterCode(selectedCode!!)
                }
            } else {
                districtAdapter = DistrictAdapter(activity, districts!!)

                if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                    districtAdapter?.setFilterCode(selectedCode!!)
                }
            }
        } else {
            // Prefix match that ignores case, so "ch" keeps "China" and "Chile" but drops "Czech".
            // An item whose nameEn is null throws here.
            if (this.checkType == 0) {
                val searchResult: MutableList<Country> = mutableListOf()

                for (i in 0 until countries!!.size) {
                    val item = countries!!.get(i)
                    if (item.nameEn!!.startsWith(search, true)) {
                        searchResult.add(item)
                    }
                }
                // The adapter gets a new list each time, so positions in click callbacks refer to
                // searchResult, not to countries.
                countryAdapter = CountryAdapter(activity, searchResult)

                if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                    countryAdapter?.setFilterCode(selectedCode!!)
                }


                countryAdapter?.setOnItemClickListener(object : OnItemClickListener2<Country>{
                    override fun onItemClick(adapter: Adapter?, v: View?, data: MutableList<Country>?, position: Int) {
                        val item = data?.get(position)
                        activity.returnSelectedCountry(item?.nameEn,item?.pcode)
                    }
                })
                binding!!.listView.adapter = countryAdapter


                if (search == null || search.isEmpty()) {
                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        for (i in 0 until countries!!.size) {
                            val item: Country = countries!!.get(i)
                            if (item.pcode == selectedCode) {
                                binding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                } else {
                    // The index comes from searchResult because that is the list now shown, so it
                    // is the right position for setSelection.
                    if (searchResult.isNotEmpty()) {
                        for (i in 0 until searchResult.size) {
                            val item: Country = searchResult.get(i)
                            if (item.pcode == selectedCode) {
                                binding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                }

            } else {
                // Prefix match that ignores case, as in the country branch. An item whose nameEn
                // is null throws here.
                val searchResult: MutableList<District> = mutableListOf()

                for (i in 0 until districts!!.size) {
                    val item = districts!!.get(i)
                    if (item.nameEn!!.startsWith(search, true)) {
                        searchResult.add(item)
                    }
                }
                // Positions in click callbacks refer to searchResult, not to districts.
                districtAdapter = DistrictAdapter(activity, searchResult)
                if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                    districtAdapter?.setFilterCode(selectedCode!!)
                }

                districtAdapter?.setOnItemClickListener(object : OnItemClickListener2<District>{
                    override fun onItemClick(adapter: Adapter?, v: View?, data: MutableList<District>?, position: Int) {
                        val item = data?.get(position)
                        activity.returnSelectedCountry(item?.nameEn,item?.pcode)
                    }
                })
                binding!!.listView.adapter = districtAdapter


                if (search == null || search.isEmpty()) {
                    if (selectedCode != null && !selectedCode.isNullOrEmpty()) {
                        for (i in 0 until districts!!.size) {
                            val item: District = districts!!.get(i)
                            if (item.pcode == selectedCode) {
                                binding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                } else {
                    // The index comes from searchResult because that is the list now shown.
                    if (searchResult.isNotEmpty()) {
                        for (i in 0 until searchResult.size) {
                            val item: District = searchResult.get(i)
                            if (item.pcode == selectedCode) {
                                binding!!.listView.setSelection(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }



}
