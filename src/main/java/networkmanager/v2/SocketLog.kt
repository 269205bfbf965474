package networkmanager.v2

import android.util.Log

/**
 * Debug log of the socket's life cycle.
 */
internal fun logDebug(tag: String, msg: String) {
    Log.d(tag, msg)
}
