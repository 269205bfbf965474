/*
 * Describes one lite menu item by name and rank; both are nullable and default to an empty string
 * and zero.
 */
package com.cloud.lib.common.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiteMenuEntity(

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("rank")
    val rank: Int? = 0
) : Serializable
