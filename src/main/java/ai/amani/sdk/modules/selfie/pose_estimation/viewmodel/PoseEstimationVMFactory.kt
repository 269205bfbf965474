/*
 * Gives a ViewModelProvider.Factory that builds SelfiePoseEstimationViewModel with the application
 * and the host's observer, which may be null.
 */
package ai.amani.sdk.modules.selfie.pose_estimation.viewmodel

import ai.amani.sdk.modules.selfie.pose_estimation.observable.PoseEstimationObserver
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the pose estimation screen's view model with the host's observer. */
internal object PoseEstimationVMFactory {

    fun factory(application: Application, observer: PoseEstimationObserver?): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // Whatever class is asked for, the factory builds SelfiePoseEstimationViewModel.
            // Callers must therefore request that class or a supertype, or the cast fails where
            // the result is used.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelfiePoseEstimationViewModel(application, observer) as T
        }
}
