/*
 * Holds one response's request identifier, error code, error message, msgIncr, operation ID and
 * data as read-only values.
 */
package com.calvemex.im.core.interaction

class GeneralWsResp(
    val reqIdentifier: Int,
    val errCode: Int,
    val errMsg: String,
    val msgIncr: String,//Unique id of multiple sent messages
    val operationID: String, val data: String) {
    /**
     * Builds one comma-separated line of label: value pairs, placing operationID before msgIncr
     * although the constructor declares them the other way round.
     */
    override fun toString(): String {
        return "reqIdentifier: $reqIdentifier, " +
                "errCode: $errCode, " +
                "errMsg: $errMsg, " +
                "operationID: $operationID, " +
                "msgIncr: $msgIncr, " +
                "data: $data"
    }
}
