/*
 * Builds a picker shell that either lives in its own Dialog or is attached as an overlay view to a
 * container, depending on isDialog(). initViews reads mPickerOptions to inflate the shared layout
 * with its title, cancel and confirm bar, so the options must be set before it runs; subclasses
 * fill contentContainer, and show and dismiss then take the matching path in or out. In overlay
 * mode rootView is added to and removed from mPickerOptions.container, with the isShowing and
 * dismissing flags guarding against double attach and double removal. Dialog mode hands both steps
 * to mDialog, and both paths report the end through one OnDismissListener.
 */
package com.velnenor.android.uikit.datepicker

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.anims.getSheetAnimation
import app.callback2.DismissListener as OnDismissListener
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView
import com.velnenor.android.uikit.toast.KitToast

/**
 * 弹出容器，包含头部栏、内容栏
 */
abstract class BasePickerView(private val context:Context) {
    /**
     * Only built in overlay mode and stays null in dialog mode, where dialogView holds the
     * inflated layout instead.
     */
    var rootView: ViewGroup? = null            // 这是整个 PickerView
    var contentContainer: ViewGroup? = null             //内容容器(不包含头部)

    private var animGravity = Gravity.BOTTOM

    private var onDismissListener: OnDismissListener? = null
    private var outAnim: Animation? = null
    private var inAnim: Animation? = null
    /**
     * Set by show and cleared only inside the posted removal in dismissImmediately, so it still
     * reads true while that removal is pending.
     */
    private var isShowing: Boolean = false             // 是否展示
    private var isAnim = true

    private var dismissing: Boolean = false

    private var dialogView: ViewGroup? = null
    private var mDialog: Dialog? = null

    /**
     * Checked by the confirm button: while false, onConfirm is skipped and the invalid-time
     * warning path runs instead.
     */
    internal var isTimeValid = true

    var mPickerOptions: PickerOptions? = null


    companion object {
        private const val ANIMATION_INVALID = -1  // 无动画
    }

    private var clickView: View? = null

    protected var onCancel: () -> Unit = {}

    protected var onConfirm: () -> Unit = {}

    // 初始化布局
    protected fun initViews() {
        // Runs first and overwrites textColorCenter and textColorNormal with the primary text
        // color whenever the options carry a context, so earlier values for those two are lost.
        initTextColors()
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The same gravity, defaulting to BOTTOM, is used again for the dialog window in
        // createDialog.
        params.gravity = mPickerOptions?.wheelGravity?:Gravity.BOTTOM


        if (isDialog()) {
            val dialog_View = LayoutInflater.from(context).inflate(
                R.layout.uikit_pickerview_base, null, false
            )
            dialogView = dialog_View as ViewGroup?

            if (dialogView != null) {

                dialogView!!.setBackgroundResource(R.drawable.uikit_date_picker_bg)
                dialogView!!.startAnimation(getSheetAnimation(context))

                contentContainer =  dialogView!!.findViewById(R.id.contentContainer)
                contentContainer!!.layoutParams = params

                dialogView?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener {
                    dismiss()
                    onCancel()
                }

                dialogView?.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener {
                    // onConfirm always runs before any dismissal. The dialog stays open only when
                    // options exist with autoDismiss false; with no options it closes.
                    if (isTimeValid){
                        onConfirm()
                        if (mPickerOptions != null && !mPickerOptions!!.autoDismiss){
                            //不自动消失
                        }else{
                            dismiss()
                        }
                    } else{
                        // The toast appears only when this chain yields null, for example when no
                        // timeInvalidListener is set.
                        if (mPickerOptions?.timeInvalidListener?.onTimeInvalid() == null) {
                            KitToast.createAndShowText(context,mPickerOptions?.timeInvalidWarningText?:"")
                        }

                    }

                }


                // Called after the buttons are wired and before the tap-to-dismiss listener is
                // added, so the dialog holds the fully prepared dialogView.
                createDialog()

                // A tap on dialogView that no child consumes closes the dialog.
                dialogView!!.setOnClickListener {
                    dismiss()
                }
            }

        } else {
            if (mPickerOptions?.container == null) {
                // With no container given, the context must be an Activity, or this cast fails;
                // the overlay then covers the window's decor view.
                mPickerOptions?.container = (context as Activity).window.decorView as ViewGroup
            }

            rootView = LayoutInflater.from(context)
                .inflate(R.layout.uikit_pickerview_base, mPickerOptions?.container, false) as ViewGroup  // 头部和内容布局根部局
            // MATCH_PARENT in both directions makes the overlay span the whole container, so
            // rootContainer can catch outside touches.
            rootView!!.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // The overlay background is replaced only when options exist and outSideColor is not
            // -1.
            if (mPickerOptions?.outSideColor != -1 && mPickerOptions != null) {
                rootView!!.setBackgroundColor(mPickerOptions!!.outSideColor)
            }

            contentContainer =  rootView!!.findViewById(R.id.contentContainer)
            contentContainer!!.layoutParams = params
        }

        // Makes the root focusable in touch mode so it can receive the BACK key; in overlay mode
        // show later requests focus on it.
        setKeyBackCancelable(true)

        // These text, color and title updates go through dialogView only, so in overlay mode,
        // where dialogView is null, they have no effect.
        mPickerOptions?.textColorCancel?.let {
            dialogView?.findViewById<TextView>(R.id.tvCancel)?.setTextColor(mPickerOptions!!.textColorCancel!!)
        }
        mPickerOptions?.textColorConfirm?.let {
            dialogView?.findViewById<TextView>(R.id.tvConfirm)?.setTextColor(mPickerOptions!!.textColorConfirm!!)
        }

        if (mPickerOptions != null && mPickerOptions?.textContentTitle != null) {
            setTitleText(if (mPickerOptions != null && mPickerOptions?.textContentTitle != null) mPickerOptions?.textContentTitle!! else "")
        }

        if (mPickerOptions != null && mPickerOptions?.textContentCancel != null){
            dialogView?.findViewById<TextView>(R.id.tvCancel)?.text = mPickerOptions?.textContentCancel
        }

        if (mPickerOptions != null && mPickerOptions?.textContentConfirm != null){
            dialogView?.findViewById<TextView>(R.id.tvConfirm)?.text = mPickerOptions?.textContentConfirm
        }
    }

