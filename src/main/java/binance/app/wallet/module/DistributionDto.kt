/*
 * Immutable Serializable record of one distribution entry; every field is fixed at construction
 * and non-null.
 */
package binance.app.wallet.module

import java.io.Serializable

class DistributionDto(
    val id: Int,
    val type: Int,
    val asset: String,
    val enInfo: String,
    val typeName: String,
    val remark: String,
    val amount: String,
    val createTime: String) : Serializable {
}
