package com.calvemex.im.core.user

import com.calvemex.im.core.interaction.PostApi

/**
 * Builds a User bound to the given PostApi for the given login user ID.
 */
fun newUser(p: PostApi, loginUserID: String): User {
    return User(p, loginUserID)
}
