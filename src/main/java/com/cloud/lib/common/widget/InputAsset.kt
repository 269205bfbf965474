/*
 * Combines an EditText, a currency label and a clear icon in one inflated layout, taking the hint
 * and label text from XML attributes. Every edit reaches a single optional callback as the full
 * text. Focus changes decide whether the clear icon shows, and tapping it empties the field.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.clickWithTrigger
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class InputAsset @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var inputListener: ((inputStr: String) -> Unit)? = null

    /**
     * Each access runs findViewById, so these getters work only after inflate in init has run.
     */
    private val et_content: EditText get() = findViewById(R.id.et_content)
    private val tv_asset: AppCompatTextView get() = findViewById(R.id.tv_asset)
    private val iv_clear: AppCompatImageView get() = findViewById(R.id.iv_clear)

    init {
        // Inflation must come first, because initAttr and addListener reach the children through
        // the getters above.
        inflate(context, R.layout.common_view_input_asset, this)
        initAttr(attrs)
        addListener()
    }

    private fun initAttr(attrs: AttributeSet?) {
        // With no attribute set nothing is read, and an absent attribute becomes an empty string.
        attrs?.also {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.Common_InputAsset)
            et_content.hint = ta.getString(R.styleable.Common_InputAsset_cia_inputHint) ?: ""
            tv_asset.text = ta.getString(R.styleable.Common_InputAsset_cia_asset) ?: ""
            ta.recycle()
        }
    }

    fun addListener() {
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including setContent and the clear icon, and does
                // nothing until setInputListener is called.
                s?.toString()?.also { inputListener?.invoke(it) }
            }
        })
        // Visibility is recomputed only on focus changes: the icon shows when focused with text
        // and is hidden otherwise.
        et_content.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (et_content.text.toString().isNotEmpty()) {
                    iv_clear.visibility = View.VISIBLE
                } else {
                    iv_clear.visibility = View.GONE
                }
            } else {
                iv_clear.visibility = View.GONE
            }
        }
        //清空按钮
        iv_clear.clickWithTrigger {
            // This goes through the TextWatcher, so the input listener receives "".
            et_content.setText("")
        }
    }

    /**
     * 设置输入内容
     */
    fun setContent(text: String) {
        et_content.setText(text)
    }

    /**
     * 获取输入的内容
     */
    fun getContent(): String {
        return et_content.text.toString()
    }

    /**
     * 获取输入的布局
     */
    fun getContentView(): EditText {
        return et_content
    }

    /**
     * 输入的币种
     */
    fun setAsset(text: String) {
        tv_asset.text = text
    }

    /**
     * 输入监听
     */
    fun setInputListener(listener: (inputStr: String) -> Unit) {
        this.inputListener = listener
    }

}
