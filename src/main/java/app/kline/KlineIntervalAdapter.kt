/*
 * Binds KLineTab intervals into selectable text items and marks the one whose name matches
 * selectedInterval.
 */
package app.kline

import com.binance.home.databinding.KlineItemIntervalsBinding
import com.cloud.lib.common.base.recyclerview.BaseBindingAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import kline.KLineTab

class KlineIntervalAdapter : BaseBindingAdapter<KlineItemIntervalsBinding, KLineTab>() {

    var selectedInterval: KLineTab? = null

    override fun convert(holder: BaseVBViewHolder<KlineItemIntervalsBinding>, item: KLineTab) {
        holder.binding.tvInterval.setText(context.getString(item.nameResId))
        // Tabs are compared by name, not by identity. selectInterval only stores the value, so the
        // caller must refresh the list to redraw the marks.
        holder.binding.tvInterval.isSelected = (item.name == selectedInterval?.name)
    }

    fun selectInterval(interval: KLineTab?) {
        selectedInterval = interval
    }
}
