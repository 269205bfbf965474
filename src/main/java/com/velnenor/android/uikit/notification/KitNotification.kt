/*
 * Builds a notification bar from a layout with a tip text, a link text, a left icon and two right
 * icons that share one right-hand container. The constructor reads the KitNotification styleable,
 * sets the texts and any icon whose resource id is non-zero, then applies the colour style through
 * setShowType before recycling the attributes. Setters later change the same views and attach
 * click callbacks that receive the clicked view. The getters hand out the inner views for anything
 * else.
 */
package com.velnenor.android.uikit.notification

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitNotificationLayoutBinding
import drawables.DrawableLoader

class KitNotification @JvmOverloads constructor(
    var mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(mContext, attrs, defStyle) {
    /**
     * Inflated and attached before init runs, so the views used below exist when the attributes
     * are applied.
     */
    private val binding =
        UikitNotificationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KitNotification)
        val showType =
            typedArray.getInt(
                R.styleable.KitNotification_showType, 0
            )
        val mainText = typedArray.getString(R.styleable.KitNotification_mainText)
        val linkText = typedArray.getString(R.styleable.KitNotification_linkText)
        // getResourceId returns 0 when the attribute is absent, so 0 skips loading and leaves that
        // icon as the layout defines it.
        val leftIcon = typedArray.getResourceId(R.styleable.KitNotification_leftIcon, 0)
        val leftDrawable =
            if (leftIcon == 0) {
                null
            } else {
                DrawableLoader.getDrawable(context, leftIcon)
            }
        val rightIcon = typedArray.getResourceId(R.styleable.KitNotification_rightIcon, 0)
        val rightDrawable = if (rightIcon == 0) null else DrawableLoader.getDrawable(context, rightIcon)
        val rightTopIcon = typedArray.getResourceId(R.styleable.KitNotification_rightTopIcon, 0)
        val rightTopDrawable =
            if (rightTopIcon == 0) {
                null
            } else {
                DrawableLoader.getDrawable(context, rightTopIcon)
            }
        // Only a present attribute makes the tip visible; without it, the tip keeps the layout's
        // visibility.
        mainText?.let {
            binding.uikitNotificationContentTip.text = it
            binding.uikitNotificationContentTip.visibility = View.VISIBLE
        }
        linkText?.let {
            // An empty link attribute is treated like a missing one, so the link is shown only
            // when it has at least one character.
            if (it.isNotEmpty()) {
                binding.uikitNotificationContentLink.text = it
                binding.uikitNotificationContentLink.visibility = View.VISIBLE
            }
        }
        leftDrawable?.let {
            binding.uikitNotificationLeftIc.setImageDrawable(it)
            binding.uikitNotificationLeftIc.visibility = View.VISIBLE
        }
        rightDrawable?.let {
            binding.uikitNotificationRightIc.setImageDrawable(it)
            // Going through the visibility setter also reveals the right container that both right
            // icons sit in.
            setRightIconVisible(true)
        }
        rightTopDrawable?.let {
            binding.uikitNotificationRightTopIc.setImageDrawable(it)
            setRightTopIconVisible(true)
        }
        // Applied after the texts are set; values other than 0, 1 or 2 match no branch and leave
        // the background and tip colour untouched.
        setShowType(showType)
        typedArray.recycle()
    }

    fun setLeftIconAndClickListener(
        @DrawableRes rsId: Int,
        action: ((View) -> Unit)? = null
    ) {
        setLeftIconVisible(true)
        binding.uikitNotificationLeftIc.setImageResource(rsId)
        // Installed even when action is null, so the icon still takes clicks but does nothing with
        // them.
        binding.uikitNotificationLeftIc.setOnClickListener {
            action?.invoke(binding.uikitNotificationLeftIc)
        }
    }

    fun setLeftIconVisible(visible: Boolean) {
        binding.uikitNotificationLeftIc.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Passes no action, so a click action set before is replaced by one that does nothing.
     */
    fun setLeftIcon(@DrawableRes rsId: Int) {
        setLeftIconVisible(true)
        setLeftIconAndClickListener(rsId)
    }

    fun setLinkTextAndClickListener(
        text: String,
        action: ((View) -> Unit)? = null
    ) {
        // Shows the link first, so setting text on a hidden link makes it appear; a null action
        // still leaves a listener in place.
        setLinkVisible(true)
        binding.uikitNotificationContentLink.text = text
        binding.uikitNotificationContentLink.setOnClickListener {
            action?.invoke(binding.uikitNotificationContentLink)
        }
    }

    fun setLinkVisible(visible: Boolean) {
        binding.uikitNotificationContentLink.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMainTexAndClickListener(
        text: String,
        action: ((View) -> Unit)? = null
    ) {
        // Unlike the link setter, this does not change the tip's visibility, so a tip that is not
        // visible stays that way.
        binding.uikitNotificationContentTip.text = text
        binding.uikitNotificationContentTip.setOnClickListener {
            action?.invoke(binding.uikitNotificationContentTip)
        }
    }

    fun setMainTex(text: String) {
        setMainTexAndClickListener(text)
    }

    fun setRightIconAndClickListener(
        @DrawableRes rsId: Int,
        action: ((View) -> Unit)? = null
    ) {
        setRightIconVisible(true)
        binding.uikitNotificationRightIc.setImageResource(rsId)
        binding.uikitNotificationRightIc.setOnClickListener {
            action?.invoke(binding.uikitNotificationRightIc)
        }
    }

    /**
     * Both right icons share uikitNotificationRightLayout, so passing false here also hides the
     * right-top icon from view, and passing true shows the shared container.
     */
    fun setRightIconVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.uikitNotificationRightLayout.visibility = visibility
        binding.uikitNotificationRightIc.visibility = visibility
    }

    fun setRightTopIconAndClickListener(
        @DrawableRes rsId: Int,
        action: ((View) -> Unit)? = null
    ) {
        setRightTopIconVisible(true)
        binding.uikitNotificationRightTopIc.setImageResource(rsId)

        binding.uikitNotificationRightTopIc.setOnClickListener {
            action?.invoke(binding.uikitNotificationRightTopIc)
        }
    }

    /**
     * Works like setRightIconVisible: hiding the right-top icon also hides the shared container,
     * and with it the plain right icon, whatever that icon's own visibility.
     */
    fun setRightTopIconVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.uikitNotificationRightLayout.visibility = visibility
        binding.uikitNotificationRightTopIc.visibility = visibility
    }

    fun getLeftImageView(): ImageView {
        return binding.uikitNotificationLeftIc
    }

    fun getRightImageView(): ImageView {
        return binding.uikitNotificationRightIc
    }

    fun getRightTopImageView(): AppCompatImageView {
        return binding.uikitNotificationRightTopIc
    }

    fun getTipTextView(): TextView {
        return binding.uikitNotificationContentTip
    }

    fun getLinkTextView(): TextView {
        return binding.uikitNotificationContentLink
    }

    /**
     * Replaces the container background directly; a later setShowType with 0, 1 or 2 overwrites
     * it, and null removes the background.
     */
    fun setContainerBackground(drawable: Drawable?) {
        binding.uikitNotificationContainer.background = drawable
    }

    /**
     * Each branch loads a state drawable and sets its alpha out of 255: 16 for the default style
     * (about 6% opacity) and 21 for alert and warning (about 8%). The drawable becomes the
     * container background, then the tip text gets the matching colour; the link text colour is
     * not touched.
     */
    fun setShowType(showType: Int) {
        when (showType) {
            0 -> {
                val drawable =
                    ContextCompat.getDrawable(mContext, R.drawable.uikit_notification_bg_default)
                drawable?.let {
                    it.alpha = 16
                    binding.uikitNotificationContainer.background = it
                }
                binding.uikitNotificationContentTip.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.notification_text_default
                    )
                )
            }

            1 -> {
                val drawable =
                    ContextCompat.getDrawable(mContext, R.drawable.uikit_notification_bg_alert)
                drawable?.let {
                    it.alpha = 21
                    binding.uikitNotificationContainer.background = it
                }
                binding.uikitNotificationContentTip.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.notification_text_alert
                    )
                )
            }

            2 -> {
                val drawable =
                    ContextCompat.getDrawable(mContext, R.drawable.uikit_notification_bg_warning)
                drawable?.let {
                    it.alpha = 21
                    binding.uikitNotificationContainer.background = it
                }
                binding.uikitNotificationContentTip.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.notification_text_warning
                    )
                )
            }
        }
    }
}
