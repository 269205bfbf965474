/*
 * Callback object whose invoke does nothing, usable wherever a () -> Unit is required.
 */
package com.velnenor.android.uikit.datepicker

internal object BasePickerViewOnConfirm : () -> Unit {
    override fun invoke() {}
}
