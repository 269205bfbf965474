/*
 * Base layout for a titled input field. It inflates a shared frame of title, info icon, content
 * area and tip into itself, then inflates the subclass's content layout into that content
 * FrameLayout. Properties are set up in declaration order, so binding, backgroundDrawable,
 * cornerRadius, strokeColor and titleInfoIconVisible all exist before init runs. Init can give the
 * content area a rounded GradientDrawable and read title, tip, enabled, icon and width settings
 * from XML. A subclass that passes initializeAttrs = false can call the protected applyAttributes
 * later.
 */
package com.velnenor.android.uikit2.input

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import dimension.dpToPx
import com.velnenor.android.uikit.databinding.Uikit2InputLayoutBinding
import com.velnenor.android.uikit.R

/**
 * TitledInputLayout
 *
 * @property attrs AttributeSet
 * @property binding Uikit2InputLayoutBinding
 * @property backgroundDrawable GradientDrawable
 * @property cornerRadius Float
 * @property strokeColor Int?
 * @property title String?
 * @property tip String?
 * @property titleInfoIconVisible Boolean
 */
abstract class KitInputLayout internal constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    @LayoutRes contentLayout: Int,
    handleBackground: Boolean = true,
    initializeAttrs: Boolean = true,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    protected val attrs: AttributeSet = attrs
    private val binding = Uikit2InputLayoutBinding.inflate(LayoutInflater.from(context), this)

    protected val contentView: FrameLayout
        get() = binding.flContent

    protected val backgroundDrawable = GradientDrawable()
    protected var cornerRadius = 10f.dpToPx()
    protected var strokeColor: Int? = null

    /**
     * For null or empty text, the setter hides the title and the icon together; otherwise the icon
     * follows titleInfoIconVisible. The getter reads the TextView back, so a null that was set
     * comes back as an empty string.
     */
    var title: String?
        get() = binding.tvTitle.text.toString()
        set(value) {
            if (value.isNullOrEmpty()) {
                binding.tvTitle.isVisible = false
                binding.ivTitleIcon.isVisible = false
            } else {
                binding.tvTitle.isVisible = true
                binding.ivTitleIcon.isVisible = titleInfoIconVisible
            }
            binding.tvTitle.text = value
        }

    /**
     * The tip is shown only for non-empty text; like title, it reads back as an empty string
     * rather than null.
     */
    var tip: String?
        get() = binding.tvTip.text.toString()
        set(value) {
            binding.tvTip.isVisible = value.isNullOrEmpty().not()
            binding.tvTip.text = value
        }

    /**
     * The flag is always stored, but the icon changes only while the title is visible; the title
     * setter applies the stored value later, when a title appears.
     */
    var titleInfoIconVisible = false
        set(value) {
            if (binding.tvTitle.isVisible) {
                binding.ivTitleIcon.isVisible = value
            }
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(contentLayout, binding.flContent, true)
        if (handleBackground) {
            binding.flContent.background = backgroundDrawable
            applyBackground()
        }
        if (initializeAttrs) {
            applyAttributes()
        }
    }

    /**
     * title is set before titleInfoIconVisible, so the icon is first hidden while the flag is
     * still false, then shown by the flag's setter if the XML title is non-empty. Defaults are
     * enabled true, icon false and showMaxWidth true, which caps the width at 345 dp.
     */
    protected fun applyAttributes() {
        context
            .obtainStyledAttributes(attrs, R.styleable.InputLayoutStyleable)
            .run {
                title = getString(R.styleable.InputLayoutStyleable_titleText)
                tip = getString(R.styleable.InputLayoutStyleable_tipText)
                isEnabled = getBoolean(R.styleable.InputLayoutStyleable_android_enabled, true)
                titleInfoIconVisible = getBoolean(R.styleable.InputLayoutStyleable_titleInfoIconVisible, false)
                if (getBoolean(R.styleable.InputLayoutStyleable_showMaxWidth, true)) {
                    maxWidth = 345.dpToPx()
                }
                recycle()
            }
    }

    /**
     * Only init calls this, and at that point strokeColor is still null, so the stroke starts 0 px
     * wide and transparent; a non-null color would give a 1 dp border. The fill is the
     * InputBackground color state list, so it can follow the view's state.
     */
    private fun applyBackground() {
        backgroundDrawable.apply {
            cornerRadius = this@KitInputLayout.cornerRadius
            setStroke(
                if (strokeColor != null) 1.dpToPx() else 0,
                strokeColor ?: Color.TRANSPARENT
            )
            color = ContextCompat.getColorStateList(context, R.color.InputBackground)
            invalidateSelf()
        }
    }
}
