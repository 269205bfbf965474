/*
 * A vertical, centred LinearLayout that inflates the empty-state layout into itself on
 * construction, so it works from XML or code with no further setup.
 */
package com.cloud.lib.uikit.empty

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cloud.lib.uikit.databinding.NuiViewEmptyBinding

/** The kit's empty state: the layout nui_view_empty with its tip text, centred. */
class NuiEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // attachToRoot true adds the inflated layout to this view at once.
        NuiViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
