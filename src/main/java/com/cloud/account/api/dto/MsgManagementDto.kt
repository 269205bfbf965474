package com.cloud.account.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Whether the user accepts commercial messages by e-mail and by SMS: "ONAY" (accepted) or "RET"
 * (refused), as the permission registry spells them.
 */
data class MsgManagementDto(
    @SerializedName("emailStatus") var emailStatus: String,
    @SerializedName("phoneStatus") var phoneStatus: String,
) {
    val isEmailOpen: Boolean
        get() = emailStatus.uppercase() == "ONAY"

    val isSMSOpen: Boolean
        get() = phoneStatus.uppercase() == "ONAY"
}
