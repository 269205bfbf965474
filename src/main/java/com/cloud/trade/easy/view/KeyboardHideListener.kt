/*
 * Hides the soft keyboard for the given view only when the flag is true; a false flag does
 * nothing.
 */
package com.cloud.trade.easy.view

import android.view.View
import com.cloud.lib.common.utils.KeyboardHelper

object KeyboardHideListener : (View, Boolean) -> Unit {
    override fun invoke(view: View, shouldHide: Boolean) {
        if (shouldHide) {
            KeyboardHelper.hideKeyboard(view)
        }
    }
}
