/*
 * Builds a User from a PostApi and login user ID, and runs User.getSelfUserInfo away from the
 * caller's thread.
 */
package com.calvemex.im.core.user

import com.calvemex.im.core.interaction.PostApi
import com.calvemex.im.core.listener.callback.Base
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun newUser(p: PostApi, loginUserID: String): User {
    return User(p, loginUserID)
}

// Written from its caller (MellaZoCore.getSelfUserInfo), as Group's joinGroupCor runs joinGroup.
fun User.getSelfUserInfoCor(callback: Base?, operationID: String?) {
    // This returns at once, and the IO coroutine started in GlobalScope is not cancelled along
    // with any caller.
    GlobalScope.launch(Dispatchers.IO) {
        getSelfUserInfo(callback, operationID)
    }
}
