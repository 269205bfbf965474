/*
 * Shows convert order history for a date range, with a header, paging and a no-more-data footer.
 * initView fills the date labels, sets up the list and listeners, then requests the first page.
 * From then on, the view model's orders LiveData drives every list update through initEvent. The
 * labels tvStartDate and tvEndDate are the shared state: refresh, load-more and the picker all
 * read them. Picking a range rewrites both labels, then starts a refresh.
 */
package com.cloud.convert.history.view

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.convert.R
import com.cloud.convert.databinding.ConvertHistoryActivityBinding
import com.cloud.convert.history.viewmodel.ConvertHistoryViewModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.DatePickerUtils
import com.cloud.lib.common.widget.datepicker.DatePickerBuilder
import com.cloud.lib.middleware.base.BaseMidActivity
import com.velnenor.android.uikit.datepicker.DatePicker as PeriodPicker
import app.ui.ext.hide
import app.ui.ext.show
import app.convert.adapter.ConvertOrderAdapter
import app.wheelpicker.DateRangeListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@Route(path = "/convert/history")
class ConvertHistoryActivity : BaseMidActivity<ConvertHistoryActivityBinding>() {
    override val viewModel by viewModels<ConvertHistoryViewModel>()
    /**
     * Writes picked dates back into the labels in the same yyyy-MM-dd pattern that showDatePicker
     * parses, so a label can be parsed and formatted again without change.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val adapter by lazy { ConvertOrderAdapter() }
    /**
     * Inflated once and reused. initEvent adds it only while the adapter has no header, so
     * repeated emissions never stack copies.
     */
    private val headerView by lazy {
        LayoutInflater.from(this).inflate(R.layout.convert_history_header, null)
    }

    companion object

    private fun setupRecyclerView() {
        with(binding) {
            // Load-more starts off. initEvent turns it on only after a page that returned at least
            // 20 rows.
            refreshView.enableLoadMore(false)
            rvContent.run {
                improve()
                layoutManager = LinearLayoutManager(this@ConvertHistoryActivity)
                adapter = this@ConvertHistoryActivity.adapter
            }
        }
    }

    private fun initDates() {
        val startDate = DatePickerUtils.beforeAfterDate(-7)
        val endDate = DatePickerUtils.beforeAfterDate(0)
        binding.tvStartDate.text = startDate
        binding.tvEndDate.text = endDate
    }

    private fun bindListeners() {
        with(binding) {
            titleBar.setLeftIconClick {
                finish()
            }
            tvStartDate.clickWithTrigger {
                showDatePicker(0)
            }
            tvEndDate.clickWithTrigger {
                showDatePicker(1)
            }
            refreshView.run {
                // Both listeners send the current label text. The third argument is true here and
                // false for load-more, and initEvent later branches on whether
                // viewModel.state.pageNum is 1.
                setOnRefreshListener { refreshLayout ->
                    viewModel.getOrdersList(
                        binding.tvStartDate.text.toString(),
                        binding.tvEndDate.text.toString(),
                        true
                    )
                }
                setOnLoadMoreListener { refreshLayout ->
                    viewModel.getOrdersList(
                        binding.tvStartDate.text.toString(),
                        binding.tvEndDate.text.toString(),
                        false
                    )
                }
            }
        }
    }

