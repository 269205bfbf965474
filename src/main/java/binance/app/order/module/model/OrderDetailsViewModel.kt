/*
 * Loads the trade fills of one order and fills the order-details screen with side, symbol, status
 * with fill percentage, order type, prices, stop condition, fee, total and a list of fills.
 * getData first stores the order, then registers a GET callback. The callback takes side, symbol
 * and fee asset from the first returned fill, but takes quantities and prices from the stored
 * order. It sums commission over all fills. setStatus and setTypes turn numeric codes into screen
 * text, and each callback path ends by dismissing the loading dialog.
 */
package binance.app.order.module.model

import android.view.View
import binance.app.order.module.R
import binance.app.order.module.databinding.ActivityOrderDetailsBinding
import binance.app.order.module.entity.Order
import binance.app.order.module.entity.OrderList
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.utils.PriceFormatter
import com.cloud.lib.common.utils.NumberUtils
import com.google.gson.reflect.TypeToken
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import binance.app.order.module.OrderDetailsAdapter
import ui.LoadingDialog
import java.text.SimpleDateFormat
import java.util.Date

/**
 * view supplies resources and strings and is finished by the back icon; mBinding holds every
 * widget written here.
 */
class OrderDetailsViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityOrderDetailsBinding) : BaseAppViewModel() {

