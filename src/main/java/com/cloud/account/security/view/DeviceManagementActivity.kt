/*
 * Shows a paged, pull-to-refresh list of devices from DeviceManagementViewModel, where the user
 * can open a device's details or delete it after confirming in a dialog. initView requests the
 * first page. initEvent wires the title bar, the adapter callbacks, the refresh and load-more
 * listeners, and the LiveData observers that pass results to showDevices. The initial load, a
 * manual refresh and a finished delete all request with loadMore false, which replaces the list.
 * Load-more requests with true, which appends.
 */
package com.cloud.account.security.view

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.api.dto.DeviceItem
import com.cloud.account.databinding.AccountSecurityActivityDeviceManagementBinding
import com.cloud.account.databinding.AccountSecurityItemDeviceManagementBinding
import com.cloud.account.security.viewmodel.DeviceManagementViewModel
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import app.account.adapter.DeviceManagementAdapter
import app.navigation2.NavigatorLocator
import viewext.gone
import com.velnenor.android.uikit.ext.visible

@Route(path = "/account2/device/management")
class DeviceManagementActivity : BaseMidActivity<AccountSecurityActivityDeviceManagementBinding>() {
    /**
     * Resolved through the activity-scoped viewModels delegate, so the view model outlives
     * configuration changes.
     */
    override val viewModel by viewModels<DeviceManagementViewModel>()

    override fun initEvent() {
        binding.titlebar.setLeftClick {
            finish()
        }

        adapter.setListener(object : DeviceManagementAdapter.OnDeleteListener {
            override fun onDelete(position: Int, device: DeviceItem) {
                confirmDelete(device)
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener<AccountSecurityItemDeviceManagementBinding> {
            override fun onItemClick(
                binding: AccountSecurityItemDeviceManagementBinding,
                position: Int
            ) {
                openDetails(adapter.getItem(position))
            }
        })

        binding.deviceContentView.layoutManager = LinearLayoutManager(this)
        binding.deviceContentView.adapter = adapter

        binding.deviceRefreshView.enableRefresh(true)
        binding.deviceRefreshView.enableLoadMore(true)
        binding.deviceRefreshView.setRefreshListener {
            // Load-more is switched back on first, because showDevices may have turned it off when
            // the previous last page reported no more items.
            binding.deviceRefreshView.enableLoadMore(true)
            viewModel.getDeviceList(false)
        }
        binding.deviceRefreshView.setLoadMoreListener {
            viewModel.getDeviceList(true)
        }

        // Each emission carries its own loadMore flag, which tells showDevices whether to replace
        // the list or append to it.
        viewModel.getDeviceListHolder().devices.observe(this) {
            lcpEnd()
            showDevices(it.list, it.loadMore, it.hasMore)
        }
        // A failed page posts no devices, so the refresh and load-more end once loading is hidden.
        viewModel.viewHideLoadingEvent.observe(this) {
            binding.deviceRefreshView.finishRefresh("")
            binding.deviceRefreshView.finishLoadMore()
        }

        // Reload the list once a device has been removed
        viewModel.getDeviceListHolder().deleted.observe(this) {
            binding.deviceRefreshView.enableLoadMore(true)
            viewModel.getDeviceList(false)
        }
    }

    override fun initView() {
        viewModel.setPaging(0, 20)
        viewModel.getDeviceList(false)
    }

    override fun lcpEnd() {
        super.lcpEnd()
    }

    /**
     * Created lazily on first use in initEvent. The listeners and the RecyclerView all share this
     * one instance.
     */
    private val adapter by lazy {
        DeviceManagementAdapter()
    }

    private fun deleteDevice(device: DeviceItem) {
        viewModel.deleteDevice(device)
    }

    private fun showDevices(
        devices: List<DeviceItem>,
        loadMore: Boolean,
        hasMore: Boolean
    ) {
        // For example, a refresh that returns an empty list shows the no-records view and hides
        // both the list and the hint. An empty load-more page only finishes loading and changes no
        // visibility.
        if (!loadMore) {
            adapter.setList(devices)
            binding.deviceRefreshView.finishRefresh("")
            if (devices.isEmpty()) {
                binding.deviceNoRecordsContainer.visible()
                binding.deviceContentView.gone()
                binding.deviceManagementHint.gone()
            } else {
                binding.deviceNoRecordsContainer.gone()
                binding.deviceContentView.visible()
                binding.deviceManagementHint.visible()
            }
        } else {
            adapter.addList(devices)
            binding.deviceRefreshView.finishLoadMore()
        }
        // Load-more is only ever turned off here; it comes back on with the next first-page reload.
        if (!hasMore) {
            binding.deviceRefreshView.enableLoadMore(false)
        }
    }

    private fun openDetails(device: DeviceItem) {
        // Without a device name, fall back to the last segment of the user agent
        val deviceName = if (device.deviceName.isNullOrEmpty()) {
            // split always returns at least one element, so the last index is valid. For example,
            // "a;b;c" gives "c", while a trailing ";" leaves an empty last segment and gives "--".
            // The segment is not trimmed.
            val output = device.userAgent.split(";")
            if (output[output.size - 1].isEmpty()) {
                "--"
            } else {
                output[output.size - 1]
            }
        } else {
            // Not null here, because isNullOrEmpty returned false.
            device.deviceName!!
        }

        // If no navigator is found, the safe call skips navigation and nothing happens.
        NavigatorLocator.findNavigator(this)?.navigateToDeviceDetails(this, device.id, deviceName, device.device)
    }

    private fun confirmDelete(device: DeviceItem) {
        val dialog = TipDialog(
            this,
            getString(R.string.P),
            R.drawable.x
        )
        // The back button closes the dialog, but touches outside it do not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setButtonOrientation(
            ButtonOrientation.HORIZONTAL
        )
        dialog.setBtnTexts(
            getString(R.string.O),
            getString(R.string.L0)
        )
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(mView: View) {
                dialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                // This only starts the deletion. The list reloads later, when the view model posts
                // to its deleted LiveData.
                deleteDevice(device)
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
