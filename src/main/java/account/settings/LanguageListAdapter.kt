/*
 * Binds each Language row to its display text and shows the tick where the item equals
 * LanguageUtils.curLanguage.
 */
package account.settings

import android.view.View
import com.cloud.account.databinding.AccountSettingsListItemLanguageBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils

/**
 * 设置页面 ->设置语言
 */
class LanguageListAdapter : BaseQuickVBAdapter<Language, AccountSettingsListItemLanguageBinding>() {

    override fun convert(holder: BaseVBViewHolder<AccountSettingsListItemLanguageBinding>, position: Int, item: Language) {
        holder.binding.tvLanguage.text = item.display
        // Both visibility states are set on every bind so that recycled rows never carry a stale
        // tick.
        holder.binding.ivSelected.visibility = if(LanguageUtils.curLanguage == item) View.VISIBLE else View.GONE
    }

}
