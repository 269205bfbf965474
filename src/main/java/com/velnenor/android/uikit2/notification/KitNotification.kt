/*
 * Shows a rounded notification bar with optional left and right icons and up to three text tips,
 * rotating between them on a timer when there are two or three. Setting tips configures the icon,
 * the indicator and the timer, then resets to the first tip. The main-thread timer advances
 * currentIndex every five seconds. Each index change loads the outgoing tip into the second text
 * view and the incoming tip into the first, then starts the shared animator that slides and fades
 * between them. Rotation runs only while the view is attached to a window.
 */
package com.velnenor.android.uikit2.notification

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.velnenor.android.uikit.databinding.Uikit2NotificationLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dimension.dpToPx
import dimens.px

import drawables.DrawableLoader

import com.velnenor.android.uikit.R

/**
 * Notification bar that shows up to three tips and scrolls through them.
 */
class KitNotification @JvmOverloads constructor(
    var mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(mContext, attrs, defStyle) {

    /**
     * Holds one tip's text and optional tap action. Equality and hash use both fields: action is
     * compared with its own equals, and two null actions match.
     */
    class Tip(val text: CharSequence, val action: ((View) -> Unit)? = null) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tip) return false

            if (text != other.text) return false
            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + (action?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Tip(text=$text, action=$action)"
        }
    }

    /**
     * Inflated straight into this FrameLayout with attach set to true, so the layout's views
     * become children here. It is internal so TipHideListener can reach the second text view.
     */
    internal val binding = Uikit2NotificationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every rotation callback runs on the main thread through this handler. Stopping the timer
     * removes all pending messages on it.
     */
    val scrollHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Lists of more than three tips are rejected before anything changes. An empty list stops the
     * timer, hides the indicator and clears the text and its click listener.
     */
    var tips: List<Tip> = emptyList()
        set(value) {
            if (value.size > 3) throw IllegalStateException("Max size must <= 3")

            // One tip or none shows the left icon and stays still. Two or three hide the icon, show
            // the pager indicator and start rotating every SCROLL_DELAY ms.
            if (value.size <= 1) {
                setLeftIconVisible(true)
                stopScrollTimer()
                binding.verticalPagerIndicator.visibility = GONE
            } else {
                setLeftIconVisible(false)
                // The timer starts before field is assigned. This is harmless because its first
                // callback runs SCROLL_DELAY ms later and reads the new list.
                restartScrollTimer()
                binding.verticalPagerIndicator.visibility = VISIBLE
            }

            // currentIndex is reset while the backing field still holds the old list, because the
            // currentIndex setter reads tips[prevIndex] and tips[nextIndex] from that list.
            currentIndex = 0
            field = value
            // The first tip is written directly because the reset above is skipped when
            // currentIndex is already 0, and otherwise shows the old list's first tip.
            binding.uikitNotificationContentTip.text = value.getOrNull(0)?.text
            // A tip without an action passes null, which removes any listener left by the previous
            // first tip. With an action, a tap runs it and then reports the click to SensorsData
            // tracking.
            binding.uikitNotificationContentTip.setOnClickListener(
                value.getOrNull(0)?.action?.let { action ->
                    View.OnClickListener { view ->
                        action.invoke(view)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })

            // The indicator shows one mark per tip; with fewer than two tips it is hidden anyway.
            binding.verticalPagerIndicator.count = value.size
        }

    /**
     * Index of the tip now shown. The new value must lie in 0 until tips.size, and the old value
     * must also index tips, because both are read. Otherwise tips[...] throws
     * IndexOutOfBoundsException.
     */
    var currentIndex: Int = 0
        set(value) {
            // Setting the same index does nothing, so no animation restarts and no listener is
            // replaced.
            if (value == field) return

            val prevIndex = field
            val nextIndex = value

            // The second view takes the outgoing tip and the first takes the incoming one. The
            // animator then moves the second view up and out while the first rises into place.
            binding.uikitNotificationContentTip2.text = tips[prevIndex].text

            binding.uikitNotificationContentTip.text = tips[nextIndex].text
            // As in the tips setter, a tip with no action leaves the view without a click
            // listener.
            binding.uikitNotificationContentTip.setOnClickListener(
                tips[nextIndex].action?.let { action ->
                    View.OnClickListener { view ->
                        action.invoke(view)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            )

            field = value
            binding.verticalPagerIndicator.current = value
            // Example: with three tips and the index moving from 2 to 0, the indicator marks the
            // first position, and the 300 ms transition shows tip 0 arriving as tip 2 leaves.
            animator.start()
            binding.uikitNotificationContentTip.visibility = VISIBLE
        }


    /**
     * Kept equal on both text views so outgoing and incoming tips wrap the same way during the
     * transition.
     */
    var maxLines: Int
        get() = binding.uikitNotificationContentTip.maxLines
        set(value) {
            binding.uikitNotificationContentTip.maxLines = value
            binding.uikitNotificationContentTip2.maxLines = value
        }

    fun getLeftImageView(): ImageView {
        return binding.uikitNotificationLeftIc
    }

    fun getRightImageView(): ImageView {
        return binding.uikitNotificationRightIc
    }

    /**
     * Runs once per index change, from 0 to 1 over ANIMATOR_DURATION. TipAnimatorListener receives
     * the animator itself, because this inside apply is the ValueAnimator.
     */
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = ANIMATOR_DURATION
        addListener(TipAnimatorListener(this, this@KitNotification))

        // Worked value: at 0.5 the outgoing view sits at half of (-10).px with alpha 0.5, and the
        // incoming view sits at half of 10.px with alpha 0.5. At 1 the outgoing view is fully up
        // and transparent, and the incoming view is at rest and opaque.
        addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.uikitNotificationContentTip2.translationY = (-10).px * value
            binding.uikitNotificationContentTip2.alpha = 1 - value

            binding.uikitNotificationContentTip.translationY = (1 - value) * 10.px
            binding.uikitNotificationContentTip.alpha = value
        }
    }

    fun setContainerBackground(backgroundDrawable: Drawable?) {
        binding.uikitNotificationContainer.background = backgroundDrawable
    }

    /**
     * Passes no action, so the icon gets a listener that only reports the tap for tracking.
     */
    fun setLeftIcon(rsId: Int) {
        setLeftIconVisible(true)
        setLeftIconAndClickListener(rsId)
    }

    fun setLeftIconAndClickListener(rsId: Int, action: ((View) -> Unit)? = null) {
        binding.apply {
            setLeftIconVisible(true)
            uikitNotificationLeftIc.setImageResource(rsId)
            // A listener is installed even when action is null, so taps on the icon are tracked in
            // every case.
            uikitNotificationLeftIc.setOnClickListener {
                action?.invoke(binding.uikitNotificationLeftIc)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    fun setLeftIconVisible(visible: Boolean) {
        binding.uikitNotificationLeftIc.visibility = if (visible) VISIBLE else GONE
    }

    fun setMainTex(text: CharSequence) {
        setMainTexAndClickListener(text)
    }

    /**
     * Replaces the whole list with a single tip, which stops rotation, hides the indicator and
     * shows the left icon.
     */
    fun setMainTexAndClickListener(text: CharSequence, action: ((View) -> Unit)? = null) {
        tips = listOf(Tip(text, action))
    }

    fun setRightIconAndClickListener(
        rsId: Int,
        action: ((View) -> Unit)? = null
    ) {
        binding.apply {
            setRightIconVisible(true)
            uikitNotificationRightIc.setImageResource(rsId)
            uikitNotificationRightIc.setOnClickListener {
                action?.invoke(binding.uikitNotificationRightIc)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Toggles the icon's container as well, so hiding frees the space the container would take.
     */
    fun setRightIconVisible(visible: Boolean) {
        binding.apply {
            uikitNotificationRightLayout.visibility = if (visible) VISIBLE else GONE
            uikitNotificationRightIc.visibility = if (visible) VISIBLE else GONE
        }
    }

    /**
     * Values 0 to 3 pick the neutral, announcement, warning or danger colour pair. The 00 colour
     * fills a new rounded background, and the 01 colour tints the first text view and the left
     * icon. Any other value matches no branch: text and tint stay as they were, while the
     * container still gets the rounded drawable with no fill colour set.
     */
    fun setShowType(showType: Int) {
        binding.apply {
            val color: Int
            val backgroundDrawable = GradientDrawable().apply { setCornerRadius(12f.dpToPx()) }
            when (showType) {
                1 -> {
                    color = R.color.uikit_color_announcement00_day_night
                    uikitNotificationContentTip.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_color_announcement01_day_night))
                    uikitNotificationLeftIc.setColorFilter(
                        ContextCompat.getColor(
                            mContext,
                            R.color.uikit_color_announcement01_day_night
                        )
                    )
                    backgroundDrawable.setColor(ContextCompat.getColor(context, color))
                }

                2 -> {
                    color = R.color.uikit_color_warning00_day_night
                    uikitNotificationContentTip.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_color_warning01_day_night))
                    uikitNotificationLeftIc.setColorFilter(ContextCompat.getColor(mContext, R.color.uikit_color_warning01_day_night))
                    backgroundDrawable.setColor(ContextCompat.getColor(context, color))
                }

                3 -> {
                    color = R.color.uikit_color_danger00_day_night
                    uikitNotificationContentTip.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_color_danger01_day_night))
                    uikitNotificationLeftIc.setColorFilter(ContextCompat.getColor(mContext, R.color.uikit_color_danger01_day_night))
                    backgroundDrawable.setColor(ContextCompat.getColor(context, color))
                }

                0 -> {
                    color = R.color.uikit_color_neutral00_day_night
                    uikitNotificationContentTip.setTextColor(ContextCompat.getColor(mContext, R.color.uikit_color_neutral01_day_night))
                    uikitNotificationLeftIc.setColorFilter(ContextCompat.getColor(mContext, R.color.uikit_color_neutral01_day_night))
                    backgroundDrawable.setColor(ContextCompat.getColor(context, color))
                }
            }
            uikitNotificationContainer.background = backgroundDrawable
        }
    }

    /**
     * Applies the gravity to both text views, then sets the vertical bias of the content block and
     * both views: TOP gives 0, BOTTOM gives 1 and anything else gives 0.5.
     */
    fun setTextGravity(gravity: Int) {
        binding.uikitNotificationContentTip.gravity = gravity
        binding.uikitNotificationContentTip2.gravity = gravity
        when {
            // Each test requires all bits of the mask. FILL_VERTICAL contains the TOP bits and
            // takes this branch, while CENTER_VERTICAL matches neither mask and falls through to
            // 0.5. Example: Gravity.BOTTOM or Gravity.END fails the TOP test and passes the BOTTOM
            // one.
            gravity and Gravity.TOP == Gravity.TOP -> {
                binding.uikitNotificationContent.apply {
                    // The cast requires the parent to be a ConstraintLayout. Reassigning
                    // layoutParams makes the new bias take effect.
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.verticalBias = 0f
                    layoutParams = lp
                }
                binding.uikitNotificationContentTip.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.verticalBias = 0f
                    layoutParams = lp
                }
                binding.uikitNotificationContentTip2.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.verticalBias = 0f
                    layoutParams = lp
                }
            }

            gravity and Gravity.BOTTOM == Gravity.BOTTOM -> {
                binding.uikitNotificationContent.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.verticalBias = 1f
                    layoutParams = lp
                }
                binding.uikitNotificationContentTip.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.verticalBias = 1f
                    layoutParams = lp
                }
                binding.uikitNotificationContentTip2.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.verticalBias = 1f
                    layoutParams = lp
                }
            }

            else -> {
                binding.uikitNotificationContent.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.verticalBias = 0.5f
                    layoutParams = lp
                }
                binding.uikitNotificationContentTip.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.verticalBias = 0.5f
                    layoutParams = lp
                }
                binding.uikitNotificationContentTip2.apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.verticalBias = 0.5f
                    layoutParams = lp
                }
            }
        }
    }

    /**
     * Clearing every pending message first keeps a single timer chain alive, however often this is
     * called. Each run wraps the index (with three tips: 0, 1, 2, 0) and then posts itself again.
     */
    fun restartScrollTimer() {
        scrollHandler.removeCallbacksAndMessages(null)
        scrollHandler.postDelayed({
            val nextIndex = currentIndex + 1
            // With an empty list, nextIndex 1 is past the end, and currentIndex = 0 returns early,
            // so nothing is shown or animated.
            if (nextIndex >= tips.size) {
                currentIndex = 0
            } else {
                currentIndex++
            }
            restartScrollTimer()
        }, SCROLL_DELAY)
    }

    fun stopScrollTimer() {
        scrollHandler.removeCallbacksAndMessages(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes rotation on reattach only when there is more than one tip.
        if (tips.size > 1) restartScrollTimer()
    }

    override fun onDetachedFromWindow() {
        // Stops posting while off screen, so the handler holds no callbacks for a detached view.
        stopScrollTimer()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_MAX_LINES = 2
        private const val DEFAULT_TYPE_NEUTRAL = 0

        private const val ANIMATOR_DURATION = 300L
        /**
         * Five seconds between rotations; the first 300 ms of each are the transition.
         */
        private const val SCROLL_DELAY = 5000L
    }


    /**
     * Placed after all property initialisers, so binding, scrollHandler and animator exist before
     * tips is set below. Setting tips here cannot animate, because currentIndex is already 0 and
     * its setter returns early.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.KitNotification)
        val type = array.getInt(R.styleable.KitNotification_showType, DEFAULT_TYPE_NEUTRAL)
        val tip1 = array.getString(R.styleable.KitNotification_tip1)
        val tip2 = array.getString(R.styleable.KitNotification_tip2)
        val tip3 = array.getString(R.styleable.KitNotification_tip3)
        maxLines = array.getInt(R.styleable.KitNotification_maxLines, DEFAULT_MAX_LINES)

        // A resource id of 0 means the attribute is absent and yields no drawable.
        val leftIc: Drawable? = array.getResourceId(R.styleable.KitNotification_leftIcon, 0)
            .takeIf { it != 0 }
            ?.let { DrawableLoader.getDrawable(context, it) }
        val rightIc: Drawable? = array.getResourceId(R.styleable.KitNotification_rightIcon, 0)
            .takeIf { it != 0 }
            ?.let { DrawableLoader.getDrawable(context, it) }

        // Missing tip attributes are skipped rather than kept as gaps. If all are missing, tips
        // stays empty and its setter is never called.
        listOf(
            tip1?.let { Tip(it) },
            tip2?.let { Tip(it) },
            tip3?.let { Tip(it) }
        ).filterNotNull()
            .takeIf { it.isNotEmpty() }
            ?.let { tips = it }

        // This runs after tips is applied, so a leftIcon attribute shows the icon even when two or
        // three tips had hidden it.
        leftIc?.let { drawable ->
            binding.uikitNotificationLeftIc.setImageDrawable(drawable)
            binding.uikitNotificationLeftIc.visibility = VISIBLE
        }
        rightIc?.let { drawable ->
            binding.uikitNotificationRightIc.setImageDrawable(drawable)
            setRightIconVisible(true)
        }
        // Lets clickable spans inside the first tip's text respond to taps.
        binding.uikitNotificationContentTip.movementMethod = LinkMovementMethod.getInstance()

        setShowType(type)
        // The array is recycled only after every attribute has been read.
        array.recycle()
    }
}
