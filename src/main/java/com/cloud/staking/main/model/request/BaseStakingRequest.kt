/*
 * Gives every staking request a toMap that serializes the object with GsonUtils and parses that
 * JSON back into a string-keyed map.
 */
package com.cloud.staking.main.model.request

import com.cloud.lib.common.utils.GsonUtils
import com.google.gson.reflect.TypeToken

open class BaseStakingRequest {
    fun <V> toMap(): Map<String, V> {
        // The JSON is built from the runtime subclass, so the map holds that subclass's fields.
        val jsonStr = GsonUtils.toJson(this)
        val type = object : TypeToken<Map<String, V>>() {}.type
        return GsonUtils.fromJson(jsonStr, type)
    }
}
