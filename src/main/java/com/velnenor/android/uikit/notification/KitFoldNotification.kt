/*
 * Builds a notification bar from a layout with a left icon, a right icon and a
 * NotificationTextView in the middle. The constructor reads the KitNotification styleable, passes
 * any text and link to the content view, and shows each icon only when a resource id was given. It
 * then applies the colour style through setShowType. Setters later overwrite what the attributes
 * set, and the getters return the inner views for changes the setters do not cover.
 */
package com.velnenor.android.uikit.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitNotificationFoldLayoutBinding
import drawables.DrawableLoader

class KitFoldNotification @JvmOverloads constructor(
  var mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(mContext, attrs, defStyle) {
  /**
   * Initialised before the init block runs, so the inflated children already exist when the
   * attributes are applied; passing true attaches the layout straight to this FrameLayout.
   */
  private val binding =
    UikitNotificationFoldLayoutBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KitNotification)
    val showType =
      typedArray.getInt(R.styleable.KitNotification_showType, 0)
    val mainText = typedArray.getString(
      R.styleable.KitNotification_mainText
    )
    val linkText = typedArray.getString(
      R.styleable.KitNotification_linkText
    )
    // A resource id of 0 means the attribute is absent, so no drawable is loaded and the icon
    // keeps the visibility the layout gives it.
    val leftIcon =
      typedArray.getResourceId(R.styleable.KitNotification_leftIcon, 0)
    val leftDrawable =
      if (leftIcon == 0) null else DrawableLoader.getDrawable(
        context, leftIcon
      )
    val rightIcon =
      typedArray.getResourceId(R.styleable.KitNotification_rightIcon, 0)
    val rightDrawable =
      if (rightIcon == 0) null else DrawableLoader.getDrawable(
        context, rightIcon
      )
    // A missing text or link attribute leaves the content view as inflated rather than clearing
    // it.
    mainText?.let {
      binding.uikitNotificationContent.setInfoText(it)
    }
    linkText?.let {
      binding.uikitNotificationContent.setLinkText(it)
    }
    leftDrawable?.let {
      binding.uikitNotificationLeftIc.setImageDrawable(it)
      binding.uikitNotificationLeftIc.visibility = VISIBLE
    }
    rightDrawable?.let {
      binding.uikitNotificationRightIc.setImageDrawable(it)
      binding.uikitNotificationRightIc.visibility = VISIBLE
    }
    // Runs after the texts are set; any value other than 0, 1 or 2 matches no branch and leaves
    // the layout's own background and colours.
    setShowType(showType)
    // Recycled only after every attribute has been read, because the TypedArray cannot be read
    // once recycled.
    typedArray.recycle()
  }

  fun setLeftIconAndClickListener(
    @DrawableRes rsId: Int,
    action: ((View) -> Unit)? = null
  ) {
    setLeftIconVisible(true)
    binding.uikitNotificationLeftIc.setImageResource(rsId)
    // The listener is installed even when action is null, so the icon takes clicks but does
    // nothing with them; the callback receives the icon view itself.
    binding.uikitNotificationLeftIc.setOnClickListener {
      action?.invoke(binding.uikitNotificationLeftIc)
    }
  }

  fun setLeftIconVisible(visible: Boolean) {
    binding.uikitNotificationLeftIc.visibility = if (visible) VISIBLE else GONE
  }

  /**
   * Delegates with no action, so a click action set earlier is replaced by one that does nothing.
   */
  fun setLeftIcon(@DrawableRes rsId: Int) {
    setLeftIconVisible(true)
    setLeftIconAndClickListener(rsId)
  }

  /**
   * Wraps action in a non-null lambda, so the content view always gets a handler even when action
   * is null.
   */
  fun setLinkTextAndClickListener(text: String, action: ((View) -> Unit)? = null) {
    binding.uikitNotificationContent.setLinkTextAndClickListener(text = text) { action?.invoke(it) }
  }

  fun setMainTex(text: String) {
    setMainTexAndClickListener(text)
  }

  fun setRightIconVisible(visible: Boolean) {
    binding.uikitNotificationRightIc.visibility = if (visible) VISIBLE else GONE
  }

  fun setLinkVisible(visible: Boolean) {
    binding.uikitNotificationContent.setIsShowLink(visible = visible)
  }

  fun setMainTexAndClickListener(text: String, action: ((View) -> Unit)? = null) {
    binding.uikitNotificationContent.setTextAndClickListener(text = text) { action?.invoke(it) }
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

  fun getLeftImageView(): ImageView {
    return binding.uikitNotificationLeftIc
  }

  fun getRightImageView(): ImageView {
    return binding.uikitNotificationRightIc
  }

  fun getTipTextView(): NotificationTextView {
    return binding.uikitNotificationContent
  }

  /**
   * Each branch sets a state drawable as the container background at alpha 21 of 255 (about 8%
   * opacity) and passes the matching colour to the content view; if the drawable cannot be loaded,
   * only the colour changes.
   */
  fun setShowType(showType: Int) {
    when (showType) {
      0 -> {
        val drawable =
          ContextCompat.getDrawable(mContext, R.drawable.uikit_notification_bg_default)
        drawable?.let {
          it.alpha = 21
          binding.uikitNotificationContainer.background = it
        }
        binding.uikitNotificationContent.setTextColor(ContextCompat.getColor(mContext, R.color.notification_text_default))
      }
      1 -> {
        val drawable =
          ContextCompat.getDrawable(mContext, R.drawable.uikit_notification_bg_alert)
        drawable?.let {
          it.alpha = 21
          binding.uikitNotificationContainer.background = it
        }
        binding.uikitNotificationContent.setTextColor(ContextCompat.getColor(mContext, R.color.notification_text_alert))
      }
      2 -> {
        val drawable =
          ContextCompat.getDrawable(mContext, R.drawable.uikit_notification_bg_warning)
        drawable?.let {
          it.alpha = 21
          binding.uikitNotificationContainer.background = it
        }
        binding.uikitNotificationContent.setTextColor(ContextCompat.getColor(mContext, R.color.notification_text_warning))
      }
    }
  }
}
