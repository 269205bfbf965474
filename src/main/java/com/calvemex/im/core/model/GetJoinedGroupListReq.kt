/*
 * Request data naming a user and an operation ID, both fields nullable.
 */
package com.calvemex.im.core.model

data class GetJoinedGroupListReq(val operationID: String?, val fromUserID: String?)
