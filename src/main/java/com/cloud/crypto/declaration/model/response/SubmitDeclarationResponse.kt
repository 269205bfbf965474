/*
 * Mutable nullable travelRecordId defaults to null, so an empty instance is valid.
 */
package com.cloud.crypto.declaration.model.response

data class SubmitDeclarationResponse(var travelRecordId: String? = null)
