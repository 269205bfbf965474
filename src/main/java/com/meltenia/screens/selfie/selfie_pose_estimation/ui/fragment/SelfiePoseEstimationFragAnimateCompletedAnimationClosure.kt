/*
 * Reacts to an animator's end and cancel events for the fragment it holds, and ignores start and
 * repeat.
 */
package com.meltenia.screens.selfie.selfie_pose_estimation.ui.fragment

import android.animation.Animator
import android.graphics.Color
import ai.amani.sdk.modules.selfie.pose_estimation.ui.components.OvalCameraView
import android.util.Log

class SelfiePoseEstimationFragAnimateCompletedAnimationClosure(val fragment: SelfiePoseEstimationFrag) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Clears the completion view's animation before navigating to the preview.
     */
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.animationCompleted.clearAnimation()
        fragment.navigateToPreview()
    }

    /**
     * Restores the oval border to the fragment's start color, resets the view-model defaults, then
     * cancels the oval animation.
     */
    override fun onAnimationCancel(animation: Animator) {
        Log.d("SelfiePostEstimation", "$animation canceled")
        OvalCameraView.borderPaint!!.color = Color.parseColor(fragment.ovalViewStartColor)
        fragment.viewModel.setDefaultValues()
        fragment.cancelOvalViewAnimation()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
