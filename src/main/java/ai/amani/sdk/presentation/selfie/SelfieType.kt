/*
 * Selfie capture modes, parcelable so they can travel in a Bundle; only PoseEstimation carries
 * data, a mutable requested order number.
 */
package ai.amani.sdk.presentation.selfie

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SelfieType(): Parcelable{
    @Parcelize
    object Auto: SelfieType()

    @Parcelize
    object Manual: SelfieType()

    @Parcelize
    data class PoseEstimation(var requestedOrderNumber: Int): SelfieType()

    @Parcelize
    object Unknown: SelfieType()
}
