/*
 * Shows a two-button crash alert whose title and body come from a private Config that the chained
 * setters fill before show(). On the first show, onCreate inflates the layout and binds the views.
 * It then wires the buttons to the stored callbacks, applies the cancel flags and copies Config
 * into the views. show() does nothing when the context is a finishing Activity or the dialog is
 * already visible.
 */
package com.binance.crashhunter.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.binance.crashhunter.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CrashAlertDialog : Dialog {

    /**
     * Kept so show() can check whether an owning Activity is finishing.
     */
    private var mContext: Context? = null

    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var cancelBtn: TextView? = null
    private var confirmBtn: TextView? = null

    /**
     * Both callbacks stay null when the theme constructor is used, so the buttons then only
     * dismiss.
     */
    private var confirmEvent: (() -> Unit)? = null
    private var cancelEvent: (() -> Unit)? = null

    /**
     * Holds the setter values until onCreate copies them into the views; onCreate runs on the
     * first show, so setter calls made after that don't reach the views already shown.
     */
    private val mConfig = Config()

    private class Config {
        var title: String? = null
        var content: String? = null
        var canCancel = true
        var canCancelOnTouchOutside = true
    }


    constructor(context: Context, confirmEvent: (() -> Unit)? = null, cancelEvent: (() -> Unit)? = null) : super(context) {
        mContext = context
        this.confirmEvent = confirmEvent
        this.cancelEvent = cancelEvent
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_crash_alert)
        initFindViewById()
        initListener()
        setCancelable(mConfig.canCancel)
        setCanceledOnTouchOutside(mConfig.canCancelOnTouchOutside)
        // Runs last because it writes into views bound by initFindViewById and may dismiss the
        // dialog.
        initData()
    }

    private fun initFindViewById() {
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        cancelBtn = findViewById(R.id.tv_cancel)
        confirmBtn = findViewById(R.id.tv_confirm)
    }

    private fun initListener() {
        // The callback runs before dismiss, and the click is reported for tracking afterwards.
        cancelBtn?.setOnClickListener {
            this.cancelEvent?.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        confirmBtn?.setOnClickListener {
            this.confirmEvent?.invoke()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initData() {
        // A null or empty title falls back to the fixed default text.
        if (mConfig.title != null && mConfig.title!!.length > 0) {
            tvTitle?.text = mConfig.title
        } else {
            tvTitle?.text = "发生Crash"
        }
        // Null content dismisses the dialog while it is being created; an empty string is still
        // shown as is.
        if (mConfig.content != null) {
            tvContent?.text = mConfig.content
        } else {
            dismiss()
        }
    }

    fun setData(content: String?): CrashAlertDialog {
        mConfig.content = content
        return this
    }

    /**
     * This String? overload only records the title for initData; it does not call Dialog's own
     * setTitle.
     */
    fun setTitle(title: String?): CrashAlertDialog {
        mConfig.title = title
        return this
    }

    fun shouldCancelOnTouchOutside(flag: Boolean): CrashAlertDialog {
        mConfig.canCancelOnTouchOutside = flag
        return this
    }

    fun shouldCancelOnBackKeyDown(flag: Boolean): CrashAlertDialog {
        mConfig.canCancel = flag
        return this
    }

    override fun show() {
        if (mContext == null) {
            return
        }
        Log.i("CrashHunter", "unCaughtException~~~~~~~~: show dialog 1")

        // A finishing Activity can't host the dialog, so showing is skipped.
        if (mContext is Activity) {
            if ((mContext as Activity).isFinishing) {
                return
            }
        }
        Log.i("CrashHunter", "unCaughtException~~~~~~~~: show dialog 2")

        // Repeated show() calls while visible do nothing.
        if (isShowing)
            return

        Log.i("CrashHunter", "unCaughtException~~~~~~~~: show dialog 3")
        Log.i("CrashHunter", "unCaughtException~~~~~~~~: show dialog")
        super.show()
    }

}
