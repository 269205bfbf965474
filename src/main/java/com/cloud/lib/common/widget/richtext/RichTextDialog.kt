/*
 * Shows a title and an HTML body in a dialog whose width is the screen width minus 80 dp, with the
 * body drawn by a RichtextWebView. Callers construct it with a context and call showDialog.
 * showDialog returns early for a destroyed or finishing Activity, then calls show() so the content
 * view exists, then fills in the title, the optional button text and the HTML. The OK button
 * dismisses the dialog before notifying clickCallback. Any exception raised while showing is
 * printed and recorded, not thrown.
 */
package com.cloud.lib.common.widget.richtext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import app.ui.ext.ViewVisibility
import com.cloud.lib.common.R
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.utils.ScreenUtils

class RichTextDialog(private var mContext: Context) : AppCompatDialog(mContext) {

    /**
     * Computed on the first show() and reused for later shows of the same dialog; NONE mode adds
     * no locking, so it is read only from the thread that shows the dialog.
     */
    private val screenWidthLazy = lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.getScreenWidth(mContext)
    }

    private val screenWidth
        get() = screenWidthLazy.value

    var clickCallback: OnDialogBtnClickListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.common_richtext_dialog)
        window!!.attributes.windowAnimations = R.style.DialogScaleStyle
        // If the layout has no such button, no listener is attached and the OK path never runs.
        findViewById<TextView>(R.id.dialog_btn_ok)?.click {
            dismiss()
            // The callback runs after dismiss(), so it sees a dialog that is already closing.
            clickCallback?.onOkClick(this)
        }
    }


    override fun show() {
        super.show()
        val attributes = window?.attributes
        // Width is the screen width less 80 dp converted by dpToPx, leaving a margin on each side;
        // the height follows the content.
        attributes?.width = screenWidth - ViewVisibility.dpToPx(80)
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        // Replaces the default dialog window background, so only what the layout itself draws is
        // visible.
        window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
    }

    fun showDialog(title: String, content: String, buttonText: String = "", clickLinkCallback: ((String) -> Unit)? = null) {
        try {
            // Showing a dialog on a dead Activity fails with a window token error, so both states
            // are checked before show().
            if ((mContext as? Activity)?.isDestroyed == true || (mContext as? Activity)?.isFinishing == true) {
                return
            }

            // show() must come first: the content view is set in onCreate, which first runs inside
            // show(), and the findViewById calls below would return null before it.
            show()
            findViewById<TextView?>(R.id.tv_title)?.setText(title)
            // An empty buttonText keeps the label that the layout declares.
            if (buttonText.isNotEmpty()) {
                findViewById<TextView?>(R.id.dialog_btn_ok)?.setText(buttonText)
            }
            val webView = findViewById<RichtextWebView?>(R.id.webview)
            webView?.setHtml(content, clickLinkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseUtil.recordException(e)
        }
    }

    interface OnDialogBtnClickListener {
        fun onOkClick(view: View)
        fun onCancelClick(view: View)
    }

}