    /**
     * Dismissed at the end of onRequest, onError and onServerError.
     */
    var dialog = LoadingDialog(view)
    var adapter: OrderDetailsAdapter? = null
    /**
     * Set by getData before the request. The callback reads it through this@OrderDetailsViewModel
     * because its own local order variable shadows it.
     */
    var order: Order? = null
    /**
     * A null order returns at once, so no back-click listener is set and no request is sent.
     * status only feeds the status label.
     */
    fun getData(orders: Order?, status: Int) {
        if (orders == null) {
            return
        }
        order = orders
        // Finishes the activity only when checkClick() returns true.
        mBinding.toolbarNavIcon.setOnClickListener { if (checkClick()) view.finish() }

        //网络请求
        val url = "v1/orders/trades?orderId=" + order!!.orderId
        // The TypeToken tells the callback to parse the response as OrderList, which onRequest
        // then casts objs to.
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(url, false, object : TypeToken<OrderList?>() {
        }.type) {
            override fun onRequest(objs: Any?, type: BaseHttpCallback.DataType) {
                val orders = objs as OrderList
                var list: List<Order>? = orders.list
                //设置filled的值
                if (list != null && list.size > 0) {
                    // Only this first fill sets side, symbol, fee-asset title and total-title
                    // currency.
                    val order = list[0]
                    if (order != null) {
                        //买卖
                        if (order.isBuyer == 1) {
                            mBinding.tvSideType.setTextColor(view.resources.getColor(R.color.e))
                            mBinding.tvSideType.text = view.getString(R.string.b)
                        } else {
                            mBinding.tvSideType.setTextColor(view.resources.getColor(R.color.f))
                            mBinding.tvSideType.text = view.getString(R.string.x)
                        }
                        mBinding.tvSymbol.text = order.symbol
                        //成交百分比=成交数量得出/委托数量
                        if (status == 2) {
                            mBinding.tvStatus.text = setStatus(status) + "(100%)"
                            mBinding.tvFilledAmount.text = NumberUtils.formatINT(this@OrderDetailsViewModel.order!!.executedQty, 8, 0) + "/" + NumberUtils.formatINT(this@OrderDetailsViewModel.order!!.executedQty)
                        } else {
                            mBinding.tvStatus.text = setStatus(status) + "(" + PriceFormatter.formatPercent(ValueConverter.getInstance().toDouble(this@OrderDetailsViewModel.order!!.executedQty), ValueConverter.getInstance().toDouble(this@OrderDetailsViewModel.order!!.origQty)) + ")"
                            mBinding.tvFilledAmount.text = NumberUtils.formatINT(this@OrderDetailsViewModel.order!!.executedQty, 8, 0) + "/" + NumberUtils.formatINT(this@OrderDetailsViewModel.order!!.origQty, 8, 0)
                        }
                        //type
                        mBinding.tvType.text = setTypes(this@OrderDetailsViewModel.order!!.type)
                        // Null, empty or exactly "0" shows R.string.j. A value such as "0.00" is
                        // not equal to "0", so it goes to the formatter.
                        var valAverage: String
                        if (this@OrderDetailsViewModel.order!!.executedPrice.isNullOrEmpty() || this@OrderDetailsViewModel.order!!.executedPrice == "0") {
                            valAverage = view.getString(R.string.j)
                        } else {
                            valAverage = NumberUtils.formatINT(this@OrderDetailsViewModel.order!!.executedPrice, 8, 0)
                        }
                        val valPrices: String
                        if (this@OrderDetailsViewModel.order!!.price.isNullOrEmpty() || this@OrderDetailsViewModel.order!!.price == "0") {
                            valPrices = view.getString(R.string.j)
                        } else {
                            valPrices = NumberUtils.formatINT(this@OrderDetailsViewModel.order!!.price, 8, 0)
                        }
                        // Shown as average price, then a slash, then order price.
                        mBinding.tvAveragePrice.text = valAverage + "/" + valPrices
                        //止盈止损显示
                        if (this@OrderDetailsViewModel.order!!.type == 4 || this@OrderDetailsViewModel.order!!.type == 6) {
                            var conditionFilled = "≤"
                            if (this@OrderDetailsViewModel.order!!.side == 0) {
                                if (this@OrderDetailsViewModel.order!!.type == 4) {
                                    conditionFilled = "≥"
                                }
                            } else {
                                if (this@OrderDetailsViewModel.order!!.type != 4) {
                                    conditionFilled = "≥"
                                }
                            }
                            mBinding.tvConditions.text = conditionFilled + this@OrderDetailsViewModel.order!!.stopPrice
                        }
                        //fee币种
                        mBinding.tvFeeTitle.text = String.format(view.getString(R.string.r), order.commissionAsset)
                        // Requires the symbol to contain "_"; the text after the first underscore
                        // is used, so "BTC_USDT" gives "USDT".
                        mBinding.tvTotalTitle.text = String.format(view.getString(R.string.t), order.symbol.split("_")[1])
                        //total 总价格
                        val valFinal: String
                        // Priority is origQuoteQty, then executedQuoteQty, then R.string.j,
                        // skipping values that are null, empty or "0".
                        if (this@OrderDetailsViewModel.order!!.origQuoteQty.isNullOrEmpty() || this@OrderDetailsViewModel.order!!.origQuoteQty == "0") {
                            valFinal = if (this@OrderDetailsViewModel.order!!.executedQuoteQty.isNullOrEmpty() || this@OrderDetailsViewModel.order!!.executedQuoteQty == "0") {
                                view.getString(R.string.j);
                            } else
                                NumberUtils.formatINT(this@OrderDetailsViewModel.order!!.executedQuoteQty, 8, 0)
                        } else {
                            valFinal = NumberUtils.formatINT(this@OrderDetailsViewModel.order!!.origQuoteQty, 8, 0)
                        }
                        mBinding.tvTotal.text = valFinal

                    }
                    //计算总手续费=遍历列表累加
                    var totalWealth: Double = 0.0
                    for (orderInfo in list) {
                        totalWealth += ValueConverter.getInstance().toDouble(orderInfo.commission)
                    }
                    // Double.toBigDecimal goes through toString, so 1.0E-5 becomes BigDecimal
                    // 0.000010. toPlainString then avoids exponent notation before formatting.
                    mBinding.tvFee.text = NumberUtils.formatINT(totalWealth.toBigDecimal().toPlainString(), 8, 0)


                    //成交详情
                    mBinding.llNotData.visibility = View.GONE
                    // The adapter gets a new mutable copy of the fill list.
                    adapter = OrderDetailsAdapter(view, list.toMutableList())
                    mBinding.listView.setAdapter(adapter)
                } else {
                    // With a null or empty list the adapter is left as it was and the no-data view
                    // is shown.
                    mBinding.llNotData.visibility = View.VISIBLE
                }
                dialog.dismiss()
            }

            override fun onError(errorCode: Int, resultData: Int) {
                // Shows the error for errorCode and resultData, then dismisses the dialog.
                DisplayUtils.getInstance().showError(view, errorCode, resultData)
                dialog.dismiss()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                // Shows the server's message text, then dismisses the dialog.
                DisplayUtils.getInstance().showMessage(view, errorMsg)
                dialog.dismiss()
            }
        })
    }

    /**
     * 描述：long类型转为时间字符串
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        // Epoch milliseconds are formatted with the default locale and time zone, so pattern
        // "yyyy-MM-dd" gives a local calendar date.
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    // 订单状态码转为显示文字
    fun setStatus(statu: Int): String {
        // Handles codes -2 and 0 to 6; any other code, such as -1 or 7, returns an empty string.
        return when (statu) {
            -2 -> view.resources.getString(R.string.y)
            0 -> view.resources.getString(R.string.z)
            1 -> view.resources.getString(R.string.A)
            2 -> view.resources.getString(R.string.B)
            3 -> view.resources.getString(R.string.E)
            4 -> view.resources.getString(R.string.F)
            5 -> view.resources.getString(R.string.C)
            6 -> view.resources.getString(R.string.D)
            else -> ""
        }
    }

    // 订单类型码转为显示文字
    fun setTypes(type: Int): String {
        // Handles codes 1 to 7; 0 or any other code returns an empty string, which leaves tvType
        // blank.
        return when (type) {
            1 -> view.resources.getString(R.string.L)
            2 -> view.resources.getString(R.string.M)
            3 -> view.resources.getString(R.string.N)
            4 -> view.resources.getString(R.string.O)
            5 -> view.resources.getString(R.string.P)
            6 -> view.resources.getString(R.string.Q)
            7 -> view.resources.getString(R.string.R)
            else -> ""
        }
    }
}
