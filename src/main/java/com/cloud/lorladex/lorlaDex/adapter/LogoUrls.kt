/*
 * Binds PlanInfo records to rows showing logo, target asset, unrealized profit or loss, ROI,
 * subscription amount with its cycle, an on/off switch, status, cumulative amount and next run
 * time. User actions are not handled here. The switch, the detail view and the item view forward
 * to the nullable lambda properties the owner assigns, and a callback that is left null makes the
 * action a no-op. The PlanFormatter companion holds the formatting helpers convert calls:
 * formatAmount, formatCycle and statusLabel. It also holds lookup and coloring helpers
 * (findAssetLogo, applyProfitColor) that don't depend on adapter state.
 */
package com.cloud.lorladex.lorlaDex.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lorladex.R
import com.cloud.lorladex.api.model.PlanInfo
import com.cloud.lorladex.model.request.SubscriptionCycleType
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.expendTouchArea
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.loadUrl
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.lib.common.utils.multiply
import com.cloud.lib.common.widget.SwitchView
import com.cloud.lib.datacenter.asset.dto.AssetDto
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import java.util.Locale

class LogoUrls :
    BaseAdapter<PlanInfo>(R.layout.p) {
    /**
     * Called with the new checked state, the plan id, and the holder's adapter position read when
     * the toggle happens.
     */
    var onSwitchListener: ((Boolean, Long, Int) -> Unit)? = null
    /**
     * Receives bindingAdapterPosition at tap time, which RecyclerView reports as NO_POSITION (-1)
     * if the holder is no longer bound.
     */
    var onDetailClickListener: ((Int) -> Unit)? = null
    var onItemClickListener: ((PlanInfo) -> Unit)? = null

    /**
     * The position is read when the switch changes rather than at bind time, so it reflects any
     * later moves in the list.
     */
    private fun onSwitchChanged(item: PlanInfo, holder: BaseViewHolder, checked: Boolean) {
        onSwitchListener?.invoke(checked, item.id, holder.bindingAdapterPosition)

    }

    override fun convert(holder: BaseViewHolder, item: PlanInfo) {
        val view = holder.getView<ImageView>(R.id.G)
        view.loadUrl(item.logoUrl)
        holder.setText(R.id.R0, item.targetAsset)
        // Shows a "+" for positive values and a " USD" suffix. For example, "12.5" gives "+" plus
        // the NumberUtils.formatINT output plus " USD"; a null value gives "--".
        holder.setText(
            R.id.c1,
            PlanFormatter.formatAmount(item.unrealizedProfitLoss ?: "", true, true)
        )
        holder.setText(R.id.M0, item.roiToPercent())
        // For example, amount "50", asset "USDT" and a DAILY cycle render "50 USDT (<daily
        // label>)". An unknown or null cycle renders "50 USDT --".
        holder.setText(
            R.id.N1,
            item.subscriptionAmount + " " + item.investAsset + " " + formatCycle(
                item.subscriptionCycle ?: ""
            )
        )
        val switchView = holder.getView<SwitchView>(R.id.F0)
        // The switch is on only when the status is exactly "ONGOING"; "PAUSED", null and any other
        // value leave it off.
        switchView.setCheck(item.status == "ONGOING")
        holder.setText(R.id.c2, PlanFormatter.statusLabel(item.status ?: ""))
        holder.setText(
            R.id.g2,
            "≈ " + PlanFormatter.formatAmount(item.cumulativeAmount ?: "", false, true)
        )
        holder.setText(
            R.id.L1, TimeUtils.millisToStr(
                item.nextLorlaDexDate,
                "dd-MM-yyyy HH:mm:ss"
            )
        )
        val tvPnL = holder.getView<TextView>(R.id.c1)
        // A null or non-numeric value counts as 0.0, which takes the non-negative color; the ROI
        // text gets the same color as the profit or loss.
        val profit = item.unrealizedProfitLoss?.toDoubleOrNull() ?: 0.0
        val color = if (profit >= 0) R.color.b else R.color.f
        tvPnL.setTextColor(context.getColorRes(color))
        holder.getView<TextView>(R.id.M0).setTextColor(context.getColorRes(color))

        switchView.setOnCheckListener { checked -> onSwitchChanged(item, holder, checked) }


        // The adapter position is read at tap time, like the switch callback.
        holder.getView<View>(R.id.s)
            .click {
                onDetailClickListener?.invoke(holder.bindingAdapterPosition)
            }

        holder.getView<View>(R.id.N).expendTouchArea()
        // This view gets an enlarged touch area first and then forwards the item object bound to
        // this row.
        holder.getView<View>(R.id.N)
            .click {
                onItemClickListener?.invoke(item)
            }

    }


    companion object PlanFormatter {
        /**
         * Matches case-insensitively on either assetName or assetCode, so "btc" finds an entry
         * whose code is "BTC". Locale.ROOT keeps the uppercase mapping the same on every device
         * locale. The first match wins, and no match returns "".
         */
        fun findAssetLogo(asset: String, assetList: List<AssetDto>): String {
            return assetList.firstOrNull {
                it.assetName.uppercase(Locale.ROOT) == asset.uppercase(Locale.ROOT) ||
                        it.assetCode.uppercase(Locale.ROOT) == asset.uppercase(Locale.ROOT)
            }?.logoUrl ?: ""
        }


        /**
         * The four hourly cycles share one format string filled with the hour count; each result
         * is wrapped in parentheses. Any unrecognized value, including "", gives "--" with no
         * parentheses.
         */
        fun formatCycle(period: String): String {
            return when (period) {
                SubscriptionCycleType.H1.value -> "(${AppUtils.context.getString(R.string.s,"1")})"
                SubscriptionCycleType.H4.value -> "(${AppUtils.context.getString(R.string.s,"4")})"
                SubscriptionCycleType.H8.value -> "(${AppUtils.context.getString(R.string.s,"8")})"
                SubscriptionCycleType.H12.value -> "(${AppUtils.context.getString(R.string.s,"12")})"
                SubscriptionCycleType.DAILY.value -> "(${AppUtils.context.getString(R.string.i0)})"
                SubscriptionCycleType.WEEKLY.value -> "(${AppUtils.context.getString(R.string.k0)})"
                SubscriptionCycleType.BI_WEEKLY.value -> "(${AppUtils.context.getString(R.string.h0)})"
                SubscriptionCycleType.MONTHLY.value -> "(${AppUtils.context.getString(R.string.j0)})"
                else -> "--"
            }
        }

        /**
         * Colors by whether the current text contains "-" anywhere, so call it after the text is
         * set; note that the "--" placeholder also counts as negative.
         */
        fun applyProfitColor(tv: TextView) {
            tv.apply {
                setTextColor(
                    if (text.contains("-"))
                        AppUtils.context.getColorRes(R.color.f)
                    else
                        AppUtils.context.getColorRes(R.color.b)
                )

            }
        }

        /**
         * "ONGOING" and "PAUSED" have their own labels; every other value, including "", gets the
         * third one.
         */
        fun statusLabel(status: String): String = when (status) {
            "ONGOING" -> AppUtils.context.getString(R.string.Y)
            "PAUSED" -> AppUtils.context.getString(R.string.b0)
            else -> AppUtils.context.getString(R.string.n0)
        }

        /**
         * An empty string returns "--" at once. The "+" prefix is added only when withSymbol is
         * true and the value parses above 0, so zero, negative and unparseable input get no
         * prefix. For example, formatAmount("12.5", true, true) returns "+" + formatINT("12.5", 2,
         * 0) + " USD".
         */
        fun formatAmount(usd: String, withSymbol: Boolean, withFiatSymbol: Boolean): String {
            if (usd.isEmpty()) return "--"
            // Amounts are always shown in USD at a rate of 1
            val currencyDto =
                CurrencyDto("USD", symbol = "$", imageUrl = "", pair = "USD_USD", rate = "1")

            val prefix = if (withSymbol) {
                if ((usd.toDoubleOrNull() ?: 0.0) > 0.0) "+" else ""
            } else {
                ""
            }
            val suffix = if (withFiatSymbol) " ${currencyDto.name}" else ""

            // The currency built above is named "USD", so the value goes straight to the
            // formatter; the rate multiplication would apply only to a currency with another name.
            val amount = currencyDto.name.let {
                if (it == "USD") {
                    NumberUtils.formatINT(usd, 2, 0) + suffix
                } else {
                    NumberUtils.formatINT(usd.multiply(currencyDto.rate).toString(), 2, 0) + suffix
                }
            }
            return "$prefix$amount"
        }
    }
}