    /**
     * Shows the period date picker for the current start and end dates.
     * @param type 0 selects the start date first, any other value the end date.
     */
    fun showDatePicker(type: Int) {
        // Does nothing while a refresh is running, so the range cannot change while that request
        // is still loading.
        if (binding.refreshView.isRefreshing) {
            return
        }
        val pickerBuilder = DatePickerBuilder(this)
            .also {
                it.isPeriodMode(true)
                it.isCyclic(false)
                // For example, tvStartDate passes 0 and the picker opens on PERIOD_TYPE_START.
                // tvEndDate passes 1, and any non-zero value opens on PERIOD_TYPE_END.
                it.setInitPeriodType(
                    if (type == 0) {
                        PeriodPicker.PeriodType.PERIOD_TYPE_START
                    } else {
                        PeriodPicker.PeriodType.PERIOD_TYPE_END
                    }
                )
                val currentStartDateString = binding.tvStartDate.text.toString()
                val currentEndDateString = binding.tvEndDate.text.toString()
                // The current labels are parsed with the same yyyy-MM-dd pattern and handed to
                // setPeriodRange as minDate and maxDate.
                val minDate = Calendar.getInstance()
                    .also { calendar ->
                        calendar.time = DatePickerUtils.stringToDate("yyyy-MM-dd", currentStartDateString)
                    }
                val maxDate = Calendar.getInstance()
                    .also { calendar ->
                        calendar.time = DatePickerUtils.stringToDate("yyyy-MM-dd", currentEndDateString)
                    }
                it.setPeriodRange(minDate, maxDate)
                it.setTimePeriodSelectedListener(object : DateRangeListener {
                    override fun onRangeSelected(from: Date, to: Date) {
                        binding.tvStartDate.text = dateFormat.format(from)
                        binding.tvEndDate.text = dateFormat.format(to)
                        // Both labels are written before autoRefresh, so the refresh listener from
                        // bindListeners reads the new range rather than the old one.
                        binding.refreshView.autoRefresh()
                    }
                })
            }

        with(pickerBuilder.build()) {
            show()
        }
    }

    override fun initEvent() {
        // Each emission is handled as one page. If viewModel.state.pageNum is 1 it replaces the
        // list; otherwise it is appended.
        viewModel.state.orders.observe(this) { response ->
            // stop the refresh view's refreshing
            binding.refreshView.finishRefresh()
            // add the header view once
            if (adapter.headerLayoutCount == 0) {
                adapter.addHeaderView(headerView)
            }
            val pageIndex = viewModel.state.pageNum
            // calculate that the refreshView load more should be with or without and set the load more status
            val enableLoadMore = if (pageIndex == 1) {
                adapter.setList(response)
                // Only the first page can show the empty view. Later pages keep the list visible
                // even when they return no rows.
                if (response.isEmpty()) {
                    binding.emptyView.show()
                    binding.rvContent.hide()
                } else {
                    binding.emptyView.hide()
                    binding.rvContent.show()
                }
                // A page of 20 or more rows keeps load-more on. For example, a page of 20 enables
                // it, while 19 disables it and adds the footer.
                response.size >= 20
            } else {
                binding.emptyView.hide()
                binding.rvContent.show()
                adapter.addData(response)
                // finishLoadMore is called only in this branch. The first-page branch relies on
                // the finishRefresh call above.
                binding.refreshView.finishLoadMore()
                response.size >= 20
            }
            binding.refreshView.enableLoadMore(enableLoadMore)
            // The footer is removed on every emission and added back only when load-more is off,
            // so there is at most one no-more-data footer.
            adapter.removeAllFooterView()
            if (enableLoadMore.not()) {
                adapter.addFooterView(
                    TextView(this@ConvertHistoryActivity).apply {
                        text = getString(R.string.convert_no_more_data)
                        setWidth(-1)
                        setHeight(context.getDimenRes(R.dimen.footerHeight).toInt())
                        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        setTextColor(context.getColorRes(R.color.textPrimary))
                        typeface = ResourcesCompat.getFont(
                            context,
                            R.font.plex_regular
                        )
                    }
                )
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (position in 0 until adapter.data.size) {
                val currentItem = adapter.getItem(position)
                Router.path("/convert/historyDetail")
                    .withParcelable("key_convert_order_detail", currentItem)
                    .navigation(this)
            }
        }
    }

    /**
     * initDates must run before the first getOrdersList call, because that call reads the labels
     * it sets.
     */
    override fun initView() {
        setStatusBarColorWithPageBg()
        initDates()
        setupRecyclerView()
        bindListeners()
        val currentStartDate = binding.tvStartDate.text.toString()
        val currentEndDate = binding.tvEndDate.text.toString()
        // Uses the two-argument form, unlike the refresh and load-more calls, which pass a third
        // flag.
        viewModel.getOrdersList(currentStartDate, currentEndDate)
    }
}
