/*
 * Serializable country record with nameEn, nameTr, pcode and a nested DistrictList of children.
 */
package binance.app.constants.data

import java.io.Serializable

class Country(
        var id: Int,
        var nameEn: String,
        var nameTr: String,
        var pcode: String,
        var children: DistrictList
):Serializable
