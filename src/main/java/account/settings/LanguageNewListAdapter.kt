/*
 * Same binding as the first language adapter, but for the revised row layout.
 */
package account.settings

import android.view.View
import com.cloud.account.databinding.AccountSettingsListItemLanguageNewBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils

/**
 * 设置页面 ->设置语言-改版
 */
class LanguageNewListAdapter : BaseQuickVBAdapter<Language, AccountSettingsListItemLanguageNewBinding>() {

    override fun convert(holder: BaseVBViewHolder<AccountSettingsListItemLanguageNewBinding>, position: Int, item: Language) {
        holder.binding.tvLanguage.text = item.display
        // curLanguage is read on each bind, so the list must be rebound after a language change
        // for the tick to move.
        holder.binding.ivSelected.visibility = if(LanguageUtils.curLanguage == item) View.VISIBLE else View.GONE
    }

}
