/*
 * Supplies the fragment's arguments Bundle when called, and throws IllegalStateException naming
 * the fragment if it has none.
 */
package ai.amani.sdk.presentation.otp.questions

import android.os.Bundle

import androidx.fragment.app.Fragment

class QuestionnaireFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle =
        checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
}
