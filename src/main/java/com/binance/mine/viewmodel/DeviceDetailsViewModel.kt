/*
 * Shows a paged log list for one device, with pull-to-refresh and load-more. Refresh resets offset
 * to 0, and load-more reuses the current offset. Both paths go through loadLogs, whose callback
 * replaces the adapter data when offset is 0 and appends it otherwise, then advances offset by the
 * number of rows received. offset and hasMore are state shared between the view model and
 * DeviceLogsCallback, and every callback outcome stops both loading indicators.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.R
import com.binance.mine.activity.DeviceDetailsActivity
import com.binance.mine.adapter.DeviceLogAdapter
import com.binance.mine.bean.DeviceLogResponse
import com.binance.mine.databinding.ActivityDeviceDetailsBinding
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.PullToRefreshLayout
import com.app.library.utils.DisplayUtils
import java.lang.reflect.Type

class DeviceDetailsViewModel(
    val activity: DeviceDetailsActivity,
    val binding: ActivityDeviceDetailsBinding,
    val deviceId: Int,
    val deviceName: String,
    val deviceType: Int
) : BaseAppViewModel(), PullToRefreshLayout.OnRefreshListener {
    /**
     * Number of log rows loaded so far, which is also the offset sent with the next request.
     */
    var offset = 0
    var adapter = DeviceLogAdapter(activity)
    /**
     * Rows requested per page. A page shorter than this marks the end of the logs.
     */
    var pageSize = 20
    /**
     * Cleared when a short page arrives. While false, load-more shows a toast instead of sending a
     * request.
     */
    var hasMore = true
    init {
        binding.tvDevice.text = deviceName
        // Device types above 2 get the "other" icon. All remaining values, including 0 and
        // negatives, get the default icon.
        when {
            deviceType > 2 -> {
                binding.ivPlatform.setImageResource(R.mipmap.ic_platform_other)
            }
            else -> {
                binding.ivPlatform.setImageResource(R.mipmap.ic_platform_default)
            }
        }
        // Replaces the adapter built at field initialisation with one built on the activity's base
        // context. Only this one is attached to the list.
        adapter = DeviceLogAdapter(activity.baseContext)
        binding.includeContent.contentView.adapter = adapter
        binding.includeContent.refreshView.setOnRefreshListener(this)
        binding.includeContent.refreshView.autoRefresh()

        binding.titleBar.setLeftClick {
            if (checkClick()) activity.finish()
        }
    }

    /**
     * Example: with pageSize 20, offset 40 and deviceId 7, the URL is
     * "v1/devices/logs?limit=20&offset=40&deviceId=7".
     */
    fun loadLogs() {
        HttpClient.getInstance()
            .addGetDataCallback(DeviceLogsCallback(this, "v1/devices/logs?limit=${pageSize}&offset=${offset}&deviceId=${deviceId}", object :
                TypeToken<DeviceLogResponse>(){}.type))
    }

    override fun onRefresh(view: View?) {
        offset = 0
        loadLogs()
    }

    /**
     * With no more pages, no request is sent, but the load-more indicator still has to be closed
     * here.
     */
    override fun onLoadMore(view: View?) {
        if (hasMore) {
            loadLogs()
        } else {
            this.stopRefreshing()
            DisplayUtils.getInstance().showToast(activity, R.string.no_more_data);
        }

    }

    /**
     * Closes both the refresh and the load-more indicators, because the caller may be either
     * gesture.
     */
    fun stopRefreshing() {
        binding.includeContent.refreshView.finishRefresh(0)
        binding.includeContent.refreshView.finishLoadMore(0)
    }

    private class DeviceLogsCallback(
        private val viewModel: DeviceDetailsViewModel,
        url: String,
        type: Type
    ) : AppGetDataCallback(url, false, type) {

        override fun onServerError(code: Int, msg: String) {
            viewModel.stopRefreshing()
            DisplayUtils.getInstance().showServerError(viewModel.activity, code, msg)
        }

        override fun onRequest(resObj: Any?, dataType: BaseHttpCallback.DataType) {
            val response = resObj as DeviceLogResponse
            viewModel.binding.includeContent.refreshView.visibility = View.VISIBLE
            // Offset 0 means a refresh, so the old rows are replaced rather than kept.
            if (viewModel.offset == 0) {
                viewModel.adapter.setData(response.list)
            } else {
                viewModel.adapter.addData(response.list)
            }
            // Example: at offset 20, a page of 20 rows moves offset to 40 and keeps hasMore true.
            // A page of 5 rows moves it to 25 and sets hasMore false.
            viewModel.offset += response.list.size
            if (response.list.size < viewModel.pageSize) {
                viewModel.hasMore = false
            } else {
                viewModel.hasMore = true
            }

            viewModel.stopRefreshing()

        }

        override fun onError(code: Int, msg: Int) {
            viewModel.stopRefreshing()
            DisplayUtils.getInstance().showError(viewModel.activity, code, msg)
        }
    }
}
