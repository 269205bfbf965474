/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has none.
 */
package ai.amani.sdk.presentation.otp.profile_info

import android.os.Bundle
import androidx.fragment.app.Fragment

class ProfileInfoFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
