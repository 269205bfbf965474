/*
 * Optional TransferDetail that defaults to null, so readers must handle its absence.
 */
package com.cloud.crypto.declaration.model.response

data class TransferDetailWrapper(val detail: TransferDetail? = null)
