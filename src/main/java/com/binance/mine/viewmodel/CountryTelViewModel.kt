/*
 * Drives a country dialling-code picker. On creation it attaches the list adapter, wires the item,
 * search and letter-index listeners, and requests the country code list once. The server response
 * fills countryTelList, keeping only entries that have a mobile code. The adapter shows that full
 * list, and search filters against it. Each edit of the search box rebuilds a filtered list,
 * touching the letter index jumps to the first row whose English name starts with that letter, and
 * tapping a row posts it on the event bus and closes the activity.
 */
package com.binance.mine.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Adapter
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.activity.CountryTelActivity
import com.binance.mine.adapter.CountryTelAdapter
import com.binance.mine.bean.CountryTelItem
import com.binance.mine.bean.CountryTelResponse
import com.binance.mine.databinding.ActivityCountryTelBinding
import com.binance.mine.widget.LetterIndexView
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import com.cloud.account.api.dto.CountryTelephoneItem
import com.cloud.lib.common.eventbus.EventBus
import com.x.library.listener.OnItemClickListener
import java.lang.reflect.Type

class CountryTelViewModel(
    val host: CountryTelActivity,
    val pageBinding: ActivityCountryTelBinding
) : BaseAppViewModel() {
    /**
     * Shared with CountryCodesCallback, which pushes the loaded list into it. Filtering swaps its
     * data list in and out.
     */
    var adapter = CountryTelAdapter(host)
    /**
     * Master list of every country with a mobile code. Only the response callback adds to it, and
     * filtering reads it without changing it.
     */
    var countryTelList = ArrayList<CountryTelItem>()

    /**
     * Listeners and the adapter are in place before the request starts, so the response callback
     * can fill the adapter the view already shows.
     */
    init {
        pageBinding.lvCountryTel.adapter = adapter
        initEvent()
        getCountryTelList()
    }

    private fun initEvent() {
        adapter.setOnItemClickListener(object : OnItemClickListener<CountryTelItem?> {
            override fun onItemClick(
                parent: Adapter?,
                view: View?,
                data: MutableList<CountryTelItem?>?,
                position: Int
            ) {
                // Posts the tapped item on the channel and type that the SMS authenticator page reads, then closes the picker.
                val item = data!!.get(position)!!
                EventBus.with<CountryTelephoneItem>("account_key_areacode_from_countryTel")
                    .post(value = CountryTelephoneItem(item.code, item.nameCn, item.nameEn, item.mobileCode))
                host.finish()
            }
        })
        pageBinding.dsetSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including clearSearch's setText(""). That call reaches
                // filterCountries with an empty key and restores the full list.
                filterCountries(pageBinding.dsetSearch.text.toString())
            }

        })

        pageBinding.letterIndexView.setOnTouchingLetterChangedListener(object : LetterIndexView.OnLetterChangedListener {
            override fun onTouchingLetterChanged(s: String?) {
                // The letter overlay stays visible for as long as the finger is on the index; onUp
                // hides it again.
                pageBinding.tvLetter.visibility = View.VISIBLE
                pageBinding.tvLetter.text = s

                //scroll list
                var pos = findPositionByLetter(s.toString())
                // -1 means no row's English name starts with that letter, so the list keeps its
                // current scroll position.
                if (pos != -1) {
                    pageBinding.lvCountryTel.setSelection(pos)
                }
            }

            override fun onUp() {
                pageBinding.tvLetter.visibility = View.GONE
            }

        })
    }

    /**
     * checkClick guards against rapid repeat taps before the picker closes.
     */
    fun cancelClick() {
        if (checkClick())
            host.finish()
    }

    fun getCountryTelList() {
        HttpClient.getInstance().addGetDataCallback(CountryCodesCallback(this,object : TypeToken<CountryTelResponse>() {
        }.type))
    }

    /**
     * Empties the search box, which through the TextWatcher shows the full list again, and hides
     * the clear icon.
     */
    fun clearSearch() {
        if (checkClick()) {
            pageBinding.dsetSearch.setText("")
            pageBinding.ivClean.visibility = View.GONE
        }
    }

    /**
     * Scans the adapter's current data rather than countryTelList, so while a filter is active the
     * position refers to the filtered rows.
     */
    fun findPositionByLetter(firtLetter: String): Int {
        var list = adapter.getDataList()
        var size = list.size
        for (i in 0 until size) {
            // The comparison is case-sensitive on the first character, so "C" matches "Chile" but
            // not "chile".
            if (list.get(i).nameEn.substring(0,1).equals(firtLetter)) return i
        }
        return -1
    }

    /**
     * A null or empty key restores the master list. Any other key keeps rows whose English name,
     * mobile code or Chinese name contains it, case-sensitively. For example, "86" matches every
     * item whose mobileCode contains "86".
     */
    fun filterCountries(key: String?) {
        if (key.isNullOrEmpty()) {
            pageBinding.llNoData.visibility = View.GONE
            pageBinding.lvCountryTel.visibility = View.VISIBLE
            pageBinding.letterIndexView.visibility = View.VISIBLE
            // Hands the adapter the master list object itself, not a copy made here.
            adapter.setDataList(countryTelList as List<CountryTelItem?>)
            adapter.notifyDataSetChanged()
        } else {
            var newCountryTelList = ArrayList<CountryTelItem>()
            for (item in countryTelList) {
                // The contains check skips an item equal to one already collected, so equal
                // entries in countryTelList appear once in the result.
                if ((item.nameEn.contains(key!!) || item.mobileCode.contains(key) || item.nameCn.contains(
                        key
                    )) && !newCountryTelList.contains(item)
                ) {
                    newCountryTelList.add(item)
                }
            }
            // With no match, the no-data view replaces both the list and the letter index.
            if (newCountryTelList.isEmpty()) {
                pageBinding.llNoData.visibility = View.VISIBLE
                pageBinding.lvCountryTel.visibility = View.GONE
                pageBinding.letterIndexView.visibility = View.GONE
            } else {
                pageBinding.llNoData.visibility = View.GONE
                pageBinding.lvCountryTel.visibility = View.VISIBLE
                pageBinding.letterIndexView.visibility = View.VISIBLE
                adapter.setDataList(newCountryTelList as List<CountryTelItem?>)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fetches "v1/common/country-codes" and parses the body with the TypeToken type passed in from
     * getCountryTelList.
     */
    private class CountryCodesCallback(
        private val viewModel2: CountryTelViewModel,
        type: Type
    ) : AppGetDataCallback("v1/common/country-codes", type) {
        override fun onRequest(resObj: Any?, dataType: BaseHttpCallback.DataType) {
            // The cast holds because the callback was built with the CountryTelResponse type.
            var resObj = resObj as CountryTelResponse
            var item = resObj.list
            for (i in item) {
                // Entries with a null or empty mobile code are dropped and never reach the picker.
                if (!i.mobileCode.isNullOrEmpty()) {
                    viewModel2.countryTelList.add(i)
                }
            }
            // Publishes the master list and redraws it.
            viewModel2.adapter.setDataList(viewModel2.countryTelList as List<CountryTelItem?>)
            viewModel2.adapter.notifyDataSetChanged()
        }

        /**
         * Both failure paths only show a message; countryTelList and the adapter keep whatever
         * they held before.
         */
        override fun onServerError(code: Int, msg: String) {
            DisplayUtils.getInstance().showServerError(viewModel2.host, code, msg)
        }

        override fun onError(code: Int, msg: Int) {
            DisplayUtils.getInstance().showError(viewModel2.host, code, msg)
        }
    }
}
