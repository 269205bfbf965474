/*
 * Shows transfer history records for a user-chosen date range, loaded page by page through a
 * pull-to-refresh layout. setupViews sets the default range, and bindListeners connects refresh
 * and load-more to the view model using the millisecond bounds. initEvent observes the view
 * model's list and loading state to fill the adapter and close the indicators. The date labels and
 * startMillis/endMillis are shared state that must stay in step: the picker reads its opening date
 * and the opposite bound from the labels, while requests use only the millisecond fields.
 */
package com.cloud.wallet.transfer.view

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.common.widget.BNCDatePickerBuilder
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletTransferActivityHistoryBinding
import com.cloud.wallet.transfer.adapter.TransferHistoryAdapter
import com.cloud.wallet.transfer.model.dto.TransferHistory
import com.cloud.wallet.transfer.viewmodel.TransferHistoryViewModel
import app.ui.ext.hide
import app.ui.ext.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener

@Route(path = "/wallets/transfer/history")
class TransferHistoryActivity: BaseMidActivity<WalletTransferActivityHistoryBinding>() {
    private val historyViewModel by viewModels<TransferHistoryViewModel>()
    private val dateFormatStr = "yyyy-MM-dd"

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat(dateFormatStr)

    /**
     * Inclusive lower bound sent to the view model, parsed from the start label as the start of
     * that day.
     */
    private var startMillis = 0L

    /**
     * Inclusive upper bound, computed as the start of the day after the end label minus one, so
     * every millisecond of the end day is included.
     */
    private var endMillis = 0L

    private val adapter by lazy { TransferHistoryAdapter(supportFragmentManager) }

    override val viewModel get() = historyViewModel

    /**
     * Runs setupViews first so the bounds hold the default range before the auto refresh at the
     * end asks for data.
     */
    override fun initView() {
        setupViews()
        bindListeners()
        binding.refreshLayout.autoRefresh()
    }

