/*
 * Storage helpers that save and load beans as JSON strings, plus an MD5 hex hash of strings that
 * caches each digest in a process-wide concurrent map.
 */
@file:JvmName("StorageHelper")

package app.crash

import com.binance.crashlytics.CrashLoggerFacade
import com.blankj.utilcode.util.GsonUtils
import storage.MmkvStorage
import java.lang.reflect.Type
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

fun <T> MmkvStorage.getBean(key: String, type: Type): T? {
    val t: String? = getString(key, "")
    try {
        // An absent or empty entry, or any parse failure, yields null, so callers must supply
        // their own default.
        return if (t.isNullOrEmpty()) {
            null
        } else {
            GsonUtils.fromJson<T>(t, type)
        }
    } catch (e: Throwable) {
        CrashLoggerFacade.log("StorageHelper.getBean>>> key :$key , type :$type")
        return null
    }
}

fun MmkvStorage.putBean(key: String, value: Any) {
    try {
        val t: String = GsonUtils.toJson(value)
        putString(key, t)
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
}

private val hashCache = ConcurrentHashMap<String, String>()
fun String.md5(): String {
    return try {
        // Each byte becomes two lowercase hex digits, giving a 32-character key; if the digest
        // fails, the input string itself is returned.
        hashCache[this] ?: MessageDigest.getInstance("MD5")
                .digest(toByteArray())
                .joinToString("") {
                    java.lang.String.format("%02x", it)
                }.also { hashCache[this] = it }
    } catch (ex: Exception) {
        this
    }
}
