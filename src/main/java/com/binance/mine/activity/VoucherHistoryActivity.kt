/*
 * Shows a voucher history list filtered by a start and end date, and lets the user pick either
 * date to reload it. The two date text views are the only store of the range. Every load,
 * including pull-to-refresh, reads their text back as yyyy-MM-dd strings and passes them to
 * loadHistory. The view model's vouchers and errorMessage observers both end the refresh, then
 * either fill the adapter or show a toast. pickDate checks a chosen date against the other field
 * before writing it and calling autoRefresh on the refresh view.
 */
package com.binance.mine.activity

import android.os.Bundle
import android.os.Message
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.adapter.VoucherAdapter
import com.binance.mine.databinding.ActivityVoucherHistoryBinding
import com.binance.mine.viewmodel.VoucherHistoryViewModel
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.showToast
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter
import com.x.library.web.WebActivity
import app.calendar.DateUtils
import app.calendar.TimePeriodPicker
import app.ui.ext.ViewVisibility
import click.onClick
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import ui.image.ViewModelHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Route(path = "/mine/voucher/history")
class VoucherHistoryActivity : BaseAppActivity<ActivityVoucherHistoryBinding>() {
    private val adapter by lazy { VoucherAdapter() }
    private val viewModel: VoucherHistoryViewModel by viewModels()
    /**
     * Produces the yyyy-MM-dd text written into the date fields, the same pattern the range checks
     * and loadHistory read back.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun getLayoutId(): Int = R.layout.activity_voucher_history

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun loadData() {
        super.loadData()
        // Only pull-to-refresh is offered, and each result replaces the whole list through
        // setList.
        binding!!.refreshView.setLoadMoreEnabled(false)
        // Must run before loadHistory, which takes its range from the fields' text.
        setDefaultDates()
        viewModel.loadHistory(binding!!.tvStartDate.text.toString(), binding!!.tvEndDate.text.toString())
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
    }

    override fun handleMessage2(msg: Message?) {
    }

    override fun onViewReady() {}

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
    }

    override fun initEvent() {
        super.initEvent()
        getContentContainer().setBackgroundResource(R.color.background)
        binding!!.rvContent.improve()
        binding!!.rvContent.layoutManager = LinearLayoutManager(this)
        binding!!.rvContent.adapter = adapter

        // Both observers call finishRefresh, so a load that succeeds or fails clears the
        // isRefreshing guard in pickDate. An empty list shows the no-records view in place of the
        // list.
        viewModel.vouchers.observe(this) { list ->
            binding!!.refreshView.finishRefresh()
            adapter.setList(list)
            if (list.isEmpty()) {
                ViewVisibility.show(binding!!.lnlyNoRecords)
                ViewVisibility.hide(binding!!.rvContent)
            } else {
                ViewVisibility.hide(binding!!.lnlyNoRecords)
                ViewVisibility.show(binding!!.rvContent)
            }
        }

        viewModel.errorMessage.observe(this) { message ->
            binding!!.refreshView.finishRefresh()
            showToast(message!!)
        }

        binding!!.refreshView.setOnRefreshListener {
            viewModel.loadHistory(
                binding!!.tvStartDate.text.toString(),
                binding!!.tvEndDate.text.toString()
            )
        }

        // Highlights the tapped field and dims the other. Index 0 targets the start field and 1
        // the end field. The picker's dismiss and cancel listeners reset both colours.
        binding!!.tvStartDate.onClick {
            binding!!.tvStartDate.setTextColor(this.getColorRes(R.color.textHighlight))
            binding!!.tvEndDate.setTextColor(this.getColorRes(R.color.textNormal))
            pickDate(0)
        }

        binding!!.tvEndDate.onClick {
            binding!!.tvEndDate.setTextColor(this.getColorRes(R.color.textHighlight))
            binding!!.tvStartDate.setTextColor(this.getColorRes(R.color.textNormal))
            pickDate(1)
        }

        binding!!.titleBar.setLeftClick {
            finish()
        }

        adapter.onLinkClick = { url ->
            WebActivity.startWebActivity(this, url, "")
        }
    }

    private fun setDefaultDates() {
        // The default range uses offsets of -30 and 0 days passed to getDateAfterDays.
        val startDate = DateUtils.getDateAfterDays(-30)
        val endDate = DateUtils.getDateAfterDays(0)
        binding!!.tvStartDate.text = startDate
        binding!!.tvEndDate.text = endDate
    }

    private fun pickDate(index: Int) {
        // Refuses to open while a load is running, so the range cannot change under a pending
        // request.
        if (binding!!.refreshView.isRefreshing) return
        val initDate = if (index == 0) {
            binding!!.tvStartDate.text.toString()
        } else {
            binding!!.tvEndDate.text.toString()
        }
        // The picker opens on the date already shown in the tapped field.
        val date: Date = DisplayUtils.getInstance().stringToDate("yyyy-MM-dd", initDate)
        val calendar = Calendar.getInstance()
        calendar.time = date
        TimePeriodPicker(this).build()
        val builder = TimePeriodPicker(this)
        builder.isPeriodMode(false)
        builder.setDate(calendar)
        builder.setTimeSelectedListener(OnTimeSelectedListener { selectedDate ->
            val format: String = dateFormat.format(selectedDate)
            // The year is the first part of the yyyy-MM-dd text. A pick whose year exceeds the
            // value from getNowPart(2) is rejected, and neither field changes.
            val startYear = format.split("-")[0].toInt()
            val year = DateUtils.getNowPart(2).toInt()
            if (startYear > year) {
                showToast(getString(R.string.date_year_out_of_range))
                return@OnTimeSelectedListener
            }
            if (index == 0) {
                val startTime = DateUtils.parseToMillis(format, "yyyy-MM-dd")
                // The end bound is the start of the day after the end field, minus 1 ms, which is
                // the last millisecond of the end day. Picking a start equal to the end date
                // therefore passes: midnight of day D is less than or equal to one millisecond
                // before midnight of D+1.
                val endTime = DateUtils.parseToMillis(
                    DateUtils.getNextDay(ValueConverter.getInstance().toText(binding!!.tvEndDate.text)),
                    "yyyy-MM-dd"
                ) - 1
                if (startTime > endTime) {
                    showToast(getString(R.string.start_date_after_end_date))
                } else {
                    binding!!.tvStartDate.text = format
                    binding!!.refreshView.autoRefresh()
                }
            } else {
                // The same last-millisecond rule is applied to the newly picked end day, so an end
                // date equal to the start date is accepted.
                val endTime = DateUtils.parseToMillis(
                    DateUtils.getNextDay(format),
                    "yyyy-MM-dd"
                ) - 1
                val startTime = DateUtils.parseToMillis(
                    binding!!.tvStartDate.text.toString(),
                    "yyyy-MM-dd"
                )
                if (endTime < startTime) {
                    showToast(getString(R.string.end_date_before_start_date))
                } else {
                    binding!!.tvEndDate.text = format
                    binding!!.refreshView.autoRefresh()
                }
            }
        })
        // Dismiss and cancel both restore the normal colour on both fields, so neither stays
        // highlighted after the picker closes.
        builder.setOnDismissListener {
            binding!!.tvStartDate.setTextColor(this.getColorRes(R.color.textNormal))
            binding!!.tvEndDate.setTextColor(this.getColorRes(R.color.textNormal))
        }
        builder.setCancelListener {
            binding!!.tvStartDate.setTextColor(this.getColorRes(R.color.textNormal))
            binding!!.tvEndDate.setTextColor(this.getColorRes(R.color.textNormal))
        }
        builder.build().show()
    }

    companion object
}
