/*
 * Holds the email and phone statuses as strings and derives boolean checks from them.
 */
package com.binance.mine.dto

data class MsgManagementDto(
    var emailStatus: String,
    var phoneStatus: String
) {
    /**
     * Uppercases the stored status first, so any letter case of the literal counts as open.
     */
    fun isEmailOpen() = emailStatus.uppercase().equals("ONAY")
    fun isSMSOpen() = phoneStatus.uppercase().equals("ONAY")
}
