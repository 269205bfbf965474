/*
 * Renders staking plan rows with a flexible or locked label and icon, the amount, APR and
 * interest, an optional locked-days line, and a divider under every data item except the last. The
 * diff callback set in init never matches any two items, so each diff update is dispatched as
 * removals and insertions.
 */
package wallet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.ui.ext.ViewVisibility
import binance.app.wallet.module.R
import binance.app.wallet.module.entity.StakingPlanDetail
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.wallet.api.dto.STAKING_TTYPE

class StakingPlanAdapter :
    BaseAdapter<StakingPlanDetail>(R.layout.item_staking_plan) {
    init {
        setDiffCallback(StakingPlanDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, item: StakingPlanDetail) {

        // Any type other than FLEXIBLE is shown with the locked label and icon.
        holder.setText(
            R.id.tv_type,
            if (item.type == STAKING_TTYPE.FLEXIBLE) R.string.flexible else R.string.locked
        )
        holder.getView<ImageView>(R.id.iv_type).setImageResource(
            if (item.type == STAKING_TTYPE.FLEXIBLE) R.drawable.ic_flexible else R.drawable.ic_locked
        )
        holder.getView<TextView>(R.id.tv_amount).text = item.amount
        holder.getView<TextView>(R.id.tv_apr).text = item.apr
        holder.getView<TextView>(R.id.tv_interest).text = item.interest
        // The view is hidden explicitly when lockedDay is empty, because a recycled holder may
        // still show the line from an earlier item.
        if (item.lockedDay.isNotEmpty()) {
            ViewVisibility.show(holder.getView(R.id.tv_locked_day))
            holder.getView<TextView>(R.id.tv_locked_day).text =
                context.getString(R.string.locked_days_format, item.lockedDay)
        } else {
            ViewVisibility.hide(holder.getView(R.id.tv_locked_day))
        }

        // The last item has no divider
        holder.getView<View>(R.id.v_line).visibility = if ((holder.layoutPosition - headerLayoutCount) != (data.size - 1)) {
            // Subtracting headerLayoutCount turns the adapter position into a data index. For
            // example, with 1 header and 3 items, layoutPosition 3 gives index 2, which equals
            // size - 1, so the divider is GONE.
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Because areItemsTheSame is always false, DiffUtil never pairs an old item with a new one, so
     * it never checks contents or moves.
     */
    class StakingPlanDiffCallback : DiffUtil.ItemCallback<StakingPlanDetail>() {
        override fun areItemsTheSame(
            oldItem: StakingPlanDetail,
            newItem: StakingPlanDetail
        ): Boolean {
            return false
        }

        override fun areContentsTheSame(
            oldItem: StakingPlanDetail,
            newItem: StakingPlanDetail
        ): Boolean {
            return false
        }
    }
}
