/*
 * Holds the fields of one request as read-only values, with token defaulting to empty when not
 * passed.
 */
package com.calvemex.im.core.interaction

class GeneralWsReq(
    val reqIdentifier: Int,
    val token: String = "",
    val sendID: String,
    val operationID: String,
    val msgIncr: String,//Unique id of multiple sent messages
    val data: String) {
    /**
     * Joins the fields into one comma-separated line of label: value pairs, in a fixed order
     * ending with data.
     */
    override fun toString(): String {
        return "reqIdentifier: $reqIdentifier, " +
                "token: $reqIdentifier, " +
                "sendID: $sendID, " +
                "operationID: $operationID, " +
                "msgIncr: $msgIncr, " +
                "data: $data"
    }
}
