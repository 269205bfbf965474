/*
 * Returns the same fragment instance given at construction on every call.
 */
package com.cloud.market

import androidx.fragment.app.Fragment

class FavoriteFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
