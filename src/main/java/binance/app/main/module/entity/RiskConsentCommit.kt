/*
 * Consent type and two flags, sent by MainRepo.commitConsent as JSON.
 */
package binance.app.main.module.entity

data class RiskConsentCommit(
    /**
     * 协议类型
     */
    var type: Int,

    /**
     * 协议开关
     */
    var isConfirmed: Boolean,

    /**
     * 协议勾选
     */
    var isChecked: Boolean,
)
