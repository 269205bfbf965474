/*
 * Hands back the same fragment it holds on every call.
 */
package com.cloud.kyc.fragment

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
