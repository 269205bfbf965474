/*
 * A text view styled by defaultStyle that flips its selected state on every click and reports each
 * setSelected call to an optional listener.
 */
package com.cloud.lib.uikit.selection

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cloud.lib.uikit.ext.setSafeClickListener
import com.cloud.lib.uikit.ext.withTheme
import com.cloud.lib.uikit.R

class NuiRadioSelectBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = defaultStyle,
) : AppCompatTextView(context.withTheme(defaultStyle), attrs, defStyleAttr) {

    private var onSelectedChangeListener: ((box: NuiRadioSelectBox, isSelected: Boolean) -> Unit)? = null

    fun setOnSelectedChangeListener(listener: ((box: NuiRadioSelectBox, isSelected: Boolean) -> Unit)? = null) {
        onSelectedChangeListener = listener
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The listener runs even when selection did not change and receives the state after
        // super.setSelected. A click on an already selected box deselects it, because toggle only
        // inverts.
        onSelectedChangeListener?.invoke(this, isSelected)
    }

    fun toggle() {
        this.isSelected = !isSelected
    }

    init {
        // 处理点击事件
        setSafeClickListener {
            toggle()
        }
    }

    companion object {
        @JvmField
        val defaultStyle = R.style.radioSelectBoxStyle
    }
}
