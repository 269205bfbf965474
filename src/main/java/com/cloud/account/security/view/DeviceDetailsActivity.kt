/*
 * Shows one device's name, a platform icon and a pull-to-refresh, load-more list of its logs. The
 * device id, name and type arrive as route fields; initView fills the header and, when an id is
 * present, sets the view model's query and asks for the first batch. initEvent wires refresh and
 * load-more to the view model and observes its log results. applyLogs then replaces or appends
 * adapter rows, depending on the flags each result carries.
 */
package com.cloud.account.security.view

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.account.adapter.DeviceLogAdapter
import app.ui.ext.hide
import app.ui.ext.show
import com.cloud.account.R
import com.cloud.account.api.dto.DeviceLogItem
import com.cloud.account.databinding.AccountSecurityActivityDeviceDetailsBinding
import com.cloud.account.security.viewmodel.DeviceDetailsViewModel
import com.cloud.lib.middleware.base.BaseMidActivity

/**
 *Describe: 设备详情页
 */
@Route(path = "/account2/device/details")
class DeviceDetailsActivity : BaseMidActivity<AccountSecurityActivityDeviceDetailsBinding>() {

    override val viewModel by viewModels<DeviceDetailsViewModel>()
    private val adapter: DeviceLogAdapter by lazy { DeviceLogAdapter() }

    /**
     * Default -1 means no id was supplied, and initView then skips loading.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: Int = -1

    @JvmField
    @Autowired(name = "deviceName")
    var deviceName: String? = null

    @JvmField
    @Autowired(name = "deviceType")
    var deviceType: Int = -1

    override fun initView() {
        binding.deviceName.text = deviceName
        // Types above 2 get the secondary icon, so 3 does; 0 to 2 and the default -1 get the
        // primary icon.
        if (deviceType > 2) {
            binding.devicePlatform.setImageResource(R.drawable.ic_device_platform_secondary)
        } else {
            binding.devicePlatform.setImageResource(R.drawable.ic_device_platform_primary)
        }
        if (deviceId > -1) {
            // The query is set before the first fetch so getDeviceLogs has a device to load for.
            viewModel.setQuery(deviceId, 0, 20)
            viewModel.getDeviceLogs(false)
        }
    }

    override fun initEvent() {
        binding.titleBar.setLeftClick {
            finish()
        }
        //设置适配器
        binding.deviceContentView.layoutManager = LinearLayoutManager(this)
        binding.deviceContentView.adapter = adapter

        binding.deviceRefreshView.enableRefresh(true)
        binding.deviceRefreshView.enableLoadMore(true)
        binding.deviceRefreshView.setRefreshListener {
            // Load-more is turned back on because applyLogs turns it off after the last page.
            binding.deviceRefreshView.enableLoadMore(true)
            viewModel.getDeviceLogs(false)
        }
        binding.deviceRefreshView.setLoadMoreListener {
            viewModel.getDeviceLogs(loadMore = true)
        }
        viewModel.logs.logs.observe(this) {
            applyLogs(it.list, it.loadMore, it.hasMore)
        }
    }

    private fun applyLogs(logs: List<DeviceLogItem>, loadMore: Boolean, hasMore: Boolean) {
        // A non-load-more result replaces the list and ends the refresh; an empty list swaps the
        // list for the no-records view.
        if (!loadMore) {
            adapter.setList(logs)
            binding.deviceRefreshView.finishRefresh("")
            if (logs.isEmpty()) {
                binding.deviceNoRecordsContainer.show()
                binding.deviceContentView.hide()
            } else {
                binding.deviceNoRecordsContainer.hide()
                binding.deviceContentView.show()
            }
        } else {
            adapter.addList(logs)
            binding.deviceRefreshView.finishLoadMore()
        }
        // Once no more pages remain, load-more stays off until the next refresh.
        if (!hasMore) binding.deviceRefreshView.enableLoadMore(false)
    }
}
