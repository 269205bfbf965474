/*
 * Request data for joining a group, with request text; every field nullable.
 */
package com.calvemex.im.core.model

data class JoinGroupReq(val groupID: String?, val reqMessage: String?, val operationID: String?)
