/*
 * Wraps Uikit2InputSelectorBinding.bind as a (View) -> binding function object for a view that is
 * already inflated.
 */
package com.velnenor.android.uikit2.input

import android.view.View

import com.velnenor.android.uikit.databinding.Uikit2InputSelectorBinding

object InputSelectorBinder : (View) -> Uikit2InputSelectorBinding {
    override fun invoke(view: View): Uikit2InputSelectorBinding {
        return Uikit2InputSelectorBinding.bind(view)
    }
}
