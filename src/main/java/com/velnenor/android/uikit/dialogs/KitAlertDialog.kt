/*
 * A centered alert dialog that shows itself as soon as it is constructed. It holds either a title
 * with scrollable text or, when a non-empty list of AlertData is passed, a RecyclerView of those
 * entries. Construction runs showDialog, whose super.show() triggers onCreate; onCreate inflates
 * the layout, stores the two KitButtons and two TextViews in fields and configures them, so the
 * public setters act on views that already exist. Most setters first check noLeak, which walks the
 * context chain to an Activity and does nothing if none is found or it is finishing. Button taps
 * go through onClick to an OnAlertButtonsClickListener and are then reported to
 * SensorsDataAutoTrackHelper.
 */
package com.velnenor.android.uikit.dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.button.KitButton
import com.velnenor.android.uikit.utils.CommonUtils.Companion.isRtl
import com.velnenor.android.uikit.utils.KitClickableSpan
import com.velnenor.android.uikit.utils.ScreenUtils.dp2px
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 居中的弹框
 *
 * @constructor simpleAlertData：弹框的简单数据
 * @constructor multiHeaderAlertData：每排/标题头带 cell 的弹框数据
 */
class KitAlertDialog(
    context: Context, private var simpleAlertData: AlertData?,
    private var multiHeaderAlertData: List<AlertData>?
) : AppCompatDialog(context), View.OnClickListener {

    /**
     * The four view fields are declared above the init block, so Kotlin runs their null
     * initializers before init calls showDialog, and onCreate then fills them. Declared below
     * init, they would be reset to null after the views were found.
     */
    private var alertBtn: KitButton? =
        null      // 确认按钮     uikit_dialog_btn_alert

    private var cancelBtn: KitButton? =
        null  // 取消按钮     uikit_dialog_btn_cancel

    private var dialogTitleTv: TextView? = null  // 标题    uikit_alert_dialog_title_tv

    private var dialogTxtTv: TextView? = null    // 一段文字      uikit_alert_dialog_txt

    /**
     * Receives OK and cancel taps from onClick and is stored only while noLeak holds; while it is
     * null, taps are tracked but reach no listener.
     */
    private var alertBtnClickListener: OnAlertButtonsClickListener? = null


    /**
     * The dialog is shown during construction, so callers never call show(). When the context does
     * not lead to a live Activity, the dialog is never shown, onCreate never runs and the view
     * fields stay null.
     */
    init {
        if (noLeak()) {
            showDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android accepts window feature requests only
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.uikit_alert_dialog)
        alertBtn = findViewById(R.id.uikit_dialog_btn_alert)
        cancelBtn = findViewById(R.id.uikit_dialog_btn_cancel)
        dialogTitleTv = findViewById(R.id.uikit_alert_dialog_title_tv)
        dialogTxtTv = findViewById(R.id.uikit_alert_dialog_txt)
        // A failure while configuring is only logged, so the dialog stays on screen in whatever
        // state setUpViews reached, possibly without its animation, since setupAnim runs last.
        try {
            setUpViews()
        } catch (e: Exception) {
            Log.i("KitAlertDialog show", e.message ?: "show alert error")
        }
    }

    private fun setUpViews() {
        alertBtn?.setOnClickListener(this)
        cancelBtn?.setOnClickListener(this)
        // A non-empty multi-header list takes precedence over simpleAlertData: the title and text
        // views are hidden and the list is shown instead. Otherwise simpleAlertData is required;
        // if it is null, the !! throws and onCreate's catch logs it.
        if (multiHeaderAlertData != null && multiHeaderAlertData!!.isNotEmpty()) {
            hideSimpleDialogViews(true)
            findViewById<RecyclerView>(R.id.uikit_alert_multi_header_rv)!!.visibility = View.VISIBLE
            setMultiHeaderAlertAdapter()
        } else {
            // 支持内容滚动展示
            dialogTxtTv?.movementMethod = ScrollingMovementMethod()
            // setText keeps the layout's existing text when dialogText is empty.
            setText(simpleAlertData!!.dialogText)
            dialogTitleTv?.text = simpleAlertData!!.title
        }
        setupAnim()
    }

    private fun setupAnim() {
        val window = this.window
        // The scale animation style is applied by changing the window's current attributes object.
        window!!.attributes.windowAnimations = R.style.DialogScaleStyle
    }

    /**
     * 对齐方式 start
     */
    fun setContentToStart() {
        // Changes both the view's layout gravity inside its LinearLayout parent and the alignment
        // of text within the view; it must be called after onCreate has found the text view.
        val params = dialogTxtTv?.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.START
        dialogTxtTv?.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        dialogTxtTv?.layoutParams = params
    }

    private fun setMultiHeaderAlertAdapter() {
        // Each call looks the RecyclerView up again by id; setHasFixedSize tells it that adapter
        // changes will not alter its own size.
        findViewById<RecyclerView>(R.id.uikit_alert_multi_header_rv)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.uikit_alert_multi_header_rv)!!.layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.uikit_alert_multi_header_rv)!!.adapter =
            MultiHeaderAlertAdapter(multiHeaderAlertData!!, context)
    }

    private fun hideSimpleDialogViews(hide: Boolean) {
        // GONE removes the title and text from layout entirely, so the list becomes the dialog
        // body without empty gaps.
        if (noLeak()) {
            if (hide) {
                dialogTitleTv?.visibility = View.GONE
                dialogTxtTv?.visibility = View.GONE
            } else {
                dialogTitleTv?.visibility = View.VISIBLE
                dialogTxtTv?.visibility = View.VISIBLE
            }
        }
    }

    override fun setCancelable(flag: Boolean) {
        // Cancelability changes only while the dialog is showing with a live Activity. Because the
        // constructor shows it, calls after construction normally take effect, while calls on a
        // dialog that never showed are dropped.
        if (noLeak() && this.isShowing) {
            super.setCancelable(flag)
        }
    }

    /**
     * 改变按钮布局:两种
     */
    fun setButtonOrientation(orientation: BtnOrientation) {
        when (orientation) {
            BtnOrientation.HORIZONTAL -> {
                if (noLeak()) {
                    if (cancelBtn == null || alertBtn == null) {
                        return
                    }
                    // HORIZONTAL places both buttons side by side at 40 dp high and 119 dp wide,
                    // cancel against the parent start and alert against the end. Both buttons must
                    // exist or nothing changes.
                    val smallHeight = dp2px(context, 40f)
                    val btnWidth = dp2px(context, 119f)
                    // In the side-by-side layout, the cancel button is switched to the black
                    // button type.
                    cancelBtn?.updateType(KitButton.Type.button_black)
                    var params = cancelBtn?.layoutParams as RelativeLayout.LayoutParams
                    params.height = smallHeight
                    params.width = btnWidth
                    params.addRule(RelativeLayout.ALIGN_PARENT_START)
                    // Removing BELOW undoes the stacked layout, in which cancel sits under the
                    // alert button.
                    params.removeRule(RelativeLayout.BELOW)
                    // setMargins takes left, top, right and bottom rather than start and end, so
                    // the 5 dp margin side is swapped for right-to-left layouts to keep the gap
                    // between the two buttons.
                    if (isRtl()) {
                        params.setMargins(dp2px(context, 5f), 0, 0, 0)
                    } else {
                        params.setMargins(0, 0, dp2px(context, 5f), 0)
                    }
                    cancelBtn?.layoutParams = params
                    params = alertBtn?.layoutParams as RelativeLayout.LayoutParams
                    if (isRtl()) {
                        params.setMargins(0, 0, dp2px(context, 5f), 0)
                    } else {
                        params.setMargins(dp2px(context, 5f), 0, 0, 0)
                    }
                    params.height = smallHeight
                    params.width = btnWidth
                    params.addRule(RelativeLayout.ALIGN_PARENT_END)
                    alertBtn?.layoutParams = params
                }
            }
            else -> {
                if (noLeak()) {
                    // Any other orientation stacks the buttons at full width; without an alert
                    // button, nothing changes.
                    if (cancelBtn == null) {
                        return
                    }
                    if (alertBtn != null) {
                        // These params are reassigned after mutation, so the buttons are laid
                        // out again stacked, with the cancel button below the alert button.
                        var params = alertBtn?.layoutParams as RelativeLayout.LayoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // Dropping the start and end alignment rules added by the horizontal
                        // layout lets each full-width button occupy its own row.
                        params.removeRule(RelativeLayout.ALIGN_PARENT_END)
                        alertBtn?.layoutParams = params
                        params = cancelBtn?.layoutParams as RelativeLayout.LayoutParams
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.removeRule(RelativeLayout.ALIGN_PARENT_START)
                        // Cancel is placed under the alert button with a 10 dp gap above it.
                        params.addRule(RelativeLayout.BELOW, R.id.uikit_dialog_btn_alert)
                        params.setMargins(0, dp2px(context, 10f), 0, 0)
                        cancelBtn?.layoutParams = params
                    }
                }
            }
        }
    }

    fun setAlertDialogBtnClickListener(dialogBtnClickListener: OnAlertButtonsClickListener) {
        if (noLeak()) {
            this.alertBtnClickListener = dialogBtnClickListener
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Dispatch is by view id; every tap, whether or not a listener is set, is then
            // reported to SensorsDataAutoTrackHelper.
            R.id.uikit_dialog_btn_alert -> alertBtnClickListener?.onOkClick(v)
            R.id.uikit_dialog_btn_cancel -> alertBtnClickListener?.onCancelClick(v)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setText(text: CharSequence) {
        if (noLeak()) {
            // Empty text is ignored and the current text stays, so setText("") leaves the view
            // unchanged.
            if (text.isNotEmpty()) {
                dialogTxtTv?.text = text
            }
        }
    }

    // The dialog is shown on construction; explicit calls are ignored
    override fun show() {
    }

    /**
     * Set the background of the dialog window to being transparent and its default width / height
     */
    private fun showDialog() {
        // Keeps a second call from showing the dialog again.
        if (isShowing) return
        // On the first show, this runs onCreate, so the views exist once showDialog returns.
        super.show()


        val params = window?.attributes
        // Width is 298 dp converted to pixels by screen density; for example, density 3.0 gives
        // 894 px. Height wraps the content.
        if(params != null) params.width =
            (298 * (context.resources.displayMetrics.density)).toInt()
        if(params != null) params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        // Removes the window's default background so only the layout's own content is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * 除了标题头带 Cell 的 AlertDialog 外的所有配置项
     */

    /**
     * 按钮圆角
     */
    fun setButtonCorners(corners: Float) {
        // Applied only to buttons that onCreate found.
        if (noLeak()) {
            alertBtn?.cornerRadius = corners
            cancelBtn?.cornerRadius = corners
        }
    }

    /**
     * 设置按钮的文案。
     */
    fun setBtnTexts(okBtnTxt: String, cancelBtnTxt: String) {
        if (noLeak()) {
            alertBtn?.text = okBtnTxt
            cancelBtn?.text = cancelBtnTxt
        }
    }

    fun hideCancelBtn(hide: Boolean) {
        if (noLeak()) {
            if (hide) {
                cancelBtn?.visibility = View.GONE
            } else {
                cancelBtn?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Evaluated on every call rather than cached, so setters stop acting once the Activity starts
     * finishing.
     */
    private fun noLeak(): Boolean {
        // A context with no Activity returns false, as does a finishing Activity.
        val activity = scanForActivity(context)
        return context != null && activity != null && !activity.isFinishing
    }

    /**
     * 在一段固定的[文本]里面部分支持点击，支持样式修改为[startIndex]到[endIndex]
     * @param startIndex 开始点击的index
     * @param endIndex 结束点击的index
     * @param action 点击后的响应事件
     */
    @Deprecated("请注意，需要考虑多语言下startIndex和endIndex获取的问题,确保一致,建议使用富文本替代")
    fun setPartClick(startIndex: Int, endIndex: Int, action: () -> Unit) {
        // A valid range needs 0 < startIndex < endIndex <= length. For text of length 10, (5, 10)
        // turns the last five characters into a bold clickable link, while a start of 0 or an end
        // of 11 leaves the text untouched. The text is rebuilt from its plain string, so earlier
        // spans are dropped.
        val content = dialogTxtTv?.text.toString()
        if (content.length > startIndex && content.length >= endIndex && endIndex > startIndex && startIndex > 0) {
            val spanString = SpannableString(content)

            spanString.setSpan(
                KitClickableSpan(
                    ContextCompat.getColor(context, R.color.Color_TextLink),
                    false,
                    action
                ),
                startIndex,
                endIndex,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
            dialogTxtTv?.text = spanString
            // LinkMovementMethod is needed for the clickable span to receive taps; it replaces the
            // scrolling method set in setUpViews.
            dialogTxtTv?.movementMethod = LinkMovementMethod.getInstance()

            // A highlight color of zero is fully transparent, so the tapped range is not tinted.
            dialogTxtTv?.highlightColor = 0
        }
    }

    fun getContentView(): TextView? {
        // Returns null once the Activity is gone or finishing, so callers must handle null.
        return if (noLeak()) dialogTxtTv
        else null
    }

    /**
     * 设置 整个 文本，可以点击
     */
    fun setTextAreaClick(action: () -> Unit) {
        if (noLeak()) {
            // This listener covers the whole text view; the action runs first, then the tap is
            // tracked.
            dialogTxtTv?.setOnClickListener {
                action()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Looked up on first access and kept for later reads; it throws through !! if the lookup finds
     * no view.
     */
    val confirmButton: Button by lazy {
        findViewById<KitButton>(R.id.uikit_dialog_btn_alert)!!
    }

    val cancelButton: Button by lazy {
        findViewById<KitButton>(R.id.uikit_dialog_btn_cancel)!!
    }
}

/**
 * Follows baseContext through ContextWrappers until it reaches an Activity, returning null for a
 * null context or for a context that is neither. tailrec turns the recursion into a loop, and
 * being private at top level it is visible only in this file.
 */
private tailrec fun scanForActivity(cont: Context?): Activity? {
    return if (cont == null) null else if (cont is Activity) cont else if (cont is ContextWrapper) scanForActivity((cont as ContextWrapper).baseContext) else null
}
