/*
 * Holds the version string and description text for a new-version notice; it is Serializable, like
 * the AdminConfigEntity that contains it.
 */
package com.cloud.lib.common.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewVersionTips(

    @SerializedName("version")
    val version: String,

    @SerializedName("description")
    val description: String

) : Serializable
