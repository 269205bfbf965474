/*
 * A FrameLayout that lays its keys out in a grid and hands each press to whichever callback was
 * set last. The adapter is built once in init. Its lambda reads clickCallback only when a key is
 * pressed, so setting or replacing the callback later takes effect without rebuilding the grid.
 * Only the delete key also gets a long-press timer, which keeps pressing it until the finger lifts
 * or the gesture is cancelled.
 */
package com.cloud.lib.uikit.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lib.uikit.databinding.NuiListItemNumKeyboardBinding
import com.cloud.lib.uikit.databinding.NuiViewNumKeyboardBinding
import timer.CountDownTimerHelper

/**
 * The on-screen number pad of the amount inputs: digits, the decimal separator and delete in a
 * 3-column grid. Each press goes to the callback of [setClickCallback] (NumInputBuffer binds it);
 * holding delete repeats it.
 */
class NuiNumKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class NuiKeyEvent(private val content: String) {
        NuiKeyEvent_1("1"), NuiKeyEvent_2("2"), NuiKeyEvent_3("3"),
        NuiKeyEvent_4("4"), NuiKeyEvent_5("5"), NuiKeyEvent_6("6"),
        NuiKeyEvent_7("7"), NuiKeyEvent_8("8"), NuiKeyEvent_9("9"),
        /**
         * Declared like a phone pad's rows of three: 1-2-3, 4-5-6, 7-8-9, then separator, 0 and
         * delete.
         */
        NuiKeyEvent_SEP("."), NuiKeyEvent_0("0"), NuiKeyEvent_DEL("");

        /** The text the key types; empty for delete. */
        fun getContent(): String = content
    }

    private val binding = NuiViewNumKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setClickCallback runs; presses before that are dropped by the safe call in init.
     */
    private var clickCallback: ((NuiKeyEvent) -> Unit)? = null

    init {
        binding.rvKeyboardList.layoutManager = GridLayoutManager(context, 3)
        binding.rvKeyboardList.adapter = PrimaryView(KeyEventValues()) { clickCallback?.invoke(it) }
    }

    fun setClickCallback(callback: (NuiKeyEvent) -> Unit) {
        clickCallback = callback
    }

    /** The keys of the pad; a press of the key at a position runs [KeyPressAction]. */
    inner class PrimaryView(
        val keys: Array<NuiKeyEvent>,
        val onKeyClick: (NuiKeyEvent) -> Unit
    ) : RecyclerView.Adapter<KeyHolder>() {

        override fun getItemCount(): Int = keys.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyHolder =
            KeyHolder(NuiListItemNumKeyboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: KeyHolder, position: Int) {
            val key = keys[position]
            val press = KeyPressAction(this, position)
            // Delete types nothing, so its empty content is replaced by a glyph as the label.
            holder.binding.nuiTvNum.text = if (key == NuiKeyEvent.NuiKeyEvent_DEL) "⌫" else key.getContent()
            holder.binding.root.setOnClickListener { press() }
            if (key == NuiKeyEvent.NuiKeyEvent_DEL) {
                // Shared by both listeners below, so the touch listener can stop the timer that
                // the long press started.
                var repeat: CountDownTimerHelper? = null
                holder.binding.root.setOnLongClickListener {
                    // A total of Long.MAX_VALUE keeps the timer going until it is cancelled,
                    // firing every REPEAT_INTERVAL ms. Returning true consumes the long press, so
                    // no extra click follows on release.
                    repeat = CountDownTimerHelper.create(Long.MAX_VALUE, REPEAT_INTERVAL, TickAction(press)).also { it.start() }
                    true
                }
                holder.binding.root.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        repeat?.cancel()
                        repeat = null
                    }
                    // Returning false leaves the view's own touch handling in place, and that
                    // handling is what produces the click and the long press.
                    false
                }
            }
        }
    }

    class KeyHolder(val binding: NuiListItemNumKeyboardBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val REPEAT_INTERVAL = 100L
    }
}
