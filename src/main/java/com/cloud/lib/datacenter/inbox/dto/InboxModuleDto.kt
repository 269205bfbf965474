package com.cloud.lib.datacenter.inbox.dto

/**
 * A message module (category) of the inbox; banned modules send no messages to the user. Icons:
 * [icon] the default, [adIcon] for the dark theme, [alIcon] for the light one; [language] the one its names are in.
 */
data class InboxModuleDto(
    val moduleId: Int,
    val name: String,
    var banned: Boolean = false,
    val icon: String? = null,
    val adIcon: String? = null,
    val alIcon: String? = null,
    val language: String = "",
)
