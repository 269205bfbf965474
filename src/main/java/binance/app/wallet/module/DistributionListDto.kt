/*
 * Serializable wrapper for an ArrayList of DistributionDto, whose elements are also Serializable.
 */
package binance.app.wallet.module

import java.io.Serializable

class DistributionListDto(val list: ArrayList<DistributionDto>) : Serializable {
}
