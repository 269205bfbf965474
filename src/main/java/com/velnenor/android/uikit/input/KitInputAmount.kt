/*
 * Builds an amount entry field from an inflated binding: a title, either a left coin block or a
 * plain symbol, the amount input, a max button and an error line. The constructor reads the hint,
 * title and error text from XML attributes. It then installs a text watcher that swaps the input
 * between a hint style and an amount style as the field becomes empty or filled. Accessors expose
 * the inner views so callers can configure them directly.
 */
package com.velnenor.android.uikit.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitInputAmountBinding


import app.ui3.DimensionUtil

class KitInputAmount(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: UikitInputAmountBinding =
        UikitInputAmountBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True while the input is shown in the hint style; the watcher flips it only on the
     * empty-to-filled and filled-to-empty transitions.
     */
    private var emptyState: Boolean = true

    init {
        // A missing title collapses the title space, a missing error hides the error line, and a
        // missing hint becomes empty.
        context.obtainStyledAttributes(attrs, R.styleable.KitInputAmount).run {
            val hint: String? = getString(R.styleable.KitInputAmount_hint)
            val tipsTitle: String? = getString(R.styleable.KitInputAmount_title)
            val errorTips: String? = getString(R.styleable.KitInputAmount_errorTips)
            setTitle(tipsTitle)
            setErrorTips(errorTips)
            setHint(hint ?: "")
            recycle()
        }
        // Colors are applied only here and on style switches, so they reflect the enabled state at
        // those moments.
        addAmountWatcher()
        applyTextColors()
    }

    fun getAmountInputView(): AppCompatEditText {
        return binding.etAmount
    }

    fun getInputBgView(): View {
        return binding.vInputBg
    }

    fun getInputSymbolView(): AppCompatTextView {
        return binding.tvInputSymbol
    }

    fun getLeftCoinNameView(): TextView {
        return binding.tvCoinName
    }

    fun getLeftIconView(): AppCompatImageView {
        return binding.ivCoin
    }

    fun getMaxVew(): AppCompatTextView {
        return binding.tvMax
    }

    fun setAmount(amount: String) {
        binding.etAmount.setText(amount)
    }

    fun setErrorTips(error: String?) {
        // Null hides the line, while an empty string still shows it.
        binding.tvErrorHint.visibility = if (error == null) View.GONE else View.VISIBLE
        binding.tvErrorHint.text = error
    }

    fun setHint(hint: String) {
        binding.etAmount.hint = hint
    }

    fun setOnLeftClickListener(l: OnClickListener?) {
        binding.vLeftClickLayer.setOnClickListener(l)
    }


    fun setOnMaxClickListener(l: OnClickListener?) {
        // Taps do nothing while the input is disabled; otherwise the caller's listener runs first,
        // then the input takes focus with the cursor placed after whatever text the listener set.
        binding.tvMax.setOnClickListener {
            if (!binding.etAmount.isEnabled) return@setOnClickListener
            l?.onClick(it)
            binding.etAmount.requestFocus()
            binding.etAmount.moveCursorToEnd()
        }
    }

    /**
     * The coin block and the input symbol are exclusive, so exactly one of them is visible.
     */
    fun setShowLeft(isShow: Boolean) {
        binding.groupLeft.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvInputSymbol.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    fun setTitle(title: String?) {
        // Both guidelines move by 27dp, so the input band stays 50dp tall whether or not a title
        // is shown.
        if (title.isNullOrBlank()) {
            binding.glTop.setGuidelineBegin(0)
            binding.glBottom.setGuidelineBegin(DimensionUtil.dpToPx(context, 50f))
        } else {
            binding.tvInputTitle.text = title
            binding.glTop.setGuidelineBegin(DimensionUtil.dpToPx(context, 27f))
            binding.glBottom.setGuidelineBegin(DimensionUtil.dpToPx(context, 77f))
        }
    }

    private fun addAmountWatcher() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                when {
                    // For example, typing 1 into an empty field switches to the amount style, and
                    // whitespace alone keeps the hint style. Clearing the text falls to the else
                    // branch and restores the hint style. An empty field that is already in the
                    // hint style matches the first branch and changes nothing.
                    s?.isEmpty()?.not() == true || emptyState -> {
                        if (s?.isBlank() == false && emptyState) {
                            emptyState = false
                            // The style may set its own colors, so the enabled or disabled colors
                            // are applied again afterwards.
                            TextViewCompat.setTextAppearance(binding.etAmount, R.style.KitInputAmountText)
                            applyTextColors()
                        }
                    }
                    else -> {
                        emptyState = true
                        TextViewCompat.setTextAppearance(binding.etAmount, R.style.KitInputAmountHintText)
                        applyTextColors()
                    }
                }
            }
        })
    }

    private fun applyTextColors() {
        // When the input is disabled, the text and the hint share one color.
        if (binding.etAmount.isEnabled) {
            binding.etAmount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.inputText
                )
            )
            binding.etAmount.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.inputHint
                )
            )
        } else {
            binding.etAmount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.inputDisabled
                )
            )
            binding.etAmount.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.inputDisabled
                )
            )
        }
    }
}
