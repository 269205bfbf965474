/*
 * Calls the given producer on every invocation and returns whatever ViewModelStoreOwner it yields.
 */
package ai.amani.sdk.presentation.otp.profile_info

import androidx.lifecycle.ViewModelStoreOwner

class ProfileInfoFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
