/*
 * Returns the wrapped fragment on every call, as an owner producer.
 */
package com.cloud.lite.main.view

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
