/*
 * Shows a dialog with a title, scrollable content and left and right buttons, set up through the
 * setters before it is shown. getLayoutId creates the handler, bindViews finds the four text
 * views, initData copies the stored texts and left-button visibility onto them, and initView
 * attaches click handling. A button click does not act at once: onViewClick posts message 1 or 2
 * through MessageSender with a 100 ms delay, and the handler then calls the matching listener or
 * closes the dialog.
 */
package ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Message
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.binance.common.library.R
import com.x.library.base.BaseContextHandler
import com.x.library.base.BaseDialog
import com.app.library.utils.MessageSender

class MessageDialog(context: Context) : BaseDialog(context), View.OnClickListener {

    private var title = ""
    private var hint = ""
    private var content = ""
    private var showLeft = true
    private var leftClickListener: DialogInterface.OnClickListener? = null
    private var rightClickListener: DialogInterface.OnClickListener? = null

    private lateinit var tv_title: TextView
    private lateinit var tv_left: TextView
    private lateinit var tv_right: TextView
    private lateinit var tv_content: TextView
    private var handler: BaseContextHandler? = null

    override fun getLayoutId(): Int {
        handler = object : BaseContextHandler(context) {
            // 1 = left button, 2 = right button; without a listener the dialog just closes
            override fun handleMessage(mContext: Context, msg: Message) {
                when (msg.what) {
                    1 -> {
                        // onClick returns Unit, which is never null, so dismiss runs only when no
                        // listener is set; a set listener must close the dialog itself if that is
                        // wanted.
                        leftClickListener?.onClick(this@MessageDialog, 0) ?: dismiss()
                    }
                    2 -> {
                        rightClickListener?.onClick(this@MessageDialog, 1) ?: dismiss()
                    }
                }
            }
        }
        return R.layout.i
    }

    override fun initView() {
        // Only a button visible at the moment initView runs gets the click listener, so visibility
        // must already be final by then.
        if (tv_left.visibility == View.VISIBLE) {
            tv_left.setOnClickListener(this)
        }
        if (tv_right.visibility == View.VISIBLE) {
            tv_right.setOnClickListener(this)
        }
    }

    override fun initData() {
        // An empty title or content leaves whatever text the layout already shows.
        if (title.isNotEmpty()) {
            tv_title.text = title
        }
        if (content.isNotEmpty()) {
            tv_content.text = content
        }
        // GONE rather than INVISIBLE, so a hidden left button takes up no space.
        tv_left.visibility = if (showLeft) View.VISIBLE else View.GONE
    }

    fun setTexts(title: String, hint: String, content: String) {
        this.title = title
        this.hint = hint
        this.content = content
    }

    fun setShowLeft(show: Boolean) {
        showLeft = show
    }

    fun setLeftOnClickListener(listener: DialogInterface.OnClickListener?) {
        leftClickListener = listener
    }

    fun setRightOnClickListener(listener: DialogInterface.OnClickListener?) {
        rightClickListener = listener
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            // R.id.D is the view bound as tv_left and R.id.K as tv_right, so these map to messages
            // 1 and 2.
            R.id.D -> {
                MessageSender.getInstance().sendEmptyMessageDelayed(handler, 1, 100.toLong())
            }
            R.id.K -> {
                MessageSender.getInstance().sendEmptyMessageDelayed(handler, 2, 100.toLong())
            }
        }
    }

    override fun initEvent() {}

    override fun bindViews(view: View?) {
        // The view must not be null here; every later lookup reuses it.
        tv_left = view!!.findViewById<View>(R.id.D) as TextView
        tv_right = view.findViewById<View>(R.id.K) as TextView
        tv_title = view.findViewById<View>(R.id.M) as TextView
        tv_content = view.findViewById<View>(R.id.A) as TextView
        // Lets content longer than the view's height scroll inside the text view.
        tv_content.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
