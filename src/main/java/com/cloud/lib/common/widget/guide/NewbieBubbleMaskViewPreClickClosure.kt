/*
 * Click adapter that ignores the clicked text view and just runs onClick.
 */
package com.cloud.lib.common.widget.guide

import androidx.appcompat.widget.AppCompatTextView

internal class NewbieBubbleMaskViewPreClickClosure(private val onClick: () -> Unit) : (AppCompatTextView) -> Unit {
    override fun invoke(t: AppCompatTextView) = onClick()
}
