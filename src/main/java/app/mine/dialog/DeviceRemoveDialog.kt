/*
 * Shows a confirmation dialog naming one device and passes its two button taps to listeners the
 * caller supplies. The caller sets the device with setDeviceItem and may set the left and right
 * listeners; initData then shows the device name, or part of the user agent when there is no name.
 * getLayoutId returns the layout and also creates the click handler, and onViewClick posts each
 * tap to that handler, which calls the listener. Only a left tap with no listener dismisses the
 * dialog; a right tap with no listener does nothing.
 */
package app.mine.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Message
import android.view.View
import android.widget.TextView
import com.binance.mine.R
import com.binance.mine.bean.DeviceItem
import com.x.library.base.BaseContextHandler
import com.x.library.base.BaseDialog
import com.app.library.utils.MessageSender

class DeviceRemoveDialog(context: Context) : BaseDialog(context),
    View.OnClickListener {

    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView
    private lateinit var tvDeviceName: TextView
    private var leftClickListener: DialogInterface.OnClickListener? = null
    private var rightClickListener: DialogInterface.OnClickListener? = null
    private var deviceItem: DeviceItem? = null
    /**
     * Assigned only in getLayoutId; until that has run, onViewClick hands null to the sender.
     */
    private var clickHandler: BaseContextHandler? = null

    override fun initEvent() {
    }

    override fun getLayoutId(): Int {
        // 1: left button, 2: right button
        clickHandler = object : BaseContextHandler(context) {
            override fun handleMessage(mContext: Context, msg: Message) {
                when (msg.what) {
                    1 -> {
                        if (leftClickListener != null) {
                            // Both listeners receive this dialog with which = 0, so that argument
                            // does not tell the buttons apart, and closing the dialog is up to the
                            // listener.
                            leftClickListener?.onClick(this@DeviceRemoveDialog, 0)
                        } else {
                            dismiss()
                        }
                    }
                    2 -> if (rightClickListener != null) {
                        rightClickListener?.onClick(this@DeviceRemoveDialog, 0)
                    }
                }
            }
        }
        return R.layout.l
    }

    override fun initView() {
        tvLeft.setOnClickListener(this)
        tvRight.setOnClickListener(this)
    }

    override fun bindViews(view: View) {
        tvLeft = view.findViewById(R.id.b2)
        tvRight = view.findViewById(R.id.j2)
        tvDeviceName = view.findViewById(R.id.H1)
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.b2) {
            // Clicks are delivered through this dialog's handler after 100 ms rather than handled
            // directly.
            MessageSender.getInstance().sendMessageDelayed(clickHandler, 1, 100L)
        } else if (v.id == R.id.j2) {
            MessageSender.getInstance().sendMessageDelayed(clickHandler, 2, 100L)
        }
    }

    override fun initData() {
        val deviceName: String
        // deviceItem must be set through setDeviceItem before this runs, or the !! throws.
        if (deviceItem!!.deviceName.isNullOrEmpty()) {
            // Fall back to the last segment of the user agent
            val arrays: List<String> = deviceItem!!.userAgent.split(";")
            // For "Android 13; Pixel 7" the name is " Pixel 7", leading space kept. For "abc;" the
            // last piece is empty, so "--" is shown. A user agent with no ";" is shown whole, and
            // an empty one gives "--".
            deviceName = if (arrays[arrays.size - 1].isEmpty()) {
                "--"
            } else {
                arrays[arrays.size - 1]
            }
        } else {
            deviceName = deviceItem!!.deviceName!!
        }

        tvDeviceName.text = deviceName
    }

    fun setDeviceItem(device: DeviceItem) {
        this.deviceItem = device
    }

    fun setLeftOnClickListener(leftOnClickListener: DialogInterface.OnClickListener?) {
        leftClickListener = leftOnClickListener
    }

    fun setRightOnClickListener(rightOnClickListener: DialogInterface.OnClickListener?) {
        rightClickListener = rightOnClickListener
    }

    companion object {
        /**
         * Not assigned by this class; each dialog posts its clicks to its own handler.
         */
        @JvmField
        var messageHandler: BaseContextHandler? = null
    }

}
