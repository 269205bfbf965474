/*
 * Wraps a stream message: a nullable payload under data plus its stream name, defaulting to empty.
 */
package com.cloud.lib.common.wss.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WssDto<T>(
        @Expose
        @SerializedName("data")
        var data: T? = null,
        @Expose
        @SerializedName("stream")
        var stream: String = ""
)
