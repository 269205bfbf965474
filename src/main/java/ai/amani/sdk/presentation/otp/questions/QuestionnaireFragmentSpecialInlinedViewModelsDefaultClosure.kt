/*
 * Returns the same fragment it was built with each time it is called.
 */
package ai.amani.sdk.presentation.otp.questions

import androidx.fragment.app.Fragment

class QuestionnaireFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
