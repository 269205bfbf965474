/*
 * A top-level factory for Group, seen from Java as static methods on GroupKt.
 */
@file:JvmName("GroupKt")

package com.calvemex.im.core.group

import com.calvemex.im.core.interaction.PostApi

fun newGroup(loginUserID: String, postApi: PostApi): Group {
    return Group(loginUserID, postApi)
}
