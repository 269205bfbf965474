/*
 * Shows device log rows through data binding, adding a formatted response time and a divider under
 * every row except the last.
 */
package com.binance.mine.adapter

import android.content.Context
import android.view.View
import com.binance.common.library.base.BindingListAdapter
import com.binance.mine.R
import com.binance.mine.bean.DeviceLogItem
import com.binance.mine.databinding.ItemDeviceDetailsBinding
import com.binance.mine.BR
import common.utils.InputValidator

class DeviceLogAdapter(context: Context) : BindingListAdapter<DeviceLogItem, ItemDeviceDetailsBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_device_details
    }

    override fun getVariableId(): Int {
        return BR.deviceLogItem
    }

    override fun onBind(binding: ItemDeviceDetailsBinding, position: Int) {
        // responseTime is converted to a Long before formatMillis formats it.
        binding.tvDate.text = InputValidator.formatMillis(data[position].responseTime.toLong())
        // With 3 rows, positions 0 and 1 show the divider and position 2 hides it without keeping
        // its space.
        binding.lineBottom.visibility = if (position != data.size - 1) View.VISIBLE else View.GONE
    }

    override fun onBindingCreated(binding: ItemDeviceDetailsBinding) {
    }
}
