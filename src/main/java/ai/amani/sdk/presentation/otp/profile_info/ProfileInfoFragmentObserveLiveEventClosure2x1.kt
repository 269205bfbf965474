package ai.amani.sdk.presentation.otp.profile_info

import ai.amani.amani_sdk.R
import ai.amani.sdk.extentions.navigateSafely
import ai.amani.sdk.presentation.common.NavigationCommands
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Turns navigation commands into NavController calls, always on the main dispatcher inside the
 * view lifecycle scope.
 */
internal class ProfileInfoFragmentObserveLiveEventClosure2x1(val context: ProfileInfoFragment) :
    FlowCollector<NavigationCommands> {

    override suspend fun emit(value: NavigationCommands) {
        when (value) {
            is NavigationCommands.NavigateDirections -> {
                // The launch is tied to the view lifecycle, so a command arriving after the view
                // is destroyed is dropped.
                context.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    context.findNavController().navigateSafely(value.direction)
                }
            }

            is NavigationCommands.NavigateToHomeScreen -> {
                // Go to the home screen and drop everything stacked above it.
                context.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    // Popping down to homeKYCFragment leaves it on top with nothing above it;
                    // navigate to it only when it is not on the back stack.
                    if (!context.findNavController()
                            .popBackStack(R.id.homeKYCFragment, inclusive = false)
                    ) {
                        context.findNavController().navigate(R.id.homeKYCFragment)
                    }
                }
            }

        }
    }

}
