package com.binance.home.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the favourites editor's one view model to the provider (EditFavoritesActivity's createModelGroup).
 */
@Suppress("UNCHECKED_CAST")
class EditFavoritesViewModelFactory(private val viewModel: EditFavoritesViewModel) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
