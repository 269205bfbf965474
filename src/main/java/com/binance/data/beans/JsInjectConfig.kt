/*
 * Gson-mapped holder for one nullable integer, which defaults to 10 when its key is absent.
 */
package com.binance.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JsInjectConfig(

    @Expose
    @SerializedName("jsInjectPercent")
    var jsInjectPercent: Int? = 10
)
