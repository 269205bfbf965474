/*
 * Returns the host activity's ViewModelStore for a fragment when invoked, and throws through
 * requireActivity if the fragment is not attached.
 */
package ai.amani.sdk.presentation.nfc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