    open fun isDialog(): Boolean {
        return false
    }


    /**
     * 获取内容容器
     */
    fun getDialogContainerLayout(): ViewGroup? {
        return contentContainer
    }

    protected fun initAnim() {
        inAnim = getInAnimation()
        outAnim = getOutAnimation()
    }


    private fun showDialog() {
        if (mDialog != null) {
            mDialog!!.show()

        }
    }


    /**
     * 设置标题
     */
    protected fun setTitleText(text: String) {
        dialogView?.findViewById<TextView>(R.id.tvTitle)?.visibility = View.VISIBLE
        dialogView?.findViewById<TextView>(R.id.tvTitle)?.text = text
    }

    /**
     * 初始化自定义布局
     */
    abstract fun initContentView()


    /**
     * 添加布局
     */
    private fun onAttached(view: View?) {
        mPickerOptions?.container?.addView(view)
        if (isAnim) {
            // Only the content slides in, while the background of rootView appears at once; the
            // flag comes from the last show(v, isAnim) or show(isAnim) call and defaults to true.
            contentContainer!!.startAnimation(getSheetAnimation(context))
        }
    }

    fun show(v: View?, isAnim: Boolean) {
        clickView = v
        // The flag is kept, so later plain show() calls reuse it.
        this.isAnim = isAnim
        show()
    }

    fun show(isAnim: Boolean) {
        show(null, isAnim)
    }

    fun show(v: View?) {
        clickView = v
        show()
    }

    fun show() {
        if (isDialog()) {
            showDialog()
        } else {
            // Guards against adding rootView to the container twice, which Android rejects for a
            // view that already has a parent.
            if (isShowing()) {
                return
            }
            isShowing = true
            onAttached(rootView)
            // Focus is needed for onKeyBackListener to receive the BACK key.
            rootView!!.requestFocus()
        }
    }

    fun isShowing(): Boolean {
        // Dialog mode always reports false; overlay mode is true while rootView is attached or the
        // flag is still set.
        return if (isDialog()) {
            false
        } else rootView!!.parent != null || isShowing
    }

    fun dismiss() {
        if (isDialog()) {
            dismissDialog()
        } else {
            if (dismissing) {
                return
            }

            // The animation flag only affects show; rootView is removed with or without it. Repeat
            // calls return early until dismissImmediately clears the flag.
            dismissImmediately()
            dismissing = true
        }
    }

    fun dismissImmediately() {
        // Removal, flag reset and listener call are posted to the container's queue. With no
        // container nothing is posted, so dismissing stays true and later dismiss calls return
        // early.
        mPickerOptions?.container?.post {
            mPickerOptions?.container?.removeView(rootView)
            isShowing = false
            dismissing = false

            if (onDismissListener != null) {
                onDismissListener!!.onDismiss(this)
            }
        }
    }

    /**
     * animGravity stays BOTTOM in this class, so this pair always resolves to the bottom popup in
     * and out animations.
     */
    private fun getInAnimation(): Animation {
        val res: Int = getAnimationResource(animGravity, true)
        return AnimationUtils.loadAnimation(context, res)
    }

    private fun getOutAnimation(): Animation {
        val res: Int = getAnimationResource(animGravity, false)
        return AnimationUtils.loadAnimation(context, res)
    }

