package com.binance.util.ext

import android.text.TextUtils
import java.util.Locale

const val CONST_STR_NULL_VALUE = "null"

/**
 * Return a non-empty object if the original object is null
 */
inline fun String?.orDefault(defaultValue: String = ""): String {
    // Empty but not blank strings are kept, so " " is returned unchanged.
    return if (this == null || this.isEmpty()) {
        defaultValue
    } else {
        this
    }
}

/**
 * Return null if the original object is null or blank
 */
inline fun String?.valueOrNull(): String? {
    return if (this != null && !this.isBlank()) {
        this
    } else {
        null
    }
}

/**
 * Return true if the [this] is not empty and not a String "null"
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun String?.isNotNullOrEmpty(): Boolean {
    // The literal text "null" is treated like an empty value, e.g. "null" gives false and "0"
    // gives true.
    return !TextUtils.equals(CONST_STR_NULL_VALUE, this) && !TextUtils.isEmpty(this)
}

/**
 * Always toLowerCase by Locale.ENGLISH
 */
inline fun String.toLowerCase(): String {
    // A fixed locale keeps results stable, avoiding cases like Turkish dotless i from the device
    // locale.
    return this.lowercase(Locale.ENGLISH)
}

inline fun String?.doNotBlank(noinline block: ((String) -> Unit)?) {
    // Null, empty and whitespace-only strings skip the block; a null block is also ignored.
    if (this == null || this.isBlank()) return
    block?.invoke(this)
}
