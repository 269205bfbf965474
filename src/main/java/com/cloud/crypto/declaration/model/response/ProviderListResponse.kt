/*
 * Wraps a single list of Provider items; the list itself is non-null.
 */
package com.cloud.crypto.declaration.model.response

data class ProviderListResponse(val list: List<Provider>)
