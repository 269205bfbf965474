/*
 * Creates a PostApi for the given token and server address.
 */
package com.calvemex.im.core.interaction

fun newApi(token: String, apiAddress: String): PostApi {
    return PostApi(token, apiAddress)
}
