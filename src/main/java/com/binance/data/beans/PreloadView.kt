/*
 * Gson-mapped pair of mutable flags, applyView and doPreload, both false unless set.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PreloadView(
        @Expose @SerializedName("applyView")
        var applyView: Boolean = false,
        @Expose @SerializedName("doPreload")
        var doPreload: Boolean = false
)
