/*
 * Binds each CurrencyDto row of the currency picker. It shows the name, loads the icon through
 * GlideUtils only when an image URL is present, and marks the row whose name equals
 * CurrencyManager's current currency. The current currency is read on every bind, so the list must
 * be rebound after it changes for the tick to move.
 */
package account.settings

import android.view.View
import com.cloud.account.R
import com.cloud.account.databinding.AccountSettingsListItemCurrencyBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto

/**
 * 设置页面 -> 设置法币单位
 */
class CurrencyListAdapter : BaseQuickVBAdapter<CurrencyDto, AccountSettingsListItemCurrencyBinding>() {
    override fun convert(holder: BaseVBViewHolder<AccountSettingsListItemCurrencyBinding>, position: Int, item: CurrencyDto) {
        val binding = holder.binding
        binding.tvCurrency.text = item.name
        // Null and empty URLs both hide the icon. Visibility is set in both branches because rows
        // are recycled.
        if(item.imageUrl.isNullOrEmpty()) {
            binding.ivIcon.visibility = View.GONE
        } else {
            binding.ivIcon.visibility = View.VISIBLE
            item.imageUrl?.let {
                GlideUtils.loadImage(binding.ivIcon.context, binding.ivIcon, it, R.drawable.i)
            }
        }
        // Selection matches by currency name, so two entries with the same name would both show
        // the tick.
        binding.ivSelected.visibility = if(CurrencyManager.getInstance().getCurrentCurrency().name == item.name) View.VISIBLE else View.GONE
    }
}
