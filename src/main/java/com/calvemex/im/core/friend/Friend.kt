/*
 * Looks up one user's profile on the server and returns their face URL and nickname, creating an
 * operation ID when the caller passes none.
 */
package com.calvemex.im.core.friend

import com.calvemex.im.core.interaction.PostApi
import com.calvemex.im.core.listener.callback.OnFriendshipListener
import com.calvemex.im.core.user.User
import com.calvemex.im.core.util.MellaZoLog
import com.calvemex.im.core.util.Utils

class Friend(
    var friendListener: OnFriendshipListener? = null,
    var loginUserID: String,
    var user: User,
    var p: PostApi,
    var loginTime: Long
) {
    suspend fun getUserNameAndFaceUrlByUid(friendUserID: String?, operaID: String?): Pair<String, String>? {
        // A null ID and an empty ID both lead to a newly generated one.
        val operationID = if (operaID != null && operaID.isNotEmpty()) {
            operaID
        } else {
            Utils.operationIDGenerator()
        }

        // Stays null when the server returns a null list or an empty one.
        var result: Pair<String, String>? = null
        val userList = this@Friend.user.getUsersInfoFromSvr(null, listOf(friendUserID), operationID)
        if (userList != null) {
            // the last user in the list wins
            for (localUser in userList) {
                // The face URL comes first and the nickname second, and null fields become empty
                // strings.
                result = Pair(localUser.faceURL.orEmpty(), localUser.nickname.orEmpty())
            }
        }

        MellaZoLog.i("GetUsersInfoFromSvr $friendUserID", operationID)
        return result
    }
}
