/*
 * Serializable record of one asset, where every field is nullable and defaults to null.
 */
package com.cloud.staking.dto

import java.io.Serializable

data class Asset(
        val id: Int? = null,
        val type: Int? = null,
        val assetCode: String? = null,
        val assetName: String? = null,
        val logoUrl: String? = null
) : Serializable
