/*
 * Builds a confirmation dialog that shows itself as soon as it is constructed. The init block
 * calls showDialog, and its super.show triggers onCreate, which inflates the layout, binds the
 * buttons, tip image and top text, and fills in the message and optional tip icon. Callers then
 * adjust the visible dialog through setters for the header, subtitle, button text and layout,
 * corners, icon and a clickable part of the message. Most setters first call noLeak, which walks
 * the context chain with scanForActivity and returns early unless it finds a non-finishing
 * Activity. Button and top-text clicks go through onClick to one OnDialogBtnClickListener and are
 * also reported to analytics.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.cloud.lib.common.R
import com.velnenor.android.uikit.button.KitButton
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.utils.CommonUtils
import com.velnenor.android.uikit.utils.KitClickableSpan
import com.velnenor.android.uikit.utils.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import android.app.Activity
import android.content.ContextWrapper

/**
 * Confirmation dialog over the given context. A customTipIconResID of -1 or a customTipImgSize of
 * NONE leaves the layout's own tip image in place at creation.
 */
class ConfirmDialog(
  context: Context,
  private val dialogTxt: String,
  private val customTipIconResID: Int,
  private val customTipImgSize: TIPSize,
) : AppCompatDialog(context), View.OnClickListener {

  /**
   * Bound in setUpViews during onCreate and null until then, so callers use safe calls.
   */
  var confirmBtn: KitButton? = null
  var cancelBtn: KitButton? = null
  /**
   * Set only through setDialogBtnClickListener. Until then, onClick still reports to analytics but
   * calls nothing.
   */
  private var btnClickListener: OnDialogBtnClickListener? = null

  var tipImageView: ImageView? = null

  var topText: TextView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must come before setContentView, because window features cannot be requested once content
    // has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(R.layout.confirm_dialog)
    // A failure while binding views is logged and swallowed, so the dialog stays open with
    // whatever was set up before the throw, and setAnim is skipped.
    try {
      setUpViews()
      setAnim()
    } catch (e: Exception) {
      e.message?.let { Log.e(Tag, it) } ?: Log.e(Tag, "show dialog error")
    }
  }

  private fun setAnim() {
    window!!.attributes.windowAnimations = R.style.DialogScaleStyle
  }

  private fun setUpViews() {
    cancelBtn = findViewById(R.id.uikit_dialog_btn_cancel)
    confirmBtn = findViewById(R.id.uikit_dialog_btn_ok)
    tipImageView = findViewById(R.id.uikit_ok_dialog_ti_img)
    topText = findViewById(R.id.top_text)
    // Lets a long message scroll inside its TextView. setPartClick later replaces this with
    // LinkMovementMethod.
    findViewById<TextView>(R.id.uikit_ok_dialog_txt)?.movementMethod =
      ScrollingMovementMethod()

    confirmBtn?.setOnClickListener(this)
    cancelBtn?.setOnClickListener(this)
    topText?.setOnClickListener(this)
    // An empty dialogTxt is ignored by setText, so the layout's default message stays.
    setText(dialogTxt)
    // A custom icon is applied only when both a real resource id and a size other than NONE are
    // given. For example, SMALL sets the icon at 40dp square.
    if (customTipIconResID != -1 && customTipImgSize != TIPSize.NONE) {
      setTipImage(customTipIconResID, customTipImgSize)
    }
  }


  /**
   * Does nothing unless the owning Activity is alive and the dialog is showing. Because the init
   * block shows the dialog, calls made after construction normally pass both checks.
   */
  override fun setCancelable(flag: Boolean) {
    if (!noLeak()) return
    if (isShowing) {
      super.setCancelable(flag)
    }
  }

  /**
   * Has no noLeak check, and the assertion throws if the layout lacks top_text.
   */
  fun setVisibilityForTopText(isVisible: Boolean) {
    when (isVisible) {
      false -> findViewById<TextView>(R.id.top_text)!!.visibility = View.GONE
      else -> findViewById<TextView>(R.id.top_text)!!.visibility = View.VISIBLE
    }

  }

  /**
   * Makes the header visible and sets its text. If the header view is absent, both steps are
   * skipped silently.
   */
  fun setHeader(headerTxt: String) {

    if (!noLeak()) return

    // show
    findViewById<TextView>(R.id.uikit_ok_dialog_header_tv)?.visibility = View.VISIBLE

    // settxt
    findViewById<TextView>(R.id.uikit_ok_dialog_header_tv)?.text = headerTxt

  }

  fun hideTipIcon(hide: Boolean) {
    if (!noLeak()) return

    if (hide) {
      findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)?.visibility = View.GONE
    } else {
      findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)?.visibility = View.VISIBLE
    }
  }


  /**
   * HORIZONTAL puts cancel at the start edge and confirm at the end edge, each 119x42dp with a 5dp
   * gap on the side facing the other button. The side of the gap swaps under RTL. Any other value
   * makes both buttons full-width and gives cancel a 10dp top margin.
   */
  fun setButtonOrientation(orientation: BtnOrientation) {

    // Local copies let the single null check below smart-cast both buttons, since the var
    // properties could change meanwhile.
    val cancelBtnLocal = cancelBtn
    val confirmBtnLocal = confirmBtn

    when (orientation) {
      BtnOrientation.HORIZONTAL -> {

        if (!noLeak()) return

        if (cancelBtnLocal == null || confirmBtnLocal == null) return
        val buttonHeight = ScreenUtils.dp2px(context, 42f)
        val buttonWidth = ScreenUtils.dp2px(context, 119f)

        // In the side-by-side layout the cancel button switches to the button_black type.
        cancelBtnLocal.updateType(KitButton.Type.button_black)
        val layoutParams = cancelBtnLocal.layoutParams as RelativeLayout.LayoutParams

        layoutParams.height = buttonHeight
        layoutParams.width = buttonWidth
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        // Dropping the BELOW rule moves cancel onto the same row as confirm, and
        // ALIGN_PARENT_START pins it to the leading edge.
        layoutParams.removeRule(RelativeLayout.BELOW)
        if (CommonUtils.isRtl()) {
          layoutParams.setMargins(ScreenUtils.dp2px(context, 5f), 0, 0, 0)
        } else {
          layoutParams.setMargins(0, 0, ScreenUtils.dp2px(context, 5f), 0)
        }
        // Reassigning layoutParams makes the view request a new layout with the changed rules.
        cancelBtnLocal.layoutParams = layoutParams

        val okLayoutParams = confirmBtnLocal.layoutParams as RelativeLayout.LayoutParams
        if (CommonUtils.isRtl()) {
          okLayoutParams.setMargins(0, 0, ScreenUtils.dp2px(context, 5f), 0)
        } else {
          okLayoutParams.setMargins(
            ScreenUtils.dp2px(context, 5f), 0,
            0, 0
          )
        }
        okLayoutParams.height = buttonHeight
        okLayoutParams.width = buttonWidth
        okLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        confirmBtnLocal.layoutParams = okLayoutParams

      }
      else -> {

        if (!noLeak()) return

        if (cancelBtnLocal == null || confirmBtnLocal == null) return

        val okLayoutParams = confirmBtnLocal.layoutParams as RelativeLayout.LayoutParams
        okLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        okLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT

        val layoutParams = cancelBtnLocal.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        // Only cancel gets a top margin here; its start, end and bottom margins are reset to 0.
        layoutParams.setMargins(0, ScreenUtils.dp2px(context, 10f), 0, 0)
      }

    }

  }

  fun setButtonCorners(corners: Float) {
    if (!noLeak()) return
    confirmBtn?.cornerRadius = corners
    cancelBtn?.cornerRadius = corners
  }

  fun setDialogBtnClickListener(dialogBtnClickListener: OnDialogBtnClickListener) {
    if (!noLeak()) return
    btnClickListener = dialogBtnClickListener
  }

  /**
   * Public show does nothing. The dialog is shown only once, by the init block through showDialog,
   * so calling show again, even after dismiss, does not reopen it.
   */
  override fun show() {}
  private fun showDialog() {
    if (isShowing) return
    // super.show runs onCreate on first display, so the views exist before the window attributes
    // below are changed.
    super.show()
    val params = window?.attributes
    // A fixed 295dp width converted to pixels; at density 3.0 this gives 885px.
    params?.width = (295 * context.resources.displayMetrics.density).toInt()
    params?.height = WindowManager.LayoutParams.WRAP_CONTENT
    window?.attributes = params
    // Replaces the default window background with transparent, so only the layout's own drawing is
    // visible.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }


  fun setBtnTexts(
    okBtnTxt: String,
    cancelBtnTxt: String
  ) {
    if (!noLeak()) return
    confirmBtn?.text = okBtnTxt
    cancelBtn?.text = cancelBtnTxt
  }

  fun hideCancelBtn(hide: Boolean) {
    if (!noLeak()) return
    if (hide) {
      cancelBtn?.visibility = View.GONE
    } else {
      cancelBtn?.visibility = View.VISIBLE
    }
  }

  /**
   * Sets the icon and, for SMALL or MEDIUM, resizes it to 40dp or 60dp square. Any other size
   * keeps the icon's current dimensions.
   */
  fun setTipImage(resId: Int, tipSize: TIPSize) {
    if (!noLeak()) return
    findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.setImageResource(resId)
    when (tipSize) {

      TIPSize.SMALL -> {
        findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.height =
          ScreenUtils.dp2px(context, 40f)
        findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.width =
          ScreenUtils.dp2px(context, 40f)
      }
      TIPSize.MEDIUM -> {
        findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.height =
          ScreenUtils.dp2px(context, 60f)
        findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.width =
          ScreenUtils.dp2px(context, 60f)
      }
      else -> Unit
    }
  }

  /**
   * Swaps in the built-in small or medium tip drawable without resizing it. The noLeak check sits
   * inside each branch, so other sizes return without checking.
   */
  fun setDefaultTipSize(tipSize: TIPSize) {
    when (tipSize) {
      TIPSize.SMALL -> {
        if (!noLeak()) return
        findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.setImageDrawable(
          ContextCompat.getDrawable(
            context,
            R.drawable.uikit_ui_ic_ok_dialog_tip_small
          )
        )
      }
      TIPSize.MEDIUM -> {
        if (!noLeak()) return
        findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.setImageDrawable(
          ContextCompat.getDrawable(
            context,
            R.drawable.uikit_ok_dialog_tip_medium_img
          )
        )
      }
      else -> Unit
    }

  }

  /**
   * Applies the same sizing as setTipImage but leaves the current image in place.
   */
  fun setImageSize(tipSize: TIPSize) {
    if (!noLeak()) return
    when (tipSize) {

      TIPSize.SMALL -> {
        findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.height =
          ScreenUtils.dp2px(context, 40f)
        findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.width =
          ScreenUtils.dp2px(context, 40f)
      }
      TIPSize.MEDIUM -> {
        findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.height =
          ScreenUtils.dp2px(context, 60f)
        findViewById<AppCompatImageView>(R.id.uikit_ok_dialog_ti_img)!!.layoutParams.width =
          ScreenUtils.dp2px(context, 60f)
      }
      else -> Unit
    }

  }

  /**
   * Routes by view id, so one listener serves all three clickable views. The analytics call runs
   * for every click, whether or not a listener is set.
   */
  override fun onClick(v: View) {
    when (v.id) {
      R.id.uikit_dialog_btn_ok -> btnClickListener?.onOkClick(v)
      R.id.uikit_dialog_btn_cancel -> btnClickListener?.onCancelClick(v)
      R.id.top_text -> btnClickListener?.onTopButtonClick(v)
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
  }

  /**
   * check for context memory Leak
   *
   */
  private fun noLeak(): Boolean {
    if (getContext() == null) return false

    // Returns true only when the context, unwrapped through ContextWrappers, reaches an Activity
    // that is not finishing. A dialog built on an Application context gets false, and every
    // guarded setter becomes a no-op.
    val activity = getContext().scanForActivity()
    if (activity == null || activity.isFinishing || getContext().scanForActivity() == null) {
      return false
    }
    return true
  }

  interface OnDialogBtnClickListener {
    fun onOkClick(view: View)
    fun onCancelClick(view: View)//cancelBtnClick
    fun onTopButtonClick(view: View)
  }

  /**
   * Empty text is skipped, so setText("") leaves the previous message instead of clearing it.
   */
  fun setText(text: CharSequence) {
    if (noLeak()) {
      if (text.length > 0) {
        findViewById<TextView>(R.id.uikit_ok_dialog_txt)?.text = text
      }

    }
  }

  /**
   * Turns the characters in [startIndex, endIndex) of the current message into a bold,
   * link-coloured clickable span that runs action. For "Read the terms now" (length 18), the
   * indices 9 and 14 mark "terms".
   */
  fun setPartClick(startIndex: Int, endIndex: Int, action: () -> Unit) {

    // toString drops any existing spans, so only the clickable part from the latest call survives.
    val text = findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!.text.toString()


    //check for count
    if (text.length <= startIndex || text.length < endIndex || endIndex <= startIndex || startIndex <= 0) return

    val spanned = SpannableString(text)
    spanned.setSpan(
      KitClickableSpan(
        ContextCompat.getColor(context, R.color.Color_TextLink),
        false,
        action
      ),
      startIndex,
      endIndex,
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    spanned.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!.text = spanned
    // The span only receives taps with LinkMovementMethod. Because it is a subclass of
    // ScrollingMovementMethod, the text still scrolls.
    findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!.movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the selection colour shown when the span is tapped.
    findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!.highlightColor = Color.TRANSPARENT
  }

  fun getContentView(): TextView? {
    // Returns null when no live Activity is found, so callers must handle that case.
    if (!noLeak()) return null
    return findViewById<TextView>(R.id.uikit_ok_dialog_txt)
  }


  fun setTextAlignment(alignment: Align) {
    if (!noLeak()) return
    val textView = findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!
    // Each choice replaces the whole gravity, so any vertical gravity set in the layout is
    // dropped.
    when (alignment) {
      Align.START -> textView.gravity = Gravity.START
      Align.CENTER -> textView.gravity = Gravity.CENTER_HORIZONTAL
      Align.END -> textView.gravity = Gravity.END
    }


  }

  fun setTextAreaClick(action: () -> Unit) {
    if (!noLeak()) return
    // Makes the whole message area run action and report the click to analytics, just as onClick
    // does for the buttons.
    findViewById<TextView>(R.id.uikit_ok_dialog_txt)!!.setOnClickListener {
      action.invoke()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  // Buttons multiline
  private fun setButtonMultiline(button: KitButton) {
    // The flag is set first, then the button's current size is passed back to updateSize.
    button.supportMulines = true
    button.updateSize(button.size)
  }

  /**
   * Has no noLeak check and affects only the buttons that were bound.
   */
  fun enableSupportMultiline() {
    confirmBtn?.let { setButtonMultiline(it) }
    cancelBtn?.let { setButtonMultiline(it) }
  }

  /**
   * Has no noLeak check and shows the subtitle whenever its view exists.
   */
  fun setSubtitle(data: String) {
    findViewById<TextView>(R.id.uikit_ok_dialog_sub_title)?.text = data
    findViewById<TextView>(R.id.uikit_ok_dialog_sub_title)?.visibility = View.VISIBLE
  }

  fun getSubtitle(): TextView {
    // Throws if the layout has no subtitle view.
    return findViewById<TextView>(R.id.uikit_ok_dialog_sub_title)!!
  }

  companion object {
    private val Tag: String = "ConfirmDialog"
  }

  /**
   * Runs after the property initializers above it, so the view fields are already null when
   * showDialog triggers onCreate. A dialog whose context has no live Activity is never shown and
   * never inflates its layout.
   */
  init {
    //keep check
    if (noLeak()) {
      try {
        showDialog()
      } catch (e: Exception) {
        // Show failures are logged at info level and swallowed, so the constructor still returns a
        // dialog that may not be on screen.
        e.message?.let { Log.i(Tag, it) } ?: Log.i(Tag, "show dialog error")
      }
    }
  }
}

/**
 * Unwraps nested ContextWrappers through baseContext until an Activity appears. A
 * ContextThemeWrapper around an Activity yields that Activity, while an Application context ends
 * in a non-wrapper base and yields null.
 */
internal fun Context?.scanForActivity(): Activity? {
    return when (this) {
        null -> null
        is Activity -> this
        is ContextWrapper -> baseContext.scanForActivity()
        else -> null
    }
}
