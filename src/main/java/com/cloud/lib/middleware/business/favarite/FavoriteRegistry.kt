/*
 * Keeps a set of favorite symbols in LocalStore under one key and announces changes on the
 * "refresh_favorite" EventBus channel. addFavorite and removeFavorite write back a changed copy of
 * the stored set and post true, which observeFavorite relays to a lifecycle-bound callback.
 * setFavorites replaces the whole set without posting.
 */
package com.cloud.lib.middleware.business.favarite

import androidx.lifecycle.LifecycleOwner

import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.utils.LocalStore

/**
 * 收藏
 */
object FavoriteRegistry {

    fun getFavorites(): Set<String> {
        // Returns an empty set when nothing has been stored yet.
        return LocalStore.getInstance().getStringSet("store_cloud_favorite_symbol") ?: setOf()
    }

    fun setFavorites(favorites: Set<String>?) {
        // A null or empty argument is ignored, so this never clears the stored favorites.
        if(!favorites.isNullOrEmpty()){
            LocalStore.getInstance().remove("store_cloud_favorite_symbol")
            LocalStore.getInstance().put("store_cloud_favorite_symbol",favorites)
        }
    }

    fun addFavorite(symbol: String?) {
        if (symbol.isNullOrEmpty()) {
            return
        }
        // Adding a symbol that is already present leaves the set unchanged but still posts the
        // refresh event.
        val favorite = getFavorites().plus(symbol)
        LocalStore.getInstance().put("store_cloud_favorite_symbol", favorite)
        EventBus.with<Boolean>("refresh_favorite").post(value = true)
    }

    fun removeFavorite(symbol: String?) {
        if (symbol.isNullOrEmpty()) {
            return
        }
        val favorite = LocalStore.getInstance().getStringSet("store_cloud_favorite_symbol")?.minus(symbol)
        LocalStore.getInstance().put("store_cloud_favorite_symbol", favorite)
        EventBus.with<Boolean>("refresh_favorite").post(value = true)
    }

    fun observeFavorite(owner: LifecycleOwner, callback: (() -> Unit?)?) {
        // The callback runs on every posted refresh, and the Boolean payload is ignored.
        EventBus.with<Boolean>("refresh_favorite").observeInLifecycle(owner) {
            callback?.invoke()
        }
    }
}
