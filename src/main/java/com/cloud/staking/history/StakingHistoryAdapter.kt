/*
 * Fills one shared history row layout for staking records, choosing the record class and the
 * labels from the historyType fixed at construction. convert branches on historyType, safe-casts
 * each item to the matching record class and fills a fixed set of view ids in one
 * setText/setVisible chain. formatMethod, formatStatus and formatType turn enum strings from the
 * records into localized text through loadString, and fall back to the raw string for values they
 * do not know. Every item in one adapter must be of the class its historyType expects, because an
 * item of another class leaves convert without binding anything.
 */
package com.cloud.staking.history

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils
import com.cloud.staking.R
import com.cloud.staking.dto.FlexibleRedeemHistory
import com.cloud.staking.dto.FlexibleRewardHistory
import com.cloud.staking.dto.FlexibleSubscriptionHistory
import com.cloud.staking.dto.LockedRedeemHistory
import com.cloud.staking.dto.LockedRewardHistory
import com.cloud.staking.dto.LockedSubscriptionHistory

/**
 * historyType selects the branch in convert: 0 is flexible subscription, 1 flexible redeem, 2 to 4
 * flexible reward, 5 locked subscription, 6 locked redeem and 7 locked reward. Any other value
 * matches no branch, so rows are never filled.
 */
