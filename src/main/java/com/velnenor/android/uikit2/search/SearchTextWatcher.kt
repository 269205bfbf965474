/*
 * Keeps the clear icon's visibility in step with the search field: after each edit it reads the
 * field's current text and shows the icon only when there is text. INVISIBLE rather than GONE
 * keeps the icon's layout space.
 */
package com.velnenor.android.uikit2.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.velnenor.android.uikit.databinding.Uikit2SearchBinding

internal class SearchTextWatcher(private val binding: Uikit2SearchBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val isEmpty = binding.uikitSearchEdit.text.isNullOrEmpty()
        binding.uikitSearchInputClear?.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
    }

}
