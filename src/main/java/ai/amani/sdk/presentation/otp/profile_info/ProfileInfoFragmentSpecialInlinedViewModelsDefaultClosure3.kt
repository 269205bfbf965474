/*
 * Resolves the lazy owner on first use and returns that owner's ViewModelStore, so the store is
 * looked up only when needed.
 */
package ai.amani.sdk.presentation.otp.profile_info

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileInfoFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
