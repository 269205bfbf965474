/*
 * On click, opens the occupation route from the host activity; throws if the fragment is detached.
 */
package com.cloud.lite.main.view

import android.widget.TextView
import com.cloud.lib.common.router.Router

class OccupationRouteClick(private val fragment: LiteMainFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        Router.path("/kyc3/occupation").navigation(fragment.requireActivity())
    }
}
