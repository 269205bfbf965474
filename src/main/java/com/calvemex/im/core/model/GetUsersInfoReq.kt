package com.calvemex.im.core.model

/**
 * The user id list may be null; its list is kept by reference.
 */
data class GetUsersInfoReq(val userIDList: MutableList<String>?, val operationID: String?)
