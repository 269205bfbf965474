/*
 * Compound view that shows a title, a tip and a countdown text in one of two inflated layouts:
 * vertical for orientation 0, horizontal otherwise. initView inflates the binding first, then
 * setupAttrs reads the orientation before the texts, because every setter and getter picks its
 * TextView from it. startCountdown passes CountdownUtils ticks to the caller through
 * CountdownTickListener under a key, and stopCountdown cancels by that key.
 */
package com.cloud.lib.uikit.countdown

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.cloud.lib.uikit.databinding.NuiViewCountdownBinding

import com.cloud.lib.uikit.R

import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker

class NuiCountdownView : FrameLayout {

    private lateinit var binding: NuiViewCountdownBinding

    /**
     * Set only from XML: 0 means vertical, and any other value means horizontal.
     */
    private var orientation: Int = 0

    /**
     * An empty string means this view has no countdown to cancel.
     */
    private var countdownKey:Any =""

    /**
     * Adapts Ticker ticks to the four-argument callback by adding an isRunning flag.
     */
    class CountdownTickListener(
        private val callback: (leftCount: Int, interval: Long, isFinish: Boolean, isRunning:Boolean) -> Unit?,
        private val key: Any
    ) : Ticker.OnTickListener {
        override fun onTick(leftCount: Int, interval: Long, isFinish: Boolean) {
            // isRunning is true only while CountdownUtils reports the key as neither finished nor
            // cancelled. The key is stringified just as in startCountdown, so both refer to the
            // same entry.
            callback.invoke(leftCount, interval, isFinish,CountdownUtils.getInstance().let { !it.isFinish(key.toString()) && !it.isCancel(key.toString()) })
        }
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun setupAttrs(attrs: AttributeSet?) {
        try {
            if (attrs != null) {
                val a: TypedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.NuiCountdownView)
                orientation = a.getInt(R.styleable.NuiCountdownView_orientation, 0)
                // Both layouts exist in the binding; the unused one is hidden, not removed.
                if (orientation == 0) {
                    binding.nuiLlVertical.visibility = VISIBLE
                    binding.nuiLlHorizontal.visibility = GONE
                } else {
                    binding.nuiLlVertical.visibility = GONE
                    binding.nuiLlHorizontal.visibility = VISIBLE
                }
                a.getString(R.styleable.NuiCountdownView_title)?.let {
                    setTitle(it)
                }
                a.getString(R.styleable.NuiCountdownView_tip)?.let {
                    setTip(it)
                }
                // The texts are set after orientation so they land in the visible layout.
                a.getString(R.styleable.NuiCountdownView_countdown)?.let {
                    setCountdown(it)
                }
                a.recycle()
            }
        } catch (e: Exception) {
            // A failure while reading attributes is only printed, so the view keeps its current
            // state.
            e.printStackTrace()
        }
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // Must run before setupAttrs, which writes into the binding.
        binding = NuiViewCountdownBinding.inflate(LayoutInflater.from(context), this, true)
        setupAttrs(attrs)
    }

    fun setCountdownVisible(isShow: Boolean) {
        if (orientation == 0) {
            binding.nuiTvCountdownVertical.visibility = if (isShow) VISIBLE else GONE
        } else {
            binding.nuiTvCountdownHorizontal.visibility = if (isShow) VISIBLE else GONE
        }
    }

    fun startCountdown(
        key: Any,
        interval: Long,
        total: Long,
        callback: (leftCount: Int, interval: Long, isFinish: Boolean, isRunning:Boolean) -> Unit?
    ) {
        // Starting again overwrites the stored key without cancelling the earlier countdown.
        countdownKey = key
        CountdownUtils.getInstance().start(
            key.toString(), interval, total, CountdownTickListener(callback, key)
        )
    }

    fun stopCountdown() {
        // After cancelling, the key is cleared, so a second call does nothing.
        if(countdownKey!=""){
            CountdownUtils.getInstance().cancel(countdownKey.toString())
            countdownKey=""
        }
    }

    fun getCountdownView(): TextView {
        // These getters return the TextView of the layout chosen by orientation.
        return if (orientation == 0) binding.nuiTvCountdownVertical else binding.nuiTvCountdownHorizontal
    }

    fun getTipView(): TextView {
        return if (orientation == 0) binding.nuiTvTipVertical else binding.nuiTvTipHorizontal
    }

    fun getTitleView(): TextView {
        return if (orientation == 0) binding.nuiTvTitleVertical else binding.nuiTvTitleHorizontal
    }

    fun setCountdown(cd: String) {
        if (orientation == 0) {
            binding.nuiTvCountdownVertical.text = cd
        } else {
            binding.nuiTvCountdownHorizontal.text = cd
        }
    }

    fun setTip(tip: String) {
        if (orientation == 0) {
            binding.nuiTvTipVertical.text = tip
        } else {
            binding.nuiTvTipHorizontal.text = tip
        }
    }

    fun setTitle(title: String) {
        if (orientation == 0) {
            binding.nuiTvTitleVertical.text = title
        } else {
            binding.nuiTvTitleHorizontal.text = title
        }
    }
}
