/*
 * Binds each currency row. The title fills the name, and a check mark shows only on the row whose
 * title equals the current default exchange-rate type. The bottom divider appears only on the last
 * row, and the icon is loaded through GlideLoader only when the item has an image URL.
 */
package binance.app.main.module.user.adapter

import android.view.View
import binance.app.main.module.R
import binance.app.main.module.databinding.ItemCurrencyBinding
import binance.app.main.module.user.viewmodel.CurrencyBean
import com.binance.common.library.base.recyclerview.BaseBindingAdapter
import com.cydatia.ExrateUtils
import com.x.library.utils.OptionsFactory
import com.x.library.utils.glide.GlideLoader

class CurrencyAdapter : BaseBindingAdapter<ItemCurrencyBinding, CurrencyBean>() {
    override fun onBindItem(binding: ItemCurrencyBinding?, item: CurrencyBean, position: Int) {
        if (binding == null) {
            return
        }
        binding.tvName.text = item.title
        // INVISIBLE still reserves the check mark's space, so selected and unselected rows keep
        // the same layout.
        if (ExrateUtils.getInstance().defaultExrateType.value == item.title) binding.ivSelected.visibility = View.VISIBLE else binding.ivSelected.visibility = View.INVISIBLE
        // With 5 items, only position 4 shows viewBottom; on every other row it is GONE and takes
        // no space.
        if (position == items.size - 1) binding.viewBottom.visibility = View.VISIBLE else binding.viewBottom.visibility = View.GONE
        // A null or empty URL hides the icon and skips loading.
        if (item.imageUrl.isNullOrEmpty()) {
            binding.ivIcon.visibility = View.GONE
        } else {
            binding.ivIcon.visibility = View.VISIBLE
            GlideLoader.loadImage(
                binding.root.context,
                binding.ivIcon,
                item.imageUrl,
                OptionsFactory.getInstance().tokenOptions
            )
        }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_currency
    }
}
