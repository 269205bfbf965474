/*
 * Shows a paged list of transfer history records limited to a begin and end date that the user
 * picks in date picker dialogs. initContent sets a default range, registers refresh and load-more
 * listeners that pass beginMillis and endMillis to the view model, and starts a refresh. The view
 * model's historyList fills the adapter and switches between the list and the empty view, and its
 * isRefreshing flag stops whichever spinner is running. DateSelectHandler checks a picked date
 * against the other bound, then updates the shared bounds, clears the list and refreshes again.
 */
package binance.app.wallet.module.newui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.WalletActivityTransferHistoryV2Binding
import binance.app.wallet.module.newui.adapter.TransferHistoryAdapter
import binance.app.wallet.module.newui.modle.WalletTransferHistoryViewModel
import app.calendar.DateUtils
import app.calendar.TimePeriodPicker
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.cloud.lib.common.ext.improve
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import com.cloud.lib.common.ext.click
import extensions.observe
import picker.CancelListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import app.callback2.DismissListener
import app.ui.ext.hide
import app.ui.ext.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Route(path = "/wallet/transfer/history")
class WalletTransferHistoryActivity : BaseSimpleActivity<WalletActivityTransferHistoryV2Binding, WalletTransferHistoryViewModel>() {

    /**
     * Shared by dateFormat, every DateUtils parse call and DateSelectHandler. The year check
     * splits a formatted date on "-" and reads the first part, so the year must stay first in this
     * pattern.
     */
    private val datePattern = "yyyy-MM-dd"
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat(datePattern)
    /**
     * Inclusive bounds sent with every refresh and loadMore call. beginMillis is the start of the
     * begin day and endMillis is the last millisecond of the end day. initViews sets them first
     * and DateSelectHandler sets them after each accepted pick.
     */
    private var beginMillis: Long = 0
    private var endMillis: Long = 0

    private val historyAdapter by lazy {
        TransferHistoryAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.wallet_activity_transfer_history_v2
    }

