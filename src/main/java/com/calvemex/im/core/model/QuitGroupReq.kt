/*
 * Request data naming the group to quit and an operation ID.
 */
package com.calvemex.im.core.model

data class QuitGroupReq(val groupID: String?, val operationID: String?)
