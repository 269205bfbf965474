/*
 * Serializable wrapper holding a non-null list of District records.
 */
package binance.app.constants.data

import java.io.Serializable

class DistrictList(
        var list: List<District>
):Serializable
