/*
 * A centered dialog with body text, optional tip image, header, subtitle, close icon and OK and
 * cancel buttons, which shows itself when constructed. The init block calls showDialog, whose
 * super.show() runs onCreate; onCreate inflates the layout, stores the buttons, tip image and
 * close icon in fields, and applies the constructor's text and custom tip icon. The public setters
 * therefore work on views that already exist. Most setters check noLeak first and do nothing once
 * the context no longer leads to a live Activity. Button taps go through onClick to an
 * OnDialogBtnClickListener and are then reported to SensorsDataAutoTrackHelper.
 */
package com.velnenor.android.uikit.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.button.KitButton
import com.velnenor.android.uikit.utils.CommonUtils
import com.velnenor.android.uikit.utils.KitClickableSpan
import com.velnenor.android.uikit.utils.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import android.app.Activity
import android.content.ContextWrapper

/**
 * A customTipIconResID of -1 or a customTipImgSize of TIPSize.NONE means no custom tip. setUpViews
 * applies a custom icon only when both are given; for example, an icon id with TIPSize.MEDIUM is
 * drawn at 60 dp square.
 */
class KitOkDialog(
    context: Context,
    private val dialogTxt: String,
    private val customTipIconResID: Int = -1,
    private val customTipImgSize: TIPSize = TIPSize.NONE
) :
    AppCompatDialog(context), View.OnClickListener {

    /**
     * Set through setDialogBtnClickListener; while it is null, button taps are only tracked.
     */
    private var btnClickListener: OnDialogBtnClickListener? = null

    /**
     * These public view fields stay null until setUpViews fills them during onCreate. They are
     * declared above init so their initializers run before showDialog; otherwise they would be
     * reset to null after the views were found.
     */
    var cancelBtn: KitButton? = null
    var confirmBtn: KitButton? = null
    var tipImageView: ImageView? = null
    var closeIv: ImageView? = null

    //confirm button
    val confirmButton: Button by lazy {
        // Looked up on first access and kept afterwards; the !! throws if the layout has no such
        // view.
        findViewById<KitButton>(R.id.uikit_dialog_btn_ok)!!
    }

    val cancelButton: Button by lazy {
        findViewById<KitButton>(R.id.uikit_dialog_btn_cancel)!!
    }

    /**
     * If showing throws, the failure is logged and the dialog object is still returned. When no
     * live Activity is found, nothing is shown and onCreate never runs.
     */
    init {
        if (noLeak()){
            try {
                showDialog()
            } catch (e:Exception) {
                //show error
                Log.i("KitOkDialog show",e.message?:"show dialog error")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.uikit_ok_dialog)
        // setAnim runs after setUpViews inside the same try, so an exception while configuring
        // views also skips the animation.
        try {
            setUpViews()
            setAnim()
        } catch (e: Exception) {
            //show error
            Log.e("KitOkDialog setUpViews", e.message?:"show dialog error")
        }
    }

    private fun setAnim() {
        // The scale animation style is set on the window's current attributes object.
        window!!.attributes.windowAnimations = R.style.DialogScaleStyle
    }

    private fun setUpViews() {
        cancelBtn = findViewById(R.id.uikit_dialog_btn_cancel)
        confirmBtn = findViewById(R.id.uikit_dialog_btn_ok)
        tipImageView = findViewById(R.id.uikit_ok_dialog_ti_img)
        closeIv = findViewById(R.id.uikit_ok_dialog_iv_close)
        // Enables touch scrolling of the body text.
        findViewById<TextView>(R.id.uikit_ok_dialog_txt)?.movementMethod = ScrollingMovementMethod()
        confirmBtn?.setOnClickListener(this)
        cancelBtn?.setOnClickListener(this)
        setText(dialogTxt)
        if (customTipIconResID != -1 && customTipImgSize != TIPSize.NONE) {
            setTipImage(
                customTipIconResID,
                customTipImgSize
            )
        }
    }

    fun setButtonCorners(corners: Float) {
        if (noLeak()) {
            confirmBtn?.cornerRadius = corners
            cancelBtn?.cornerRadius = corners
        }
    }

    override fun setCancelable(flag: Boolean) {
        // Takes effect only while the dialog is showing with a live Activity; because construction
        // shows it, later calls normally apply.
        if (noLeak() && isShowing) {
            super.setCancelable(flag)
        }
    }

    fun setHeader(headerTxt: String) {
        if (noLeak()) {
            // The header becomes visible only when text is set; the view is looked up again for
            // each step.
            findViewById<TextView>(R.id.uikit_ok_dialog_header_tv)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.uikit_ok_dialog_header_tv)?.text = headerTxt
        }
    }

    fun hideTipIcon(hide: Boolean) {
        if (noLeak()) {
            if (hide) {
                findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)?.visibility = View.GONE
            } else {
                findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)?.visibility =
                    View.VISIBLE
            }
        }
    }

    fun setButtonOrientation(orientation: BtnOrientation) {
        when (orientation) {
            BtnOrientation.HORIZONTAL -> {
                // Both buttons must have been found. Side by side, each is 42 dp high and 119 dp
                // wide, with cancel at the parent start and confirm at the end.
                if (noLeak() && cancelBtn != null && confirmBtn != null) {
                    //两个都宽一点
                    val h = ScreenUtils.dp2px(context, 42f)
                    val w = ScreenUtils.dp2px(context, 119f)
                    cancelBtn?.updateType(KitButton.Type.button_black)
                    (cancelBtn?.layoutParams as RelativeLayout.LayoutParams).apply {
                        height = h
                        width = w
                        addRule(RelativeLayout.ALIGN_PARENT_START)
                        removeRule(RelativeLayout.BELOW)
                        // setMargins is absolute (left, top, right, bottom), so the side of the 5
                        // dp margin is swapped in right-to-left layouts to keep the gap between
                        // the buttons.
                        if (CommonUtils.isRtl()) {
                            setMargins(ScreenUtils.dp2px(context, 5f), 0, 0, 0)
                        } else {

                            setMargins(0, 0, ScreenUtils.dp2px(context, 5f), 0)
                        }
                        // Reassigning the params makes the button pick up the changed size, rules
                        // and margins.
                        cancelBtn?.layoutParams = this
                    }

                    (confirmBtn?.layoutParams as RelativeLayout.LayoutParams).apply {
                        if (CommonUtils.isRtl()) {
                            setMargins(0, 0, ScreenUtils.dp2px(context, 5f), 0)
                        } else {
                            setMargins(ScreenUtils.dp2px(context, 5f), 0, 0, 0)
                        }
                        height = h
                        width = w
                        addRule(RelativeLayout.ALIGN_PARENT_END)
                        confirmBtn?.layoutParams = this
                    }
                }
            }
            else -> {
                // This branch runs only when cancelBtn exists, and its changes sit inside
                // confirmBtn?.apply, so they also require a confirm button.
                if (noLeak() && cancelBtn != null) {
                    confirmBtn?.apply {
                        (layoutParams as RelativeLayout.LayoutParams).apply {
                            height = RelativeLayout.LayoutParams.WRAP_CONTENT
                            width = RelativeLayout.LayoutParams.MATCH_PARENT
                        }

                        (cancelBtn?.layoutParams as RelativeLayout.LayoutParams).apply {
                            height = RelativeLayout.LayoutParams.WRAP_CONTENT
                            width = RelativeLayout.LayoutParams.MATCH_PARENT
                            setMargins(0, ScreenUtils.dp2px(this@KitOkDialog.context, 10f), 0, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置点击事件
     *
     * @param dialogBtnClickListener @link OnDialogBtnClickListener
     */
    fun setDialogBtnClickListener(dialogBtnClickListener: OnDialogBtnClickListener) {
        if (noLeak()) {
            this.btnClickListener = dialogBtnClickListener
        }
    }

    override fun onClick(v: View) {
        // Routing is by view id. Every tap, with or without a listener, is then reported to
        // SensorsDataAutoTrackHelper.
        when (v.id) {
            R.id.uikit_dialog_btn_ok -> {
                btnClickListener?.onOkClick(v)
            }
            R.id.uikit_dialog_btn_cancel -> {
                btnClickListener?.onCancelClick(v)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 点击监听器
     */
    interface OnDialogBtnClickListener {
        fun onOkClick(view: View)
        fun onCancelClick(view: View)
    }

    fun setText(text: CharSequence) {
        if (noLeak()) {
            // Empty text is ignored, so the current body text stays.
            if (text.isNotEmpty()) {
                findViewById<TextView>(R.id.uikit_ok_dialog_txt)?.text = text
            }
        }
    }

    fun setDefaultTipSize(tipSize: TIPSize) {
        // Swaps in one of the built-in tip drawables without changing the image view's size; other
        // sizes leave the image unchanged. A missing image view throws through !!.
        when (tipSize) {
            TIPSize.SMALL -> {
                if (noLeak()) {
                    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.uikit_ui_ic_ok_dialog_tip_small)
                    )

                }
            }
            TIPSize.MEDIUM -> {
                if (noLeak()) {
                    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.uikit_ok_dialog_tip_medium_img
                        )
                    )
                }
            }
            else -> {
            }
        }
    }

    private fun showDialog() {
        // Keeps a second call from showing the dialog again; on the first show, super.show() runs
        // onCreate.
        if (isShowing) return
        super.show()
        val parent = window
        val attrParams = parent?.attributes

        // Width is 295 dp in pixels; for example, density 2.0 gives 590 px. Height wraps the
        // content.
        attrParams?.width = (295 * context.resources.displayMetrics.density).toInt()
        attrParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes=attrParams
        // Removes the window's default background so only the layout's own content is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * change dialog Button texts
     * @param okBtnTxt  okButton text
     * @param cancelBtnTxt cancelButton text
     */
    fun setBtnTexts(okBtnTxt: String, cancelBtnTxt: String) {
        if (noLeak()) {
            confirmBtn?.text = okBtnTxt
            cancelBtn?.text = cancelBtnTxt
        }
    }

    // The dialog shows itself when it is constructed.
    override fun show() {

    }

    fun hideCancelBtn(hide: Boolean) {
        if (noLeak()) {
            // GONE removes the cancel button from layout rather than leaving an empty space.
            if (hide) {
                cancelBtn?.visibility = View.GONE
            } else {
                cancelBtn?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the image resource, then resizes the view to 40 dp square for SMALL or 60 dp for
     * MEDIUM; other sizes keep the current size. The size is changed in place on the existing
     * layout params.
     */
    fun setTipImage(resId: Int, tipSize: TIPSize) {
        if (noLeak()) {
            findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.setImageResource(resId)
            when (tipSize) {
                TIPSize.SMALL -> {
                    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.height = ScreenUtils.dp2px(context, 40f)
                    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.width = ScreenUtils.dp2px(context, 40f)
                }
                TIPSize.MEDIUM -> {
                    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.height = ScreenUtils.dp2px(context, 60f)
                    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.width = ScreenUtils.dp2px(context, 60f)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Applies the same sizing as setTipImage but keeps the current drawable.
     */
    fun setImageSize(tipSize: TIPSize) {
        if (noLeak()) {
            when (tipSize) {
                TIPSize.SMALL -> {
                    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.height = ScreenUtils.dp2px(context, 40f)
                    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.width = ScreenUtils.dp2px(context, 40f)
                }
                TIPSize.MEDIUM -> {
                    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.height = ScreenUtils.dp2px(context, 60f)
                    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.width = ScreenUtils.dp2px(context, 60f)
                }
                else -> {
                }
            }
        }
    }

    /**
     * True only when the context, followed through its wrappers, reaches an Activity that is not
     * finishing. It is evaluated on every call.
     */
    private fun noLeak(): Boolean {
        if (context != null) {
            val activity = scanForActivity(context)
            if (activity != null && !activity.isFinishing) {
                if (scanForActivity(context) != null) return true
            }
        }
        return false
    }

    fun setPartClick(startIndex:Int,endIndex:Int,action:()->Unit){
        val contentV=findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!.text.toString()
        // A valid range needs 0 < startIndex < endIndex <= length. For text of length 12, (6, 12)
        // makes the last six characters a bold link, while a start of 0 is rejected. The text is
        // rebuilt from its plain string, so earlier spans are dropped, and EXCLUSIVE_EXCLUSIVE
        // spans do not grow when text is inserted at either edge.
        if (contentV.length>startIndex&&contentV.length>=endIndex&&endIndex>startIndex&&startIndex>0){
            val ssb= SpannableString(contentV)
            val clickableSpan = KitClickableSpan(
                ContextCompat.getColor(context,R.color.Color_TextLink), false, action
            )
            ssb.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!.text = ssb
            // LinkMovementMethod lets the clickable span receive taps and replaces the scrolling
            // method set in setUpViews; the transparent highlight keeps the tapped range from
            // being tinted.
            findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!.movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!.setHighlightColor(Color.TRANSPARENT)
        }
    }

    fun getContentView():TextView?{
        return if (noLeak()){
            findViewById(R.id.uikit_ok_dialog_txt)
        }else{
            null
        }
    }

    /**
     * Sets the text view's own gravity, so lines are aligned inside the view rather than the view
     * being moved.
     */
    fun setTextAlignment(alignment:Align){
        if (noLeak()){
            val txtView=findViewById<TextView>(R.id.uikit_ok_dialog_txt)
            when(alignment){
                Align.START-> {
                    txtView!!.gravity = Gravity.START
                }
                Align.END->{
                    txtView!!.gravity = Gravity.END
                }
                Align.CENTER->{
                    txtView!!.gravity = Gravity.CENTER_HORIZONTAL
                }
            }
        }
    }

    fun setTextAreaClick(action: () -> Unit) {
        if (noLeak()) {
            // This listener covers the whole text view; the action runs first, then the tap is
            // tracked.
            findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!.setOnClickListener { v ->
                action()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    fun setCloseClickListener(action:()->Unit){
        // The close icon is made visible only here. A tap cancels the dialog first, then runs the
        // action, then tracks the tap. If the icon was not found, nothing happens.
        closeIv?.run {
            visibility = View.VISIBLE
            setOnClickListener { v ->
                cancel()
                action()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }


    }

    fun getCloseImageView():ImageView?{
        return closeIv
    }

    /**
     * Turns on the button's multi-line flag, then passes the button's current size back to
     * updateSize so it is applied again with the flag set.
     */
    private fun setButtonMultiline(button: KitButton) = button.run {
        supportMulines = true
        updateSize(size)
    }

    fun enableSupportMultiline() {
        // Only buttons found in onCreate are changed, and there is no noLeak check.
        confirmBtn?.let(::setButtonMultiline)
        cancelBtn?.let(::setButtonMultiline)
    }

    fun setSubtitle(data: String) {
        // The subtitle view becomes visible once text is set; unlike most setters, this one does
        // not check noLeak.
        findViewById<TextView>(R.id.uikit_ok_dialog_sub_title)?.text = data
        findViewById<TextView>(R.id.uikit_ok_dialog_sub_title)?.visibility = View.VISIBLE
    }

    /**
     * Returns the subtitle view, or null if the layout has no view with that id.
     */
    fun getSubtitle() = findViewById<TextView>(R.id.uikit_ok_dialog_sub_title)
}

/**
 * The same walk as in KitAlertDialog.kt; each private top-level copy is visible only in its own
 * file, so the two do not clash.
 */
private tailrec fun scanForActivity(cont: Context?): Activity? {
    return if (cont == null) null else if (cont is Activity) cont else if (cont is ContextWrapper) scanForActivity((cont as ContextWrapper).baseContext) else null
}
