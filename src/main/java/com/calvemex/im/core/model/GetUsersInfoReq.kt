/*
 * Request data with a nullable list that may also hold null user IDs.
 */
package com.calvemex.im.core.model

data class GetUsersInfoReq(val userIDList: List<String?>?, val operationID: String?)
