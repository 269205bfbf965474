/*
 * Wraps a mutable list of DistributionDto records in one serializable object.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

class DistributionListDto(
    val list: ArrayList<DistributionDto>
) : Serializable
