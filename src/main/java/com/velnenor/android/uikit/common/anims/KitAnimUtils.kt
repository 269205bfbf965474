/*
 * Loads the kit's view animations from XML resources for action sheets, drawers and dialogs,
 * returning a new Animation on each call. The sheet loader and both dialog loaders replace the
 * resource's interpolator with an accelerate-decelerate one. The two dialog loaders read the same
 * resource and are otherwise identical.
 */
package com.velnenor.android.uikit.common.anims

import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.velnenor.android.uikit.R

fun getSheetAnimation(context: Context): Animation {
    val animation: (Animation) =
        AnimationUtils.loadAnimation(context, R.anim.uikit_action_sheet_anim)
    animation.interpolator = AccelerateDecelerateInterpolator()

    return animation
}

/**
 * Keeps whatever interpolator the bounce resource declares, because none is set here.
 */
fun getDrawerAnimation(context: Context): Animation {
    val animation: (Animation) =
        AnimationUtils.loadAnimation(context, R.anim.uikit_drawer_bounce)

    return animation
}

fun getAlertDialogAnim(context: Context): Animation {
    val animation: (Animation) =
        AnimationUtils.loadAnimation(context, R.anim.uikit_dialog_bounce)
    animation.interpolator = AccelerateDecelerateInterpolator()

    return animation
}

fun getOkDialogAnim(context: Context): Animation {
    val animation: (Animation) =
        AnimationUtils.loadAnimation(context, R.anim.uikit_dialog_bounce)
    animation.interpolator = AccelerateDecelerateInterpolator()

    return animation
}
