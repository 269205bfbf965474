/*
 * Picks the CreationExtras for building a ViewModel. A non-null extrasProducer decides outright.
 * When it is null, the owner supplies its default extras if it implements
 * HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty is returned.
 */
package ai.amani.sdk.presentation.otp.questions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class QuestionnaireFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
