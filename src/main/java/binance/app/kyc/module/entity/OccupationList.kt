/*
 * Wraps a list of Occupation so the whole list travels as one Serializable value.
 */
package binance.app.kyc.module.entity

import java.io.Serializable

class OccupationList(var list: List<Occupation>): Serializable
