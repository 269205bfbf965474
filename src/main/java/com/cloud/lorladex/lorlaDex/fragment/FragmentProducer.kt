/*
 * Always returns the fragment it was built with, so it can serve as the owner producer for
 * OwnerViewModelStoreProducer.
 */
package com.cloud.lorladex.lorlaDex.fragment

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
