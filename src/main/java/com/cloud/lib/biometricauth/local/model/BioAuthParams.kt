/*
 * Mutable holder grouping crypto method, purpose, IV, key alias and view data.
 */
package com.cloud.lib.biometricauth.local.model

data class BioAuthParams (
    var cryptoMethod: Int = 2,
    var purpose: Int = 0,
    var iv: String = "",
    var keyAlias: String = "",
    var viewData: BioAuthViewData = BioAuthViewData(),
)
