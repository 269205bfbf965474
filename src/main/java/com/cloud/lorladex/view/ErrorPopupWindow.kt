/*
 * Shows an error text in a wrap-content popup that an outside touch dismisses, mapping two known
 * codes to string resources. showOnView defers placement, and then showPopupAt measures the text
 * and right-aligns the popup just below the anchor.
 */
package com.cloud.lorladex.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.cloud.lorladex.R

import com.cloud.klineinternal.util.dp
import app.ui3.DimensionUtil

class ErrorPopupWindow(private val context: Context, private val errorText: String) : PopupWindow(context) {

    private val screenWidth: Int by lazy(LazyThreadSafetyMode.NONE) { DimensionUtil.getScreenWidth(context) }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true

        // 设置背景，使其在外部点击时可以关闭
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 实例化布局
        val view = LayoutInflater.from(context).inflate(R.layout.lorladex_error_popwindow, null)
        contentView = view

        // 获取布局中文本视图的引用
        val textView = contentView.findViewById<TextView>(R.id.tv_error_text)!!
        // Only exact, case-sensitive matches are translated, and any other text is shown as given.
        val message = if (errorText == "INSUFFICIENT_BALANCE") {
            textView.context.getString(R.string.lorladex_insufficient_balance)
        } else if (errorText == "TRANSACTION_REJECT") {
            textView.context.getString(R.string.lorladex_transaction_reject)
        } else errorText
        textView.text = message
    }

    fun showOnView(anchorView: View) {
        // Posting defers placement until after pending layout, so the anchor's height and location
        // are readable.
        anchorView.post {
            showPopupAt(anchorView)
        }
    }

    private fun showPopupAt(anchorView: View) {
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)

        // Measure the text view
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.findViewById<TextView>(R.id.tv_error_text)!!.measure(measureSpec, measureSpec)

        // Get the width of the text view
        val contentViewWidth = contentView.findViewById<TextView>(R.id.tv_error_text)!!.measuredWidth
        // With a 1080 px screen, 300 px text and 10.dp of 30 px, x is 1080 - 300 - 30 = 750.
        val x = screenWidth - contentViewWidth - 10.dp
        // The anchor's bottom in window coordinates plus a 2 dp gap.
        val y = location[1] + anchorView.height + DimensionUtil.dpToPx(context, 2f)

        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }
}
