/*
 * Finishes the add-address activity when the router reaches the address list or cannot find the
 * route, so a saved address never leaves the form open. Found and interrupt events are ignored.
 */
package com.binance.mine.viewmodel

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

class FinishOnNavigateCallback(val viewModel: AddAddressViewModel) : NavigationCallback {
    override fun onArrival(postcard: Postcard?) {
        viewModel.activity?.finish()
    }

    override fun onFound(postcard: Postcard?) {
        // No-op
    }

    override fun onInterrupt(postcard: Postcard?) {
        // No-op
    }

    override fun onLost(postcard: Postcard?) {
        viewModel.activity?.finish()
    }
}
