/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.binance.home.newhome.ui

import androidx.fragment.app.Fragment

class FavoriteFragmentSelfProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
