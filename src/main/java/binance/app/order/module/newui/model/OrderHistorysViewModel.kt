/*
 * Drives a paged, filterable order-history list inside a fragment. The constructor wires the list
 * and pull-to-refresh view, sets a default date window, and starts the first load. Every fetch
 * goes through getData, which builds a query from the shared filter fields and the paging suffix
 * in nextDara. GetDataCallback then replaces or appends rows depending on whether that suffix is
 * empty. setCheckData, hideOrShowCancelled and the date picker change those fields and then ask
 * the refresh view to refresh; several of them do nothing while a refresh is already running.
 */
package binance.app.order.module.newui.model

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.DateUtils
import app.calendar.TimePeriodPicker
import app.route.RouteNavigator
import binance.app.order.module.R
import binance.app.order.module.databinding.FragmentOrderHistorysBinding
import binance.app.order.module.entity.OrderList
import binance.app.order.module.newui.adapter.OpenOrderAdapter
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
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.callback2.DismissListener
import picker.CancelListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener

class OrderHistorysViewModel(private val view:BaseAppFragment<*>, private val mBinding: FragmentOrderHistorysBinding): BaseAppViewModel(){

    companion object{
        /**
         * Sent as the page size, and also the threshold for paging: a response with fewer rows
         * than this turns load-more off.
         */
        const val PAGE_LIMIT=20
    }

    /**
     * One less than the orderId of the last row of the latest non-empty page, sent as fromId on
     * the next load-more.
     */
    var lastId=0
    /**
     * Paging suffix for the query: empty means a fresh first page, non-empty means load-more. The
     * callbacks check it to choose between replacing and appending rows, and to pick which spinner
     * to finish.
     */
    var nextDara=""
    private val adapter by lazy { OpenOrderAdapter(2) }
    private val dialog by lazy { TRLoadingDialog(view.requireContext()) }
    var side= -1    //0代表buy 1代表sell -1代表全部
    /**
     * Length of the default window in days, counting today: with 7, the window starts 6 days back.
     */
    var date=7
    var pattern="yyyy-MM-dd"
    /**
     * Formats picker results in the same dash-separated layout that showDateDialog splits to read
     * the year.
     */
    private val dateFormant= SimpleDateFormat("yyyy-MM-dd")
    /**
     * An empty string means the filter parameter is left out of the query.
     */
    var checkBaseAsset=""
    var checkQuoteAsset=""
    /**
     * Epoch millis for the query; endTime is one millisecond before the day after the end label,
     * so the whole end day is included.
     */
    var beginTime=0L
    var endTime=0L
    var hideOrShow=0 //  0显示 1隐藏

    init {
        mBinding.contentView.layoutManager= LinearLayoutManager(view.requireContext()).apply {
            this.orientation=LinearLayoutManager.VERTICAL
        }
        mBinding.contentView.setAdapter(adapter)

        mBinding.contentView.improve()
        mBinding.refreshView.enableRefresh(true)
        mBinding.refreshView.enableLoadMore(true)
        mBinding.refreshView.setOnRefreshListener {
            // Clearing the suffix makes the request start again from the first page, and the
            // callback replace the list instead of appending.
            nextDara=""
            getData()
        }

        mBinding.refreshView.setOnLoadMoreListener {
            // Continues from the last seen row, using lastId as the cursor.
            nextDara="&fromId=${lastId}&direct=next"
            getData()
        }

        // Begin is date-1 days back, and end is computed from tomorrow minus 1 ms. So the label
        // shows today while endTime covers today up to its last millisecond.
        val beginTimeTemp=DateUtils.getDateAfterDays(-(date-1))
        val endTimeTemp=DateUtils.getDateAfterDays(1)


        beginTime= DateUtils.parseToMillis(beginTimeTemp,pattern)
        endTime= DateUtils.parseToMillis(endTimeTemp, pattern)-1L

        mBinding.tvBeginTime.text= beginTimeTemp
        mBinding.tvEndTime.text= DateUtils.getDateAfterDays(0)


        // initView also shows the loading dialog and fires the first request.
        initView()
    }

    fun getData() {
        mBinding.llNotData.visibility=View.GONE
        // For example, with side -1, no assets and hideOrShow 0 this gives
        // v1/orders?limit=20&type=2&startTime=…&endTime=…&hiddenCancelled=0; on load-more,
        // nextDara goes right after limit=20.
        val requestUrl=
            "v1/orders?limit=$PAGE_LIMIT$nextDara&type=2"+
                    (if (side == -1) "" else "&side=$side")+
                    "&startTime="+beginTime+
                    "&endTime="+endTime+
                    "&hiddenCancelled=$hideOrShow"+
                    (if (checkBaseAsset.isEmpty()) "" else "&baseAsset=$checkBaseAsset") +
                    (if (checkQuoteAsset.isEmpty()) "" else "&quoteAsset=$checkQuoteAsset")

        // GetDataCallback reads nextDara when the response arrives, so changing it while the
        // request is in flight changes whether rows are replaced or appended.
        HttpClient.getInstance().addGetDataCallback(GetDataCallback(requestUrl, object : TypeToken<OrderList>() {}.type))
    }

