/*
 * Pairs a domain with its list of ApiDomainCert entries, parsed by Gson.
 */
package com.cloud.lib.common.entity

import com.google.gson.annotations.SerializedName

data class ApiDomainV2(

    @SerializedName("domain")
    val domain: String,

    @SerializedName("certificates")
    val certificates: List<ApiDomainCert>
)
