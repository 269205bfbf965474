package com.binance.data.beans

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * WebViewCachePrefetch
 */
@Parcelize
data class WebViewCachePrefetchConfig(
    @Expose
    @SerializedName(value = "enablePrefetch") val enablePrefetch: Boolean = false,
) : Parcelable
