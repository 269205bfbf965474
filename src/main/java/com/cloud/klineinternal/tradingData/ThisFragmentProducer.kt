/*
 * Wraps one fragment as a function that always returns it.
 */
package com.cloud.klineinternal.tradingData

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
