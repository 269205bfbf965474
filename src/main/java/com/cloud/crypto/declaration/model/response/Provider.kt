/*
 * Provider with a fixed name and a mutable code that starts null.
 */
package com.cloud.crypto.declaration.model.response

import androidx.annotation.Keep

@Keep
data class Provider(
    val name: String,
    var code: String? = null
)
