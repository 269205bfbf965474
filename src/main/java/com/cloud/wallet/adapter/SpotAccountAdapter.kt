/*
 * Binds spot-account asset rows in a list. Each SpotAccountAssetItem carries an asset plus
 * preformatted fiat, average-price and staking strings. convert shows or hides each row section
 * depending on whether its string is empty, and it masks every shown figure with asterisks when
 * hideAmount is set. SpotAccountDiffCallback, set at construction, matches rows by asset symbol
 * and treats them as changed when a displayed value or the mask flag changes. Tapping the info
 * icon in the average-price section opens a one-button TipDialog, which DismissClickListener
 * closes.
 */
package com.cloud.wallet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.expendTouchArea
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.internal.R

import androidx.recyclerview.widget.DiffUtil

import app.ui.ext.hide
import app.ui.ext.show

class SpotAccountAdapter : BaseAdapter<SpotAccountAdapter.SpotAccountAssetItem>(R.layout.K) {

    init {
        // Installed before any data arrives, so list updates are compared through
        // SpotAccountDiffCallback's identity and content checks.
        setDiffCallback(SpotAccountDiffCallback())
    }

    override fun convert(holder: BaseViewHolder, spotAccountAssetItem: SpotAccountAssetItem) {
        // A row with a null asset returns here before any of its views is touched.
        val asset = spotAccountAssetItem.asset ?: return
        holder.getView<ImageView>(R.id.G0).loadUrlWithCircle(asset.logoUrl)
        holder.setText(R.id.H3, asset.asset)
        holder.setText(R.id.K3, asset.name)

        val totalText = holder.getView<TextView>(R.id.I3)
        // Visibility depends only on whether the raw total is empty, so with hideAmount set a
        // non-empty total still shows, masked.
        totalText.visibility = if (asset.total.isNotEmpty()) View.VISIBLE else View.GONE
        if (spotAccountAssetItem.hideAmount) {
            totalText.text = "*****"
        } else {
            totalText.text = NumberUtils.formatINT(asset.total, 8, 0)
        }

        val fiatText = holder.getView<TextView>(R.id.J3)
        // The fiat line needs both legalMoney other than 1 and a non-empty fiatAmount; for
        // example, legalMoney 0 with fiatAmount "12.50" shows it, while legalMoney 1 hides it
        // whatever the amount.
        val isVisibleFiatValue = asset.legalMoney != 1 && spotAccountAssetItem.fiatAmount.isNotEmpty()
        fiatText.visibility = if (isVisibleFiatValue) View.VISIBLE else View.GONE
        if (spotAccountAssetItem.hideAmount) {
            fiatText.text = "*****"
        } else {
            fiatText.text = spotAccountAssetItem.fiatAmount
        }

        val pnlAvgPrice = spotAccountAssetItem.pnlAvgPrice
        // pnlAvgPrice is the only nullable string in the item, so null and empty both hide the V1
        // section.
        if (pnlAvgPrice == null || pnlAvgPrice.isEmpty()) {
            holder.getView<View>(R.id.V1).hide()
        } else {
            holder.getView<View>(R.id.V1).show()
            if (spotAccountAssetItem.hideAmount) {
                holder.setText(R.id.x3, "*****")
            } else {
                holder.setText(R.id.x3, spotAccountAssetItem.pnlAvgPrice)
            }

            // The touch area and the click listener are set only in this branch, once for each
            // bind of a row that has an average price.
            holder.getView<View>(R.id.r0).expendTouchArea()
            holder.getView<ImageView>(R.id.r0).clickWithTrigger {
                showInfoDialog()
            }
        }

        if (spotAccountAssetItem.fiatUnit.isEmpty()) {
            holder.getView<View>(R.id.f2).hide()
        } else {
            holder.getView<View>(R.id.f2).show()
            if (spotAccountAssetItem.hideAmount) {
                holder.setText(R.id.p5, "*****")
            } else {
                holder.setText(R.id.p5, spotAccountAssetItem.fiatUnit)
            }
        }

        // One emptiness check on stakingAmount controls both staking texts, so stakingFiatAmount
        // is shown even when empty, as long as stakingAmount is not.
        if (spotAccountAssetItem.stakingAmount.isEmpty()) {
            holder.getView<View>(R.id.e2).hide()
        } else {
            holder.getView<View>(R.id.e2).show()
            if (spotAccountAssetItem.hideAmount) {
                holder.setText(R.id.L4, "*****")
                holder.setText(R.id.M4, "*****")
            } else {
                holder.setText(R.id.L4, spotAccountAssetItem.stakingAmount)
                holder.setText(R.id.M4, spotAccountAssetItem.stakingFiatAmount)
            }
        }

        // u5 is hidden only on the row at the last index of data; with 3 items, only position 2
        // hides it.
        holder.getView<View>(R.id.u5).visibility =
            if (holder.bindingAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
    }

    fun showInfoDialog() {
        // The second button text is empty and the cancel button is hidden, which leaves a single
        // confirm button.
        val dialog = TipDialog(context, context.getString(R.string.G), R.drawable.i).apply {
            setCanceledOnTouchOutside(true)
            hideCancelBtn(true)
            setBtnTexts(context.getString(R.string.x), "")
        }

        dialog.setDialogBtnClickListener(DismissClickListener(dialog))
        dialog.show()
    }

    /**
     * Only confirm dismisses; onCancelClick is empty, and showInfoDialog hides that button anyway.
     */
    internal class DismissClickListener(	private val dialog: TipDialog) : TipDialog.ButtonClickListener {
        override fun onConfirmClick(view: View) {
            dialog.dismiss()
        }

        override fun onCancelClick(view: View) {
        }
    }

    class SpotAccountDiffCallback : DiffUtil.ItemCallback<SpotAccountAssetItem>() {
        /**
         * Compares the values convert prints plus hideAmount, so toggling the mask marks every row
         * as changed; logo and name are not part of this check.
         */
        override fun areContentsTheSame(
            oldItem: SpotAccountAssetItem,
            newItem: SpotAccountAssetItem
        ) = oldItem.asset?.total == newItem.asset?.total &&
                oldItem.fiatAmount == newItem.fiatAmount &&
                oldItem.fiatUnit == newItem.fiatUnit&&
                oldItem.pnlAvgPrice == newItem.pnlAvgPrice &&
                oldItem.stakingFiatAmount == newItem.stakingFiatAmount &&
                oldItem.stakingAmount == newItem.stakingAmount &&
                oldItem.hideAmount == newItem.hideAmount




        /**
         * Rows are matched by asset symbol; two items with null assets count as the same item.
         */
        override fun areItemsTheSame(
            oldItem: SpotAccountAssetItem,
            newItem: SpotAccountAssetItem
        ): Boolean =  oldItem.asset?.asset == newItem.asset?.asset
    }

    /**
     * Empty-string defaults make convert's isEmpty checks hide each optional section until a value
     * is assigned.
     */
    data class SpotAccountAssetItem(
        var asset: SpotAccountAsset? = null,
        var fiatUnit: String = "",
        var fiatAmount: String = "",
        var pnlAvgPrice: String? = "",
        var stakingAmount: String = "",
        var stakingFiatAmount: String = "",
        var hideAmount: Boolean = false
    )
}
