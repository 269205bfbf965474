package com.cloud.lib.datacenter.inbox.dto

/**
 * The envelope of the inbox service's answers: code 0 is success, and data the payload.
 */
class InboxResponse<T>(val code: Int, val msg: String?, val data: T?) {
    fun isSuccessful(): Boolean = code == 0
}
