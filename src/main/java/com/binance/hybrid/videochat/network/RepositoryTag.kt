/*
 * Key under which RepositoryPlugin stores a request tag.
 */
package com.binance.hybrid.videochat.network

object RepositoryTag {
    const val internalRequestTag = "internalRequestTag"
}
