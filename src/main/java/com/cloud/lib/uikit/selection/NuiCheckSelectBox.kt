/*
 * A text view that flips its selected state on each click and reports every setSelected call to
 * one optional listener. The context is passed through withTheme with defaultStyle, which is also
 * the default style attribute.
 */
package com.cloud.lib.uikit.selection

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cloud.lib.uikit.ext.setSafeClickListener
import com.cloud.lib.uikit.ext.withTheme
import com.cloud.lib.uikit.R

class NuiCheckSelectBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = defaultStyle,
) : AppCompatTextView(context.withTheme(defaultStyle), attrs, defStyleAttr) {

    private var onSelectedChangeListener: ((box: NuiCheckSelectBox, isSelected: Boolean) -> Unit)? = null

    fun setOnSelectedChangeListener(listener: ((box: NuiCheckSelectBox, isSelected: Boolean) -> Unit)? = null) {
        onSelectedChangeListener = listener
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // This fires on every call, even when the state did not change. It passes the resulting
        // isSelected rather than the argument.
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
        val defaultStyle = R.style.checkSelectBoxStyle
    }
}
