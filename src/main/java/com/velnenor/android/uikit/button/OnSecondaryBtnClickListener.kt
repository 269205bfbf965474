/*
 * Declares a callback contract with one method that receives a clicked View.
 */
package com.velnenor.android.uikit.button

import android.view.View

interface OnSecondaryBtnClickListener  {
    fun onClick(view: View)
}
