/*
 * Holds one invite code record: its owner, remark, status and the inviter and invitee rates as
 * text.
 */
package com.binance.mine.data

import java.io.Serializable

/**
 * Equality, hashing and copy cover all seven mutable properties.
 */
data class InviteCodeData(
    var id: String,
    var uid: String,
    var code: String,
    var remark: String,
    var status: Int,
    var inviterRate: String,
    var inviteeRate: String
) : Serializable {
    companion object {
        const val serialVersionUID = -28904L
    }
}
