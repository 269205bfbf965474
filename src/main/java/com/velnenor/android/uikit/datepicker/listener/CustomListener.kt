/*
 * Callback that receives a possibly null view to configure a custom layout.
 */
package com.velnenor.android.uikit.datepicker.listener

import android.view.View

interface CustomListener {
    /**
     * custom layout
     */
    fun customLayout(v: View?)
}
