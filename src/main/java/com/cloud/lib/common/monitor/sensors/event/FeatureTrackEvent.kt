/*
 * Builds and sends one-off feature analytics events through static helpers in the companion. Each
 * helper creates a FeatureTrackEvent with a fixed event name, adds the current user's uid for some
 * events, puts its arguments into properties and calls report(), which passes the event to
 * SensorsDataMonitor.trackEvent just as track() does. Optional arguments that are null are skipped
 * rather than written, so that key is absent from the event.
 */
package com.cloud.lib.common.monitor.sensors.event

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.utils.LocalStore

class FeatureTrackEvent(eventName: String) : BaseSensorsEvent(eventName) {
    /**
     * These are named string values for trade types and passkey scenes; the helpers accept plain
     * Strings, so these values are not checked.
     */
    companion object {
        const val TRADE_TYPE_SPOT = "SPOT"
        const val TRADE_TYPE_EASY = "EASY"
        const val TRADE_TYPE_CONVERT = "CONVERT"

        const val PASSKEY_SCENE_LOGIN = "login"
        const val PASSKEY_SCENE_TRANSFER = "transfer"
        const val PASSKEY_SCENE_CRYPTO_WITHDRAW = "cryptoWithdraw"
        const val PASSKEY_SCENE_FIAT_WITHDRAW = "fiatWithdraw"


        /**
         * Adds "uid" only when UserManager returns a user with a non-null uid; for a logged-out
         * user the event is still sent, just without it.
         */
        private fun insertUserId(event: FeatureTrackEvent) {
            UserManager.getInstance().getUser()?.uid?.let {
                event.properties.put("uid", it)
            }
        }

        /**
         * Reads the stored lite home-mode flag and falls back to false when it is unset or when
         * the store read throws, so a storage error never stops the event from being reported.
         */
        private fun isLite(): Boolean {
            return try {
                LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false) 
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * Sends app_2fa_verification with the given auth_type and no uid.
         */
        fun track2FA(authType: String) {
            val trackEvent = FeatureTrackEvent("app_2fa_verification")
            trackEvent.properties.put("auth_type", authType)
            trackEvent.report()
        }

        fun trackAppActive(url: String? = null) {
            //App活跃
            val trackEvent = FeatureTrackEvent("app_active")
            trackEvent.properties.put("isLite", isLite())
            
            // Without a url, the route falls back by site: "tr" for AppProfile.Site.TR and "toko"
            // for any other site.
            trackEvent.properties.put("route", url ?: if (AppProfile.site == AppProfile.Site.TR) "tr" else "toko")
            trackEvent.report()
        }

        /**
         * Amounts are passed as strings and stored unchanged, so their formatting is up to the
         * caller.
         */
        fun trackLorlaDexPlan(isCreatePlan: Boolean, investAsset:String, targetAsset: String, investAmount: String) {
            //定投计划
            val trackEvent = FeatureTrackEvent("app_lorladex_plan")
            insertUserId(trackEvent)
            trackEvent.properties.put("is_create_plan", isCreatePlan)
            trackEvent.properties.put("target_asset", targetAsset)
            trackEvent.properties.put("invest_asset", investAsset)
            trackEvent.properties.put("invest_amount", investAmount)
            trackEvent.report()
        }

        fun trackCryptoWithdraw(asset: String, amount: String) {
            //加密货币提币
            val trackEvent = FeatureTrackEvent("app_crypto_withdraw")
            insertUserId(trackEvent)
            trackEvent.properties.put("asset", asset)
            trackEvent.properties.put("amount", amount)
            trackEvent.report()
        }

        fun trackDeeplinkEnter(type: String) {
            //deeplink进入
            val trackEvent = FeatureTrackEvent("app_deeplink_enter")
            trackEvent.properties.put("type", type)
            trackEvent.report()
        }

        fun trackFiatWithdraw(amount: String) {
            //法币提现
            val trackEvent = FeatureTrackEvent("app_fiat_withdraw")
            insertUserId(trackEvent)
            trackEvent.properties.put("amount", amount)
            trackEvent.report()
        }

        /**
         * Events without arguments, like this one, carry no properties at all, not even uid.
         */
        fun trackKlineDrawing() {
            //K线画线
            val trackEvent = FeatureTrackEvent("app_drawing_editor_page")
            trackEvent.report()
        }

        /**
         * isNew is stored under the camelCase key "isNew", unlike the snake_case keys used by
         * trackTrade and the staking events.
         */
        fun trackKycHome(isNew: Boolean) {
            //kyc首页
            val trackEvent = FeatureTrackEvent("mobile_kyc_entrance")
            trackEvent.properties.put("isNew", isNew)
            trackEvent.report()
        }

        fun trackLearnAndEarnClaim(type: String) {
            //Learn and Earn 领取
            val trackEvent = FeatureTrackEvent("app_learn_and_earn_claim")
            insertUserId(trackEvent)
            trackEvent.properties.put("type", type)
            trackEvent.report()
        }

        fun trackNewListingTab() {
            //点击Markets下New Listing tab
            val trackEvent = FeatureTrackEvent("app_new_listing_click")
            trackEvent.report()
        }

        fun trackPasskeyDeletion() {
            //删除Passkey
            val trackEvent = FeatureTrackEvent("app_passkey_delete")
            insertUserId(trackEvent)
            trackEvent.report()
        }

        /**
         * Records behavior and error_message without adding a uid.
         */
        fun trackPasskeyError(behavior: String, errorMsg: String) {
            //passkey 错误埋点
            val trackEvent = FeatureTrackEvent("app_passkey_error")
            trackEvent.properties.put("behavior", behavior)
            trackEvent.properties.put("error_message", errorMsg)
            trackEvent.report()
        }

        fun trackPasskeyRegister() {
            //注册passkey
            val trackEvent = FeatureTrackEvent("app_passkey_register")
            insertUserId(trackEvent)
            trackEvent.report()
        }

        /**
         * isUsedPasskey defaults to false when the caller omits it, and it is always written.
         */
        fun trackPasskeyUsage(featureName: String, isUsedPasskey: Boolean = false) {
            //使用passkey
            val trackEvent = FeatureTrackEvent("app_passkey_entrance")
            insertUserId(trackEvent)
            trackEvent.properties.put("featureName", featureName)
            trackEvent.properties.put("isUsedPasskey", isUsedPasskey)
            trackEvent.report()
        }

        fun trackRankingPage() {
            //排行榜详情
            val trackEvent = FeatureTrackEvent("app_page_ranking_more")
            trackEvent.report()
        }

        /**
         * amount is optional: when it is null, the "amount" key is left out, while product_type
         * and asset are always sent.
         */
        fun trackStakingRedeem(type: String, asset: String, amount: String? = null) {
            //质押赎回
            val trackEvent = FeatureTrackEvent("app_staking_redeem")
            insertUserId(trackEvent)
            trackEvent.properties.put("product_type", type)
            trackEvent.properties.put("asset", asset)
            amount?.let {
                trackEvent.properties.put("amount", it)
            }
            trackEvent.report()
        }

        /**
         * All four values are always written; autoSubscribe is stored as a JSON boolean.
         */
        fun trackStakingSubscribe(type: String, asset: String, amount: String, autoSubscribe: Boolean) {
            //质押
            val trackEvent = FeatureTrackEvent(eventName = "app_staking_subscribe")
            insertUserId(trackEvent)
            trackEvent.properties.put("product_type", type)
            trackEvent.properties.put("asset", asset)
            trackEvent.properties.put("amount", amount)
            trackEvent.properties.put("auto_subscribe", autoSubscribe)
            trackEvent.report()
        }

        /**
         * Only tradeSide, orderType and targetAsset are optional, and each is written only when
         * non-null; transaction_type, symbol, amount and is_order_adjustment are always present.
         * Example: a convert trade that passes only type "CONVERT", symbol and amount sends those,
         * is_order_adjustment=false and the uid if a user is logged in.
         */
        fun trackTrade(
            type: String, //交易类型：SPOT EASY CONVERT
            symbol: String, //交易对
            tradeSide: String? = null, //交易方向
            orderType: String? = null, //订单类型
            targetAsset: String? = null, //目标资产
            amount: String, //金额
            isOrderAdjustment: Boolean = false //订单调整，默认false没有调整，true就是进行过调整
        ) {
            //交易
            val trackEvent = FeatureTrackEvent(eventName = "app_trade")
            insertUserId(trackEvent)
            trackEvent.properties.put("transaction_type", type)
            trackEvent.properties.put("symbol", symbol)
            tradeSide?.let { trackEvent.properties.put("transaction_side", it) }
            orderType?.let { trackEvent.properties.put("order_type", it) }
            targetAsset?.let { trackEvent.properties.put("target_asset", it) }
            trackEvent.properties.put("amount", amount)
            trackEvent.properties.put("is_order_adjustment", isOrderAdjustment)
            trackEvent.report()
        }

        /**
         * Same shape as trackCryptoWithdraw: the uid when available, then asset and amount as
         * given.
         */
        fun trackTransfer(asset: String, amount: String) {
            //转账
            val trackEvent = FeatureTrackEvent("app_transfer")
            insertUserId(trackEvent)
            trackEvent.properties.put("asset", asset)
            trackEvent.properties.put("amount", amount)
            trackEvent.report()
        }
    }

    /**
     * Does the same as the inherited track(), passing this event to SensorsDataMonitor.trackEvent;
     * every companion helper ends with it.
     */
    fun report() {
        SensorsDataMonitor.trackEvent(this)
    }
}
