/*
 * Binds wallet history records into list rows whose content depends on historyType and the current
 * site. convert fills in the asset, the amount and a timestamp. It then shows either a status
 * label with a colored indicator or, for cancellable records, a cancel control. The label and
 * color come from HistoryStatusUtils for TR deposits and type-2 records, and from mapStatusStyle
 * otherwise. isCancellable chooses between the two layouts, and the two callbacks report taps back
 * to the owner by position. On non-TR sites, deposit rows can also show an extra view and a
 * feedback link that routes to the deposit feedback screen.
 */
package com.cloud.wallet.internal.adapter

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.HistoryStatusUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.wallet.api.dto.History
import com.cloud.wallet.internal.R
import app.ui.ext.hide
import app.ui.ext.show

/**
 * historyType picks the timestamp, the status mapping and whether cancelling is possible. The
 * default -1 takes the else branches and counts as a cancellable type in isCancellable.
 */
class HistoryAdapter(
    var historyType: Int = -1
) : BaseAdapter<History>(R.layout.f) {

    /**
     * Called with the holder's binding position when the cancel control F3 is tapped; while null,
     * taps do nothing.
     */
    var holderClickCallback: ((position: Int) -> Unit)? = null
    /**
     * Called with the item's position when M3 is tapped on a row that is not cancellable.
     */
    var itemClickCallback: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: History) {
        holder.setText(R.id.S4, item.asset)
        holder.setText(R.id.k3, NumberUtils.formatINT(item.amount, 8, 0))
        // Types 0 and 1 show insertTime and all others show createTime; a null time is shown as 0
        // milliseconds.
        when (historyType) {
            0, 1 -> {
                holder.setText(R.id.T4, TimeUtils.millisToStr(item.insertTime ?: 0L))
            }

            else -> {
                holder.setText(R.id.T4, TimeUtils.millisToStr(item.createTime ?: 0L))
            }
        }
        // S starts hidden on every bind; only non-TR deposit rows with status 12 show it again
        // further down.
        holder.setGone(R.id.S, true)
        if (AppProfile.site == AppProfile.Site.TR) {
            val statusStyles = when (historyType) {
                // TR deposits and type 2 take elements 0 and 2 of the HistoryStatusUtils result as
                // the string and color resources; a null status is passed as -99.
                0 -> HistoryStatusUtils.trCryptoDepositStatus(item.status ?: -99).let { Pair(it[0], it[2]) }
                2 -> HistoryStatusUtils.trCryptoWithdrawStatus(item.status ?: -99).let { Pair(it[0], it[2]) }
                else -> {
                    // Other types on TR fall back to the shared mapping.
                    mapStatusStyle(item.status ?: -99, item.refundStatus ?: -99)
                }
            }
            // Any exception while setting the status views, such as a background that is not a
            // GradientDrawable, is printed and leaves the row partly updated instead of failing
            // the bind.
            try {
                // Rows that are not cancellable show label P4 and indicator x5 and hide the cancel
                // control F3; cancellable rows do the reverse.
                if (!isCancellable(item)) {
                    holder.getView<View>(R.id.P4).show()
                    holder.getView<View>(R.id.x5).show()
                    holder.getView<View>(R.id.F3).hide()
                    holder.getView<TextView>(R.id.P4).text = context.getString(statusStyles.first)
                    holder.getView<View>(R.id.x5).let {
                        (it.background as GradientDrawable).setColor(it.context.getColorRes(statusStyles.second))
                    }
                    // The position is looked up from the item at tap time, not at bind time.
                    holder.getView<TextView>(R.id.M3).clickWithTrigger { itemClickCallback?.invoke(getItemPosition(item)) }
                } else {
                    holder.getView<View>(R.id.P4).hide()
                    holder.getView<View>(R.id.x5).hide()
                    holder.getView<View>(R.id.F3).show()
                    // bindingAdapterPosition is read at tap time, so it follows moves made since
                    // binding; it is -1 (NO_POSITION) if the holder is no longer bound.
                    holder.getView<TextView>(R.id.F3).click { holderClickCallback?.invoke(holder.bindingAdapterPosition) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Non-TR sites always use mapStatusStyle; the first component is used as the label
            // string and the second as the indicator color.
            val (status, refundStatus) = mapStatusStyle(item.status ?: -99, item.refundStatus ?: -99)
            try {
                if (!isCancellable(item)) {
                    holder.getView<View>(R.id.P4).show()
                    holder.getView<View>(R.id.x5).show()
                    holder.getView<View>(R.id.F3).hide()
                    holder.getView<TextView>(R.id.P4).text = context.getString(status)
                    holder.getView<View>(R.id.x5).let {
                        (it.background as GradientDrawable).setColor(it.context.getColorRes(refundStatus))
                    }
                    holder.getView<TextView>(R.id.M3).clickWithTrigger { itemClickCallback?.invoke(getItemPosition(item)) }
                } else {
                    holder.getView<View>(R.id.P4).hide()
                    holder.getView<View>(R.id.x5).hide()
                    holder.getView<View>(R.id.F3).show()
                    holder.getView<TextView>(R.id.F3).click { holderClickCallback?.invoke(holder.bindingAdapterPosition) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The feedback link H4 can appear only on non-TR deposit rows; TR rows and all other types
        // hide it.
        if (AppProfile.site == AppProfile.Site.TR) {
            holder.getView<View>(R.id.H4).hide()
        } else {
            if (historyType == 0) {
                // The extra view S shows only for deposit status 12, which overrides the hide at
                // the start of convert.
                holder.getView<View>(R.id.S).visibility =
                    (if (item.status == 12) View.VISIBLE else View.GONE)

                val feedbackButton = holder.getView<View>(R.id.H4)
                // The feedback link shows only for deposit status 3.
                feedbackButton.visibility = if (item.status == 3) View.VISIBLE else View.GONE
                // OR-ing in the underline flag gives the same result every time, so rebinding a
                // recycled holder leaves the flags unchanged.
                holder.getView<TextView>(R.id.H4).paintFlags = holder.getView<TextView>(R.id.H4).paintFlags or Paint.UNDERLINE_TEXT_FLAG
                holder.getView<TextView>(R.id.H4).clickWithTrigger {
                    // Passes the transaction id, the network and the record id as strings to the
                    // deposit feedback route.
                    Router.path("/wallets/deposit/feedback")
                        .withString("txid", item.txId)
                        .withString("network", item.network)
                        .withString("depositId", item.id.toString())
                        .navigation(context)
                }
            } else {
                holder.getView<View>(R.id.H4).hide()
            }
        }
    }

    /**
     * Maps a record's status to the label string and the indicator color shown for it.
     */
    fun mapStatusStyle(status: Int, refundStatus: Int): Pair<Int, Int> {
        // The checks run in order, and a refundStatus of 1 beats any status. For example, status 5
        // with refundStatus 1 gives M0/SUCCESS instead of Q0/ERROR.
        return if (refundStatus == 1) {
            Pair(R.string.M0, R.color.SUCCESS)
        } else if (AppProfile.isTokoSite() && historyType == 0 && status == 17) {
            Pair(R.string.k, R.color.WARNING)
        } else {
            when (status) {
                // The status 12 text depends on site and type: only non-TR deposits use U0, and
                // only TR type 2 uses P.
                12 -> {
                    if (AppProfile.site == AppProfile.Site.TR) {
                        when (historyType) {
                            0 -> {
                                Pair(R.string.N0, R.color.NEUTRAL)
                            }

                            2 -> {
                                Pair(R.string.P, R.color.NEUTRAL)
                            }

                            else -> {
                                Pair(R.string.N0, R.color.NEUTRAL)
                            }
                        }
                    } else {
                        if (historyType == 0) {
                            Pair(R.string.U0, R.color.NEUTRAL)
                        } else {
                            Pair(R.string.N0, R.color.NEUTRAL)
                        }
                    }
                }

                // Status 1 reads as success for deposits but as an error for types 2 and 3; any
                // type not listed gets the fallback j1.
                1 -> {
                    when (historyType) {
                        0 -> {
                            Pair(R.string.S0, R.color.SUCCESS)
                        }

                        1 -> {
                            Pair(R.string.N0, R.color.NEUTRAL)
                        }

                        2, 3 -> {
                            Pair(R.string.L0, R.color.ERROR)
                        }

                        else -> {
                            Pair(R.string.j1, R.color.ERROR)
                        }
                    }
                }

                2, 6 -> {
                    // The type 1 check runs before the TR check, so a TR type-1 record with status
                    // 2 gets T0, not P0; on other sites status 2 is a success and status 6 is
                    // neutral.
                    if (historyType == 1) {
                        Pair(R.string.T0, R.color.ERROR)
                    } else if (AppProfile.isTRSite()) {
                        Pair(R.string.P0, R.color.ERROR)
                    } else {
                        if (status == 2) {
                            Pair(R.string.M0, R.color.SUCCESS)
                        } else {
                            Pair(R.string.R0, R.color.NEUTRAL)
                        }
                    }
                }

                -1 -> {
                    // TR deposits and type 1 show Q0, and every other combination shows L0; both
                    // use the error color.
                    if (AppProfile.isTRSite() && (historyType == 0 || historyType == 1)) {
                        Pair(R.string.Q0, R.color.ERROR)
                    } else {
                        Pair(R.string.L0, R.color.ERROR)
                    }
                }

                0 -> {
                    // Status 0 is always neutral; only the label differs for deposits.
                    if (historyType == 0) {
                        Pair(R.string.N0, R.color.NEUTRAL)
                    } else {
                        Pair(R.string.O0, R.color.NEUTRAL)
                    }
                }

                3 -> {
                    // Status 3 is an error on TR but neutral elsewhere.
                    if (AppProfile.site == AppProfile.Site.TR) {
                        Pair(R.string.Q0, R.color.ERROR)
                    } else {
                        Pair(R.string.R, R.color.NEUTRAL)
                    }
                }

                -2, 4, 7, 8, 9 -> {
                    Pair(R.string.N0, R.color.NEUTRAL)
                }

                5 -> {
                    Pair(R.string.Q0, R.color.ERROR)
                }

                10 -> {
                    Pair(R.string.S0, R.color.SUCCESS)
                }

                18, 19 -> {
                    Pair(R.string.S, R.color.NEUTRAL)
                }

                20 -> {
                    Pair(R.string.P, R.color.NEUTRAL)
                }

                21 -> {
                    Pair(R.string.Q, R.color.ERROR)
                }

                else -> {
                    // Any status not listed, including -99 from a null status, ends here as j1
                    // with the error color.
                    Pair(R.string.j1, R.color.ERROR)
                }
            }
        }
    }

    /**
     * Only types other than 0 and 1 can be cancelled, and only when the status is 0, or the status
     * is 4 with payStatus 1. For example, type 2 with status 4 and payStatus 1 is cancellable,
     * while the same record with a null payStatus is not.
     */
    fun isCancellable(history: History): Boolean {
        val isType = (historyType != 0 && historyType != 1)
        val canCancel = (history.status == 0) || (history.status == 4 && history.payStatus == 1)
        return isType && canCancel
    }
}
