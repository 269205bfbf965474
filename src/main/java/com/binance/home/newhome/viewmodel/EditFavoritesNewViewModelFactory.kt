/*
 * Gives ViewModelProvider an EditFavoritesNewViewModel that is already built. create ignores
 * modelClass and returns that same instance, cast unchecked to the requested type.
 */
package com.binance.home.newhome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class EditFavoritesNewViewModelFactory(private val editFavoritesNewViewModel: EditFavoritesNewViewModel) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return editFavoritesNewViewModel as T
    }
}
