/*
 * Turns any passkey request into a string-keyed map by serializing it to JSON through GsonUtils
 * and parsing that back.
 */
package com.cloud.twofa.api.model.passkey.request

import com.cloud.lib.common.utils.GsonUtils
import com.google.gson.reflect.TypeToken

open class BasePasskeyRequest {

    fun <V> toMap(): Map<String, V> {
        // Map keys come from the serialized JSON names.
        return GsonUtils.fromJson(
                GsonUtils.toJson(this),
                object : TypeToken<Map<String, V>>() {}.type
        )
    }
}
