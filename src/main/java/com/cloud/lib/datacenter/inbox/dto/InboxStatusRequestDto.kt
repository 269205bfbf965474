package com.cloud.lib.datacenter.inbox.dto

/**
 * The wanted state of one module: status 1 receives its messages, 0 bans them.
 */
data class InboxStatusRequestDto(val moduleId: Int, val status: Int)
