/*
 * Gson model for one certificate entry: an encrypted key and its name.
 */
package com.cloud.lib.http.ssl.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DomainCert constructor(
    @SerializedName("key") @Expose
    var key:String = "",
    @SerializedName("name") @Expose
    var name:String = "",
)
