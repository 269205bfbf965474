/*
 * Base for dialogs pinned to the bottom of the screen. The init block sets full width,
 * wrap-content height, bottom gravity, the BottomDialogAnimation style and useShowAndHideMode
 * before any subclass code runs. defaultPosition of -1 means no selection, which is where
 * selectedPosition starts.
 */
package com.cloud.crypto.view.dialog

import android.view.Gravity
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.cloud.crypto.R
import com.cloud.lib.common.base.dialog.BaseDialogFragment

abstract class BaseBottomDialog<VB : ViewBinding> : BaseDialogFragment<VB>() {

    /**
     * 未定义的Position
     */
    val defaultPosition = -1

    /**
     * 选择位置（默认无选择）
     */
    var selectedPosition = defaultPosition

    init {
        customWidth = LinearLayout.LayoutParams.MATCH_PARENT
        customHeight = LinearLayout.LayoutParams.WRAP_CONTENT
        customGravity = Gravity.BOTTOM
        customWindowAnimations = R.style.BottomDialogAnimation
        useShowAndHideMode = true
    }
}
