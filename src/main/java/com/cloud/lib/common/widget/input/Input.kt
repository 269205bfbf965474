/*
 * Builds a composite text field that inflates its layout, reads styled attributes to set input
 * type, hint, length limit and optional buttons, then attaches listeners, in that order since
 * every setter touches the binding. Text changes toggle the clear icon and forward the text to the
 * registered listener. Focus changes swap the message line between the tips text in a secondary
 * color and an error text shown on blur when inputCheck rejects non-empty content. The eye button
 * switches password masking, and the paste button fills the field from the clipboard, keeping only
 * digits in numeric mode.
 */
package com.cloud.lib.common.widget.input

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewInputBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.ext.DimensionUtils

class Input @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	/**
	 * Holds one of the companion constants, or any int passed to setInputType; paste reads it to
	 * decide whether to strip non-digits.
	 */
	private var inputType = INPUT_TYPE_TEXT
	private var inputErrorMsg = ""
	private var inputTips = ""
	private var sendCodeStr = "Send Code"
	/**
	 * -1 means no length limit; setMaxCount removes all filters for it.
	 */
	private var maxCount: Int = -1

	private lateinit var binding: CommonViewInputBinding
	/**
	 * Read by both the text and focus listeners, so changing it through showClear takes effect on
	 * the next text or focus event.
	 */
	private var useClear: Boolean = true
	private var useEye: Boolean = false

	private var inputListener: ((str: String) -> Unit)? = null
	/**
	 * Returns true for valid content; when null, the ?: true fallback treats every input as valid,
	 * so the error line never shows on blur.
	 */
	var inputCheck: ((it: String) -> Boolean)? = null

	init {
		init(attrs)
	}

	/**
	 * 监听
	 */
	@SuppressLint("ResourceAsColor")
	private fun addListener() {
		// 输入监听
		binding.etContent.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(s: Editable?) {
				s?.toString()?.let { it ->
					binding.ivCoin.visibility = if (useClear && it.isNotEmpty() && binding.etContent.hasFocus()) View.VISIBLE else View.GONE
					// Also fires for programmatic setText, such as the clear and paste actions.
					inputListener?.invoke(it.toString())
				}
			}
		})
		// 焦点监听
		binding.etContent.setOnFocusChangeListener { _, isFocus ->
			if (useClear) {
				if (isFocus) {
					if (binding.etContent.text.toString().isNotEmpty()) {
						binding.ivCoin.visibility = View.VISIBLE
					} else {
						binding.ivCoin.visibility = View.GONE
					}
				} else {
					binding.ivCoin.visibility = View.GONE
				}
			} else {
				binding.ivCoin.visibility = View.GONE
			}

			if (isFocus) {
				// Focus shows the tips line only when tips text was given.
				binding.tvError.visibility = if(inputTips.isNotEmpty()) VISIBLE else GONE
				binding.tvError.setTextColor(
					ContextCompat.getColor(
						context,
						R.color.Color_SecondaryText
					)
				)
				binding.tvError.text = inputTips
			} else {
				// For example, text "12" with a check of length == 6 returns false, so the error
				// shows; empty text or a null check hides it.
				binding.tvError.visibility = if (binding.etContent.text.toString().isNotEmpty() && !(inputCheck?.invoke(binding.etContent.text.toString()) ?: true)) VISIBLE else GONE
				binding.tvError.setTextColor(
					ContextCompat.getColor(
						context,
						R.color.Color_Error
					)
				)
				binding.tvError.text = inputErrorMsg
			}
		}
		// 清除
		binding.ivCoin.clickWithTrigger {
			// This fires afterTextChanged, which hides the icon and sends "" to the listener.
			binding.etContent.setText("")
		}
		// 眼睛点击
		binding.ivEye.clickWithTrigger {
			// The eye's selected state records whether the password is shown; showEye reads the
			// same flag.
			if (binding.ivEye.isSelected) {
				binding.ivEye.isSelected = false
				setPasswordNotVisibale()
			} else {
				binding.ivEye.isSelected = true
				setPasswordVisibale()
			}
		}
		// 粘贴
		binding.tvPaste.clickWithTrigger {
			var str: CharSequence = ""
			// Any failure reading the clipboard is swallowed and str stays empty, so nothing is
			// pasted.
			try {
				val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
				if (clipboard.hasPrimaryClip()) {
					val item = clipboard.primaryClip?.getItemAt(0)
					if (item != null) {
						str = item.text ?: ""
						if (inputType == INPUT_TYPE_NUM) {
							// For example, "+1 (555) 010" becomes "1555010".
							str = "[^\\d]".toRegex().replace(str, "")
						}else{
							str = str.toString()
						}
					}
				}
			} catch (_: Exception) {
			}
			// An empty result, whether from no clip, no text or no digits, leaves the field
			// unchanged; otherwise the content is replaced, not inserted at the cursor.
			if (str.isNotEmpty()) {
				binding.etContent.setText(str)
				// Puts the cursor after the pasted text.
				binding.etContent.setSelection(binding.etContent.text.toString().length)
			}

		}
	}

	/**
	 * 初始化
	 */
	private fun init(attrs: AttributeSet?) {
		// Attaches to this view; must come before initAttr because every setter it calls uses the
		// binding.
		binding = CommonViewInputBinding.inflate(LayoutInflater.from(context), this, true)
		sendCodeStr = context.getString(R.string.common_send_code)
		initAttr(attrs)
		addListener()
	}

	/**
	 * 获取属性
	 */
    @SuppressLint("CustomViewStyleable")
    private fun initAttr(attrs: AttributeSet?) {
        if (attrs != null) {
            // The TypedArray is released by recycle() at the end of this block.
            context.obtainStyledAttributes(attrs, R.styleable.Common_Input).apply {
                // 输入类型
                inputType = getInt(
                    R.styleable.Common_Input_ci_inputType,
                    INPUT_TYPE_TEXT
                )
                setInputType(inputType)
                // 输入框提示
                setInputHint(getString(R.styleable.Common_Input_ci_inputHint) ?: "")
                // 最大输入限制
                maxCount = getInt(R.styleable.Common_Input_ci_maxCount, maxCount)
                setMaxCount(maxCount)
                // 清除按钮
                useClear = getBoolean(R.styleable.Common_Input_ci_showClear, useClear)
                showClear(useClear)
                // 眼睛按钮
                useEye = getBoolean(R.styleable.Common_Input_ci_showEye, useEye)
                // Runs after setInputType, so the eye's transformation method is the one left on
                // the field.
                showEye(useEye)
                // 倒计时
                showCountdown(
                    getBoolean(
                        R.styleable.Common_Input_ci_showCD,
                        false
                    )
                )
                // 粘贴
                showPaste(
                    getBoolean(
                        R.styleable.Common_Input_ci_showPaste,
                        false
                    )
                )
                // 错误提醒
                inputErrorMsg =
                    getString(R.styleable.Common_Input_ci_inputError) ?: ""
                // 提示文案
                inputTips =
                    getString(R.styleable.Common_Input_ci_inputTips) ?: ""
                // 区号
                binding.lnlyArea.visibility = View.GONE

                recycle()
            }
        }
    }

	/**
	 * 设置密码不可见
	 */
	private fun setPasswordNotVisibale() {
		binding.etContent.typeface = DimensionUtils.getTypeface(context)
		binding.etContent.transformationMethod = PasswordTransformationMethod.getInstance()
		// Keeps the cursor at the end after switching the transformation method.
		binding.etContent.setSelection(binding.etContent.text.length)
	}

	/**
	 * 设置密码可见
	 */
	private fun setPasswordVisibale() {
		binding.etContent.typeface = DimensionUtils.getTypeface(context)
		binding.etContent.transformationMethod = HideReturnsTransformationMethod.getInstance()
		binding.etContent.setSelection(binding.etContent.text.length)
	}

	/**
	 * 获取区号
	 */
	fun getArea(): String {
		return binding.tvArea.text.toString()
	}

	/**
	 * 获取输入框内容
	 */
	fun getContent(): String {
		return binding.etContent.text.toString()
	}

	/**
	 * 获取倒计时控件
	 */
	fun getCountdownView(): TextView {
		return binding.tvSendCode
	}

	/**
	 * 获取错误提示控件
	 */
	fun getErrorView(): TextView {
		return binding.tvError
	}

	/**
	 * 获取输入内容控件
	 */
	fun getInputView(): EditText {
		return binding.etContent
	}

	/**
	 * 设置区域选择
	 */
	fun setArea(isShow: Boolean, areaIconRes: Int = 0, areaCode: String = "") {
		// Hiding leaves the icon and code untouched.
		binding.lnlyArea.visibility = if (isShow) View.VISIBLE else View.GONE
		if (isShow) {
			// Resource 0 hides the icon, and setImageResource(0) clears its drawable.
			binding.ivArea.visibility = if (areaIconRes != 0) View.VISIBLE else View.GONE
			binding.ivArea.setImageResource(areaIconRes)
			binding.tvArea.text = areaCode
		}
	}

	/**
	 * 设置区号点击事件
	 */
	fun setAreaClickListener(listener: () -> Unit) {
		binding.lnlyArea.clickWithTrigger {
			listener()
		}
	}

	/**
	 * 设置输入框提示
	 */
	fun setInputHint(hint: String) {
		binding.etContent.hint = hint
	}

	/**
	 * 设置输入框类型
	 */
	fun setInputType(type: Int) {
		this.inputType = type
		when (type) {
			INPUT_TYPE_NUM -> {
				binding.etContent.inputType = EditorInfo.TYPE_CLASS_NUMBER
			}
			INPUT_TYPE_TEXT -> {
				binding.etContent.inputType = EditorInfo.TYPE_CLASS_TEXT
			}
			INPUT_TYPE_TEXT_PASSWORD -> {
				// The two flags are distinct bits, so adding them equals OR-ing them.
				binding.etContent.inputType =
					EditorInfo.TYPE_CLASS_TEXT + EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
				// Posted so the typeface is applied on a later main-thread pass, after the current
				// call returns.
				binding.etContent.post { binding.etContent.typeface = DimensionUtils.getTypeface(context) }
			}
			else -> {
				// Unknown values are kept as given and treated as plain text.
				this.inputType = type
				binding.etContent.inputType = EditorInfo.TYPE_CLASS_TEXT
			}
		}
	}

	/**
	 * 设置输入监听
	 */
	fun setListener(listener: (str: String) -> Unit) {
		this.inputListener = listener
	}

	/**
	 * 设置输入最大字符限制
	 */
	fun setMaxCount(count: Int) {
		// Replaces any filters already on the field; any value other than -1 is passed to
		// InputSetMaxCountClosure.
		if (count == -1) {
			binding.etContent.filters = arrayOf()
		} else {
			binding.etContent.filters = arrayOf(InputSetMaxCountClosure(count))
		}
	}

	/**
	 * 是否显示清除按钮
	 */
	fun showClear(isShow: Boolean) {
		// Only stores the flag; see useClear.
		this.useClear = isShow
	}

	/**
	 * 是否显示倒计时
	 */
	fun showCountdown(isShow: Boolean) {
		binding.tvSendCode.visibility = if (isShow) View.VISIBLE else View.GONE
	}

	/**
	 * 是否显示眼睛按钮, 如果显示默认为隐藏
	 */
	fun showEye(isShow: Boolean) {
		this.useEye = isShow
		binding.ivEye.visibility = if (isShow) View.VISIBLE else View.GONE
		// The eye starts unselected, so showing it masks the text until the first tap.
		if (isShow) {
			if (binding.ivEye.isSelected) {
				setPasswordVisibale()
			} else {
				setPasswordNotVisibale()
			}
		}
	}

	/**
	 * 是否显示粘贴按钮
	 */
	fun showPaste(isShow: Boolean) {
		binding.tvPaste.visibility = if (isShow) VISIBLE else GONE
	}


	companion object {
		/**
		 * Read from ci_inputType in initAttr, which falls back to INPUT_TYPE_TEXT.
		 */
		const val INPUT_TYPE_NUM = 0
		const val INPUT_TYPE_TEXT = 1
		const val INPUT_TYPE_TEXT_PASSWORD = 2


	}
}
