/*
 * Gson maps JSON keys "0" to "3" onto lv0 to lv3; only lv3 is nullable and stays null without key
 * "3".
 */
package com.cloud.account.learnearn.model.response

import com.google.gson.annotations.SerializedName

data class KycFeatureResponse (
	@SerializedName("0") val lv0: KycFeature,
	@SerializedName("1") val lv1: KycFeature,
	@SerializedName("2") val lv2: KycFeature,
	@SerializedName("3") var lv3: KycFeature? = null,
)
