package com.cloud.crypto.view.dialog

import android.view.Gravity
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.cloud.crypto.R
import com.cloud.lib.common.base.dialog.BaseDialogFragment

/**
 * Base for full-width bottom sheets that are shown and hidden rather than recreated, so selection
 * state survives between openings.
 */
abstract class BaseBottomDialog<VB : ViewBinding> : BaseDialogFragment<VB>() {

    /**
     * 未定义的Position
     */
    val defaultPosition = -1

    /**
     * 选择位置（默认无选择）
     */
    var selectedPosition = defaultPosition

    /**
     * Layout settings go in init so they are set before the dialog is shown.
     */
    init {
        setCustomWidth(LinearLayout.LayoutParams.MATCH_PARENT)
        setCustomHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
        setCustomGravity(Gravity.BOTTOM)
        setCustomWindowAnimations(R.style.BottomDialogAnimation)
        setUseShowAndHideMode(true)
    }
}
