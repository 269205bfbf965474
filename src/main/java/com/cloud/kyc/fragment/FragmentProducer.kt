/*
 * Function object that always returns the fragment it was built with.
 */
package com.cloud.kyc.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
