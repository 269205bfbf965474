/*
 * Builds AppsFlyer events for the TR site only. Each factory returns null unless AppProfile.site
 * is TR. Some factories also need a logged-in user, or a first-login or install flag from
 * StoreBlock. Callers get a BaseAfEvent or null and must call report themselves, so a null result
 * means nothing is sent. The trade event derives a revenue string from the traded amount and adds
 * the user's KYC level and a source label.
 */
package com.cloud.lib.common.monitor.appsflyer

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.storeblock.StoreBlock
import com.cloud.lib.common.utils.NumberUtils

/**
 * 这里只记录土耳其站点的事件
 */
object TRAfEvent {

    /**
     * 首次登录事件
     */
    @JvmStatic
    fun createFirstLoginEvent(userId: String): BaseAfEvent? {
        if (!isTRSite()) return null
        // Only a user whom StoreBlock reports as logging in for the first time gets this event; a
        // repeat login yields null.
        val isFirstLogin = StoreBlock.isFirstLogin(userId)
        if (!isFirstLogin) return null
        return BaseAfEvent(
            "af_first_login",
            mapOf(
                "af_customer_user_id" to userId,
            )
        )
    }

    /**
     * 安装事件
     */
    @JvmStatic
    fun createInstallEvent(): BaseAfEvent? {
        if (!isTRSite()) return null
        // The install event depends entirely on StoreBlock's install flag and carries no values.
        val isFirstOpen = StoreBlock.isInstallApp()
        if (!isFirstOpen) return null
        return BaseAfEvent(
            "af_install",
            mapOf()
        )
    }

    /**
     * 提交 KYC1 事件
     */
    @JvmStatic
    fun createKyc1SubmitEvent(): BaseAfEvent? {
        if (!isTRSite()) return null
        if (!UserManager.getInstance().isLogin()) return null
        // The KYC events put the device id under af_customer_user_id, while the login and register
        // events put the passed userId there.
        return BaseAfEvent(
            "af_submit_KYC1",
            mapOf(
                "af_customer_user_id" to AppProfile.properties.deviceId,
            )
        )
    }

    /**
     * 提交 KYC2 事件
     */
    @JvmStatic
    fun createKyc2SubmitEvent(): BaseAfEvent? {
        if (!isTRSite()) return null
        if (!UserManager.getInstance().isLogin()) return null
        return BaseAfEvent(
            "af_submit_KYC2",
            mapOf(
                "af_customer_user_id" to AppProfile.properties.deviceId,
            )
        )
    }

    /**
     * 提交 KYC3 事件
     */
    @JvmStatic
    fun createKyc3SubmitEvent(): BaseAfEvent? {
        if (!isTRSite()) return null
        if (!UserManager.getInstance().isLogin()) return null
        return BaseAfEvent(
            "af_submit_KYC3",
            mapOf(
                "af_customer_user_id" to AppProfile.properties.deviceId,
            )
        )
    }

    /**
     * 登录事件
     */
    @JvmStatic
    fun createLoginEvent(userId: String): BaseAfEvent? {
        if (!isTRSite()) return null
        return BaseAfEvent(
            "af_login",
            mapOf(
                "af_customer_user_id" to userId,
            )
        )
    }

    /**
     * 注册事件
     */
    @JvmStatic
    fun createRegisterEvent(userId: String): BaseAfEvent? {
        if (!isTRSite()) return null
        return BaseAfEvent(
            "af_registered",
            mapOf(
                "af_success" to "",
                "af_customer_user_id" to userId,
            )
        )
    }

    /**
     * 交易事件
     */
    @JvmStatic
    fun createTradeEvent(token: String, amount: String, sourceType: Int, tradeAsset: String): BaseAfEvent? {
        if (!isTRSite()) return null
        if (!UserManager.getInstance().isLogin()) return null
        // Strips thousands separators so the number can be multiplied, e.g. "1,250.5" becomes
        // "1250.5".
        val amountFormat = amount.replace(",", "")
        // Revenue is the amount times 0.001, e.g. 1250.5 gives 1.2505, computed by NumberUtils
        // with 8 as its scale argument; toPlainString keeps the result out of exponent notation.
        val callAmount = NumberUtils.multiply(amountFormat, "0.001", 8).toPlainString()
        val revenueValue = NumberUtils.removeInvalidZero(callAmount)
        return BaseAfEvent(
            "af_trade",
            mapOf(
                "af_customer_user_id" to AppProfile.properties.deviceId,
                "af_token" to token,
                "af_total_trade_volume" to amount,
                "af_source" to getTradeSource(sourceType),
                "af_KYC" to getUserKycLevel(),
                "af_revenue" to "$revenueValue $tradeAsset"
            )
        )
    }

    /**
     * Maps 1, 2 and 3 to source labels; any other value, including 0 or a negative number, falls
     * back to "Trade", the same label as 1.
     */
    private fun getTradeSource(type: Int): String {
        return when (type) {
            1 -> "Trade"
            2 -> "Easy Buy/Sell"
            3 -> "Convert"
            else -> "Trade"
        }
    }

    /**
     * Returns "-1" when UserManager has no stored user.
     */
    private fun getUserId(): String {
        return UserManager.getInstance().getUser()?.uid ?: "-1"
    }

    /**
     * -1 stands for no stored user, so af_KYC can be -1 even after the login check passed if
     * getUser returns null.
     */
    private fun getUserKycLevel(): Int {
        return UserManager.getInstance().getUser()?.kycLevel ?: -1
    }

    private fun isTRSite(): Boolean {
        return AppProfile.site == AppProfile.Site.TR
    }

}
