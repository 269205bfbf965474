/*
 * Binds staking product rows: the icon, the asset name, an optional duration span, and either a
 * sold-out label or an APR span. formatDuration and formatApr both reduce a product's detail list
 * to its minimum and maximum values. They print a single value when the two coincide and "min~max"
 * otherwise. Both return an empty string for an empty list.
 */
package com.cloud.staking.main.view.adapter

import android.content.Context
import android.view.View
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.staking.R
import com.cloud.staking.databinding.StakingListItemProductBinding
import com.cloud.staking.main.model.response.Product
import formatter.DateFormatter
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min

class ProductAdapter(context: Context) :
    BaseQuickVBAdapter<Product, StakingListItemProductBinding>() {

    /**
     * When false, the duration view is hidden and formatDuration is never called.
     */
    var showDuration = false

    override fun convert(
        holder: BaseVBViewHolder<StakingListItemProductBinding>,
        position: Int, item: Product
    ) {
        holder.binding.apply {
            item.assetIcon?.let { ivAssetIcon.loadUrlWithCircle(it) }
            tvAsset.text = item.asset
            tvDuration.visibility = if (!showDuration) View.GONE else View.VISIBLE
            if (showDuration) {
                tvDuration.text = formatDuration(item)
            }

            // A sold-out product shows only the label in disabled colour, and no APR is computed.
            if (item.sellOut) {
                tvApr.setTextColor(root.context.getColorRes(R.color.textDisabled))
                tvApr.text = root.context.getString(R.string.staking_sold_out)
            } else {
                tvApr.setTextColor(root.context.getColorRes(R.color.accent))
                tvApr.text = formatApr(item)
            }
        }
    }

    /**
     * With one detail, that duration is printed as is after trimming zeros. With several details,
     * the extremes are found first.
     */
    fun formatDuration(item: Product): String {
        return item.productDetailList.let {
            if (it.isNotEmpty()) {
                if (it.size == 1) {
                    NumberUtils.removeInvalidZero(item.productDetailList[0].duration)
                } else {
                    var minDuration = ""
                    var maxDuration = ""
                    // The first entry sets both values verbatim, and later entries compare as
                    // Double and store Double.toString. For example, "30", "7" and "90" end as min
                    // "7.0" and max "90.0", and each is then trimmed by removeInvalidZero.
                    it.forEach { duration ->
                        minDuration =
                            if (minDuration.isEmpty()) duration.duration else min(
                                duration.duration.toDouble(),
                                minDuration.toDouble()
                            ).toString()
                        maxDuration =
                            if (maxDuration.isEmpty()) duration.duration else max(
                                duration.duration.toDouble(),
                                maxDuration.toDouble()
                            ).toString()
                    }

                    // With two or more entries, both strings have passed through Double.toString,
                    // so equal durations always produce equal strings here.
                    if (minDuration != maxDuration) {
                        "${NumberUtils.removeInvalidZero(minDuration)}~${
                            NumberUtils.removeInvalidZero(
                                maxDuration
                            )
                        }"
                    } else NumberUtils.removeInvalidZero(maxDuration)
                }
            } else {
                ""
            }
        }
    }

    /**
     * A single detail uses formatPercent on its raw apy. Several details take the min and max apy,
     * scale each by 100 with FLOOR rounding, and format them with formatINT. For example, apy
     * "0.05", "0.12" and "0.08" give min "0.05" and max "0.12" before scaling.
     */
    fun formatApr(item: Product): String {
        return item.productDetailList.let {
            if (it.isNotEmpty()) {
                if (it.size == 1) {
                    (DateFormatter.formatPercent(it[0].apy))
                } else {
                    var minApr = ""
                    var maxApr = ""
                    // Same string-based min/max scan as formatDuration, applied to apy instead of
                    // duration.
                    it.forEach { duration ->
                        minApr =
                            if (minApr.isEmpty()) duration.apy else min(
                                duration.apy.toDouble(),
                                minApr.toDouble()
                            ).toString()
                        maxApr =
                            if (maxApr.isEmpty()) duration.apy else max(
                                duration.apy.toDouble(),
                                maxApr.toDouble()
                            ).toString()
                    }
                    val start = NumberUtils.multiply(minApr, "100", 2, RoundingMode.FLOOR)
                    val end = NumberUtils.multiply(maxApr, "100", 2, RoundingMode.FLOOR)

                    // The scaled and rounded results are compared rather than the raw strings, so
                    // rates that round to the same value print once.
                    if (start != end) {
                        "${NumberUtils.formatINT(start.toPlainString(), 2, 0)}%~${
                            NumberUtils.formatINT(end.toPlainString(), 2, 0)
                        }%"
                    } else {
                        "${NumberUtils.formatINT(start.toPlainString(), 2, 0)}%"
                    }
                }
            } else {
                ""
            }
        }
    }
}
