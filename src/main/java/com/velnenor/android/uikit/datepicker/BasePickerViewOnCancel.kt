/*
 * Callback object whose invoke does nothing, usable wherever a () -> Unit is required.
 */
package com.velnenor.android.uikit.datepicker

internal object BasePickerViewOnCancel : () -> Unit {
    override fun invoke() {}
}
