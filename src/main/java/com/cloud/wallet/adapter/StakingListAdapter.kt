/*
 * Shows staking holdings as a two-level expandable list, where each group row opens and closes to
 * reveal its child rows. The adapter registers one provider per row kind and maps each node to a
 * kind by its wrapper class, so group data must be wrapped in StakingGroupNode and child data in
 * StakingChildNode. Both providers choose the icon and title from the item's type and mask amounts
 * with asterisks while isAmountHidden is set. Tapping a group toggles its children, and tapping a
 * child opens a detail screen chosen by the class of its originItem.
 */
package com.cloud.wallet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ext.hide
import app.ui.ext.show
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.ext.loadUrl
import com.cloud.lib.common.router.Router
import com.cloud.wallet.api.dto.FlexibleListInfo
import com.cloud.wallet.api.dto.LockedListInfo
import com.cloud.wallet.api.dto.STAKING_TTYPE
import com.cloud.wallet.api.dto.StakingListChild
import com.cloud.wallet.api.dto.StakingListGroup
import com.cloud.wallet.internal.R

class StakingListAdapter : BaseNodeAdapter() {

    /**
     * Providers are registered once at construction; each provider's itemViewType must equal the
     * value getItemType returns for its node class, or its rows are never bound.
     */
    init {
        this.addNodeProvider(GroupItemProvider())
        this.addNodeProvider(ChildItemProvider())
    }

    companion object{
        const val GROUP_ITEM = 1
        const val CHILD_ITEM = 2
    }



