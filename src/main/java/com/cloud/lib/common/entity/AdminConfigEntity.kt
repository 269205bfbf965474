/*
 * Carries admin settings parsed by Gson: a list of lite menu entries and a version tip, both
 * possibly null.
 */
package com.cloud.lib.common.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdminConfigEntity(

    @SerializedName("appLiteMenus")
    val appLiteMenus: ArrayList<LiteMenuEntity>? = arrayListOf(),

    @SerializedName("versionTip")
    val versionTip: NewVersionTips?,

    ) : Serializable
