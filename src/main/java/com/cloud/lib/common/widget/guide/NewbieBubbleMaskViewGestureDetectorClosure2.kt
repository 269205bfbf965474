/*
 * Each call creates a new GestureDetector whose gesture callbacks go to the given mask view as
 * listener.
 */
package com.cloud.lib.common.widget.guide

import android.content.Context
import android.view.GestureDetector

internal class NewbieBubbleMaskViewGestureDetectorClosure2(
    private val context: Context,
    private val maskView: NewbieBubbleMaskView,
) : () -> GestureDetector {
    override fun invoke() = GestureDetector(context, maskView)
}
