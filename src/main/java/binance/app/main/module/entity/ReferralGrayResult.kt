/*
 * Two integer referral flags, each defaulting to zero when absent.
 */
package binance.app.main.module.entity

data class ReferralGrayResult(
    /**
     * 用户是否具备邀请资格（返佣）
     */
    var hasInvite: Int = 0,

    /**
     * 用户是否被邀请（返现）
     */
    var isInvited: Int = 0
)
