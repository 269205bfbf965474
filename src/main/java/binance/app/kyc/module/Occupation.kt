/*
 * A Serializable occupation entry that pairs a text label with an integer id.
 */
package binance.app.kyc.module

import java.io.Serializable

class Occupation(var occupation: String, var id: Int) : Serializable {
}
