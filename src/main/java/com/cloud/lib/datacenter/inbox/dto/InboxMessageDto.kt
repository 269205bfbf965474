package com.cloud.lib.datacenter.inbox.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A message of the inbox. [status] is 1 while unread and 2 once read; [time] in epoch millis.
 */
@Parcelize
data class InboxMessageDto(
    val id: String,
    val moduleId: Int,
    var status: Int,
    val time: Long,
    val content: InboxMessageContentDto,
) : Parcelable

/**
 * What a message says; [activity] is the page that "view more" opens, if any.
 */
@Parcelize
data class InboxMessageContentDto(
    val title: String,
    val content: String,
    val activity: String? = null,
) : Parcelable
