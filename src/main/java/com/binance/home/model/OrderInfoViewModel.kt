/*
 * Holds the fragment, binding and trading pair for an order-info screen. Construction calls
 * setViewData, initEvent and getData in that order; each of them has an empty body. The lifecycle
 * overrides only pass through to the base class.
 */
package com.binance.home.model

import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.databinding.FragmentOrderInfoBinding
import com.binance.home.entity.TradPairInfo
import com.binance.home.entity.TradingPairsListBean
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils

class OrderInfoViewModel(
    private val view: BaseAppFragment<*>,
    private val mBinding: FragmentOrderInfoBinding,
    private val tradPairInfo: TradPairInfo
) : BaseAppViewModel() {
    init {
        setViewData()
        initEvent()
        getData()
    }

    override fun onResume() {
        super.onResume()
    }

    fun setViewData() {

    }

    fun initEvent() {

    }

    fun getData() {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Request callback whose path carries the pair's symbol and whose response is typed as
     * TradingPairsListBean. onRequest leaves the response unhandled, while both kinds of error are
     * shown through DisplayUtils with the fragment's context.
     */
    inner class InfoCallBack :
        AppGetDataCallback(
            "v1/market/trading-pair?symbol=" + tradPairInfo.symbol,
            object : TypeToken<TradingPairsListBean>() {}.type
        ) {
        override fun onRequest(data: Any?, type: BaseHttpCallback.DataType) {
        }

        override fun onError(errorCode: Int, resStr: Int) {
            DisplayUtils.getInstance().showError(view.getContext(), errorCode, resStr)
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            DisplayUtils.getInstance().showMessage(view.getContext(), errorMsg)
        }

        override fun onUnauthorized() {
            super.onUnauthorized()
        }

    }
}
