/*
 * Drives a searchable picker that shows either a country list or a district list in one list view,
 * and hands the chosen item's English name and pcode back to the hosting activity. The host first
 * calls setData with both lists, a checkType and the current code. setData stores the chosen list
 * and mode in fields. Each edit of the search box then calls getSearchData through the binding's
 * view model. That call builds a fresh adapter from the stored fields and applies the highlight
 * for code again.
 */
package binance.app.kyc.module.utils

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

import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.XProgressDialog
import com.x.library.listener.OnItemClickListener

class CountryListUtilsViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityCountryUtilsBinding) :
    BaseAppViewModel() {

    var dialog: XProgressDialog = XProgressDialog(view)
    var countryAdapter: CountryAdapter? =null
    var districtAdapter: DistrictAdapter? =null

    /**
     * The view passed in must be a CountryListUtilsActivity, otherwise this cast throws while the
     * view model is being constructed; the click handlers use it to return the selection.
     */
    var countryListActivity: CountryListUtilsActivity = view as CountryListUtilsActivity
    /**
     * These hold the unfiltered lists stored by setData; getSearchData always filters from them,
     * so one search never narrows an already narrowed list.
     */
    var countryListData:MutableList<Country>?=ArrayList()
    var districtListData:MutableList<District>?=ArrayList()
    /**
     * 0 selects the country list; any other value, null included, selects the district list in
     * both setData and getSearchData.
     */
    var checkType: Int? =0;
    /**
     * Only set by setData when a non-empty code arrives, so an empty code keeps any earlier value;
     * it marks the highlighted item and the scroll target.
     */
    var code: String? = null

    init {//搜索框监听事件
        // Registered once at construction, so every text change, including the one made by
        // clearClick, reruns the search.
        mBinding.dsetSearch.addTextChangedListener(MyTextWatcher())
    }

    inner class MyTextWatcher:TextWatcher{
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if(TextUtils.isEmpty(s)){//为空时查询全部
                mBinding.civClean.visibility = View.GONE
                // The call goes through the binding's view model variable rather than this
                // instance, so nothing reloads if no view model has been set on the binding.
                mBinding?.let {
                    it.viewModel?.getSearchData("")
                }
            }else{
                mBinding.civClean.visibility = View.VISIBLE
                mBinding?.let {
                    it.viewModel?.getSearchData(s.toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Picks the list by checkType and shows it only when that list is non-null and non-empty;
     * otherwise the adapter and the vShow view stay as they were. Both lists are accepted, but
     * only the one matching checkType is read.
     */
    fun setData(countryList: CountryList?, districtList: DistrictList?, checkType: Int?, code: String?){
        this.checkType = checkType
        if (checkType == 0) {//国家列表
            countryList?.let {
                countryListData = it.list;
                if (countryListData != null && countryListData!!.size > 0) {
                    //填充数据
                    countryAdapter = CountryAdapter(view, countryListData!!)
                    if(!code.isNullOrEmpty()){
                        this.code = code
                        countryAdapter!!.putCode(code)
                    }
                    countryAdapter!!.setOnItemClickListener(object : OnItemClickListener<Country>{
                        override fun onItemClick(
                            adapter: Adapter?,
                            v: View?,
                            list: MutableList<Country>?,
                            position: Int
                        ) {
                            // Returns the tapped item's English name and pcode to the activity;
                            // both arrive as null if the list passed to the listener is null.
                            countryListActivity.sendDataClose(list?.get(position)?.nameEn, list?.get(position)?.pcode)
                        }
                    }
                    )
                    mBinding.listView.adapter = countryAdapter
                    // Hidden only after a non-empty list has been bound, so it stays visible when
                    // no data arrived.
                    mBinding.vShow.visibility = View.GONE

                    // Scrolls to the first item whose pcode equals code; if code matches the third
                    // entry, setSelection(2) is called, and with no match no scroll is made.
                    if(!code.isNullOrEmpty()){
                        for (i in 0 until countryList.list.size){
                            if(countryList.list[i].pcode.equals(code)){
                                mBinding.listView.setSelection(i)
                                break
                            }
                        }
                    }
                }
            }
        } else { //州列表
            districtList?. let {
                districtListData = it.list
                if (districtListData != null && districtListData!!.size >0) {
                    //填充数据
                    districtAdapter = DistrictAdapter(view, districtListData!!)
                    if(!code.isNullOrEmpty()){
                        this.code = code
                        districtAdapter!!.putCode(code)
                    }
                    districtAdapter!!.setOnItemClickListener(object : OnItemClickListener<District>{
                        override fun onItemClick(
                            adapter: Adapter?,
                            v: View?,
                            list: MutableList<District>?,
                            position: Int
                        ) {
                            countryListActivity.sendDataClose(list?.get(position)?.nameEn, list?.get(position)?.pcode)
                        }
                    }
                    )
                    mBinding.listView.adapter = districtAdapter
                    mBinding.vShow.visibility = View.GONE

                    if(!code.isNullOrEmpty()){
                        for (i in 0 until districtList.list.size){
                            if(districtList.list[i].pcode.equals(code)){
                                mBinding.listView.setSelection(i)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    //搜索
    fun getSearchData(search: String) {
        // An empty query rebuilds the adapter over the full stored list and applies the highlight
        // again but, unlike setData, does not scroll to code.
        if (search.isEmpty()) { //空->全部
            if (checkType == 0) {//国家列表
                //填充数据
                countryAdapter = CountryAdapter(view, countryListData!!)
                if (!TextUtils.isEmpty(code)) {
                    countryAdapter!!.putCode(code!!)
                }
                countryAdapter!!.setOnItemClickListener(object : OnItemClickListener<Country>{
                    override fun onItemClick(
                        adapter: Adapter?,
                        v: View?,
                        list: MutableList<Country>?,
                        position: Int
                    ) {
                        countryListActivity.sendDataClose(list?.get(position)?.nameEn, list?.get(position)?.pcode)
                    }
                }
                )
                mBinding.listView.adapter = countryAdapter
            } else { //州列表
                //填充数据
                districtAdapter = DistrictAdapter(view, districtListData!!)
                if(!TextUtils.isEmpty(code)){
                    districtAdapter!!.putCode(code!!)
                }
                districtAdapter!!.setOnItemClickListener(object : OnItemClickListener<District>{
                    override fun onItemClick(
                        adapter: Adapter?,
                        v: View?,
                        list: MutableList<District>?,
                        position: Int
                    ) {
                        countryListActivity.sendDataClose(list?.get(position)?.nameEn, list?.get(position)?.pcode)
                    }
                }
                )
                mBinding.listView.adapter = districtAdapter
            }
        } else {//其他->搜索
            if (checkType == 0) {//国家列表
                //填充数据
                val mList: MutableList<Country> = ArrayList()
                // Keeps the entries whose English name contains the query, ignoring case, in their
                // original order; for France, Spain and Germany, the query "AN" keeps France and
                // Germany.
                for (i in 0 until countryListData!!.size) {
                    var country: Country = countryListData!![i]
                    if (country.nameEn.contains(search, true)) {
                        mList.add(country)
                    }
                }
                //填充数据
                countryAdapter = CountryAdapter(view, mList)
                // A new adapter is created on every keystroke, so the highlight code has to be
                // pushed into each one again.
                if (!TextUtils.isEmpty(code)) {
                    countryAdapter!!.putCode(code!!)
                }
                countryAdapter!!.setOnItemClickListener(object : OnItemClickListener<Country>{
                    override fun onItemClick(
                        adapter: Adapter?,
                        v: View?,
                        list: MutableList<Country>?,
                        position: Int
                    ) {
                        countryListActivity.sendDataClose(list?.get(position)?.nameEn, list?.get(position)?.pcode)
                    }
                }
                )
                mBinding.listView.adapter = countryAdapter
                if (search.isEmpty()) {
                    if (!TextUtils.isEmpty(code)) {
                        for (i in 0 until countryListData!!.size){
                            if(countryListData!![i].pcode.equals(code)){
                                mBinding.listView.setSelection(i)
                                break
                            }
                        }
                    }
                } else if(!mList.isEmpty()){
                    for (i in 0 until mList.size){
                        if(mList[i].pcode.equals(code)){
                            mBinding.listView.setSelection(i)
                            break
                        }
                    }
                }
            } else { //州列表
                //填充数据
                var mList: MutableList<District> = ArrayList<District>()
                // Districts are filtered the same way as countries, by a case-insensitive
                // substring match on the English name.
                for (i in 0 until districtListData!!.size) {
                    var district = districtListData!![i]
                    if (district.nameEn.contains(search,true)) {
                        mList.add(district)
                    }
                }
                //填充数据
                districtAdapter = DistrictAdapter(view, mList)
                if(!TextUtils.isEmpty(code)){
                    districtAdapter!!.putCode(code!!)
                }
                districtAdapter!!.setOnItemClickListener(object : OnItemClickListener<District>{
                    override fun onItemClick(
                        adapter: Adapter?,
                        v: View?,
                        list: MutableList<District>?,
                        position: Int
                    ) {
                        countryListActivity.sendDataClose(list?.get(position)?.nameEn, list?.get(position)?.pcode)
                    }
                }
                )
                mBinding.listView.adapter = districtAdapter
                if (search.isEmpty()) {
                    if (!TextUtils.isEmpty(code)) {
                        for (i in 0 until districtListData!!.size){
                            if(districtListData!![i].pcode.equals(code)){
                                mBinding.listView.setSelection(i)
                                break
                            }
                        }
                    }
                } else if(!mList.isEmpty()){
                    for (i in 0 until mList.size){
                        if(mList[i].pcode.equals(code)){
                            mBinding.listView.setSelection(i)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only when checkClick() returns true; clearing the text fires the watcher, which reloads
     * the full list through getSearchData with an empty query.
     */
    fun clearClick(){
        if(checkClick()){
            mBinding.dsetSearch.setText("")
            mBinding.civClean.visibility = View.GONE
        }
    }
}
