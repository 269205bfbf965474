/*
 * Wraps a nullable list of asset strings, which is null when omitted.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class AssetList(val assets: List<String>? = null) : Serializable
