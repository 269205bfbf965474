/*
 * Forwards float reads and writes to an MMKV store opened by ID in the constructor, which also
 * creates an empty concurrent string map.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class MmkvWrapper {
    lateinit var cache: ConcurrentMap<String, String>
    var mmkv: MMKV?

    constructor(
        context: Context,
        filename: String,
        mode: Int
    ) {
        mmkv = MMKV.mmkvWithID(filename, 2)
        cache = ConcurrentHashMap()
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        // Yields 0f, not defaultValue, when mmkv is null.
        return mmkv?.getFloat(key, defaultValue) ?: 0f
    }

    fun putFloat(key: String, value: Float): SharedPreferences.Editor? {
        return mmkv?.putFloat(key, value)
    }
}
