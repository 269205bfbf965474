/*
 * Supplies the same wrapped fragment on every call, as a plain function value.
 */
package com.cloud.trade.spot.v2.core.main.view

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
