package ai.amani.sdk.presentation.otp.profile_info

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the UI-state collection as a suspend block, passing each emitted state to
 * ProfileInfoFragmentObserveLiveEventClosure1x1x1 with the same fragment.
 */
internal class ProfileInfoFragmentObserveLiveEventClosure1x1(private val fragment: ProfileInfoFragment) :
    suspend (CoroutineScope) -> Unit {

    // Collects the UI state until the surrounding scope is cancelled; this call never returns.
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect(ProfileInfoFragmentObserveLiveEventClosure1x1x1(fragment))
    }
}
