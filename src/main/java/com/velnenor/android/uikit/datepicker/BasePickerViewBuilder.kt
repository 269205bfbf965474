package com.velnenor.android.uikit.datepicker

import android.content.Context
import app.callback2.DismissListener

/**
 * Base of the picker builders: holds the [PickerOptions] that the subclass's setters fill and
 * that [build] hands to the picker, and sets the header texts and the dismiss listener.
 */
abstract class BasePickerViewBuilder(context: Context) {

    protected val mPickerOptions = PickerOptions().apply { this.context = context }

    fun setTitleText(text: String): BasePickerViewBuilder {
        mPickerOptions.textContentTitle = text
        return this
    }

    fun setCancelText(text: String): BasePickerViewBuilder {
        mPickerOptions.textContentCancel = text
        return this
    }

    fun setConfirmText(text: String): BasePickerViewBuilder {
        mPickerOptions.textContentConfirm = text
        return this
    }

    fun setOnDismissListener(listener: DismissListener): BasePickerViewBuilder {
        mPickerOptions.dismissListener = listener
        return this
    }

    abstract fun build(): DatePicker
}
