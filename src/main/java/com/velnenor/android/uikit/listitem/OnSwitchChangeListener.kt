/*
 * Callback that gets a CompoundButton, which may be null, and its new checked state.
 */
package com.velnenor.android.uikit.listitem

import android.widget.CompoundButton

interface OnSwitchChangeListener {
    fun onSwitchChange(buttonView: CompoundButton?, isChecked: Boolean)
}
