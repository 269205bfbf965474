/*
 * On click, opens the fiat deposit channel route, ignoring the clicked TextView; needs an attached
 * fragment.
 */
package com.cloud.lite.main.view

import android.widget.TextView
import com.cloud.lib.common.router.Router

class DepositChannelClick(private val fragment: LiteMainFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        Router.path("/fiat/deposit/channel").navigation(fragment.requireContext())
    }
}
