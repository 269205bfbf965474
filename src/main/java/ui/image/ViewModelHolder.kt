/*
 * Pairs a view model with an optional factory, which may be null.
 */
package ui.image

import androidx.lifecycle.ViewModelProvider
import com.binance.common.library.base.BaseAppViewModel

class ViewModelHolder(
    val viewModel: BaseAppViewModel,
    val modelFactory: ViewModelProvider.NewInstanceFactory?
)
