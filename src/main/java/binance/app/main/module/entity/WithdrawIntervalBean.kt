/*
 * Four nullable string settings, each defaulting to "24" when omitted.
 */
package binance.app.main.module.entity

data class WithdrawIntervalBean(
    val changePassword: String? = "24",
    val resetPassword: String? = "24",
    val resetSms2fa: String? = "24",
    val resetGoogle2fa: String? = "24"
)