    /**
     * initViews runs before autoRefresh so that the first load uses the default seven-day range
     * instead of zero bounds.
     */
    override fun initContent() {
        initViews()
        initListeners()
        observeViewModel()
        binding!!.refreshLayout.autoRefresh()
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun onViewReady() {}

    override fun createViewModel(): WalletTransferHistoryViewModel {
        return WalletTransferHistoryViewModel()
    }

    private fun initListeners() {
        binding!!.titlebar.setLeftClick { finish() }
        binding!!.refreshLayout.enableRefresh(true)
        binding!!.refreshLayout.enableLoadMore(true)
        binding!!.refreshLayout.setRefreshListener {
            viewModel.refresh(beginMillis, endMillis)
        }
        binding!!.refreshLayout.setLoadMoreListener {
            viewModel.loadMore(beginMillis, endMillis)
        }
        binding!!.tvBeginTime.click {
            // The picker opens only while no refresh or load-more is running, so the bounds cannot
            // change while a request for the old range is still in progress.
            if (!binding!!.refreshLayout.isRefreshing && !binding!!.refreshLayout.isInLoadingMore()) {
                // Highlights the tapped field. The cancel and dismiss listeners in showDatePicker
                // set both fields back to normal.
                setTextColor(resources.getColor(R.color.highlight))
                showDatePicker(true)
            }
        }
        binding!!.tvEndTime.click {
            if (!binding!!.refreshLayout.isRefreshing && !binding!!.refreshLayout.isInLoadingMore()) {
                setTextColor(resources.getColor(R.color.highlight))
                showDatePicker(false)
            }
        }
    }

    private fun observeViewModel() {
        observe(viewModel.historyList, this) { transferHistoryList ->
            historyAdapter.replaceItems(transferHistoryList)

            // An empty result hides the refresh layout and shows llNotData in its place. A
            // non-empty result reverses this.
            if (transferHistoryList!!.isNotEmpty()) {
                binding!!.refreshLayout.show()
                binding!!.llNotData.hide()
            } else {
                binding!!.refreshLayout.hide()
                binding!!.llNotData.show()
            }
        }
        observe(viewModel.isRefreshing, this) {
            // The flag only matters once it turns false. Each spinner is checked separately, so
            // finish is called only on the one that is actually active.
            if (!it) {
                if (binding!!.refreshLayout.isRefreshing) {
                    binding!!.refreshLayout.finishRefresh("")
                }
                if (binding!!.refreshLayout.isInLoadingMore()) {
                    binding!!.refreshLayout.finishLoadMore()
                }
            }

        }
    }

    private fun initViews() {
        // The default range covers seven days ending today. If today is day D, begin is D-6 at
        // 00:00. The end is the start of D+1 minus 1 ms, which is the last millisecond of D. That
        // is why tvEndTime shows offset 0 while endMillis is derived from offset 1.
        val begin = DateUtils.getDateAfterDays(-6)
        val end = DateUtils.getDateAfterDays(1)
        beginMillis = DateUtils.parseToMillis(begin, datePattern)
        // last millisecond before the start of the following day
        endMillis = DateUtils.parseToMillis(end, datePattern) - 1
        binding!!.tvBeginTime.text = begin
        binding!!.tvEndTime.text = DateUtils.getDateAfterDays(0)
        binding!!.rvList.improve()
        binding!!.rvList.layoutManager = LinearLayoutManager(this)
        binding!!.rvList.adapter = historyAdapter

    }

    fun showDatePicker(isBeginTime: Boolean) {
        val dateString =
            if (isBeginTime) binding!!.tvBeginTime.text.toString() else binding!!.tvEndTime.text.toString()
        // The dialog opens on the date currently shown in the tapped field.
        val d = DisplayUtils.getInstance().stringToDate(datePattern, dateString)
        val calendar = Calendar.getInstance()
        calendar.time = d

        val dialog = TimePeriodPicker(this)
        dialog.isPeriodMode(false)
        dialog.setDate(calendar)
        dialog.setTimeSelectedListener(DateSelectHandler(isBeginTime, this))
        dialog.setCancelListener(object : CancelListener {
            override fun onCancel() {
                // Both fields are reset because only one of them was highlighted, and either one
                // could be the tapped field.
                binding!!.tvBeginTime.setTextColor(resources.getColor(R.color.normal))
                binding!!.tvEndTime.setTextColor(resources.getColor(R.color.normal))
            }
        })
        dialog.setOnDismissListener(object : DismissListener {
            override fun onDismiss(o: Any?) {
                binding!!.tvBeginTime.setTextColor(resources.getColor(R.color.normal))
                binding!!.tvEndTime.setTextColor(resources.getColor(R.color.normal))
            }
        })
        dialog.build().show()
    }

    /**
     * Holds an explicit reference to the activity so it can read and write the activity's private
     * bounds, binding and adapter.
     */
    class DateSelectHandler(private val isBeginTime: Boolean, private val activity: WalletTransferHistoryActivity) :
        OnTimeSelectedListener {

        override fun onTimeSelected(date: Date?) {
            if (isBeginTime) activity.binding!!.tvBeginTime.setTextColor(activity.resources.getColor(R.color.highlight))
            else activity.binding!!.tvEndTime.setTextColor(activity.resources.getColor(R.color.highlight))
            val selectedDate = activity.dateFormat.format(date)
            // The year is taken from the first segment of the formatted date and compared with
            // DateUtils.getNowPart(2). A larger year is rejected with a toast, and the text and
            // bounds are left unchanged.
            val year = selectedDate.split("-")[0].toInt()
            val nowYear = DateUtils.getNowPart(2).toInt()
            if (year > nowYear) {
                val message = activity.getString(R.string.wallet_time_out_of_range)
                activity.showToast(message)
                return
            }
            if (isBeginTime) {
                val begin = DateUtils.parseToMillis(selectedDate, activity.datePattern)
                // The end is recomputed from the displayed end date the same way initViews
                // computes it. This means picking the end day itself as begin is accepted: D 00:00
                // is not greater than D 23:59:59.999.
                val end =
                    DateUtils.parseToMillis(
                        DateUtils.getNextDay(ValueConverter.getInstance().toText(activity.binding!!.tvEndTime.text)),
                        activity.datePattern
                    ) - 1
                if (begin > end) {
                    val message = activity.getString(R.string.wallet_begin_time_after_end_time)
                    activity.showToast(message)
                } else {
                    activity.binding!!.tvBeginTime.text = selectedDate
                    activity.beginMillis = begin
                    activity.endMillis = end
                    // Clears the old range's records before the refresh, so they are not shown
                    // while the new range loads.
                    activity.historyAdapter.replaceItems(ArrayList())
                    activity.binding!!.refreshLayout.autoRefresh()
                }
            } else {
                val begin: Long =
                    DateUtils.parseToMillis(activity.binding!!.tvBeginTime.text.toString(), activity.datePattern)
                // Begin is parsed from the displayed text at the start of that day. End is the
                // chosen day's last millisecond, so choosing the same day as begin passes the
                // check below.
                val end: Long = DateUtils.parseToMillis(DateUtils.getNextDay(selectedDate), activity.datePattern) - 1
                if (end < begin) {
                    val message = activity.getString(R.string.wallet_end_time_before_begin_time)
                    activity.showToast(message)
                } else {
                    activity.binding!!.tvEndTime.text = selectedDate
                    activity.beginMillis = begin
                    activity.endMillis = end
                    // Both bounds are rewritten from the displayed dates, so the two fields and
                    // the millis stay consistent after either kind of pick.
                    activity.historyAdapter.replaceItems(ArrayList())
                    activity.binding!!.refreshLayout.autoRefresh()
                }
            }
        }
    }
}
