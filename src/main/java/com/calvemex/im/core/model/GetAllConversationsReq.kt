/*
 * Request data naming an owner user and an operation ID, both nullable.
 */
package com.calvemex.im.core.model

data class GetAllConversationsReq(val ownerUserID: String?, val operationID: String?)
