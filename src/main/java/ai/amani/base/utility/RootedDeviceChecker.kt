/*
 * Reports whether the device looks rooted using RootBeer, and treats any exception during the
 * check as not rooted.
 */
package ai.amani.base.utility

import android.content.Context

import com.scottyab.rootbeer.RootBeer

class RootedDeviceChecker(private val context: Context) {
    companion object

    fun check(): Boolean {
        var result: Boolean
        try {
            result = RootBeer(context).isRooted
        } catch (e: Exception) {
            "Existing error while checking rooted or not: $e"
            result = false
        }
        return result
    }
}
