/*
 * Declares an empty view model that adds no state to BaseViewModel.
 */
package com.binance.home.model

import com.cloud.lib.common.base.mvvm.BaseViewModel

class HomeTradeParentViewModel : BaseViewModel() {
}
