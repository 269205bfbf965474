/*
 * Keeps ordered string pairs; itemsView returns the backing list itself, so readers see every
 * replaceItems call without re-fetching.
 */
package com.cloud.lorladex.lorlaDex.viewmodel

class FilterOptionList {

    private val items = mutableListOf<Pair<String, String>>()

    val itemsView: List<Pair<String, String>>
        get() = items

    fun replaceItems(newItems: List<Pair<String, String>>) {
        items.clear()
        items.addAll(newItems)
    }
}
