/*
 * Pairs ciphertext with its IV as strings, both empty by default.
 */
package com.cloud.lib.biometricauth.local.model

data class EncryptedData(
    var ciphertext: String = "",
    var iv: String = ""
)
