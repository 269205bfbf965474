/*
 * Shows a confirmation dialog naming one device. getLayoutId also creates the message handler,
 * bindViews finds the three text views, initView fills in the name and initEvent wires both
 * buttons. A tap is not handled at once: onViewClick posts message 1 or 2 to the handler after a
 * delay of 100, and handleMessage then calls the matching listener. setDeviceInfo must be called
 * before initView runs.
 */
package com.binance.mine.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Message
import android.view.View
import android.widget.TextView
import com.binance.mine.R
import com.binance.mine.bean.DeviceItem
import com.x.library.base.BaseDialog
import com.x.library.base.BaseHandler
import com.x.library.utils.HandlerUtils

class DeleteDeviceDialog : BaseDialog, View.OnClickListener {
    companion object {
        /**
         * Held in the companion object, so one handler is shared by every instance of this dialog
         * and is replaced whenever any instance runs getLayoutId.
         */
        private var handler: BaseHandler? = null
    }
    private var leftOnClickListener: DialogInterface.OnClickListener? = null
    private var rightOnClickListener: DialogInterface.OnClickListener? = null
    private lateinit var tv_left: TextView
    private lateinit var tv_right: TextView
    private lateinit var tv_device_name: TextView
    /**
     * initView throws if this is still null, so setDeviceInfo must come first.
     */
    private var deviceInfo: DeviceItem? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, theme: Int) : super(context, theme)

    constructor(context: Context?, theme: Int, width: Int, height: Int) : super(
        context,
        theme,
        width,
        height
    )

    protected constructor(
        context: Context?,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context!!) {
        setCancelable(cancelable)
        setOnCancelListener(cancelListener)
    }

    override fun getLayoutId(): Int {
        // Created here so it exists before any tap can post to it. Message 1 runs the left
        // listener or, if none is set, dismisses. Message 2 runs the right listener and otherwise
        // does nothing, so the dialog stays open. Both listeners receive 0 as the which argument.
        handler = object : BaseHandler(context) {
            override fun handleMessage(mContext: Context, msg: Message) {
                when (msg.what) {
                    1 -> {
                        if (leftOnClickListener != null) {
                            leftOnClickListener!!.onClick(this@DeleteDeviceDialog, 0)
                        } else {
                            dismiss()
                        }
                    }
                    2 -> {
                        if (rightOnClickListener != null) {
                            rightOnClickListener!!.onClick(this@DeleteDeviceDialog, 0)
                        }
                    }
                }
            }
        }
        return R.layout.dialog_delete_device
    }

    override fun bindViews(view: View) {
        tv_left = view.findViewById(R.id.tv_left)
        tv_right = view.findViewById(R.id.tv_right)
        tv_device_name = view.findViewById(R.id.tv_device_name)
    }

    override fun initView() {
        // Without a device name, fall back to the last segment of the user agent
        val deviceName = if (deviceInfo!!.deviceName.isNullOrEmpty()) {
            // Example: userAgent "A;B;Pixel" shows "Pixel"; "A;B;" ends in an empty element and
            // shows "--"; an agent with no ";" is shown whole.
            val agentArr = deviceInfo!!.userAgent.split(";")
            if (agentArr[agentArr.size - 1].isEmpty()) "--"
            else agentArr[agentArr.size - 1]
        } else deviceInfo!!.deviceName!!
        tv_device_name.text = deviceName
    }

    override fun initEvent() {
        tv_left.setOnClickListener(this)
        tv_right.setOnClickListener(this)
    }

    override fun initData() {

    }


    override fun onViewClick(v: View) {
        if (v.id == R.id.tv_left) {
            // The listener runs later, from the handler, not inside this click; taps on any other
            // view are ignored.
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

    fun setDeviceInfo(device: DeviceItem) {
        this.deviceInfo = device
    }
}
