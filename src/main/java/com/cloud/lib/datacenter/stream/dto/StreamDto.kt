/*
 * Envelope pairing a stream name with a payload of type T; Gson must be given the full generic
 * type to decode data.
 */
package com.cloud.lib.datacenter.stream.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StreamDto<T>(@Expose @SerializedName("stream") var stream: String, @Expose @SerializedName("data") var data: T)
