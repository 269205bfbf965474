package com.velnenor.android.uikit.dialogs

import android.view.View

/** The two buttons of KitAlertDialog: the alert (ok) button and the cancel button. */
interface OnAlertButtonsClickListener {
    fun onOkClick(view: View)
    fun onCancelClick(view: View)
}
