/*
 * Names the target asset whose source asset details are requested.
 */
package com.cloud.lorladex.model.request

data class SourceAssetsInfoRequest(
    val targetAssetCode: String
)
