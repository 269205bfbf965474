/*
 * Carries two nullable open API transfer amounts, both defaulting to null.
 */
package binance.app.wallet.module

data class TransferLimitDto(
    var oapiTransferAmount: String? = null,
    var oapiTransferLimitAmount: String? = null
    )
