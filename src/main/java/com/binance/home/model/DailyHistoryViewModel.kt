/*
 * Loads a paged list of account distribution records for a chosen date range and shows them in a
 * pull-to-refresh list, with begin and end date fields that open a picker. Construction runs
 * initView, which sets the default range, wires the listeners and makes the first getData call.
 * getData builds its query from beginTime, endTime and nextDara. onRefresh clears nextDara for a
 * first page, and onLoadMore builds it from lastId, which each non-empty response updates. Every
 * request callback dismisses the shared loading dialog and finishes whichever refresh or load-more
 * is running, and a valid picked date resets both bounds, clears the list and refreshes.
 */
package com.binance.home.model

import android.view.View
import app.calendar.TimePeriodPicker
import app.calendar.DateUtils
import com.binance.common.library.time.DataUtils
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.R
import com.binance.home.adapter.DailyHistoryAdapter
import com.binance.home.databinding.ActivityDailyHistoryBinding
import com.binance.home.entity.DistributionDto
import com.binance.home.entity.DistributionListDto
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.pullableview.PullableListView
import ui.LoadingDialog
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import com.x.library.listener.OnItemClickListener as OnItemClickListener2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DailyHistoryViewModel(private val type: Int, private val view: BaseAppActivity<*>, private val mBinding: ActivityDailyHistoryBinding) : BaseAppViewModel(view, mBinding), PullToRefreshLayout.OnRefreshListener {
    /**
     * Both views are assigned in initView; the callbacks and click handlers dereference
     * refresh_view with !!, so they rely on initView having run first.
     */
    var content_view: PullableListView? = null
    var refresh_view: PullToRefreshLayout? = null
    var adapter: DailyHistoryAdapter? = null
    /**
     * Assigned in the init block rather than here, because it needs the activity passed to the
     * constructor.
     */
    var dilalog: LoadingDialog
    /**
     * Null means the next request is a first page that replaces the adapter; otherwise it holds
     * the paging query fragment inserted into the URL.
     */
    var nextDara: String? = null
    /**
     * Paging cursor: one less than the id of the last record received, so a last id of 120 makes
     * the next load-more send fromId=119.
     */
    var lastId = 0
    /**
     * Query bounds in epoch millis: beginTime is the start of the begin day and endTime is the
     * last millisecond of the end day, so both days are included.
     */
    var beginTime: Long = 0
    var endTime: Long = 0
    /**
     * Declared before dateFormant, which reads it during initialization; property initializers run
     * in declaration order.
     */
    var pattern: String = "yyyy-MM-dd"

    private val dateFormant = SimpleDateFormat(pattern);

    fun getData() {
        // With a load-more fragment, the URL becomes
        // ...limit=20&fromId=119&direct=next&startTime=...&endTime=..., with the fragment placed
        // directly after limit.
        var url = "v1/account/distributions?type=9&limit=20&startTime=${beginTime}&endTime=${endTime}"
        if (nextDara != null) {
            url = "v1/account/distributions?type=9&limit=20$nextDara&startTime=${beginTime}&endTime=${endTime}"
        }
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(url, false, object : TypeToken<DistributionListDto?>() {}.type) {
            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showError(view, errorCode, resStr)
                dilalog.dismiss()
                mBinding.llNotData.setVisibility(View.GONE)
                // Only the gesture that is actually running is finished, so a failed first load
                // with neither state active leaves the layout untouched.
                if (refresh_view?.isRefreshing()!!) {
                    refresh_view?.refreshFinish(0)
                } else if (refresh_view?.isLoadingMore()!!) {
                    refresh_view?.loadmoreFinish(0)
                }
            }

            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // An empty list takes the branch at the else below; a non-empty first page
                // replaces the adapter, while a load-more page is appended to it.
                val list = (obj as DistributionListDto).list
                if (list.size > 0) mBinding.llNotData.setVisibility(View.GONE)
                if (list.size > 0) {//有数据
                    lastId = list[list.size - 1].id - 1
                    if (nextDara == null) {
                        adapter = DailyHistoryAdapter(view, list)
                        adapter!!.setOnItemClickListener(OnItemClickListener2<DistributionDto?> { parent, view, list, position ->
                        })
                        content_view!!.setAdapter(adapter)


                    } else {//加载更多的数据
                        adapter?.addItems(list)
                        content_view?.invalidate()
                    }
                } else {
                    // An empty page during load-more only shows a toast and keeps the rows. An
                    // empty first page or refresh clears the rows and shows the empty placeholder.
                    if (refresh_view!!.isLoadingMore()) {
                        DisplayUtils.getInstance().showToast(view, view.resources.getString(R.string.no_more_data))
                    } else {
                        if (adapter != null) adapter!!.clear()
                        mBinding.llNotData.setVisibility(View.VISIBLE)
                    }
                }
                dilalog.dismiss()
                if (refresh_view?.isRefreshing()!!) {
                    refresh_view?.refreshFinish(0)
                } else if (refresh_view?.isLoadingMore()!!) {
                    refresh_view?.loadmoreFinish(0)
                }
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showToast(view, errorMsg)
                dilalog.dismiss()
                mBinding.llNotData.setVisibility(View.GONE)
                if (refresh_view?.isRefreshing()!!) {
                    refresh_view?.refreshFinish(0)
                } else if (refresh_view?.isLoadingMore()!!) {
                    refresh_view?.loadmoreFinish(0)
                }
            }
        })


    }

    /**
     * Resetting nextDara makes getData request the first page and build a new adapter, which
     * discards the rows already loaded.
     */
    override fun onRefresh(view: View?) {
        nextDara = null
        getData()
    }

    override fun onLoadMore(view: View?) {
        nextDara = "&fromId=$lastId&direct=next"
        getData()
    }

    /**
     * Runs after every property initializer declared above it, so pattern and dateFormant are
     * ready when initView and getData execute.
     */
    init {
        dilalog = LoadingDialog(view)
        initView()
    }

    fun initView() {
        refresh_view = mBinding.refreshView
        content_view = mBinding.contentView
        refresh_view?.setOnRefreshListener(this)
        mBinding.toolbarNavIcon.setOnClickListener(View.OnClickListener {
            view.finish()
        })
        dilalog.show()
        // 默认查询包含今天在内的最近7天
        val checkstopdays = -6
        val stayspotdays = 1
        val beginDate: String = DataUtils.beforeAfterDate(checkstopdays)
        val endDate: String = DataUtils.beforeAfterDate(stayspotdays)
        beginTime = DateUtils.parseToMillis(beginDate, pattern)
        // One millisecond before the start of the following day, which is the last millisecond of
        // today, so records from today are included.
        endTime = DateUtils.parseToMillis(endDate, pattern) - 1
        mBinding.tvBeginTime.setText(beginDate)
        // The end field shows today, while endTime points to the day after it minus one
        // millisecond; the picker handlers repeat this next-day-minus-one rule.
        mBinding.tvEndTime.setText(DataUtils.beforeAfterDate(0))
        mBinding.tvBeginTime.setOnClickListener(View.OnClickListener {
            // Taps are ignored while a refresh or load-more is running, so the date range cannot
            // change in the middle of a request.
            if (refresh_view?.isRefreshing()!! || refresh_view?.isLoadingMore()!!) {
                return@OnClickListener
            }
            mBinding.tvBeginTime.setBackground(view.resources.getDrawable(R.drawable.bg_time_selected))
            mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.time_text_selected))
            showDateDialog(0)
        })
        mBinding.tvEndTime.setOnClickListener(View.OnClickListener {
            if (refresh_view?.isRefreshing()!! || refresh_view?.isLoadingMore()!!) {
                return@OnClickListener
            }
            mBinding.tvEndTime.setBackground(view.resources.getDrawable(R.drawable.bg_time_selected))
            mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.time_text_selected))
            showDateDialog(1)
        })
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) adapter!!.onDataChanged()
    }


    /**
     * A checktime of 0 edits the begin field. The picker opens on the end date only for 1, but the
     * callbacks below treat null or any value other than 0 as an end-field edit.
     */
    fun showDateDialog(checktime: Int?) {
        if (refresh_view?.isRefreshing()!! || refresh_view?.isLoadingMore()!!) return
        val startTime = mBinding.tvBeginTime.getText().toString()
        var endTime = startTime
        if (checktime != null && checktime == 1) {
            endTime = mBinding.tvEndTime.getText().toString()
        }
        val date: Date = DisplayUtils.getInstance().stringToDate(pattern, endTime)
        val instance: Calendar = Calendar.getInstance()
        instance.time = date
        val picker: TimePeriodPicker = TimePeriodPicker(view)
        picker.isPeriodMode(false)
        picker.setDate(instance)
        picker.setTimeSelectedListener(object : OnTimeSelectedListener {
            override fun onTimeSelected(date: Date?) {
                if (checktime == null || checktime != 0) {
                    mBinding.tvEndTime.setBackground(view.resources.getDrawable(R.drawable.bg_time_normal))
                    mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.time_text_normal))
                } else {
                    mBinding.tvBeginTime.setBackground(view.resources.getDrawable(R.drawable.bg_time_normal))
                    mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.time_text_normal))
                }
                // The selected date is formatted with pattern, so the first part after splitting
                // on "-" is the four-digit year. That year is compared numerically with the value
                // DataUtils returns.
                val selectDateStr: String = dateFormant.format(date)
                val checkSplit = selectDateStr.split("-")
                val checkYear: String = checkSplit[0]
                val checkNowYear: String = DataUtils.timeInMillsTrasToDate(2)
                if (checkYear.toInt() > checkNowYear.toInt()) {
                    DisplayUtils.getInstance().showToast(view, view.getString(R.string.year_out_of_range))
                    return
                }

                if (checktime == null || checktime != 0) {
                    val start: String = mBinding.tvBeginTime.getText().toString()
                    val time = DateUtils.parseToMillis(start, pattern)
                    //结束时间
                    val selectEndTime: Long = DateUtils.parseToMillis(DateUtils.getNextDay(selectDateStr), pattern) - 1
                    if (selectEndTime < time) {
                        DisplayUtils.getInstance().showToast(view, view.getString(R.string.end_before_begin))
                    } else {
                        mBinding.tvEndTime.setText(selectDateStr)
                        beginTime = time
                        this@DailyHistoryViewModel.endTime = selectEndTime
                        // The old rows are removed before autoRefresh reloads the list with the
                        // new bounds.
                        content_view!!.setAdapter(null)
                        refresh_view!!.autoRefresh()
                    }
                } else {
                    val mTime: Long = DateUtils.parseToMillis(selectDateStr, pattern)
                    // The end bound is re-read from the end field's text rather than the stored
                    // endTime, so both bounds always match the two visible fields.
                    val end: String = DateUtils.getNextDay(ValueConverter.getInstance().toText(mBinding.tvEndTime.getText()))
                    val selectEndTime: Long = DateUtils.parseToMillis(end, pattern) - 1
                    if (mTime > selectEndTime) {
                        DisplayUtils.getInstance().showToast(view, view.getString(R.string.begin_after_end))
                    } else {
                        mBinding.tvBeginTime.setText(selectDateStr)
                        beginTime = mTime
                        this@DailyHistoryViewModel.endTime = selectEndTime
                        content_view!!.setAdapter(null)
                        refresh_view!!.autoRefresh()
                    }
                }
            }
        })
        // Cancel and dismiss both restore the normal style of whichever field was highlighted
        // before the picker opened.
        picker.setCancelListener { ->
            if (checktime == null || checktime != 0) {
                mBinding.tvEndTime.setBackground(view.resources.getDrawable(R.drawable.bg_time_normal))
                mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.time_text_normal))
            } else {
                mBinding.tvBeginTime.setBackground(view.resources.getDrawable(R.drawable.bg_time_normal))
                mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.time_text_normal))
            }
        }
        picker.setOnDismissListener() { o: Any? ->
            if (checktime == null || checktime != 0) {
                mBinding.tvEndTime.setBackground(view.resources.getDrawable(R.drawable.bg_time_normal))
                mBinding.tvEndTime.setTextColor(view.resources.getColor(R.color.time_text_normal))
            } else {
                mBinding.tvBeginTime.setBackground(view.resources.getDrawable(R.drawable.bg_time_normal))
                mBinding.tvBeginTime.setTextColor(view.resources.getColor(R.color.time_text_normal))
            }
        }
        picker.build().show()
    }
}
