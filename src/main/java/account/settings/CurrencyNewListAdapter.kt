/*
 * Binds CurrencyDto rows for the revised picker layout, which adds the full name under the short
 * name. Icon and tick logic match the other currency adapter: the icon is hidden when there is no
 * image URL, and the tick follows CurrencyManager's current currency by name.
 */
package account.settings

import android.view.View
import com.cloud.account.R
import com.cloud.account.databinding.AccountSettingsListItemCurrencyNewBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto

/**
 * 设置页面 -> 设置法币单位 - 改版
 */
class CurrencyNewListAdapter : BaseQuickVBAdapter<CurrencyDto, AccountSettingsListItemCurrencyNewBinding>() {
    override fun convert(holder: BaseVBViewHolder<AccountSettingsListItemCurrencyNewBinding>, position: Int, item: CurrencyDto) {
        val binding = holder.binding
        binding.tvCurrency.text = item.name
        binding.tvCurrencyFullName.text = item.fullName
        // Both branches set visibility because a recycled row would otherwise keep the icon state
        // of the item it showed before.
        if(item.imageUrl.isNullOrEmpty()) {
            binding.ivIcon.visibility = View.GONE
        } else {
            binding.ivIcon.visibility = View.VISIBLE
            item.imageUrl?.let {
                GlideUtils.loadImage(binding.ivIcon.context, binding.ivIcon, it, R.drawable.i)
            }
        }
        // Tick shows only where the name equals the current currency's name.
        binding.ivSelected.visibility = if(CurrencyManager.getInstance().getCurrentCurrency().name == item.name) View.VISIBLE else View.GONE
    }
}
