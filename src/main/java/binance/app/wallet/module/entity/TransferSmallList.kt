/*
 * Pairs a Double commissionRate with a read-only list of TransferSmall entries.
 */
package binance.app.wallet.module.entity

class TransferSmallList(
    var commissionRate: Double,
    var list: List<TransferSmall>
)
