/*
 * Carries two optional amount strings, both null until set.
 */
package binance.app.wallet.module.entity

data class TransferLimitDto (
    var oapiTransferAmount: String? = null,
    var oapiTransferLimitAmount: String? = null
)
