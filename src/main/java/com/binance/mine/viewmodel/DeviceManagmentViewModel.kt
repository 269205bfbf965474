/*
 * Drives the device management screen by setting up the list adapter and the refresh view, paging
 * devices from v1/devices, opening a device's details, and removing a device after the user
 * confirms. Construction runs setViewData, which starts the first load, and then initEvent. The
 * offset field holds the paging state: loadDevices resets it on refresh, advances it on load-more
 * and rolls it back on failure. Load-more is switched off when a page is shorter than pageSize and
 * switched back on before each full reload.
 */
package com.binance.mine.viewmodel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.route.RouteNavigator
import adapter.BaseBinder
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.mine.activity.DeviceManagmentActivity
import com.binance.mine.adapter.DeviceManagementAdapter
import com.binance.mine.bean.DeviceItem
import com.binance.mine.bean.DeviceResponse
import com.binance.mine.databinding.ActivityDeviceManagmentBinding
import com.binance.mine.databinding.ItemDeviceManagmentBinding
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.showToast
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import app.mine.dialog.DeviceRemoveDialog
import java.util.HashMap

class DeviceManagmentViewModel(view: DeviceManagmentActivity, mBinding: ActivityDeviceManagmentBinding) : BaseAppViewModel() {
    private val activity = view
    private val binding = mBinding
    private val adapter by lazy { DeviceManagementAdapter() }
    /**
     * Holds the latest removal dialog, and each delete tap builds a fresh one for the tapped
     * device.
     */
    private var deleteDialog: DeviceRemoveDialog? = null
    private var offset: Int = 0
    /**
     * Sent as the limit query parameter, and a returned page shorter than this ends paging.
     */
    private val pageSize = 20

    /**
     * setViewData must run first because it registers the delete listener, configures the list and
     * refresh view, and fires the initial load.
     */
    init {
        setViewData()
        initEvent()
    }

    private fun initEvent() {
        binding.titleBar.setNavigationOnClickListener { v -> onNavigationClick(v) }
        adapter.setOnBindItemClickListener(object : BaseBinder.ItemClickListener<ItemDeviceManagmentBinding, DeviceItem> {
            override fun onItemClick(binding: ItemDeviceManagmentBinding, item: DeviceItem, position: Int) {

                // Without a device name, fall back to the last segment of the user agent
                val deviceName = if (item.deviceName.isNullOrEmpty()) {
                    val list = item.userAgent.split(";")
                    // For example, "a;b;Phone" shows "Phone", while "a;b;" ends in an empty
                    // segment and shows "--".
                    if (list[list.size - 1].isEmpty()) "--" else list[list.size - 1]
                } else {
                    item.deviceName!!
                }


                // Passes the item id, the resolved display name and the device type to the details
                // route.
                RouteNavigator.build("/mine/device/details")
                        .withInt("deviceId", item.id)
                        .withString("deviceName", deviceName)
                        .withInt("deviceType", item.device)
                        .navigation(activity)
            }

        })
    }

    private fun setViewData() {
        adapter.setListener(object : DeviceManagementAdapter.OnItemDeleteListener {
            override fun onItemDelete(position: Int, device: DeviceItem) {
                if (deleteDialog != null) {
                    deleteDialog = null
                }
                deleteDialog = DeviceRemoveDialog(activity)
                deleteDialog?.run {
                    setDevice(device)
                    // Confirming closes the dialog and then sends the removal request for this
                    // device's id.
                    setRightOnClickListener { dialog, which ->
                        dismiss()
                        removeDevice(device.id)
                    }
                }

                deleteDialog?.show()
            }
        })
        binding.rvContent.improve()
        binding.rvContent.layoutManager = LinearLayoutManager(activity)
        binding.rvContent.adapter = adapter
        binding.refreshView.enableRefresh(true)
        binding.refreshView.enableLoadMore(true)

        binding.refreshView.setRefreshListener {
            // An earlier short page may have switched load-more off, so a refresh turns it back on
            // before reloading from offset 0.
            binding.refreshView.enableLoadMore(true)
            loadDevices(false)
        }
        binding.refreshView.setLoadMoreListener { loadDevices(true) }
        loadDevices(false)
    }

    /**
     * Shows a loading indicator that every callback path dismisses. On success the list reloads
     * from the first page with load-more re-enabled, and on either error kind a toast appears and
     * the list stays as it is.
     */
    fun removeDevice(deviceId: Int) {
        activity.showLoading()
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/devices/remove", params) {
            override fun onError(errorCode: Int, resStr: Int) {
                activity.dismissLoading()
                showToast(activity, errorCode, resStr)
            }

            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                activity.dismissLoading()

                binding.refreshView.enableLoadMore(true)
                loadDevices(false)
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                activity.dismissLoading()
                showToast(activity, errorCode, errorMsg)
            }
        })

    }

    /**
     * offset goes up by one on each load-more, resets to 0 on refresh, and is placed in the URL
     * as-is next to limit=pageSize. For example, a refresh followed by two load-mores requests
     * offset=0, 1 and 2.
     */
    private fun loadDevices(loadMore: Boolean) {
        if (loadMore) {
            offset++
        } else {
            offset = 0
        }
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback("v1/devices?limit=${pageSize}&offset=${offset}", false, object : TypeToken<DeviceResponse>() {
        }.type) {
            override fun onError(errorCode: Int, resStr: Int) {
                showToast(activity, errorCode, resStr)
                if (loadMore) {
                    // Rolls the offset back so that the next load-more asks for the same offset
                    // again.
                    offset--
                    binding.refreshView.finishLoadMore()
                } else {
                    binding.refreshView.finishRefresh("")
                }
            }

            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // A refresh replaces the adapter data and toggles the empty-records view, while a
                // load-more appends to the existing list.
                val obj = obj as DeviceResponse
                if (!loadMore) {
                    adapter.setData(obj.list)
                    binding.refreshView.finishRefresh("")
                    if (obj.list.isEmpty()) {
                        binding.lnlyNoRecords.visible()
                        binding.rvContent.gone()
                    } else {
                        binding.lnlyNoRecords.gone()
                        binding.rvContent.visible()
                    }
                } else {
                    adapter.addData(obj.list)
                    binding.refreshView.finishLoadMore()
                }
                // With pageSize 20, a page of 20 keeps load-more on, while 7 or 0 items switch it
                // off until the next refresh or removal.
                if (obj.list.size < pageSize) {
                    binding.refreshView.enableLoadMore(false)
                }

            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                showToast(activity, errorCode, errorMsg)
                if (loadMore) {
                    // Same rollback as onError, so a failed load-more can be retried at that
                    // offset.
                    offset--
                    binding.refreshView.finishLoadMore()
                } else {
                    binding.refreshView.finishRefresh("")
                }
            }
        })
    }


    private fun onNavigationClick(v: View) {
        // Finishes the activity only when checkClick() returns true.
        if (checkClick()) {
            activity.finish()
        }
    }

}
