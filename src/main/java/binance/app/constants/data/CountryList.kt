/*
 * Serializable wrapper holding a non-null list of Country records.
 */
package binance.app.constants.data

import java.io.Serializable

class CountryList(
        var list: List<Country>
):Serializable
