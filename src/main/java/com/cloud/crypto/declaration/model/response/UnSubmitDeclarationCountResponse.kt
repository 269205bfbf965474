/*
 * Carries a single non-null integer count of unsubmitted declarations.
 */
package com.cloud.crypto.declaration.model.response

data class UnSubmitDeclarationCountResponse(val count: Int)
