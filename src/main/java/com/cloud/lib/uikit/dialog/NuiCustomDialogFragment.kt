/*
 * Builds a centred, wrap-height dialog whose card container receives the view returned by
 * onCreateCustomView, the hook that subclasses override. onCreateView inflates the shell, sizes
 * it, inserts the custom view and sets viewCreated, which onDestroyView clears again. onStart
 * computes the width just before the base class applies the window attributes.
 */
package com.cloud.lib.uikit.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiDialogCustomBinding
import com.cloud.lib.uikit.ext.DimensionUtils

open class NuiCustomDialogFragment : NuiBaseDialogFragment() {

    lateinit var binding: NuiDialogCustomBinding
    var viewCreated = false

    init {
        customGravity = Gravity.CENTER
        customHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        customWindowAnimations = R.style.e
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NuiDialogCustomBinding.inflate(
            inflater,
            container,
            false
        ).let { binding = it }
        // A positive customHeight is a fixed pixel height, so the content fills it. For example,
        // 600 gives MATCH_PARENT inside a 600px window, while -1 or -2 both give WRAP_CONTENT.
        val h = if (customHeight > 0) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
        val root = binding.root
        root.layoutParams = (root.layoutParams ?: FrameLayout.LayoutParams(0, 0)).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = h
        }
        val customView = onCreateCustomView(binding.nuiCardView)
        customView?.let {
            binding.nuiCardView.addView(
                it,
                FrameLayout.LayoutParams(-1, h)
            )
        }
        viewCreated = true
        return root
    }

    open fun onCreateCustomView(container: FrameLayout): View? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onStart() {
        // This runs before super.onStart so that updateAttrs sees the width. The width is clamped
        // to the screen: a 960px dimension on a 720px-wide display yields 720.
        context?.let {
            customWidth =
                DimensionUtils.toPx(R.dimen.dialogWidth, it).coerceAtMost(
                    it.resources.displayMetrics.widthPixels
                )
        }
        super.onStart()
    }
}
