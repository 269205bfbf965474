/*
 * Binds DeviceItem rows: a platform icon picked from the device value, the update time formatted
 * for the current language, a device label, location, IP and a delete button. Tapping delete
 * passes the row position and item to the optional OnDeleteListener and then reports the click to
 * the analytics auto-track helper. listener is a public var, so it can be set after construction;
 * while it is null, a tap is only tracked.
 */
package com.binance.mine.adapter

import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.binance.mine.R
import com.binance.mine.bean.DeviceItem
import com.binance.mine.databinding.ItemDeviceManagmentBinding
import com.binance.mine.utils.MineUtils
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DeviceManagmentAdapterV2(var listener: OnDeleteListener? = null) :
    BaseBindingAdapter<ItemDeviceManagmentBinding, DeviceItem>() {


    override fun onBindItem(binding: ItemDeviceManagmentBinding?, item: DeviceItem, position: Int) {
        binding?.apply {
            when {
                (item.device > 2) -> {
                    ivPlatform.setImageResource(R.mipmap.web_icon_img)
                }
                else -> {
                    ivPlatform.setImageResource(R.mipmap.phone_icon_img)
                }
            }
            // Turkish shows day first and other languages show year first, both with 24-hour time.
            if (LanguageUtils.getCurLanguage() == Language.TURKISH) {
                tvDate.text = MineUtils.timestampToString(item.updateTime, "dd-MM-yyyy HH:mm:ss")
            }else{
                tvDate.text = MineUtils.timestampToString(item.updateTime, "yyyy-MM-dd HH:mm:ss")
            }
            // A non-empty deviceName wins; otherwise the text after the last ";" in userAgent is
            // used, so "a;b;Phone" gives "Phone" and a trailing ";" gives "--".
            tvDevice.text = if (!item.deviceName.isNullOrEmpty()) item.deviceName!!
            else {
                var userAgentList = item.userAgent.split(";")
                if (userAgentList[userAgentList.size-1].isNotEmpty()) userAgentList[userAgentList.size-1] else "--"
            }
            tvLocation.text = item.location
            tvIp.text = item.ip
            // The lambda captures the position of this bind, which is what onDelete receives.
            ivDelete.setOnClickListener {
                listener?.onDelete(position,item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_device_managment
    }

    interface OnDeleteListener {
        fun onDelete(position: Int, device: DeviceItem)
    }

}
