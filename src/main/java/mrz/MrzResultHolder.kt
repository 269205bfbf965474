/*
 * Holds the latest MRZResult in one shared slot; it is null until set, and each set overwrites it.
 */
package mrz

import ai.amani.sdk.model.mrz.MRZResult

object MrzResultHolder {
    private var result: MRZResult? = null

    fun setResult(data: MRZResult) {
        result = data
    }

    fun getResult(): MRZResult? {
        return result
    }
}
