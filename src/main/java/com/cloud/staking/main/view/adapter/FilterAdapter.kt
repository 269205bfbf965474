/*
 * Shows a toggleable filter list where each item is a two-slot Int array: a string resource id to
 * display and a selected flag that clicks flip in place.
 */
package com.cloud.staking.main.view.adapter

import android.view.View
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.staking.databinding.StakingListItemFilterBinding

class FilterAdapter : BaseQuickVBAdapter<Array<Int>, StakingListItemFilterBinding>() {
    override fun convert(
        holder: BaseVBViewHolder<StakingListItemFilterBinding>,
        position: Int,
        item: Array<Int>
    ) {
        holder.binding.apply {
            tvContent.text = root.context.getString(item[0])

            // Any flag value other than 1 hides the check mark.
            ivSelect.visibility =
                if (item[1] != 1) View.INVISIBLE else View.VISIBLE

            root.clickWithTrigger {
                // The array is changed directly, so the caller's list always holds the current
                // choices. A flag other than 0 or 1 becomes 0 on the first click.
                if (item[1] == 0) {
                    item[1] = 1
                    ivSelect.visibility = View.VISIBLE
                } else {
                    item[1] = 0
                    ivSelect.visibility = View.INVISIBLE
                }
            }
        }
    }
}
