/*
 * Returns the ViewModelStore of the lazy owner, resolving that owner first if it has not been
 * resolved yet.
 */
package ai.amani.sdk.presentation.otp.questions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class QuestionnaireFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
