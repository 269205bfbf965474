/*
 * Renders a managed device row with a platform icon, a last-update time, a display name, location,
 * IP and a delete button. The adapter never removes anything itself. The delete button only
 * reports the row's position and item to an OnDeleteListener, which may come from the constructor
 * or from setListener and may be null.
 */
package app.account.adapter

import com.cloud.account.R
import com.cloud.account.api.dto.DeviceItem
import com.cloud.account.databinding.AccountSecurityItemDeviceManagementBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.TimeUtils

class DeviceManagementAdapter(
    private var listener: OnDeleteListener? = null
) : BaseQuickVBAdapter<DeviceItem, AccountSecurityItemDeviceManagementBinding>() {

    override fun convert(
        holder: BaseVBViewHolder<AccountSecurityItemDeviceManagementBinding>,
        position: Int,
        item: DeviceItem
    ){

        holder.binding.apply {
            // Picks the icon by comparing the device code with 2. Values 3 and above get one
            // drawable, and 2 and below get the other.
            if (item.device > 2){
                this.devicePlatform.setImageResource(R.drawable.e)
            } else {
                this.devicePlatform.setImageResource(R.drawable.f)
            }

            if (LanguageUtils.curLanguage == Language.TURKISH){
                this.deviceDate.text = TimeUtils.millisToStr(item.updateTime, "dd-MM-yyyy HH:mm:ss")
            } else {
                this.deviceDate.text = TimeUtils.millisToStr(item.updateTime, "yyyy-MM-dd HH:mm:ss")
            }
            this.deviceName.text = if (!item.deviceName.isNullOrEmpty()) {
                item.deviceName!!
            } else {
                // Fall back to the last ";"-separated part of the user agent
                val agentType = item.userAgent.split(";")
                // split always returns at least one part, so last() cannot throw. "a;b" shows "b",
                // while "a;b;" ends in an empty part and shows "--".
                if (agentType.last().isEmpty()){ "--" } else { agentType.last() }
            }
            this.deviceLocation.text = item.location
            this.deviceIp.text = item.ip

            // The listener receives the position captured when this row was bound. With no
            // listener set, the click does nothing.
            this.deviceDelete.setOnClickListener {
                listener?.onDelete(position, item)
            }
        }
    }

    fun setListener(listener: OnDeleteListener?) {
        this.listener = listener
    }

    interface OnDeleteListener {
        fun onDelete(position: Int, device: DeviceItem)
    }
}
