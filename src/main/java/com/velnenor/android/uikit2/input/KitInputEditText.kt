package com.velnenor.android.uikit2.input

import android.content.Context
import android.util.AttributeSet

import com.velnenor.android.uikit.R

/**
 * A titled text field: [KitInputLayout]'s title and tip around an edit text ([binding]'s editText); [text] is
 * the field's text.
 */
class KitInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : KitInputLayout(context, attrs, defStyleAttr, defStyleRes, R.layout.uikit2_input_edit_text) {

    val binding = InputEditTextBinder(contentView.getChildAt(0))

    var text: String
        get() = binding.editText.text.toString()
        set(value) {
            binding.editText.setText(value)
        }
}
