/*
 * A toggle button: its click listener flips isSelected on every click. showCheckmark swaps the
 * whole background between two drawables, and its value is read once from attributes in init.
 */
package com.velnenor.android.uikit2.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import ui.style.ThemedContextResolver

open class KitSelectButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle
): AppCompatButton(
    with(ThemedContextResolver) { context.resolveThemedContext(defaultStyle) }, attrs, defStyleAttr
) {

    companion object {
        val defaultStyle = R.attr.kitSelectButtonStyle
    }

    var showCheckmark: Boolean = false
        set(value) {
            // Replaces the background outright, so any drawable set elsewhere is lost each time
            // this flag is assigned.
            background = ContextCompat.getDrawable(context, if(value) R.drawable.kit_select_button_checkmark_bg else R.drawable.kit_select_button_bg)
            field = value
        }

    init {
        initAttributes(this.context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.KitSelectButton, defStyleAttr, 0)
        // Assigning here runs the setter, so a new button always has one of the two drawables.
        showCheckmark = ta.getBoolean(R.styleable.KitSelectButton_showCheckmark, false)
        ta.recycle()

        // Calling setOnClickListener from outside replaces this listener and stops the toggling.
        setOnClickListener {
            isSelected = !isSelected
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
    }
}