    override fun initEvent() {
        historyViewModel.historyState.apply {
            historyListView.observe(this@TransferHistoryActivity) {
                adapter.setList(it)
                // An empty result hides the list and shows the no-data placeholder instead.
                if (it.isNotEmpty()) {
                    binding.refreshLayout.show()
                    binding.llNotData.hide()
                }else{
                    binding.refreshLayout.hide()
                    binding.llNotData.show()
                }
            }
            loadingModeView.observe(this@TransferHistoryActivity) {
                // Only the value -1 is acted on, and it closes whichever of refresh or load-more
                // is running; other values leave the indicators alone.
                if (it == -1) {
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh("")
                    }
                    if (binding.refreshLayout.isInLoadingMore()) {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.refreshLayout.enableRefresh(true)
        binding.refreshLayout.enableLoadMore(true)
        // Start is six days back and the end label shows today, while endMillis comes from
        // tomorrow's start minus one millisecond, so the default range is seven whole days
        // including today.
        val startDate = TimeUtils.addDays(-6)
        val endDate = TimeUtils.addDays(1)
        startMillis = TimeUtils.strToMillis(startDate, dateFormatStr)
        endMillis = TimeUtils.strToMillis(endDate, dateFormatStr)-1
        binding.tvStartTime.text = startDate
        binding.tvEndTime.text = TimeUtils.addDays(0)
        binding.rvList.improve()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
    }

    private fun bindListeners(){
        binding.titleBar.setLeftIconClick { finish() }
        binding.tvStartTime.clickWithTrigger {
            // Picking is blocked while a request is running, so the bounds cannot change under it.
            if(binding.refreshLayout.isRefreshing or  binding.refreshLayout.isInLoadingMore())
                return@clickWithTrigger
            // The label stays highlighted while the picker is open; the cancel and dismiss
            // listeners restore the normal colour.
            this.setTextColor(getColorRes(R.color.textHighlight))
            showDatePicker(true)
        }

        binding.tvEndTime.clickWithTrigger {
            if(binding.refreshLayout.isRefreshing or  binding.refreshLayout.isInLoadingMore())
                return@clickWithTrigger
            this.setTextColor(getColorRes(R.color.textHighlight))
            showDatePicker(false)
        }
        binding.refreshLayout.setRefreshListener {
            // Both refresh and load-more send the same bounds as decimal strings of epoch
            // milliseconds.
            historyViewModel.refreshHistory(startMillis.toString(),endMillis.toString())
        }
        binding.refreshLayout.setLoadMoreListener {
            historyViewModel.loadMoreHistory(startMillis.toString(), endMillis.toString())
        }
    }

    /**
     * 弹出时间选择器
     */
    private fun showDatePicker(startTime: Boolean){
        // The date is parsed in the device time zone from the label text, so the picker opens on the
        // date the label shows rather than on the stored millisecond bounds.
        val date = TimeUtils.strToDate(if(startTime) binding.tvStartTime.text.toString() else binding.tvEndTime.text.toString(), dateFormatStr)
        val selectedDate = Calendar.getInstance()
        selectedDate.time = date
        val builder = BNCDatePickerBuilder(this)
        builder.isPeriodMode(false)
        builder.setDate(selectedDate)
        builder.setTimeSelectedListener(object : OnTimeSelectedListener { override fun onTimeSelected(date: Date?) {
            if(startTime) binding.tvStartTime.setTextColor(getColorRes(R.color.textHighlight)) else binding.tvEndTime.setTextColor(getColorRes(R.color.textHighlight))
            val dateStr = dateFormat.format(date)
            // Compares the year part of the formatted date with the current year; a later year is
            // rejected with a toast and leaves labels and bounds unchanged.
            if (dateStr.split("-")[0].toInt() > TimeUtils.currentMillisToDate("yyyy").toInt()) {
                showToast(getString(R.string.wallet_transfer_year_exceeds_current))
                return
            }

            // The end bound is rebuilt from the end label so both fields are updated together; the
            // same day for start and end passes because the end bound is that day's last
            // millisecond.
            if(startTime){
                val startTimeStr = TimeUtils.strToMillis(dateStr,dateFormatStr)
                val endTimeStr = TimeUtils.strToMillis(TimeUtils.addDays(binding.tvEndTime.text.toString(),1),dateFormatStr)-1
                if(startTimeStr > endTimeStr){
                    showToast(getString(R.string.wallet_transfer_start_after_end))
                    return
                }
                binding.tvStartTime.text = dateStr
                startMillis = startTimeStr
                endMillis = endTimeStr
                // Clears the old range's rows before the refresh so they do not stay on screen.
                adapter.setList(ArrayList<TransferHistory>())
                binding.refreshLayout.autoRefresh()
            }else{
                // For an end pick, the start bound is re-read from the start label and the end
                // bound covers the whole picked day.
                val startTimeStr = TimeUtils.strToMillis(binding.tvStartTime.text.toString(),dateFormatStr)
                val endTimeStr = TimeUtils.strToMillis(TimeUtils.addDays(dateStr,1),dateFormatStr)-1
                if(endTimeStr < startTimeStr){
                    showToast(getString(R.string.wallet_transfer_end_before_start))
                    return
                }
                binding.tvEndTime.text = dateStr
                startMillis = startTimeStr
                endMillis = endTimeStr
                adapter.setList(ArrayList<TransferHistory>())
                binding.refreshLayout.autoRefresh()
            }
        } })
        // Both labels are reset because the code does not track which one was highlighted.
        builder.setCancelListener {
            binding.tvStartTime.setTextColor(getColorRes(R.color.textNormal))
            binding.tvEndTime.setTextColor(getColorRes(R.color.textNormal))
        }
        builder.setOnDismissListener {
            binding.tvStartTime.setTextColor(getColorRes(R.color.textNormal))
            binding.tvEndTime.setTextColor(getColorRes(R.color.textNormal))
        }
        val picker = builder.build()
        picker.show()
    }
}
