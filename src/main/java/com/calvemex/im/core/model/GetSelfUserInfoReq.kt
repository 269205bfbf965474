/*
 * Request data whose user ID and operation ID must both be non-null.
 */
package com.calvemex.im.core.model

data class GetSelfUserInfoReq(val operationID: String, val userID: String)
