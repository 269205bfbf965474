/*
 * Wraps a list of RCountry entries in one Serializable object that can be passed as a unit.
 */
package binance.app.constants.data

import java.io.Serializable

class RCountryList(var list: List<RCountry>) : Serializable
