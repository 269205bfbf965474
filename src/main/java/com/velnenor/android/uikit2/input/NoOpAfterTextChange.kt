/*
 * No-op callback with the type CompositeTextWatcher expects for afterChanged.
 */
package com.velnenor.android.uikit2.input

import android.text.Editable

object NoOpAfterTextChange : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) = Unit
}