    /**
     * Any node that is neither wrapper class gets -1, and no provider is registered for that type.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if(node is StakingGroupNode){
            return GROUP_ITEM
        }else if(node is StakingChildNode){
            return CHILD_ITEM
        }
        return -1
    }

    inner class GroupItemProvider : BaseNodeProvider() {

        override val itemViewType: Int
            get() = GROUP_ITEM

        override val layoutId: Int
            get() = R.layout.M

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val stakingListGroup = (item as StakingGroupNode).stakingListGroup
            // FLEXIBLE and LOCKED rows use a fixed icon and string resource, while NONE loads the
            // coin's own logo from its URL and shows the coin name instead.
            when (stakingListGroup.type) {
                STAKING_TTYPE.FLEXIBLE -> {
                    helper.getView<ImageView>(R.id.i0).setImageResource(R.drawable.j)
                    helper.getView<TextView>(R.id.Y2).text = context.resources.getString(R.string.Y)
                }

                STAKING_TTYPE.LOCKED -> {
                    helper.getView<ImageView>(R.id.i0).setImageResource(R.drawable.m)
                    helper.getView<TextView>(R.id.Y2).text = context.resources.getString(R.string.h0)
                }

                STAKING_TTYPE.NONE -> {
                    helper.getView<ImageView>(R.id.i0).loadUrl(stakingListGroup.coinLogo)
                    helper.getView<TextView>(R.id.Y2).text = stakingListGroup.coinName
                }
            }

            // The mask is read only when a row is bound, and setting isAmountHidden does not
            // rebind anything itself, so a change appears only after rows are rebound.
            helper.getView<TextView>(R.id.b3).text = if(isAmountHidden) "*****" else stakingListGroup.amount
            helper.getView<TextView>(R.id.W2).text = stakingListGroup.holdings

            // Fiat value is shown only for NONE groups; for other types it is hidden and its text
            // cleared, so a recycled view keeps no value from an earlier row.
            if (stakingListGroup.type == STAKING_TTYPE.NONE) {
                helper.getView<TextView>(R.id.X2).show()
                helper.getView<TextView>(R.id.X2).text = if(isAmountHidden) "*****" else stakingListGroup.fiatAmount
            } else {
                helper.getView<TextView>(R.id.X2).hide()
                helper.getView<TextView>(R.id.X2).text = ""
            }

            // The arrow follows the node's stored expand state, so rebinding a recycled row
            // restores the right arrow.
            val itemExpand = (item as BaseExpandNode).isExpanded
            if (itemExpand) {
                helper.getView<ImageView>(R.id.h0).setImageResource(R.drawable.l)
            } else {
                helper.getView<ImageView>(R.id.h0).setImageResource(R.drawable.k)
            }
        }

        /**
         * expandOrCollapse runs before isExpanded is read, so the arrow shows the state after the
         * toggle: a collapsed group that is tapped then reads true and gets the expanded image.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            super.onClick(helper, view, data, position)
            getAdapter()?.expandOrCollapse(position)

            val itemExpand = (data as BaseExpandNode).isExpanded
            if (itemExpand) {
                helper.getView<ImageView>(R.id.h0).setImageResource(R.drawable.l)
            } else {
                helper.getView<ImageView>(R.id.h0).setImageResource(R.drawable.k)
            }

        }
    }

    inner class ChildItemProvider : BaseNodeProvider() {

        override val itemViewType: Int
            get() = CHILD_ITEM

        override val layoutId: Int
            get() = R.layout.L

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val stakingListChild = (item as StakingChildNode).stakingListChild
            when (stakingListChild.type) {
                STAKING_TTYPE.FLEXIBLE -> {
                    helper.getView<ImageView>(R.id.i0).setImageResource(R.drawable.j)
                    helper.getView<TextView>(R.id.Y2).text = context.resources.getString(R.string.Y)
                }

                STAKING_TTYPE.LOCKED -> {
                    helper.getView<ImageView>(R.id.i0).setImageResource(R.drawable.m)
                    helper.getView<TextView>(R.id.Y2).text = context.resources.getString(R.string.h0)
                }

                STAKING_TTYPE.NONE -> {
                    helper.getView<ImageView>(R.id.i0).loadUrl(stakingListChild.coinLogo)
                    helper.getView<TextView>(R.id.Y2).text = stakingListChild.coinName
                }
            }

            helper.getView<TextView>(R.id.b3).text = if(isAmountHidden) "*****" else stakingListChild.amount
            helper.getView<TextView>(R.id.I2).text = stakingListChild.apr
            helper.getView<TextView>(R.id.R2).text =  if(isAmountHidden) "*****" else stakingListChild.interest

           // An empty lockedDay hides the lock-period label and clears it; otherwise the value is
           // formatted into string resource g0.
           if(stakingListChild.lockedDay.isNotEmpty()){
               helper.getView<TextView>(R.id.S2).show()
               helper.getView<TextView>(R.id.S2).text = context.getString(R.string.g0 , stakingListChild.lockedDay)
           }else{
               helper.getView<TextView>(R.id.S2).hide()
               helper.getView<TextView>(R.id.S2).text = ""
           }

            // A new listener is set on every bind, so it captures the child now bound to this
            // recycled view. An originItem of any other class makes the tap do nothing.
            helper.itemView.setOnClickListener {
                if(stakingListChild.originItem is FlexibleListInfo){
                    Router.path("/wallets/staking/flexible/detail").withSerializable("flexibleListInfo" ,
                        stakingListChild.originItem as FlexibleListInfo
                    ).navigation(context)
                }else if(stakingListChild.originItem is LockedListInfo){
                   Router.path("/wallets/staking/locked/detail").withSerializable("lockedListInfo" ,
                       stakingListChild.originItem as LockedListInfo
                    ).navigation(context)
                }
            }
        }
    }

    /**
     * The group holds the children that expandOrCollapse shows and hides under it; a child node
     * has no children by default.
     */
    class StakingGroupNode(var stakingListGroup: StakingListGroup,
                           override val childNode: MutableList<BaseNode>?) : BaseExpandNode()

    class StakingChildNode(var stakingListChild: StakingListChild, override val childNode: MutableList<BaseNode>? = null) : BaseNode()


    // When true, amounts are masked with asterisks
    var isAmountHidden: Boolean = false

}
