/*
 * Carries one distribution record as read-only fields, with amount and createTime kept as text.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

class DistributionDto(
    val id: Int,
    val type: Int,
    val asset: String,
    val enInfo: String,
    val typeName: String,
    val remark: String,
    val amount: String,
    val createTime: String,
) : Serializable
