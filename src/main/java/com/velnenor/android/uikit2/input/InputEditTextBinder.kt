/*
 * Wraps Uikit2InputEditTextBinding.bind as a (View) -> binding function object for a view that is
 * already inflated.
 */
package com.velnenor.android.uikit2.input

import android.view.View

import com.velnenor.android.uikit.databinding.Uikit2InputEditTextBinding

object InputEditTextBinder : (View) -> Uikit2InputEditTextBinding {
    override fun invoke(view: View): Uikit2InputEditTextBinding {
        return Uikit2InputEditTextBinding.bind(view)
    }
}