    /**
     * Example: BOTTOM with isInAnimation true gives uikit_bottom_popup_window_in; any other
     * gravity returns ANIMATION_INVALID.
     */
    private fun getAnimationResource(gravity: Int, isInAnimation: Boolean): Int {
        if (gravity == Gravity.BOTTOM) {
            return if (isInAnimation) R.anim.uikit_bottom_popup_window_in else R.anim.uikit_bottom_popup_window_out
        }
        return ANIMATION_INVALID

    }

    fun setOnDismissListener(onDismissListener: OnDismissListener): BasePickerView {
        this.onDismissListener = onDismissListener
        return this
    }

    private val onKeyBackListener: View.OnKeyListener? = object : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            // Because isShowing() is false in dialog mode, this listener only dismisses overlays;
            // a dialog handles BACK through its own cancelable setting.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && this@BasePickerView.isShowing()) {
                this@BasePickerView.dismiss()
                return true
            }

            return false
        }
    }

    private val onCancelableTouchListener: View.OnTouchListener? = View.OnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            dismiss()
        }
        // Returning false lets the touch continue to other handlers after the dismissal has
        // started.
        false
    }

    private fun setKeyBackCancelable(isCancelable: Boolean) {
        // The chosen view must already exist, so this works only after initViews has inflated the
        // layout for the current mode.
        val view: ViewGroup? = if (isDialog()) dialogView else rootView
        view!!.isFocusable = isCancelable
        view.isFocusableInTouchMode = isCancelable
        if (isCancelable) {
            view.setOnKeyListener(onKeyBackListener)
        } else {
            view.setOnKeyListener(null)
        }


    }

    /**
     * Acts only on rootView, so it has no effect in dialog mode.
     */
    protected fun setOutSideCancelable(isCancelable: Boolean): BasePickerView {
        if (rootView != null) {
            val view = rootView!!.findViewById<View>(R.id.rootContainer)
            if (isCancelable) {
                view!!.setOnTouchListener(onCancelableTouchListener)
            } else {
                view!!.setOnTouchListener(null)
            }
        }
        return this
    }

    /**
     * 设置选项
     */
    protected fun initCommonOptions(view: KitWheelView) {
        // Requires mPickerOptions to be set, since every value is read with a non-null assertion.
        view.setItemsVisibleCount(mPickerOptions!!.itemVisibleCount)
        view.setAlphaGradient(mPickerOptions!!.isAlphaGradient)
        view.setCyclic(mPickerOptions!!.cyclic)
        view.setDividerColor(mPickerOptions!!.dividerColor)
        view.setDividerType(mPickerOptions!!.textAlign)
        view.setLineSpacingMultiplier(mPickerOptions!!.lineSpacingMultiplier)
        view.setTextColorOut(mPickerOptions!!.textColorNormal)
        view.setTextColorCenter(mPickerOptions!!.textColorCenter)
    }

    /**
     * 设置Dialog外部是否可以点击消失
     */
    fun setDialogOutSideCancelable() {
        if (mDialog != null && mPickerOptions != null) {
            mDialog!!.setCancelable(mPickerOptions!!.cancelable)
        }
    }

    private fun createDialog() {
        if (dialogView != null) {
            mDialog = Dialog(context, R.style.KitPickerViewDialog)
            // With no options the dialog defaults to cancelable; setDialogOutSideCancelable can
            // apply options.cancelable again later.
            mDialog!!.setCancelable(mPickerOptions?.cancelable?:true)
            mDialog!!.setContentView(dialogView!!)

            val window = mDialog!!.window
            if (window != null) {
                val lp = window.attributes
                lp.gravity = mPickerOptions?.wheelGravity?:Gravity.BOTTOM
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.windowAnimations = R.style.UIKitBottomDialog
                window.attributes = lp
                // The dismiss listener is attached only when the dialog has a window, and it
                // forwards to the same OnDismissListener that the overlay path uses.
                mDialog!!.setOnDismissListener { dialog ->
                    if (onDismissListener != null) {
                        onDismissListener!!.onDismiss(this@BasePickerView)
                    }
                }
            }
        }
    }

    /**
     * Null in overlay mode and before initViews has created the dialog.
     */
    val dialog: Dialog?
        get() = mDialog

    /**
     * 通过 ID 查找控件
     */
    fun findContentChildViewById(id: Int): View? {
        return contentContainer?.findViewById(id)
    }


    private fun initTextColors(){
        mPickerOptions?.context ?.let {
            mPickerOptions?.textColorCenter = ContextCompat.getColor(it, R.color.Color_PrimaryText)
            mPickerOptions?.textColorNormal = ContextCompat.getColor(it, R.color.Color_PrimaryText)
        }
    }


    private fun dismissDialog(){
        mDialog?.dismiss()
    }

    
}
