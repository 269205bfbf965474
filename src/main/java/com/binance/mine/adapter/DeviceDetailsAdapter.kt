/*
 * Binds DeviceLogItem rows, shows each responseTime as a formatted date, and hides the bottom
 * divider on the last row only.
 */
package com.binance.mine.adapter

import android.content.Context
import android.view.View
import com.binance.common.library.base.BaseAppAdapter
import com.binance.mine.BR
import com.binance.mine.R
import com.binance.mine.bean.DeviceLogItem
import com.binance.mine.databinding.ItemDeviceDetailsBinding
import com.binance.mine.utils.MineUtils

class DeviceDetailsAdapter (context : Context):
    BaseAppAdapter<DeviceLogItem, ItemDeviceDetailsBinding>(context){
    override fun getLayout(): Int = R.layout.item_device_details

    override fun getVariableId(): Int = BR.deviceLogItem

    override fun onChange(mBinding: ItemDeviceDetailsBinding, position: Int) {
        // responseTime is turned into a Long before MineUtils formats it.
        mBinding.tvDate.text = MineUtils.timestampToString(data[position].responseTime.toLong())
        // With 3 items, position 2 gets GONE and positions 0 and 1 keep the line.
        mBinding.lineBottom.visibility = if (position == data.size -1 ) View.GONE else View.VISIBLE
    }

    override fun init(mBinding: ItemDeviceDetailsBinding) {

    }
}
