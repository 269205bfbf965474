/*
 * Groups TransferSmallDetails rows under one id and time, with total amount and total fee as text.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

class TransferSmallHistory(
    var id: Int,
    var time: Long,
    var totalAmount: String,
    var totalFee: String,
    var details: List<TransferSmallDetails>
) : Serializable
