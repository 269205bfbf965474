/*
 * Calls ownerProducer and casts its result to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package ai.amani.sdk.presentation.otp.questions

import androidx.lifecycle.ViewModelStoreOwner

class QuestionnaireFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
