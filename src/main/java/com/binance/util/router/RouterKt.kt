/*
 * Top-level shortcuts, named RouterKt for Java callers, that build a Router.Builder and navigate
 * in one call.
 */
@file:JvmName("RouterKt")

package com.binance.util.router

import android.content.Context

fun navigation(
    path: String?,
    context: Context?
) = navigationWith(path, context)

fun navigationWith(
    path: String?,
    context: Context?,
    requestCode: Int = -1,
    with: ((Router.Builder) -> Router.Builder)? = null
) {
    // The with lambda may configure the builder; a null lambda navigates it unchanged.
    val builder = Router.Builder().path(path)
    (with?.invoke(builder) ?: builder).navigation(context, requestCode)
}


fun navigationUrl(
    url: String?,
    context: Context?
) {
    Router.Builder().url(url).navigation(context)
}
