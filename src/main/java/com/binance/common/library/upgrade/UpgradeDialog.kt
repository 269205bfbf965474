/*
 * Shows an upgrade prompt with a title, a version, scrollable release notes, and one or two
 * buttons. Setters store values in fields, and initView later copies those fields into the views.
 * getLayoutId creates the handler, so it must run before any click is posted. onViewClick turns a
 * click into a delayed message to that handler. The handler then calls the matching listener, or
 * dismisses the dialog if no listener is set.
 */
package com.binance.common.library.upgrade

import android.content.Context
import android.content.DialogInterface
import android.os.Message
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.binance.common.library.R
import com.x.library.base.BaseDialog
import com.x.library.base.BaseHandler
import com.x.library.utils.HandlerUtils

class UpgradeDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    /**
     * A null listener means the matching button only dismisses the dialog.
     */
    private var leftOnClickListener: DialogInterface.OnClickListener? = null
    private var rightOnClickListener: DialogInterface.OnClickListener? = null

    private lateinit var tv_left: TextView
    private lateinit var tv_right: TextView
    private lateinit var vw_divider: View

    private lateinit var tv_title: TextView
    private lateinit var tv_version: TextView
    private lateinit var tv_content: TextView

    /**
     * Assigned inside getLayoutId rather than at construction, so reading it in onViewClick before
     * getLayoutId has run would throw.
     */
    private lateinit var handler: BaseHandler

    /**
     * Empty values leave the layout's own text in place, because initView skips empty strings.
     */
    private var title: String = ""
    private var version: String = ""
    private var content: String = ""

    /**
     * Controls both the left button and the divider; this class never changes the right button's
     * visibility.
     */
    private var showLeft: Boolean = true

    override fun getLayoutId(): Int {
        handler = object : BaseHandler(getContext()) {
            override fun handleMessage(mContext: Context, msg: Message) {
                // 1 = left button clicked, 2 = right button clicked
                when (msg.what) {
                    1 -> {
                        if (leftOnClickListener != null) {
                            // Passes 0 as which for the left button and 1 for the right. The
                            // dialog is not dismissed here, so the listener must dismiss it if
                            // needed.
                            leftOnClickListener!!.onClick(this@UpgradeDialog, 0)
                        } else {
                            dismiss()
                        }
                    }
                    2 -> {
                        if (rightOnClickListener != null) {
                            rightOnClickListener!!.onClick(this@UpgradeDialog, 1)
                        } else {
                            dismiss()
                        }
                    }
                }
            }
        }
        return R.layout.dialog_upgrade
    }

    override fun bindViews(view: View) {
        tv_left = view.findViewById<TextView>(R.id.tv_left)!!
        tv_right = view.findViewById<TextView>(R.id.tv_right)!!
        vw_divider = view.findViewById<View>(R.id.vw_divider)!!
        tv_title = view.findViewById<TextView>(R.id.tv_title)!!
        tv_version = view.findViewById<TextView>(R.id.tv_version)!!
        tv_content = view.findViewById<TextView>(R.id.tv_content)!!
        // Lets long release notes scroll inside the TextView itself.
        tv_content.movementMethod = ScrollingMovementMethod.getInstance()
    }

    override fun initData() {

    }

    override fun initView() {
        if (title.isNotEmpty()) {
            tv_title.text = title
        }

        if (version.isNotEmpty()) {
            // Adds a "V" prefix, so a version of 2.3.1 is shown as V2.3.1.
            tv_version.text = "V$version"
        }

        if (content.isNotEmpty()) {
            tv_content.text = content
        }

        tv_left.visibility = if (showLeft) { View.VISIBLE } else { View.GONE }

        // The divider is hidden together with the left button, so no separator is left beside the
        // lone right button.
        vw_divider.visibility = if (showLeft) { View.VISIBLE } else { View.GONE }
    }

    override fun initEvent() {
        // Listeners are attached only to visible buttons, so this relies on initView having
        // already applied showLeft; a hidden left button never gets a click listener.
        if (tv_left.visibility == View.VISIBLE) {
            tv_left.setOnClickListener(this)
        }
        if (tv_right.visibility == View.VISIBLE) {
            tv_right.setOnClickListener(this)
        }
    }

    /**
     * The click is not handled directly; message 1 or 2 is sent to the handler with a delay of
     * 100.
     */
    override fun onViewClick(v: View) {
        if (v.id == R.id.tv_left) {
            HandlerUtils.getInstance().sendEmptyMessageDelayed(handler, 1, 100)
        } else if (v.id == R.id.tv_right) {
            HandlerUtils.getInstance().sendEmptyMessageDelayed(handler, 2, 100)
        }
    }

    fun setLeftOnClickListener(leftOnClickListener: DialogInterface.OnClickListener?) {
        this.leftOnClickListener = leftOnClickListener
    }

    fun setRightOnClickListener(rightOnClickListener: DialogInterface.OnClickListener?) {
        this.rightOnClickListener = rightOnClickListener
    }

    /**
     * Values are only read in initView, so call this before the dialog builds its views.
     */
    fun setUpgradeInfo(title: String, version: String, content: String) {
        this.title = title
        this.version = version
        this.content = content
    }

    /**
     * Only read in initView, so calling this after the views are built has no effect on them.
     */
    fun showLeft(show: Boolean) {
        this.showLeft = show
    }

}
