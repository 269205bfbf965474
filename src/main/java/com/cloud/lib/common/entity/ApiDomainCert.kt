/*
 * Maps one certificate entry from JSON; newKey is nullable and, unlike the other fields, can be
 * reassigned.
 */
package com.cloud.lib.common.entity

import com.google.gson.annotations.SerializedName

data class ApiDomainCert(

    @SerializedName("domain")
    val domain: String,

    @SerializedName("key")
    val key: String,

    @SerializedName("newKey")
    var newKey: String?,

    @SerializedName("name")
    val name: String,
)