    fun hideOrShowCancelled(){
        // The toggle is ignored during a refresh, so the flag and the icon can't change
        // mid-request.
        if (mBinding.refreshView.isRefreshing){
            return
        }
        if (hideOrShow==1){
            hideOrShow=0
            mBinding.ivHideorshow.setImageDrawable((view.resources.getDrawable(R.mipmap.ic_cancelled_shown)))
        }else{
            hideOrShow=1
            mBinding.ivHideorshow.setImageDrawable((view.resources.getDrawable(R.mipmap.ic_cancelled_hidden)))
        }
        // The dialog is dismissed in each of the callback's three outcome paths.
        dialog.show()
        mBinding.refreshView.autoRefresh()
    }

    /**
     * Each outcome finishes the spinner that matches the current paging mode, dismisses the dialog
     * and calls lcpEnd, so neither the spinner nor the dialog stays stuck.
     */
    private inner class GetDataCallback(url: String, type: Type) : AppGetDataCallback(url,false,type) {

        /**
         * Shows an error mapped from the code and resource id, and leaves the list unchanged.
         */
        override fun onError(errorCode: Int, resStr: Int) {
            DisplayUtils.getInstance().showError(view.context, errorCode, resStr)

            if (nextDara.isEmpty()) {
                mBinding.refreshView.finishRefresh()
            } else {
                mBinding.refreshView.finishLoadMore()
            }
            dialog.dismiss()
            view.lcpEnd()
        }

        override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
            // The cast relies on the TypeToken given in getData, which is OrderList.
            val orderList=(obj as OrderList).list
            // An empty page leaves lastId unchanged.
            if (orderList.isNotEmpty()){
                //获取最后一个数据的id，下次刷新带上
                lastId=orderList[orderList.size-1].orderId.toInt()-1
                if (nextDara.isEmpty()){
                    //首次加载
                    adapter.setDiffNewData(orderList.toMutableList())
                }else{
                    //加载更多
                    adapter.addData(orderList)
                }
            }else{
                // An empty load-more page keeps the existing rows and only shows a toast; an empty
                // first page clears the list and shows the no-data view.
                if (nextDara.length>0){
                    DisplayUtils.getInstance().showToast(view.context, view.resources.getString(R.string.no_more_data))
                }else{
                    adapter.setDiffNewData(arrayListOf())
                    mBinding.llNotData.visibility=View.VISIBLE
                }
            }

            if (nextDara.isEmpty()){
                mBinding.refreshView.finishRefresh()
            }else{
                mBinding.refreshView.finishLoadMore()
            }
            // A full page of 20 keeps load-more on; 13 rows, or an empty page, turns it off until
            // the next response.
            mBinding.refreshView.enableLoadMore(orderList.size>= PAGE_LIMIT)

            dialog.dismiss()
            view.lcpEnd()
        }

