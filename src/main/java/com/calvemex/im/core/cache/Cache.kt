/*
 * Caches each user ID's nickname and face URL in a concurrent map, and fetches from the user's
 * cache server on a miss.
 */
package com.calvemex.im.core.cache

import com.calvemex.im.core.user.User
import com.calvemex.im.core.util.Utils
import java.util.concurrent.ConcurrentHashMap

class Cache(var user: User, var userMap: ConcurrentHashMap<String, UserInfo> = ConcurrentHashMap()) {


    fun update(userID: String, faceUrl: String, nickname: String) {
        userMap[userID] = UserInfo(nickname, faceUrl)

    }

    suspend fun getUserNameAndFaceUrl(userID: String, operaID: String?): Pair<String, String>? {
        val info = userMap[userID]
        if (info != null) {
            // Pairs are ordered face URL first, then nickname, on both the cached and the fetched
            // path.
            return Pair(info.faceUrl, info.nickname)
        }

        val tmpOperaID = if (operaID.isNullOrEmpty()) Utils.operationIDGenerator() else operaID

        val list = user.getUsersInfoFromCacheSvr(listOf(userID), tmpOperaID)
        list?.let {
            for (user in list) {
                val faceURL = user.faceURL ?: ""
                val nickname = user.nickname ?: ""
                // Each returned entry is stored under the requested userID, so the last one wins.
                update(userID, faceURL,nickname)
            }
        }

       // Null when the fetch stored nothing for this user.
       return userMap[userID]?.run {
            Pair(faceUrl,nickname)
        }
    }

}
