package ai.amani.sdk.presentation.preview_screen

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.HomeKYCResultModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Collects the view model's UI state and handles each state on the main dispatcher
 * within the fragment's view lifecycle scope.
 */
internal class PreviewScreenFragmentLiveEventClosure1x1(
    private val fragment: PreviewScreenFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection suspends until the caller's scope is cancelled, so this call does not return
     * while the flow keeps emitting.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect { uiState ->
            when (uiState) {
                is PreviewScreenState.Loading -> {
                    // Each state starts its own coroutine on the view lifecycle scope, so the
                    // handling stops when the view is destroyed, even if collection continues.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = PreviewScreenFragmentLiveEventClosure1x1x1x1(fragment)
                    )
                }

                is PreviewScreenState.Loaded -> {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = PreviewScreenFragmentLiveEventClosure1x1x1x2(fragment)
                    )
                }

                is PreviewScreenState.Error -> {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = PreviewScreenFragmentLiveEventClosure1x1x1x3(fragment)
                    )
                }

                is PreviewScreenState.OutOfMaxAttempt -> {
                    // The result is written to the home entry's saved state before navigating, so
                    // the home screen can read it once it is back on top.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        val homeKYCFragment = R.id.homeKYCFragment
                        // Hand the result back to the home screen before returning to it
                        fragment.findNavController()
                            .getBackStackEntry(homeKYCFragment)
                            .savedStateHandle["type"] =
                            HomeKYCResultModel("ID", fragment.args.previewScreenModel.configModel.version!!.type)
                        // Popping back to the home entry, keeping it, leaves it on top with the
                        // screens above it removed; navigate to it only when it is not on the back
                        // stack.
                        if (!fragment.findNavController().popBackStack(homeKYCFragment, false)) {
                            fragment.findNavController().navigate(homeKYCFragment)
                        }
                        // Resetting the state after navigation keeps a later re-collection from
                        // repeating this navigation.
                        fragment.viewModel.resetUIState()
                    }
                }
            }
        }
    }
}