        /**
         * Shows the server's own message text instead of a message looked up from the code.
         */
        override fun onServerError(errorCode: Int, errorMsg: String ) {
            DisplayUtils.getInstance().showToast(view.context, errorMsg)

            if (nextDara.isEmpty()){
                mBinding.refreshView.finishRefresh()
            }else{
                mBinding.refreshView.finishLoadMore()
            }

            dialog.dismiss()
            view.lcpEnd()

        }

    }

    fun initView() {

        // Only rows whose status is 2 open the detail route, with the row passed as Serializable;
        // taps on other rows do nothing.
        adapter.setOnItemClickListener { _, view, position ->
            if (adapter.data[position].status==2){
                RouteNavigator.build("/order/orderdetails").withInt("status",adapter.data[position].status).withSerializable("order",adapter.data[position] as Serializable).navigation(view.context)
            }
        }

        // Highlights the label and then opens the picker; the picker's select, cancel and dismiss
        // listeners each put the normal style back.
        mBinding.tvBeginTime.setOnClickListener {
            if (mBinding.refreshView.isRefreshing){
                return@setOnClickListener
            }

            mBinding.tvBeginTime.background=(view.resources.getDrawable(R.drawable.bg_time_selected))
            mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.selectedText))
            showDateDialog(0)

        }

        mBinding.tvEndTime.setOnClickListener {
            if (mBinding.refreshView.isRefreshing){
                return@setOnClickListener
            }

            mBinding.tvEndTime.background=(view.resources.getDrawable(R.drawable.bg_time_selected))
            mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.selectedText))
            showDateDialog(1)

        }

        // Runs after the listeners are attached, so the first response lands on a fully wired
        // view.
        dialog.show()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Rebuilds the default window from cDate the same way init does, which throws away any dates
     * picked by hand. Null or empty assets clear that filter. Unlike the other entry points, there
     * is no check for a running refresh here.
     */
    fun setCheckData(cDate:Int, checkBaseAsset:String?, checkQuoteAsset:String?, cSide: Int) {
        date=cDate
        val beginTimeTemp=DateUtils.getDateAfterDays(-(date-1))
        val endTimeTemp=DateUtils.getDateAfterDays(1)


        beginTime= DateUtils.parseToMillis(beginTimeTemp,pattern)
        endTime= DateUtils.parseToMillis(endTimeTemp, pattern)-1L

        mBinding.tvBeginTime.text= beginTimeTemp
        mBinding.tvEndTime.text= DateUtils.getDateAfterDays(0)

        if (checkBaseAsset.isNullOrEmpty()){
            this.checkBaseAsset=""
        }else{
            this.checkBaseAsset=checkBaseAsset
        }

        if (checkQuoteAsset.isNullOrEmpty()){
            this.checkQuoteAsset=""
        }else{
            this.checkQuoteAsset=checkQuoteAsset
        }

        this.side= cSide

        mBinding.refreshView.autoRefresh()
    }

    fun showDateDialog(checktime:Int?) {
        if (mBinding.refreshView.isRefreshing){
            return
        }
        // A checktime of 1 reads the end label; any other value reads the begin label. The picker
        // then opens on the date shown there.
        val temp= if (checktime!=null && checktime==1) mBinding.tvEndTime.text.toString()
            else mBinding.tvBeginTime.text.toString()
        val date: Date = DisplayUtils.getInstance().stringToDate(pattern,temp)
        val calendar= Calendar.getInstance()
        calendar.time=date
        TimePeriodPicker(view.context!!).apply {
            isPeriodMode(false)
            this.setDate(calendar)
            this.setTimeSelectedListener( object : OnTimeSelectedListener {
                override fun onTimeSelected(date: Date?) {
                    if(checktime!=null && checktime==0){
                        mBinding.tvBeginTime.background=(view.resources.getDrawable(R.drawable.bg_time_normal))
                        mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.normalText))
                    }else{
                        mBinding.tvEndTime.background=(view.resources.getDrawable(R.drawable.bg_time_normal))
                        mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.normalText))
                    }
                    val tempTime = dateFormant.format(date)
                    // The year is taken from the formatted text and compared with
                    // DateUtils.getNowPart(2) as an integer; a larger value shows
                    // date_out_of_range and keeps the old range.
                    val selectedYear=tempTime.split("-")[0].toInt()
                    val year=DateUtils.getNowPart(2)
                    if (selectedYear>year.toInt()){
                        DisplayUtils.getInstance().showToast(view.activity, view.getString(R.string.date_out_of_range))
                    }else{
                        if(checktime!=null && checktime==0){
                            //选择的为起始时间
                            val tBeginTime = DateUtils.parseToMillis(tempTime,pattern)
                            // The end bound is recomputed from the current end label as the next
                            // day minus 1 ms.
                            val tEndTime = DateUtils.parseToMillis(DateUtils.getNextDay(ValueConverter.getInstance().toText(mBinding.tvEndTime.text)),pattern) -1L
                            // Picking a begin day equal to the end day passes, because tEndTime
                            // falls at the end of that day.
                            if (tBeginTime > tEndTime){
                                DisplayUtils.getInstance().showToast(view.context, view.getString(R.string.begin_after_end))
                            }else{
                                mBinding.tvBeginTime.text=tempTime
                                beginTime=tBeginTime
                                endTime=tEndTime
                                mBinding.refreshView.autoRefresh()
                            }
                        }else{
                            //选择的为结束时间
                            val tBeginTime = DateUtils.parseToMillis(mBinding.tvBeginTime.text.toString(),pattern)
                            // Same next-day-minus-one rule for the new end date.
                            val tEndTime = DateUtils.parseToMillis(DateUtils.getNextDay(tempTime),pattern) -1
                            if (tEndTime < tBeginTime){
                                DisplayUtils.getInstance().showToast(view.context, view.getString(R.string.end_before_begin))
                            }else{
                                mBinding.tvEndTime.text=tempTime
                                // beginTime is read again from the begin label, so both bounds
                                // match the labels after the refresh.
                                beginTime=tBeginTime
                                endTime=tEndTime
                                mBinding.refreshView.autoRefresh()
                            }
                        }
                    }
                }
            })

           // Cancel only restores the label style; the range and the list stay as they were.
           setCancelListener(object : CancelListener {
                override fun onCancel() {
                    if(checktime!=null && checktime==0) {
                        mBinding.tvBeginTime.background=(view.resources.getDrawable(R.drawable.bg_time_normal))
                        mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.normalText))
                    }else{
                        mBinding.tvEndTime.background=(view.resources.getDrawable(R.drawable.bg_time_normal))
                        mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.normalText))
                    }
                }
            })

            // Restores the style on any dismissal as well, so the highlight is cleared even when
            // neither select nor cancel fires.
            setOnDismissListener(object : DismissListener {
                override fun onDismiss(o: Any?) {
                    if(checktime!=null && checktime==0){
                        mBinding.tvBeginTime.background=(view.resources.getDrawable(R.drawable.bg_time_normal))
                        mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.normalText))
                    }else{
                        mBinding.tvEndTime.background=(view.resources.getDrawable(R.drawable.bg_time_normal))
                        mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.normalText))
                    }
                }
            })

        }.build().show()

    }

}
