/*
 * Fills the currency picker: a loading dialog shows while v1/market/currency-rates is fetched, and
 * the reply is reduced to TRY and USD rows quoted against USD for CurrencyAdapter. An empty reply,
 * a network error or a server error each fall back to the default_currencies string array with
 * empty image URLs. Tapping a row other than the current base currency stores TRY or USD in
 * ExrateManager, sets RESULT_OK and closes the activity.
 */
package binance.app.main.module.user.viewmodel

import android.app.Activity.RESULT_OK
import androidx.recyclerview.widget.LinearLayoutManager
import binance.app.main.module.R
import binance.app.main.module.databinding.ActivityCurrencyBinding
import binance.app.main.module.databinding.ItemCurrencyBinding
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.utils.ExrateManager
import com.binance.common.library.utils.exrate.ExrateType
import com.cloud.lib.common.ext.improve
import com.x.library.base.BaseActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import adapter.BaseBinder
import binance.app.main.module.user.adapter.CurrencyAdapter
import ui.LoadingDialog

class CurrencyViewModel(
    val view: BaseActivity,
    val mBinding: ActivityCurrencyBinding
) :
    BaseAppViewModel(view, mBinding) {
    /**
     * Created on first use in initEvent, which runs before setViewData binds the adapter to the
     * RecyclerView.
     */
    private val madapter by lazy {
        CurrencyAdapter()
    }
    var dilalog: LoadingDialog = LoadingDialog(view)
    /**
     * Collects rows from a successful reply; setViewData runs once, from init, so the list starts
     * empty.
     */
    private var rateLists: MutableList<CurrencyBean> = ArrayList()
    init {
        initEvent()
        setViewData()
    }

    private fun initEvent() {

        mBinding.titleBar.setNavigationOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }

        madapter.setOnBindItemClickListener(object :
            BaseBinder.ItemClickListener<ItemCurrencyBinding, CurrencyBean> {
            override fun onItemClick(
                binding: ItemCurrencyBinding,
                item: CurrencyBean,
                position: Int
            ) {
                // Tapping the current base currency does nothing and keeps the picker open.
                if (item.title == ExrateManager.getInstance().baseCurrency.value) {
                    return
                }
                // Any title other than TRY maps to USD, so only these two currencies can be
                // chosen.
                val mode =
                    if (item.title == ExrateType.TRY.value) ExrateType.TRY else ExrateType.USD
                ExrateManager.getInstance().setBaseCurrency(mode)
                view.setResult(RESULT_OK)
                view.finish()
            }
        })
    }

    private fun setViewData() {
        mBinding.rvContent.improve()
        mBinding.rvContent.layoutManager = LinearLayoutManager(view)
        mBinding.rvContent.adapter = madapter
        dilalog.show()
        HttpClient.getInstance().addGetDataCallback(object :
            AppGetDataCallback("v1/market/currency-rates") {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // Each outcome dismisses the dialog first, so it closes on success, error and
                // server error alike.
                dilalog.dismiss()
                val data = obj as ArrayList<Map<String, Any>>
                if (data.size > 0) {
                    for (i in data.indices) {
                        val item = data[i]
                        // A pair such as "TRY_USD" splits into TRY and USD; only pairs quoted in
                        // USD whose first part is TRY or USD become rows, so "EUR_USD" and
                        // "TRY_EUR" are dropped. A missing pair becomes the text "null", which has
                        // no underscore and is skipped.
                        val divItem: List<String> = "${item.get("pair")}".split("_")
                        if (divItem.size > 1 && divItem[1] == "USD") {
                            if (divItem[0] == "TRY" || divItem[0] == "USD") {
                               // imageUrl is turned into a string too, so a missing value is
                               // stored as the text "null".
                               rateLists.add(CurrencyBean(divItem[0],"${item.get("imageUrl")}"))
                            }
                        }
                    }
                    // The if covers only the sort, which puts TRY before USD; setData runs either
                    // way.
                    if (rateLists.size>1)
                    rateLists.sortBy { it.title }
                    madapter.setData(rateLists)
                }else{
                    // A reply with no entries shows the defaults, while a non-empty reply with no
                    // matching pairs shows an empty list.
                    madapter.setData(
                        view.resources.getStringArray(R.array.default_currencies).map {
                            CurrencyBean(
                                it,""
                            )
                        } as MutableList<CurrencyBean>)
                }
            }

            // Network failures fall back to the same defaults as an empty reply.
            override fun onError(errorCode: Int, resStr: Int) {
                dilalog.dismiss()
                madapter.setData(
                    view.resources.getStringArray(R.array.default_currencies).map {
                        CurrencyBean(
                            it,""
                        )
                    } as MutableList<CurrencyBean>)
            }

            // Server-side errors take the same fallback.
            override fun onServerError(errorCode: Int, errorMsg: String) {
                dilalog.dismiss()
                madapter.setData(
                    view.resources.getStringArray(R.array.default_currencies).map {
                        CurrencyBean(
                            it,""
                        )
                    } as MutableList<CurrencyBean>)
            }
        })
    }

}
