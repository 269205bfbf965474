package com.cloud.lib.datacenter.inbox.dto

/**
 * One page of a list of the inbox service.
 */
class InboxPageDto<T>(val rows: List<T>?, val total: Int)
