/*
 * Serializable holder that wraps a mutable list of Occupation entries as one object.
 */
package binance.app.kyc.module

import java.io.Serializable

class OccupationList(var list: MutableList<Occupation>) : Serializable {
}
