/*
 * Shows a paged, filterable list of trade records in a fragment: it fetches pages over HTTP and
 * renders them through an OpenOrderAdapter in a RecyclerView that supports pull-to-refresh and
 * load-more. The constructor wires the list and its refresh callbacks and sets a default seven-day
 * window, then initView shows the loading dialog and makes the first request. The time window in
 * millis, side, asset filters, the paging suffix nextDara and the cursor lastId are shared state
 * that getData reads when it builds the query string. setCheckData and the date picker in
 * showDateDialog update that state and then ask the refresh view to autoRefresh.
 */
package binance.app.order.module.newui.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import binance.app.order.module.R
import binance.app.order.module.databinding.FragmentTradeHistoryBinding
import binance.app.order.module.entity.OrderList
import binance.app.order.module.newui.adapter.OpenOrderAdapter
import app.calendar.DateUtils
import app.calendar.TimePeriodPicker
import app.route.RouteNavigator
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.widget.dialog.TRLoadingDialog
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import picker.CancelListener
import app.callback2.DismissListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener

class TradeHistoryViewModel (private val view: BaseAppFragment<*>,
                             private val mBinding:FragmentTradeHistoryBinding
) : BaseAppViewModel() {


    /**
     * Query suffix appended to each request. Empty means a first-page refresh that replaces the
     * list, and non-empty means a load-more that appends. getData and all three of its callbacks
     * branch on this value.
     */
    var nextDara = ""
    /**
     * With -1 the side parameter is left out of the query entirely.
     */
    var side = -1
    /**
     * Window length in days. setCheckData sets the begin date to 1 - date days from today, so 7
     * gives six days back.
     */
    var date = 7
    var pattern = "yyyy-MM-dd"
    /**
     * Formats the Date chosen in the picker into the same yyyy-MM-dd text that the begin and end
     * fields show and parse.
     */
    private val dateFormant = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Load-more cursor, taken from the last trade of the most recent non-empty page.
     */
    var lastId = 0
    var checkBaseAsset = ""
    var checkQuoteAsset = ""

    var hideOrShow = 0
    /**
     * Window bounds in millis, sent as startTime and endTime. endTime is the parsed start of the
     * day after the end date minus 1 ms, so the whole end day is included.
     */
    var beginTime:Long = 0
    var endTime: Long = 0
    private val adapter by lazy { OpenOrderAdapter(3) }

    private val dialog by lazy {
        TRLoadingDialog(view.requireContext())
    }
    companion object {
        /**
         * Page size sent as limit. A page shorter than this turns load-more off.
         */
        const val PAGE_LIMIT = 20
    }
    init{
       mBinding.contentView.layoutManager= LinearLayoutManager(view.requireContext()).apply {
           orientation = LinearLayoutManager.VERTICAL
       }
        mBinding.contentView.adapter=adapter
        mBinding.contentView.improve()
        mBinding.refreshView.enableRefresh(true)
        mBinding.refreshView.enableLoadMore(true)
        // Clearing the suffix makes the response replace the list instead of appending to it.
        mBinding.refreshView.setOnRefreshListener {
            nextDara = ""
            getData()
        }
        mBinding.refreshView.setOnLoadMoreListener {
            nextDara = "&fromId=$lastId&direct=next"
            getData()
        }
        // Default window runs from six days ago through today. If today is the 10th, begin parses
        // the 4th and end parses the 11th minus 1 ms.
        val beginday =
            DateUtils.getDateAfterDays(-6)
        val endday =
            DateUtils.getDateAfterDays(1)
        beginTime = DateUtils.parseToMillis(beginday, pattern)
        endTime = DateUtils.parseToMillis(endday, pattern) - 1
        mBinding.tvBeginTime.setText(beginday)
        // The end field shows today, while endTime is derived from the following day.
        mBinding.tvEndTime.setText(DateUtils.getDateAfterDays(0))
        // initView also shows the dialog and starts the first load, so construction alone fetches
        // data.
        initView()
    }
    /**
     * Builds the query and omits each filter that is unset. For example, side 1, no assets and a
     * first page give limit=20&side=1&startTime=...&endTime=... with nothing between limit and
     * side.
     */
    fun getData() {
        mBinding.llNotData.visibility=View.GONE
        val fsides = if (side == -1) "" else "&side=$side"
        val baseAsset =
            if (checkBaseAsset.isNotEmpty()) "&baseAsset=$checkBaseAsset" else ""
        val quoteAsset =
            if (checkQuoteAsset.isNotEmpty()) "&quoteAsset=$checkQuoteAsset" else ""

        val u_url: String =
            "v1/orders/trades?limit=$PAGE_LIMIT$nextDara$fsides&startTime=$beginTime&endTime=$endTime$baseAsset$quoteAsset"

        HttpClient.getInstance()
            .addGetDataCallback(object :
                AppGetDataCallback(
                    u_url,
                    false,
                    object : TypeToken<OrderList>() {}.type
                ) {
                override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                    // Assumes the response was parsed into OrderList by the TypeToken passed
                    // above.
                    val datas = (obj as OrderList).list
                    val size = datas.size
                    if (size > 0) {
                        // paging cursor for the next load-more request
                        lastId = datas[datas.size - 1].tradeId.toInt() - 1
                        // A first page replaces the adapter data through a diff, and a later page
                        // is appended.
                        if (nextDara.isEmpty()) {
                            adapter.setDiffNewData(datas.toMutableList())
                        } else {
                            adapter.addData(datas)
                        }
                    } else {
                        // An empty load-more page only shows a toast and keeps the list. An empty
                        // refresh clears the list and shows the empty-state view.
                        if (nextDara.isNotEmpty()) {
                            DisplayUtils.getInstance().showToast(view.context, view.getResources().getString(R.string.no_more_data))
                        } else {

                            adapter.setDiffNewData(mutableListOf())
                            mBinding.llNotData.visibility= View.VISIBLE

                        }
                    }
                    // Finishes whichever gesture started this request, judged by the suffix that
                    // was sent.
                    if (nextDara.isEmpty()) {
                        mBinding.refreshView.finishRefresh()
                    } else {
                        mBinding.refreshView.finishLoadMore()
                    }
                    // Load-more stays enabled only after a full page. For example, 20 items keep
                    // it on and 13 turn it off.
                    mBinding.refreshView.enableLoadMore(datas.size >= PAGE_LIMIT)
                    // Every outcome, including both error paths, dismisses the dialog and calls
                    // lcpEnd.
                    dialog.dismiss()
                    view.lcpEnd()

                }

                // On failure the list and the load-more state stay as they were, and only the
                // spinner is stopped.
                override fun onError(errorCode: Int, error_res: Int) {
                    DisplayUtils.getInstance().showErrorToast(view.context, errorCode, error_res)
                    if (nextDara.isEmpty()) {
                        mBinding.refreshView.finishRefresh()
                    } else {
                        mBinding.refreshView.finishLoadMore()
                    }
                    dialog.dismiss()
                    view.lcpEnd()
                }

                override fun onServerError(
                    errorCode: Int,
                    errorMsg: String
                ) {
                    // Shows the server's own message rather than a mapped error code.
                    DisplayUtils.getInstance().showToast(view.context, errorMsg)
                    if (nextDara.isEmpty()) {
                        mBinding.refreshView.finishRefresh()
                    } else {
                        mBinding.refreshView.finishLoadMore()
                    }
                    dialog.dismiss()
                    view.lcpEnd()
                }
            })
    }

    /**
     * Tapping an item opens the detail route only when its status is 2. Taps on items with other
     * statuses do nothing.
     */
    fun initView() {
       adapter.setOnItemClickListener{_, view, position ->
           val status = adapter.data[position].status
           if (status == 2) {
               RouteNavigator.build("/order/orderdetails")
                   .withInt("status", status)
                   .withSerializable(
                       "order",
                       adapter.data[position] as Serializable
                   )
                   .navigation(view.context)
           }
       }

        mBinding.tvBeginTime.setOnClickListener {
            // Taps are ignored while a refresh runs, so the window cannot change under an
            // in-flight request.
            if (mBinding.refreshView.isRefreshing) {
                return@setOnClickListener
            }
            // Highlights the tapped field. The picker's select, cancel and dismiss listeners
            // restore the normal style.
            mBinding.tvBeginTime.setBackground(view.resources.getDrawable(R.drawable.bg_time_selected))
            mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.text_selected))
            showDateDialog(0)
        }
        mBinding.tvEndTime.setOnClickListener {
            if (mBinding.refreshView.isRefreshing) {
                return@setOnClickListener
            }
            mBinding.tvEndTime.setBackground(view.resources.getDrawable(R.drawable.bg_time_selected))
            mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.text_selected))
            showDateDialog(1)
        }
        // The dialog stays up until one of getData's callbacks dismisses it.
        dialog.show()
        getData()
    }
    /**
     * Resets the window to the last sdate days ending today. It overwrites both asset filters
     * (null or empty clears a filter) and the side, then triggers a refresh. For example, sdate 30
     * moves the begin date to 29 days ago.
     */
    fun setCheckData(sdate: Int, schecBaseAsset: String?, schecQuoteAsset: String?, sside: Int) {
        date = sdate
        val beginday =
            DateUtils.getDateAfterDays(1 - date)
        val endday =
            DateUtils.getDateAfterDays(1)
        beginTime = DateUtils.parseToMillis(beginday, pattern)
        endTime = DateUtils.parseToMillis(endday, pattern) - 1
        mBinding.tvBeginTime.setText(beginday)
        mBinding.tvEndTime.setText(DateUtils.getDateAfterDays(0))
        if (schecBaseAsset == null || schecBaseAsset.isEmpty()) {
            checkBaseAsset = ""
        } else {
            checkBaseAsset = schecBaseAsset
        }
        if (schecQuoteAsset == null || schecQuoteAsset.isEmpty()) {
            checkQuoteAsset = ""
        } else {
            checkQuoteAsset = schecQuoteAsset
        }
        side = sside
        mBinding.refreshView.autoRefresh()
    }

    /**
     * Opens a picker preset to the date currently shown in one field. checktime 0 edits the begin
     * field, and any other value, including null, edits the end field.
     */
    fun showDateDialog(checktime: Int?) {
        if (mBinding.refreshView.isRefreshing) {
            return
        }
        var dateStr = mBinding.tvBeginTime.text.toString()
        if (checktime != null && checktime == 1) {
            dateStr = mBinding.tvEndTime.text.toString()
        }
        val date: Date = DisplayUtils.getInstance().stringToDate(pattern, dateStr)
        val calendar = Calendar.getInstance()
        calendar.time = date
        val picker = TimePeriodPicker(view.context!!)
        picker.isPeriodMode(false)
        picker.setDate(calendar)
        // The highlight is cleared before validation, so it is reset even when the choice is
        // rejected.
        picker.setTimeSelectedListener(object : OnTimeSelectedListener { override fun onTimeSelected(date: Date?) {
            if (checktime != null && checktime == 0) {
                mBinding.tvBeginTime.setBackground(
                    view.resources.getDrawable(R.drawable.bg_time_normal)
                )
                mBinding.tvBeginTime.setTextColor(
                    view.resources.getColor(R.color.text_normal)
                )
            } else {
                mBinding.tvEndTime.setBackground(
                    view.resources.getDrawable(R.drawable.bg_time_normal)
                )
                mBinding.tvEndTime.setTextColor(
                    view.resources.getColor(R.color.text_normal)
                )

            }
            val time = dateFormant.format(date)
            val year = time.split("-")[0].toInt()
            // A year later than the value from DateUtils.getNowPart(2) is rejected and leaves the
            // window and fields unchanged.
            if (year > DateUtils.getNowPart(2).toInt()) {
                DisplayUtils.getInstance().showToast(view.activity, view.getString(R.string.year_out_of_range))
                return
            }
            // When the begin date changes, end is recomputed from the end field's text as next day
            // minus 1 ms. If the end field shows the 10th, picking the 11th shows a toast and
            // keeps the old state. Picking the 9th updates both millis values and refreshes.
            if (checktime != null && checktime == 0) {
                val begin: Long = DateUtils.parseToMillis(time, pattern)
                val end: Long = DateUtils.parseToMillis(
                    DateUtils.getNextDay(
                        ValueConverter.getInstance()
                            .toText(mBinding.tvEndTime.getText())
                    ),
                    pattern
                ) - 1
                if (begin > end) {
                    DisplayUtils.getInstance().showToast(view.context, view.getString(R.string.begin_after_end))
                } else {
                    mBinding.tvBeginTime.setText(time)
                    beginTime = begin
                    endTime = end
                    mBinding.refreshView.autoRefresh()
                }
            } else {
                // When the end date changes, begin is re-read from the begin field so the two
                // bounds always come from the text shown.
                val rbegin2: Long = DateUtils.parseToMillis(mBinding.tvBeginTime.text.toString(), pattern)
                val rend2: Long = DateUtils.parseToMillis(
                    DateUtils.getNextDay(time),
                    pattern
                ) - 1
                if (rend2 < rbegin2) {
                    DisplayUtils.getInstance().showToast(view.context, view.getString(R.string.end_before_begin))
                } else {
                    mBinding.tvEndTime.setText(time)
                    beginTime = rbegin2
                    endTime = rend2
                    mBinding.refreshView.autoRefresh()
                }
            }
        } })
        // Cancel and dismiss both restore the field's normal style, because the picker can close
        // without a selection.
        picker.setCancelListener(
            CancelListener {
                if (checktime != null && checktime == 0) {
                    mBinding.tvBeginTime.setBackground(
                        view.resources.getDrawable(R.drawable.bg_time_normal)
                    )
                    mBinding.tvBeginTime.setTextColor(
                        view.resources.getColor(R.color.text_normal)
                    )
                } else {
                    mBinding.tvEndTime.setBackground(
                        view.resources.getDrawable(R.drawable.bg_time_normal)
                    )
                    mBinding.tvEndTime.setTextColor(
                        view.resources.getColor(R.color.text_normal)
                    )
                }
            }
        )
        picker.setOnDismissListener(
            DismissListener {
                if (checktime != null && checktime == 0) {
                    mBinding.tvBeginTime.setBackground(
                        view.resources.getDrawable(R.drawable.bg_time_normal)
                    )
                    mBinding.tvBeginTime.setTextColor(
                        view.resources.getColor(R.color.text_normal)
                    )
                } else {
                    mBinding.tvEndTime.setBackground(
                        view.resources.getDrawable(R.drawable.bg_time_normal)
                    )
                    mBinding.tvEndTime.setTextColor(
                        view.resources.getColor(R.color.text_normal)
                    )
                }
            }
        )
        // Nothing is shown until build() is called, so every listener must be attached before this
        // line.
        picker.build().show()
    }

}
