/*
 * Gson model for one remote domain and its certificate entries, consumed by
 * CertificateStore2.saveEncrypts.
 */
package com.cloud.lib.http.ssl.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DomainInfo2 constructor(
    @SerializedName("domain") @Expose var domain: String = "",
    @SerializedName("certificates") @Expose var certificates:List<DomainCert> = arrayListOf()
)
