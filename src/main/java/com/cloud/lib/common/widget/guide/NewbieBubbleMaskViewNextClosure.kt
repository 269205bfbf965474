/*
 * Click adapter that ignores the clicked text view and runs onNextClick.
 */
package com.cloud.lib.common.widget.guide

import androidx.appcompat.widget.AppCompatTextView

internal class NewbieBubbleMaskViewNextClosure(private val onNextClick: () -> Unit) : (AppCompatTextView) -> Unit {
    override fun invoke(t: AppCompatTextView) = onNextClick()
}
