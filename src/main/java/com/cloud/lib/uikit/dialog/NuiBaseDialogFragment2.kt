package com.cloud.lib.uikit.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiDialogBottomSheetBinding
import com.cloud.lib.uikit.ext.showSafely

/**
 * Base of the kit's bottom sheets: the subclass's view from onCreateCustomView is placed in the
 * sheet's container, and the window sits at the bottom of the screen at full width.
 */
open class NuiBaseDialogFragment2 : AppCompatDialogFragment() {

    private var customHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    // In show-and-hide mode dismissing only hides the window, so the same instance can be shown
    // again with its state.
    private var showAndHideMode = false

    /**
     * The window height: MATCH_PARENT, WRAP_CONTENT or pixels. Int.MAX_VALUE asks for the largest
     * allowed height, MAX_HEIGHT_RATIO of the screen.
     */
    fun setCustomHeight(height: Int) {
        customHeight = height
    }

    fun setUseShowAndHideMode(use: Boolean) {
        showAndHideMode = use
    }

    open fun onCreateCustomView(container: FrameLayout): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NuiDialogBottomSheetBinding.inflate(inflater, container, false)
        val fill = customHeight != ViewGroup.LayoutParams.WRAP_CONTENT
        onCreateCustomView(binding.nuiCustomViewContainer)?.let {
            binding.nuiCustomViewContainer.addView(
                it,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (fill) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = windowHeight()
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.e
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun windowHeight(): Int = if (customHeight == Int.MAX_VALUE) {
        (resources.displayMetrics.heightPixels * MAX_HEIGHT_RATIO).toInt()
    } else {
        customHeight
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (showAndHideMode && isAdded) {
            this.dialog?.hide()
        } else {
            super.onDismiss(dialog)
        }
    }

    /** A sheet in show-and-hide mode is fully dismissed once its host stops. */
    override fun onStop() {
        super.onStop()
        if (showAndHideMode && dialog?.isShowing == false) {
            dismissDialog()
        }
    }

    open fun dismissDialog() {
        if (showAndHideMode && isAdded && dialog?.isShowing == true) {
            dialog?.hide()
        } else if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    open fun showDialog(manager: FragmentManager?, tag: String? = null) {
        if (showAndHideMode && isAdded) {
            dialog?.show()
        } else if (manager != null && !isAdded) {
            showSafely(manager, tag ?: javaClass.simpleName)
        }
    }

    companion object {
        const val MAX_HEIGHT_RATIO = 0.9f
    }
}
