/*
 * Models a trailing button of an input field, as an icon or as text, each with a tag and an
 * optional callback given the clicked view and an EditTextAccessor.
 */
package com.cloud.lib.uikit.input.common

import android.view.View
import com.cloud.lib.uikit.R

/**
 * 尾部操作按钮接口
 */
sealed interface EditAction {
    val tag: Any?
    val action: ((View, EditTextAccessor) -> Unit)?

    data class IconAction(
        val icon: Int,
        val color: Int? = null,
        override var tag: Any? = null,
        override var action: ((View, EditTextAccessor) -> Unit)? = null
    ) : EditAction {
        companion object {
            /**
             * A single shared instance whose callback empties the field through the accessor.
             */
            val CLEAR = IconAction(R.drawable.ic_clear, R.color.colorIcon, "clear") { _, et -> et.setText("") }
        }
    }

    data class TextAction(
        val text: String,
        val textColor: Int = 0,
        override var tag: Any? = null,
        override var action: ((View, EditTextAccessor) -> Unit)? = null
    ) : EditAction
}
