/*
 * Shows text clipped to maxLines with fold and unfold icons, and lets the user expand it to full
 * height. Setting text or the private folded flag runs updateFoldState, which measures the text to
 * decide whether clipping happens at all. The icons and the whole-view click toggle appear only
 * when it does. Measuring needs a real width, so onLayout posts a re-check after each size change,
 * and SavedState keeps folded across recreation.
 */
package com.velnenor.android.uikit2.notification

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import b3.FontLoader
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.Uikit2FoldableTextViewBinding
import kotlinx.parcelize.Parcelize


class KitFoldableTextView @JvmOverloads constructor(
    var mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(mContext, attrs, defStyle) {
    private val binding = Uikit2FoldableTextViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * New text always starts folded, which triggers a fresh measurement.
     */
    var text : CharSequence? = null
        set(value) {
            field = value
            binding.textView.text = value
            folded = true
        }

    /**
     * This has no setter, so a new value takes effect only at the next fold update.
     */
    var maxLines: Int = 1

    /**
     * 标识是否折叠
     */
    private var folded = true
        set(value) {
            // Runs updateFoldState on every assignment, even when the value is unchanged.
            field = value
            updateFoldState()
        }

    /**
     * Attributes fall back to the FoldableTextViewDefault style, and the color falls back to
     * Asterisk; the same color and font go to both textView and tvAsterisks.
     */
    init {
        context.obtainStyledAttributes(attrs,
            R.styleable.FoldableTextView, 0, R.style.FoldableTextViewDefault).run {
            val textColor = getColor(
                R.styleable.FoldableTextView_android_textColor,
                ContextCompat.getColor(context, R.color.Asterisk),
            )
            binding.textView.setTextColor(textColor)
            binding.tvAsterisks.setTextColor(textColor)
            if (hasValue(R.styleable.FoldableTextView_android_fontFamily)) {
                val fontFamily = getResourceId(R.styleable.FoldableTextView_android_fontFamily, -1)
                binding.textView.typeface = FontLoader.load(context, fontFamily)
                binding.tvAsterisks.typeface = binding.textView.typeface
            }
            // At this point the width is still zero and maxLines is not yet read, so the posted
            // onLayout check gives the first accurate state.
            text = getString(R.styleable.FoldableTextView_android_text)
            maxLines = getInt(R.styleable.FoldableTextView_android_maxLines, 1)
            recycle()
        }

        binding.ivFold.setOnClickListener {
            folded = true //收起
        }
        binding.ivUnfold.setOnClickListener{
            folded = false //展开
        }
    }

    /**
     * When the text is clipped, folded limits it to maxLines and shows only ivUnfold, while
     * unfolded removes the limit and shows only ivFold. When the text fits, both icons are hidden.
     */
    private fun updateFoldState() {
        if (isEllipsized()) {
            if (folded) {
                binding.textView.maxLines = maxLines // 收起
                binding.ivFold.isVisible = false
                binding.ivUnfold.isVisible = true
            } else {
                binding.textView.maxLines = Int.MAX_VALUE // 展开
                binding.ivFold.isVisible = true
                binding.ivUnfold.isVisible = false
            }
            setOnClickListener {
                folded = !folded
            }
        } else {
            binding.ivFold.isVisible = false
            binding.ivUnfold.isVisible = false
        }
    }

    /**
     * Measures textView at the current width with unbounded height, once with unlimited lines and
     * once with maxLines. For example, with maxLines 1 and text that wraps to 3 lines, the heights
     * differ, so it returns true. It leaves textView at maxLines.
     */
    private fun isEllipsized(): Boolean {
        val w = width
        binding.textView.maxLines = Int.MAX_VALUE
        binding.textView.measure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val expandLines = binding.textView.measuredHeight
        binding.textView.maxLines = maxLines
        binding.textView.measure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return expandLines != binding.textView.measuredHeight
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // Posted so the check runs after this layout pass, using the new width.
            post {
                updateFoldState() //页面布局改变时重新检查折叠状态
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        folded = state.folded
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, folded)
    }

    @Parcelize
    internal class SavedState(
        private val state: Parcelable?,
        val folded: Boolean,
    ) : View.BaseSavedState(state)
}
