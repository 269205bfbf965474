/*
 * A RelativeLayout select row whose selected and enabled states drive the visuals: selection shows
 * or hides the image and check mark, and the enabled state picks the text colour. Construction
 * sets the background, syncs both visuals with the current states, then loads text from attributes
 * and mirrors the image in right-to-left layouts. The setSelected and setEnabled overrides keep
 * the visuals in sync afterwards.
 */
package com.velnenor.android.uikit.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitSelectButtonBinding
import app.ui3.LayoutDirectionUtil

open class KitSelectButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = UikitSelectButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init(context, attrs, defStyleAttr)
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        background = ContextCompat.getDrawable(context, R.drawable.uikit_select_button_bg)
        updateSelection(isSelected)
        updateTextColor(isEnabled)
        context.obtainStyledAttributes(attrs, R.styleable.KitSelectButton).run {
            // A string resource id above zero is set as a resource, and return@run skips the
            // literal path; otherwise the raw string, possibly null, is set.
            getResourceId(R.styleable.KitSelectButton_text, 0).
            let {
                if (it > 0) {
                    binding.uikitSelectBtnText.setText(it)
                    return@run
                }
                getString(R.styleable.KitSelectButton_text)
            }.let {
                binding.uikitSelectBtnText.setText(it);
            }
        }

        // Mirror the image in right-to-left layouts
        if (LayoutDirectionUtil.isRtl()) {
            binding.uikitSelectBtnImg.scaleX = -1F
        }

    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateSelection(selected)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateTextColor(enabled)
    }

    fun updateTextColor(enabled: Boolean) {
        binding.uikitSelectBtnText.setTextColor(
            ContextCompat.getColorStateList(
                context, if (enabled) R.color.textEnabled else R.color.textDisabled
            )
        )
    }

    fun updateSelection(selected: Boolean) {
        // Uses GONE rather than INVISIBLE, so unselected rows give up the space of both views.
        binding.uikitSelectBtnImg.visibility = if (selected) View.VISIBLE else View.GONE
        binding.uikitSelectBtnCheck.visibility = if (selected) View.VISIBLE else View.GONE
    }

    fun setText(text: String) {
        binding.uikitSelectBtnText.text = text
    }

    fun setText(text: Int) {
        binding.uikitSelectBtnText.setText(text)
    }

    fun getTextView(): AppCompatTextView = binding.uikitSelectBtnText

    /**
     * title is the same view as getTextView, and subTitle is the same view as tvSubTitle.
     */
    val tvSubTitle: AppCompatTextView
        get() = binding.uikitSelectSubText
    val title: AppCompatTextView
        get() = getTextView()
    val subTitle: AppCompatTextView
        get() = tvSubTitle
}
