/*
 * Renders one security feature row from a MainFunctionItem. The row inflates its item layout into
 * itself, then bindItem sets the icon, the name and an optional recommend badge on a faint rounded
 * background. bindItem also shows a three-state status icon and attaches the item's click action.
 * Calling bindItem again overwrites every field and the click listener.
 */
package com.cloud.account.security.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cloud.account.R
import com.cloud.account.databinding.AccountSecurityItemMainFunctionBinding
import com.cloud.account.security.data.MainFunctionItem
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.uikit.ext.setStatusIcon

class MainFunctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * attachToRoot is true, so the layout's views become direct children of this view.
     */
    private val binding =
        AccountSecurityItemMainFunctionBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindItem(item: MainFunctionItem) {
        binding.icon.setImageResource(item.icon)
        binding.name.setText(item.name)
        binding.recommend.isVisible = item.recommend
        // The badge background is rebuilt on every bind, even while the badge is hidden.
        binding.recommend.background = createIconBackground(
            R.color.recommendBackground,
            binding.recommend.context
        )
        updateStatus(item.enabled)
        // A null clickAction leaves the row clickable but doing nothing.
        binding.root.setOnClickListener {
            item.clickAction?.invoke()
        }
    }

    fun createIconBackground(bgColorRes: Int,context: Context): GradientDrawable {
        return GradientDrawable().apply {
            // Drawable alpha runs 0 to 255, so 25 is roughly a 10% tint of the colour.
            alpha = 25
            setColor(context.getColor(bgColorRes))
            cornerRadius = context.getDimenPxRes(R.dimen.recommendCornerRadius).toFloat()
        }
    }

    /**
     * null hides the status view, true shows the enabled icon and colour, and false shows the
     * disabled ones.
     */
    fun updateStatus(enabled: Boolean?) {
        with(binding.status) {
            if (enabled != null) {
                isVisible = true
                val (resId, colorId) = if (enabled) {
                    R.drawable.ic_status_enabled to R.color.statusEnabled
                } else {
                    R.drawable.ic_status_disabled to R.color.statusDisabled
                }
                setStatusIcon(resId, colorId)
            } else {
                isVisible = false
            }
        }
    }
}
