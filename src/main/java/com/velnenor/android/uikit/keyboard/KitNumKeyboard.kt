/*
 * Builds a numeric keypad view by inflating a layout, reading the showSeparator attribute and
 * filling a three-column RecyclerView grid with one cell per KitKeyEvent in declaration order,
 * which gives rows 1-2-3, 4-5-6, 7-8-9 and separator-0-delete. A tap runs NumAdapter's click
 * listener, which passes the key to the callback set through setClickCallback and then vibrates
 * for 30 ms. Holding the delete cell starts a repeating timer that sends the delete event every
 * 100 ms until the finger lifts or the touch is cancelled. The separator cell shows a comma or dot
 * drawable depending on how the default locale formats decimals.
 */
package com.velnenor.android.uikit.keyboard

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.KitLongClickTimer
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * @describe：自定义的数字键盘控件，可以自定义点的显示
 */
class KitNumKeyboard @JvmOverloads constructor(

    private var mContext: Context,

    attrs: AttributeSet? = null,

    defStyle: Int = 0
) : FrameLayout(mContext, attrs, defStyle) {
    //点击事件的回调
    private var callBack: ((KitKeyEvent) -> Unit)? = null

    //展示的数据,延迟初始化
    private val datas by lazy {
        // Entries come in declaration order, so the twelve keys fill four rows of three in the
        // grid, with the last row being separator, 0, delete.
        KitKeyEvent.entries.toTypedArray()
    }

    //给外部保留的设置点击事件的方法
    fun setClickCallback(clickCallback: (KitKeyEvent) -> Unit) {
        // Replaces any earlier callback; before one is set, taps still vibrate but report nothing
        // because callBack is null.
        callBack = clickCallback
    }

    //初始化
    init {
        LayoutInflater.from(mContext).inflate(R.layout.uikit_custom_num_keyboard, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.KitNumKeyBoard)
        // When the attribute is absent from the XML, the separator key is shown.
        val showSep = typedArray.getBoolean(R.styleable.KitNumKeyBoard_showSeparator, true)

        // The lambda reads callBack at each tap rather than at construction, so a callback set
        // after the view is created still receives events.
        val numAdapter = NumAdapter(mContext, datas, showSep) {
            callBack?.invoke(it)
            //震动一下
            vSimple(mContext, 30)
        }
        // Span count 3 is what arranges the twelve keys as a phone-style keypad.
        val layoutManger = GridLayoutManager(mContext, 3)
        findViewById<RecyclerView>(R.id.rv_custom_keyboard_list)!!.layoutManager = layoutManger
        findViewById<RecyclerView>(R.id.rv_custom_keyboard_list)!!.adapter = numAdapter
        // The typed array is recycled only after every attribute it provides has been read.
        typedArray.recycle()
    }

    /**
     * On API 26 and above it plays a one-shot effect at amplitude 150 of 255, and on older
     * versions it uses the duration-only call; any Exception from getting or using the vibrator is
     * caught and ignored, so the key event already delivered is unaffected.
     */
    fun vSimple(context: Context, millisecond: Long) {
        try {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(millisecond, 150))
            } else {
                vibrator.vibrate(millisecond)
            }
        } catch (e: Exception) {

        }
    }


    //所有按钮点击事件
    enum class KitKeyEvent(val showValue: String) {
        /**
         * showValue is the label used for the digit keys; the separator and delete keys are drawn
         * with drawables in setShow, so their labels are not set as text there.
         */
        KitKeyEvent_1("1"),
        KitKeyEvent_2("2"),
        KitKeyEvent_3("3"),
        KitKeyEvent_4("4"),
        KitKeyEvent_5("5"),
        KitKeyEvent_6("6"),
        KitKeyEvent_7("7"),
        KitKeyEvent_8("8"),
        KitKeyEvent_9("9"),
        KitKeyEvent_SEP("."),
        KitKeyEvent_0("0"),
        KitKeyEvent_DEL("del")
    }

    //列表上的数据适配器
    class NumAdapter(
        var mContext: Context,
        var data: Array<KitKeyEvent>,
        var showSep: Boolean = true,
        var clickCallBack: (KitKeyEvent) -> Unit

    ) : RecyclerView.Adapter<NumItemVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumItemVH {
            // The item layout is inflated without a parent; RecyclerView attaches it itself.
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.uikit_custom_num_keyboard_item, null)
            return NumItemVH(v)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: NumItemVH, position: Int) {
            val itemData = data[position]
            // The listener reads data[position] with the position captured at bind time.
            holder.itemView.setOnClickListener {
                clickCallBack.invoke(data[position])
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Only the delete cell gets long-press and touch listeners; other cells have both
            // cleared because holders are reused and one may have been bound as the delete key
            // before.
            if (itemData == KitKeyEvent.KitKeyEvent_DEL) {
                holder.itemView.setOnLongClickListener {
                    // Returning true consumes the long press, and startTimer ignores repeat calls
                    // while a timer is running.
                    startTimer {
                        clickCallBack.invoke(data[position])
                    }
                    true
                }
                // Returning false leaves the touch unconsumed, so normal click and long-click
                // handling still run; this listener only watches for ACTION_UP or ACTION_CANCEL to
                // stop repeated deletes.
                holder.itemView.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            cancelTimer()
                        }
                    }
                    false
                }
            } else {
                holder.itemView.setOnLongClickListener(null)
                holder.itemView.setOnTouchListener(null)
            }

            setShow(holder, itemData)
        }

        /**
         * One timer is shared by the whole adapter, and isTimerRunning keeps start and cancel from
         * acting twice in a row.
         */
        private var timer: KitLongClickTimer? = null
        private var isTimerRunning = false


        //长按期间每100毫秒回调一次，总时长足够长，只在抬起时取消
        private fun startTimer(callback: () -> Unit) {
            if (isTimerRunning) return
            // The timer is created on the first long press and kept for later ones, so its
            // listener keeps the callback it was first given.
            timer = timer ?: KitLongClickTimer.Factory.create(
                3153600000L, 100, object : KitLongClickTimer.TimingListener {
                    override fun onTick(millisUntilFinished: Long) {
                        callback.invoke()
                    }

                    // Nothing happens at the end, because repeating stops through cancelTimer when
                    // the finger lifts.
                    override fun onFinish() {

                    }
                }
            )
            timer?.start()
            isTimerRunning = true
        }

        /**
         * Returns early when nothing is running, so an ACTION_UP after an ordinary tap does
         * nothing.
         */
        private fun cancelTimer() {
            if (timer == null || !isTimerRunning) return
            timer?.cancel()
            isTimerRunning = false
        }

        private fun setShow(holder: NumItemVH, itemData: KitKeyEvent) {
            when (itemData) {
                KitKeyEvent.KitKeyEvent_1 -> {
                    holder.tvNum!!.text = KitKeyEvent.KitKeyEvent_1.showValue
                }

                KitKeyEvent.KitKeyEvent_2 -> {
                    holder.tvNum!!.text = KitKeyEvent.KitKeyEvent_2.showValue
                }

                KitKeyEvent.KitKeyEvent_3 -> {
                    holder.tvNum!!.text = KitKeyEvent.KitKeyEvent_3.showValue
                }

                KitKeyEvent.KitKeyEvent_4 -> {
                    holder.tvNum!!.text = KitKeyEvent.KitKeyEvent_4.showValue
                }

                KitKeyEvent.KitKeyEvent_5 -> {
                    holder.tvNum!!.text = KitKeyEvent.KitKeyEvent_5.showValue
                }

                KitKeyEvent.KitKeyEvent_6 -> {
                    holder.tvNum!!.text = KitKeyEvent.KitKeyEvent_6.showValue
                }

                KitKeyEvent.KitKeyEvent_7 -> {
                    holder.tvNum!!.text = KitKeyEvent.KitKeyEvent_7.showValue
                }

                KitKeyEvent.KitKeyEvent_8 -> {
                    holder.tvNum!!.text = KitKeyEvent.KitKeyEvent_8.showValue
                }

                KitKeyEvent.KitKeyEvent_9 -> {
                    holder.tvNum!!.text = KitKeyEvent.KitKeyEvent_9.showValue
                }

                KitKeyEvent.KitKeyEvent_SEP -> {
                    if (showSep) {
                        holder.tvNum!!.isEnabled = true
                        // String.format uses the default locale, so this yields "1.10" or "1,10",
                        // and the comma check chooses which separator drawable to show.
                        val formattedValue = String.format("%.2f", 1.1) // 例如，4.10 在荷兰的格式化方式是 "4,10"
                        if (formattedValue.contains(",")) {
                            holder.tvNum!!.background =
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.uikit_ic_keyboard_sep_comma
                                )
                        } else {
                            holder.tvNum!!.background =
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.uikit_ic_keyboard_sep_dot
                                )
                        }
                    } else {
                        // With the separator hidden, the cell is disabled, loses its click
                        // listener and is emptied, so the grid keeps twelve cells with a blank one
                        // at the bottom left.
                        holder.tvNum!!.isEnabled = false
                        holder.itemView.setOnClickListener(null)
                        holder.tvNum!!.text = ""
                        holder.tvNum!!.background = null
                    }
                }

                KitKeyEvent.KitKeyEvent_0 -> {
                    holder.tvNum!!.text = KitKeyEvent.KitKeyEvent_0.showValue
                }

                KitKeyEvent.KitKeyEvent_DEL -> {
                    // The cast requires the text view's parent in the item layout to be a
                    // LinearLayout.
                    val layoutParams = holder.tvNum!!.layoutParams as LinearLayout.LayoutParams
                    // Converts 24 dp to pixels: at density 2.0 the icon is 48 by 48 px with an 8
                    // px end margin.
                    layoutParams.width = (24 * mContext.resources.displayMetrics.density).toInt()
                    layoutParams.height = (24 * mContext.resources.displayMetrics.density).toInt()
                    layoutParams.marginEnd = (4 * mContext.resources.displayMetrics.density).toInt()
                    holder.tvNum!!.background =
                        ContextCompat.getDrawable(mContext, R.drawable.uikit_ic_keyboard_del)
                }


            }
        }
    }

    //item的viewHolder
    class NumItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The text view is looked up once per holder and reused on every bind.
         */
        var tvNum = itemView.findViewById<TextView>(R.id.tv_uikit_num_item)
    }

}
