/*
 * Binds each device log entry into a row of the account security list, showing its IP, its
 * location and its response time as a date string.
 */
package app.account.adapter

import android.view.View
import com.cloud.account.api.dto.DeviceLogItem
import com.cloud.account.databinding.AccountSecurityItemDeviceDetailsBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.TimeUtils

class DeviceLogAdapter : BaseQuickVBAdapter<DeviceLogItem, AccountSecurityItemDeviceDetailsBinding>() {

    override fun convert(holder: BaseVBViewHolder<AccountSecurityItemDeviceDetailsBinding>,
                         position: Int,
                         item: DeviceLogItem){
        holder.binding.apply {
            this.deviceIp.text = item.ip
            this.deviceLocation.text = item.location
            // Turkish shows the date day-first and every other language shows it year-first. Both
            // formats use 24-hour time to the second.
            if (LanguageUtils.curLanguage == Language.TURKISH){
                this.deviceDate.text = TimeUtils.millisToStr(item.responseTime.toLong(), "dd-MM-yyyy HH:mm:ss")
            } else {
                this.deviceDate.text = TimeUtils.millisToStr(item.responseTime.toLong(), "yyyy-MM-dd HH:mm:ss")
            }

            // The divider only separates rows, so the final row hides it. With 5 items, position 4
            // gets GONE and positions 0 to 3 stay VISIBLE.
            val isLastItem = position == itemCount - 1
            this.divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
        }
    }
}
