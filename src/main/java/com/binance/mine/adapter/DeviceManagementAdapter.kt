/*
 * Binds one device row: a platform icon, the update time, the device name, the location and the
 * IP, plus a delete button. A delete tap goes to the optional listener with the row position and
 * item; with no listener set, the tap does nothing.
 */
package com.binance.mine.adapter

import com.binance.mine.R
import com.binance.mine.bean.DeviceItem
import com.binance.mine.databinding.ItemDeviceManagmentBinding
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import adapter.BaseBinder
import common.utils.InputValidator

class DeviceManagementAdapter(var listener: OnItemDeleteListener? = null) : BaseBinder<ItemDeviceManagmentBinding, DeviceItem>() {


    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_device_managment
    }

    override fun bindItem(binding: ItemDeviceManagmentBinding?, item: DeviceItem, position: Int) {
        binding?.let { binding ->
            if (item.device >2){
                binding.ivPlatform.setImageResource(R.mipmap.ic_platform_pc)
            }else{
                binding.ivPlatform.setImageResource(R.mipmap.ic_platform_mobile)
            }

            // Turkish puts the day first; every other language puts the year first.
            if (LanguageUtils.curLanguage == Language.TURKISH){
                binding.tvDate.text = InputValidator.formatTime(item.updateTime,"dd-MM-yyyy HH:mm:ss")
            }else{
                binding.tvDate.text = InputValidator.formatTime(item.updateTime,"yyyy-MM-dd HH:mm:ss")
            }

            // Without a device name, the text after the last semicolon of the user agent is shown,
            // so "a;b" gives "b", an agent with no semicolon shows whole, and one ending in ";"
            // shows "--".
            binding.tvDevice.text = if (item.deviceName.isNullOrEmpty()){
                    val split = item.userAgent.split(";")
                   if ( split[split.size-1].isEmpty()) "--" else  split[split.size-1]
                }else{
                    item.deviceName!!
                }
            binding.tvLocation.text = item.location
            binding.tvIp.text = item.ip
            // The listener field is read at tap time, so a listener set after binding is still
            // used.
            binding.ivDelete.setOnClickListener {
                listener?.onItemDelete(position, item)
            }

        }

    }

    interface OnItemDeleteListener {
        fun onItemDelete(position: Int, device: DeviceItem)
    }
}
