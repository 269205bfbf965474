/*
 * Fills one asset row of a RecyclerView list from a LorlaDexAssetItem. bind2 binds the row's views
 * again on each call. It sets the asset code, a signed and coloured simulated ROI (or a neutral
 * "--" when there is no ROI data), the logo through GlideUtils, the badge views and the two click
 * handlers the caller passes in. Each branch sets both sides of the views it touches, so a
 * recycled row carries nothing over from its previous item.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lorladex.R
import com.cloud.lorladex.databinding.LorladexHomeItemBinding
import com.cloud.lorladex.model.data.LorlaDexAssetItem
import com.cloud.lib.common.utils.GlideUtils
import com.cloud.lib.common.utils.NumberUtils

class AssetItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind2(data: LorlaDexAssetItem, createClick: View.OnClickListener, roiClick: View.OnClickListener) {
        val binding = LorladexHomeItemBinding.bind(itemView)
        binding.tvCoinName.text = data.code
        if (data.roiAndDimensionTypeDto != null) {
            binding.tvHistoryRoiLabel.text = itemView.context.getString(R.string.Q)
            // simulateRoi is parsed as a fraction and scaled to a percent before formatting. For
            // example, "0.05" becomes 5.0 and "-0.1" becomes -10.0. A null or non-numeric value
            // falls back to 0.0, so it still shows a positive-coloured value rather than "--".
            var historyRoi = "${NumberUtils.formatPrecision(((data.roiAndDimensionTypeDto?.simulateRoi?.toDoubleOrNull() ?: 0.0) * 100).toString())}%"
            // Only a leading minus gets the negative colour. Text with no sign gets "+" prepended
            // and is shown as positive, so zero displays with a plus.
            if (historyRoi.startsWith('-')) {
                binding.tvHistoryRoi.setTextColor(ContextCompat.getColor(binding.root.context, R.color.negative))
            } else if (historyRoi.startsWith('+')) {
                binding.tvHistoryRoi.setTextColor(ContextCompat.getColor(binding.root.context, R.color.positive))
            } else {
                historyRoi = "+$historyRoi"
                binding.tvHistoryRoi.setTextColor(ContextCompat.getColor(binding.root.context, R.color.positive))
            }
            binding.tvHistoryRoi.text = historyRoi
        } else {
            binding.tvHistoryRoiLabel.text = itemView.context.getString(R.string.Q)
            binding.tvHistoryRoi.setTextColor(ContextCompat.getColor(binding.root.context, R.color.neutral))
            binding.tvHistoryRoi.text = "--"
        }
        GlideUtils.loadImage(itemView.context, binding.ivCoinIcon, data.logoUrl)
        binding.btnCreate.setOnClickListener(createClick)
        // A badge of 2 shows only the New view and 3 shows only the Hot view. Any other value
        // hides both.
        when (data.badge) {
            2 -> {
                binding.tvBadgeHot.visibility = View.GONE
                binding.tvBadgeNew.visibility = View.VISIBLE
            }
            3 -> {
                binding.tvBadgeHot.visibility = View.VISIBLE
                binding.tvBadgeNew.visibility = View.GONE
            }
            else -> {
                binding.tvBadgeHot.visibility = View.GONE
                binding.tvBadgeNew.visibility = View.GONE
            }
        }
        // The label is clickable and shows the trailing drawable only when alternative ROI entries
        // exist. Clearing both in the empty case stops a reused row from keeping the previous
        // item's listener or icon.
        if (data.roiAndDimensionTypeDtoList.isNullOrEmpty()) {
            binding.tvHistoryRoiLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            binding.tvHistoryRoiLabel.setOnClickListener(null)
        } else {
            binding.tvHistoryRoiLabel.setOnClickListener(roiClick)
            binding.tvHistoryRoiLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(binding.root.context, R.drawable.d), null)
        }
    }

    companion object {

    }
}
