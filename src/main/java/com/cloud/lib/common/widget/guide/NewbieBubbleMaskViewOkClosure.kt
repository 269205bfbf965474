/*
 * Click adapter that ignores the clicked text view and runs onOkClick.
 */
package com.cloud.lib.common.widget.guide

import androidx.appcompat.widget.AppCompatTextView

internal class NewbieBubbleMaskViewOkClosure(private val onOkClick: () -> Unit) : (AppCompatTextView) -> Unit {
    override fun invoke(t: AppCompatTextView) = onOkClick()
}
