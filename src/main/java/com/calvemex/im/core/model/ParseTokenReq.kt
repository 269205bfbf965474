/*
 * Request data carrying only a nullable operation ID for parsing a token.
 */
package com.calvemex.im.core.model

data class ParseTokenReq(val operationID: String?)
