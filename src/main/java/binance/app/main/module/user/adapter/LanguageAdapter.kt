/*
 * Binds each language row. The check mark appears only when the title equals the display name of
 * the current language, and the bottom divider shows only on the last row.
 */
package binance.app.main.module.user.adapter

import android.view.View
import binance.app.main.module.R
import binance.app.main.module.databinding.ItemLanguageBinding
import binance.app.main.module.user.viewmodel.LanguageBean
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.cloud.lib.common.utils.LanguageUtils

class LanguageAdapter : BaseBindingAdapter<ItemLanguageBinding, LanguageBean>() {
    override fun onBindItem(binding: ItemLanguageBinding?, item: LanguageBean, position: Int) {
        if (binding == null) return
        binding.tvName.text = item.title
        // Matching is by display text, so a title that differs from getDisplay() in any character
        // is never marked selected.
        if (LanguageUtils.getCurLanguage().getDisplay() == item.title) binding.ivSelected.visibility = View.VISIBLE else binding.ivSelected.visibility = View.INVISIBLE
        if (position == items.size - 1) binding.viewBottom.visibility = View.VISIBLE else binding.viewBottom.visibility = View.GONE
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_language
    }
}
