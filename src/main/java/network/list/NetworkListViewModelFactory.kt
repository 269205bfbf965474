/*
 * Lets the ViewModel framework obtain one NetworkListPresenter that already exists, whatever class
 * it asks for.
 */
package network.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NetworkListViewModelFactory(private val viewModel: NetworkListPresenter) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }
}
