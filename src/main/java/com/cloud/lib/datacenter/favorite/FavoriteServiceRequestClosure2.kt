/*
 * Factory that builds a new FavoriteRequest on every invocation.
 */
package com.cloud.lib.datacenter.favorite

internal object FavoriteServiceRequestClosure2 : () -> FavoriteRequest {
    override fun invoke(): FavoriteRequest = FavoriteRequest()
}
