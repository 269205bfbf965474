/*
 * Serializable leaf record with the same fields as Country but no children.
 */
package binance.app.constants.data

import java.io.Serializable

class District(
        var id: Int,
        var nameEn: String,
        var nameTr: String,
        var pcode: String
):Serializable
