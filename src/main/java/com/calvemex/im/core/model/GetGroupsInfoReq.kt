/*
 * Request data pairing an operation ID with a nullable list of group IDs.
 */
package com.calvemex.im.core.model

data class GetGroupsInfoReq(val operationID: String?, val groupIDList: List<String>?)
