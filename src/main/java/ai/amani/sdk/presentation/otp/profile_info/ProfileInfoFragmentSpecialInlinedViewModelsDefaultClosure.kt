/*
 * Returns the fragment itself, making it the default owner for view model lookup.
 */
package ai.amani.sdk.presentation.otp.profile_info

import androidx.fragment.app.Fragment

class ProfileInfoFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
