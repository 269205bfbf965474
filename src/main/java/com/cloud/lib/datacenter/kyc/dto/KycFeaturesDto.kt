/*
 * Maps Gson JSON keys "0" through "3" to KYC level features; level 3 is optional and defaults to
 * null.
 */
package com.cloud.lib.datacenter.kyc.dto

import com.google.gson.annotations.SerializedName

data class KycFeaturesDto(
   @SerializedName("0")
   val lv0: KycFeature,
   @SerializedName("1")
   val lv1: KycFeature,
   @SerializedName("2")
   val lv2: KycFeature,
   @SerializedName("3")
   var lv3: KycFeature? = null
)
