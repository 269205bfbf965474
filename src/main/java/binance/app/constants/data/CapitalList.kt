/*
 * Serializable wrapper holding a non-null list of Capital records.
 */
package binance.app.constants.data

import java.io.Serializable

class CapitalList(
        var list: List<Capital>
):Serializable
