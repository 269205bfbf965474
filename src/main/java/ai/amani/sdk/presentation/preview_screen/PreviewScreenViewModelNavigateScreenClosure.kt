/*
 * Decides what follows the preview of a captured document image. It is a suspending function value
 * that takes a coroutine scope. It first records the captured side on the view model. It then
 * branches on the configured steps: the "SE" document id, a multi-step document at its back or
 * front side, or a single-step document. When NFC is enabled and present, it sets a loading state
 * and requests MRZ data, then hands success or failure to closures launched on the main dispatcher
 * in the view lifecycle scope. Otherwise it launches navigation closures directly.
 */
package ai.amani.sdk.presentation.preview_screen

import ai.amani.sdk.extentions.deviceHasNFC
import ai.amani.sdk.presentation.home_kyc.ScreenRoutes
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import datamanager.model.config.Version
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the config, view model, optional side flag, navigation callback, context and lifecycle
 * owner that invoke reads.
 */
internal class PreviewScreenViewModelNavigateScreenClosure(
    private val version: Version,
    private val model: PreviewScreenViewModel,
    private val frontSide: Boolean?,
    private val navigateTo: (ScreenRoutes) -> Unit,
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The Android-specific NFC flag takes precedence over the generic one when set
        val hasNfc = version.nfcAndroid ?: version.nfc

        // Runs before currentStep is read in the when below; a null frontSide is passed through
        // unchanged.
        model.setStep(frontSide)
        val steps = version.steps
        // With null or empty steps, nothing after setStep happens: no navigation and no state
        // change.
        if (!steps.isNullOrEmpty()) {
            // Document id "SE" returns to the KYC home screen whatever the step count or NFC
            // settings.
            if (version.documentId == "SE") {
                navigateTo(ScreenRoutes.HomeKYCScreen)
            } else if (steps.size > 1) {
                // Only BACK_SIDE and FRONT_SIDE act here; any other step value leaves the screen
                // as it is.
                when (model.currentStep) {
                    PreviewScreenViewModel.Step.BACK_SIDE -> {
                        // NFC needs both the config flag and device support; e.g. nfcAndroid null
                        // with nfc true gives hasNfc true, but the device check can still skip the
                        // request.
                        if (hasNfc && model.deviceHasNFC(context)) {
                            model._uiState.value = PreviewScreenState.Loading
                            // getMRZ takes the document type, a success callback that receives the
                            // result and a failure callback. Each callback launches its own
                            // closure in lifecycleScope, so that work is cancelled once the view
                            // lifecycle is destroyed.
                            model.nfcRepository.getMRZ(
                                version.type,
                                { result ->
                                    viewLifecycleOwner.lifecycleScope.launch(
                                        Dispatchers.Main,
                                        block = PreviewScreenViewModelNavigateScreenClosure1x1x1x1(
                                            result,
                                            model,
                                            navigateTo
                                        )
                                    )
                                },
                                {
                                    viewLifecycleOwner.lifecycleScope.launch(
                                        Dispatchers.Main,
                                        block = PreviewScreenViewModelNavigateScreenClosure1x1x2x1(model)
                                    )
                                }
                            )
                        } else {
                            // Without NFC, the back side skips the MRZ request and the loading
                            // state and only launches its navigation closure.
                            viewLifecycleOwner.lifecycleScope.launch(
                                Dispatchers.Main,
                                block = PreviewScreenViewModelNavigateScreenClosure1x1x3(navigateTo)
                            )
                        }
                    }

                    PreviewScreenViewModel.Step.FRONT_SIDE -> {
                        viewLifecycleOwner.lifecycleScope.launch(
                            Dispatchers.Main,
                            block = PreviewScreenViewModelNavigateScreenClosure1x1x4(navigateTo)
                        )
                    }

                    else -> {}
                }
            } else {
                // The single-step case repeats the BACK_SIDE logic but uses its own set of
                // closures.
                if (hasNfc && model.deviceHasNFC(context)) {
                    model._uiState.value = PreviewScreenState.Loading
                    model.nfcRepository.getMRZ(
                        version.type,
                        { result ->
                            viewLifecycleOwner.lifecycleScope.launch(
                                Dispatchers.Main,
                                block = PreviewScreenViewModelNavigateScreenClosure1x1x5x1(
                                    result,
                                    model,
                                    navigateTo
                                )
                            )
                        },
                        {
                            viewLifecycleOwner.lifecycleScope.launch(
                                Dispatchers.Main,
                                block = PreviewScreenViewModelNavigateScreenClosure1x1x6x1(model)
                            )
                        }
                    )
                } else {
                    viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = PreviewScreenViewModelNavigateScreenClosure1x1x7(navigateTo)
                    )
                }
            }
        }
    }
}
