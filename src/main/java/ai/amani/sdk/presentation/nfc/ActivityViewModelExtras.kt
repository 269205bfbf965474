/*
 * Supplies CreationExtras for creating view models: the given producer's extras when a producer is
 * set, otherwise the hosting activity's default extras.
 */
package ai.amani.sdk.presentation.nfc

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