class StakingHistoryAdapter(val historyType: Int) :
    BaseAdapter<Any>(R.layout.j) {

        /**
         * Each branch writes asset into n3 and the time into o3, then turns on and fills
         * label/value pairs (p1/w, q1/x, r1/y, s1/z). Branches reveal different counts of pairs:
         * type 1 uses all four, type 7 only p1/w.
         */
        override fun convert(holder: BaseViewHolder, item: Any) {
            when (historyType) {
                0 -> {
                    // The as? cast yields null for an item of another class instead of throwing,
                    // and the early return then leaves the holder untouched.
                    val subscriptionHistory = item as? FlexibleSubscriptionHistory
                    if (subscriptionHistory == null)
                        return
                    // A null time is passed as 0L, so millisToStr always gets a value. In this
                    // branch w shows productName, while the redeem and reward branches show
                    // productId.
                    holder.setText(
                        R.id.n3,
                        subscriptionHistory.asset
                    ).setText(
                        R.id.o3,
                        TimeUtils.millisToStr(subscriptionHistory.time ?: 0L)
                    ).setVisible(
                        R.id.p1, true
                    ).setText(
                        R.id.p1,
                        loadString(R.string.i0)
                    ).setVisible(
                        R.id.w, true
                    ).setText(
                        R.id.w,
                        subscriptionHistory.productName
                    ).setVisible(
                        R.id.q1, true
                    ).setText(
                        R.id.q1,
                        loadString(R.string.q0)
                    ).setVisible(
                        R.id.x, true
                    ).setText(
                        R.id.x,
                        NumberUtils.formatINT(subscriptionHistory.amount, 8, 8)
                    )
                }
                // Flexible redeem is the only branch that shows a method row (formatMethod into y)
                // and also a status row (formatStatus into z).
                1 -> {
                    val redeemHistory = item as? FlexibleRedeemHistory
                    if (redeemHistory == null)
                        return
                    holder.setText(
                        R.id.n3,
                        redeemHistory.asset
                    ).setText(
                        R.id.o3,
                        TimeUtils.millisToStr(redeemHistory.time ?: 0L)
                    ).setVisible(
                        R.id.p1, true
                    ).setText(
                        R.id.p1,
                        loadString(R.string.i0)
                    ).setVisible(
                        R.id.w, true
                    ).setText(
                        R.id.w,
                        redeemHistory.productId
                    ).setVisible(
                        R.id.q1, true
                    ).setText(
                        R.id.q1,
                        loadString(R.string.j0)
                    ).setVisible(
                        R.id.x, true
                    ).setText(
                        R.id.x,
                        NumberUtils.formatINT(redeemHistory.amount, 8, 8)
                    ).setVisible(
                        R.id.r1, true
                    ).setText(
                        R.id.r1,
                        loadString(R.string.g0)
                    ).setVisible(
                        R.id.y, true
                    ).setText(
                        R.id.y,
                        formatMethod(redeemHistory.method)
                    ).setVisible(
                        R.id.s1, true
                    ).setText(
                        R.id.s1,
                        loadString(R.string.k0)
                    ).setVisible(
                        R.id.z, true
                    ).setText(
                        R.id.z,
                        formatStatus(redeemHistory.status)
                    )
                }
                // Types 2, 3 and 4 share FlexibleRewardHistory and the same layout. Only type 4
                // changes the q1 label to f0; 2 and 3 render identically with e0. The value shown
                // is rewards, not amount.
                2, 3, 4 -> {
                    val rewardHistory = item as? FlexibleRewardHistory
                    if (rewardHistory == null)
                        return
                    holder.setText(
                        R.id.n3,
                        rewardHistory.asset
                    ).setText(
                        R.id.o3,
                        TimeUtils.millisToStr(rewardHistory.time ?: 0L)
                    ).setVisible(
                        R.id.p1, true
                    ).setText(
                        R.id.p1,
                        loadString(R.string.i0)
                    ).setVisible(
                        R.id.w, true
                    ).setText(
                        R.id.w,
                        rewardHistory.productId
                    ).setVisible(
                        R.id.q1, true
                    ).setText(
                        R.id.q1,
                        loadString(if (historyType == 4) R.string.f0 else R.string.e0)
                    ).setVisible(
                        R.id.x, true
                    ).setText(
                        R.id.x,
                        NumberUtils.formatINT(rewardHistory.rewards, 8, 8)
                    )
                }
                // Locked subscription moves the amount into w under label e0 and puts the
                // subscription type, translated by formatType, into x under label w0.
                5 -> {
                    val subscriptionHistory = item as? LockedSubscriptionHistory
                    if (subscriptionHistory == null)
                        return
                    holder.setText(
                        R.id.n3,
                        subscriptionHistory.asset
                    ).setText(
                        R.id.o3,
                        TimeUtils.millisToStr(subscriptionHistory.time ?: 0L)
                    ).setVisible(
                        R.id.p1, true
                    ).setText(
                        R.id.p1,
                        loadString(R.string.e0)
                    ).setVisible(
                        R.id.w, true
                    ).setText(
                        R.id.w,
                        NumberUtils.formatINT(subscriptionHistory.amount, 8, 8)
                    ).setVisible(
                        R.id.q1, true
                    ).setText(
                        R.id.q1,
                        loadString(R.string.w0)
                    ).setVisible(
                        R.id.x, true
                    ).setText(
                        R.id.x,
                        formatType(subscriptionHistory.type)
                    )
                }
                // Locked redeem mirrors the locked subscription layout but shows formatStatus of
                // the status in x instead of a type.
                6 -> {
                    val redeemHistory = item as? LockedRedeemHistory
                    if (redeemHistory == null)
                        return
                    holder.setText(
                        R.id.n3,
                        redeemHistory.asset
                    ).setText(
                        R.id.o3,
                        TimeUtils.millisToStr(redeemHistory.time ?: 0L)
                    ).setVisible(
                        R.id.p1, true
                    ).setText(
                        R.id.p1,
                        loadString(R.string.j0)
                    ).setVisible(
                        R.id.w, true
                    ).setText(
                        R.id.w,
                        NumberUtils.formatINT(redeemHistory.amount, 8, 8)
                    ).setVisible(
                        R.id.q1, true
                    ).setText(
                        R.id.q1,
                        loadString(R.string.w0)
                    ).setVisible(
                        R.id.x, true
                    ).setText(
                        R.id.x,
                        formatStatus(redeemHistory.status)
                    )
                }
                // Locked reward fills only the first pair, and amount goes to w as it is, without
                // the formatINT call the other branches apply.
                7 -> {
                    val rewardHistory = item as? LockedRewardHistory
                    if (rewardHistory == null)
                        return
                    holder.setText(
                        R.id.n3,
                        rewardHistory.asset
                    ).setText(
                        R.id.o3,
                        TimeUtils.millisToStr(rewardHistory.time ?: 0L)
                    ).setVisible(
                        R.id.p1, true
                    ).setText(
                        R.id.p1,
                        loadString(R.string.f0)
                    ).setVisible(
                        R.id.w, true
                    ).setText(
                        R.id.w,
                        rewardHistory.amount
                    )
                }
            }
        }

        /**
         * The argument is uppercased before matching, so "fast redemption" and "Fast Redemption"
         * both give the h0 string. Any other value comes back unchanged in its original case, and
         * null comes back as null.
         */
        fun formatMethod(methodEnum: String?): String? {
            return when (methodEnum?.uppercase()) {
                "FAST REDEMPTION" -> {
                    loadString(R.string.h0)
                }
                else -> {
                    methodEnum
                }
            }
        }

        /**
         * Matching is case-insensitive through uppercase(): "paid" gives the n0 string. An unknown
         * value such as "PENDING" is returned as written, and null stays null, which setText
         * receives as is.
         */
        fun formatStatus(statusEnum: String?): String? {
            return when (statusEnum?.uppercase()) {
                "CREATED" -> {
                    loadString(R.string.l0)
                }
                "FAILED" -> {
                    loadString(R.string.m0)
                }
                "PAID" -> {
                    loadString(R.string.n0)
                }
                "PURCHASING" -> {
                    loadString(R.string.o0)
                }
                "SUCCESS" -> {
                    loadString(R.string.p0)
                }
                else -> {
                    statusEnum
                }
            }
        }

        /**
         * Same pattern as formatStatus for subscription types: "restake" gives the C0 string,
         * while unlisted types and null pass through unchanged.
         */
        fun formatType(typeEnum: String?): String? {
            return when (typeEnum?.uppercase()) {
                "ACTIVITY" -> {
                    loadString(R.string.x0)
                }
                "AUTO" -> {
                    loadString(R.string.y0)
                }
                "NORMAL" -> {
                    loadString(R.string.B0)
                }
                "RESTAKE" -> {
                    loadString(R.string.C0)
                }
                "TRIAL" -> {
                    loadString(R.string.D0)
                }
                else -> {
                    typeEnum
                }
            }
        }

        /**
         * Every label and translated enum goes through this call, so the text comes from the
         * adapter's context and follows that context's resource configuration, such as its locale.
         */
        fun loadString(resId: Int): String {
            return context.getString(resId)
        }
    }
