/*
 * A text view that draws a dashed underline beneath every laid-out line and, when tapped, shows
 * its tip text in a dialog or a tooltip popup, or calls a custom listener. The init block reads
 * all settings from XML attributes and installs the click handler. On each click, the handler
 * checks mEnable and style, then calls showTipDialog, showPopupWindow or the listener.
 * showTipDialog configures buttons through the callback that initDialog takes. onDraw and
 * getCompoundPaddingBottom both depend on mEnable, showLine and a non-null layout, so the
 * underline and the space reserved for it switch on and off together.
 */
package com.cloud.lib.common.ui.tipstextview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.dp2Px
import com.cloud.lib.common.utils.RtlUtils
import com.cloud.lib.uikit.dialog.DialogPosition
import com.cloud.lib.uikit.dialog.TipDialog
import com.velnenor.android.uikit.tooltip.TooltipPopupWindow
import dimension.DpConverter
import app.ui3.DimensionUtil
import java.util.Locale
import kotlin.math.ceil
import app.ui.ViewLocationHelper

/**
 * 一个带底部虚线的TextView
 * 支持传递tips，点击弹出可以自定义的TipDialog
 */
@SuppressLint
open class TipsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * A single Paint is reused for every underline segment; onDraw resets and reconfigures it for
     * each line.
     */
    private val paint = Paint()
    /**
     * The click handler reads this; an empty value suppresses both the dialog and the popup
     * styles.
     */
    var tipText: CharSequence = ""
    var dialogTitle: CharSequence = ""
        private set
    private var showDialogTip: Boolean = true
    private var showDialogTitle: Boolean = true
    /**
     * When false, clicks do nothing and no underline is drawn or padded for.
     */
    var mEnable: Boolean = true
    private var showLine: Boolean = true
    var dialogBtnText: CharSequence = ""
    var dialogBtnCorners: Float = 0f

    /**
     * init overwrites this default with the XML value, which falls back to POP_DOWN.
     */
    var popMode: Int = POP_TOP
    var popArrowLocation: Int = POP_ARROW_LEFT

    /**
     * 注意，对于Dialog的弹出样式，不用的dialog可能样式不一样，根据不同的弹窗样式，设置这个值
     */
    var style: Int = 0

    /**
     * Zero means "use the text colour"; the first onDraw copies currentTextColor in here, and
     * later draws reuse that copied value.
     */
    private var underlineColor = 0
    var underlineHeight = 0f

    /**
     * init always assigns this from the dash and gap attributes.
     */
    lateinit var underlinePathEffect: DashPathEffect

    /**
     * 自定义的点击事件实现
     */
    private var tipClickListener: TipClickListener? = null

    /**
     * 内容对齐展示
     * 默认是居中展示
     */
    var tipsTextAlignment: Int = CENTER


    /**
     * Direction comes from the default locale, not from this view's own layoutDirection.
     */
    private fun isRtl(): Boolean {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL
    }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.Common_TipsTextView, 0, 0
        ).apply {
            // getText returns null when the attribute is absent, so the elvis keeps tipText
            // non-null.
            tipText = getText(R.styleable.Common_TipsTextView_tips) ?: ""
            style = getInt(R.styleable.Common_TipsTextView_tipStyle, STYLE_DIALOG)
            mEnable = getBoolean(R.styleable.Common_TipsTextView_enable, true)
            showLine = getBoolean(R.styleable.Common_TipsTextView_showLine, true)
            // The XML defaults here are false, which replace the true field initialisers whenever
            // the view is built.
            showDialogTip = getBoolean(R.styleable.Common_TipsTextView_dialogTip, false)
            showDialogTitle = getBoolean(R.styleable.Common_TipsTextView_showDialogTitle, false)
            dialogTitle = getText(R.styleable.Common_TipsTextView_dialogTitle) ?: ""
            dialogBtnText = getText(R.styleable.Common_TipsTextView_dialogBtnText)
                ?: context.getString(R.string.common_earn_tip_ok)
            dialogBtnCorners = getFloat(R.styleable.Common_TipsTextView_dialogBtnCorners, 0f)
            underlineColor = getColor(R.styleable.Common_TipsTextView_underlineColor, 0)
            // getDimension returns pixels, so the fallback is 1px, not 1dp.
            underlineHeight = getDimension(R.styleable.Common_TipsTextView_underlineHeight, 1f)
            val dash: Float =
                getDimension(R.styleable.Common_TipsTextView_underlineDash, DpConverter.dpToPx(2).toFloat())
            val dashGap: Float =
                getDimension(R.styleable.Common_TipsTextView_underlineGap, DpConverter.dpToPx(2).toFloat())
            // Dash and gap are both in pixels; with the 2dp defaults, the line alternates 2dp
            // drawn and 2dp blank.
            underlinePathEffect = DashPathEffect(floatArrayOf(dash, dashGap), 0f)
            tipsTextAlignment =
                getInt(R.styleable.Common_TipsTextView_tipsTextAlignment, CENTER)
            popMode = getInt(R.styleable.Common_TipsTextView_popMode, POP_DOWN)
            popArrowLocation =
                getInt(R.styleable.Common_TipsTextView_popWindowArrowLocation, POP_ARROW_LEFT)
            recycle()
        }

        // Dialog and popup styles need a non-empty tipText; STYLE_CUSTOM calls the listener even
        // with no text, and any other style value does nothing.
        clickWithTrigger {
            when {
                !mEnable -> {
                    return@clickWithTrigger
                }
            }
            when (style) {
                STYLE_DIALOG -> {
                    if (tipText.isNotEmpty()) {
                        showTipDialog()
                    }
                }
                STYLE_POPUPWINDOW -> {
                    if (tipText.isNotEmpty()) {
                        showPopupWindow()
                    }
                }
                STYLE_CUSTOM -> {
                    tipClickListener?.onTipClicked()
                }
            }
        }
    }

    fun getTipClickListener(): TipClickListener? {
        return tipClickListener
    }

    fun setTipClickListener(tipClickListener: TipClickListener) {
        this.tipClickListener = tipClickListener
    }

    /**
     * Reserves at least ceil(underlineHeight) pixels below the text so the underline is not
     * clipped; for example, 1.5f reserves 2px when the normal padding is smaller.
     */
    override fun getCompoundPaddingBottom(): Int {
        val compoundPaddingBottom = super.getCompoundPaddingBottom()
        return if (mEnable && showLine && layout != null) {
            Math.max(compoundPaddingBottom, ceil(underlineHeight).toInt())
        } else compoundPaddingBottom
    }

    /**
     * Hides the cancel button and makes the single confirm button dismiss the dialog; corners are
     * applied only when positive.
     */
    open fun showTipDialog() {
        initDialog { dialog ->
            dialog.hideCancelBtn(true)
            if (dialogBtnCorners > 0f) {
                dialog.setButtonCorners(dialogBtnCorners)
            }
            dialog.setBtnTexts(dialogBtnText.toString(), "")
            dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onCancelClick(view: View) {
                    dialog.dismiss()
                }

                override fun onConfirmClick(view: View) {
                    dialog.dismiss()
                }

            })
        }
    }

    /**
     * Builds a TipDialog with the tip text and a warning icon, applies the title or margin and
     * alignment rules, then hands it to selfDefinedDialogAction for final setup.
     */
    fun initDialog(selfDefinedDialogAction: ((TipDialog) -> Unit) = {}) {

        var dialog = TipDialog(
            context,
            tipText.toString(),
            R.drawable.nui_il_general_warning
        )

        // 如果不显示提示消息(大概标题和主要消息，只显示主要消息)
        if (!showDialogTip) {

            // With a title, dialogTitle is used if set, otherwise the view's own text becomes the
            // header.
            if (showDialogTitle) {
                // 显示标题
                dialog.setHeader((dialogTitle.takeIf { it.isNotEmpty() } ?: text).toString())
            } else {
                /**
                 * 不显示dialog 标题栏的话。保留dialog内容顶部的间距
                 */
                val contentView = dialog.getContentView()
                contentView?.let {
                    // The top margin is set in place on the existing params and then reassigned,
                    // so the view picks up the change.
                    val layoutParams = it.layoutParams as ViewGroup.LayoutParams
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        setMargins(
                            marginStart,
                            24.dp2Px(dialog.context),
                            marginEnd,
                            bottomMargin
                        )
                    }
                    it.layoutParams = layoutParams
                }
            }
            // 不显示提示信息的话，hide icon
            dialog.hideTipIcon(true)
        }

        // Values other than CENTER, START and END leave the dialog's own alignment untouched.
        when (tipsTextAlignment) {
            CENTER -> {
                dialog.setContentAlignment(DialogPosition.CENTER)
            }
            START -> {
                dialog.setContentAlignment(DialogPosition.START)
            }
            END -> {
                dialog.setContentAlignment(DialogPosition.END)
            }
        }

        selfDefinedDialogAction.invoke(dialog)
    }

    open fun showPopupWindow() {

        // POP_TOP places the tooltip above the view with a downward arrow; any other mode places
        // it below with an upward arrow.
        if (popMode == POP_TOP) {
            val arrowPosition = when (popArrowLocation) {
                POP_ARROW_LEFT -> TooltipPopupWindow.ArrowPosition.DOWN_LEFT
                POP_ARROW_RIGHT -> TooltipPopupWindow.ArrowPosition.DOWN_RIGHT
                POP_ARROW_CENTER -> TooltipPopupWindow.ArrowPosition.DOWN_CENTER
                else -> TooltipPopupWindow.ArrowPosition.DOWN_LEFT
            }

            val popupWindow = TooltipPopupWindow(
                context,
                tipText,
                TooltipPopupWindow.ContentType.MULTIPLELINE,
                arrowPosition
            ).apply {

                // Tapping the tooltip body closes it.
                contentView.setOnClickListener { view ->
                    dismiss()
                }
                setContentAlignment(20)
            }

            val location = IntArray(2)
            ViewLocationHelper.getLocation(this@TipsTextView, location)
            // The popup's y offset subtracts this height, so the popup's bottom edge sits at the
            // view's top.
            val measuredHeight = popupWindow.contentView.measuredHeight
            popupWindow.showAtLocation(
                this@TipsTextView,
                if (RtlUtils.isRtl()) Gravity.TOP or Gravity.RIGHT else Gravity.TOP or Gravity.LEFT,
                if (RtlUtils.isRtl()) {
                    // Under RIGHT gravity, x is measured from the screen's right edge; for
                    // example, screen 1080, left 100 and width 200 give 780.
                    DimensionUtil.getScreenWidth(context) - location[0] - width
                } else {
                    location[0]
                },
                location[1] - measuredHeight
            )
        } else {
            val arrowPosition = when (popArrowLocation) {
                POP_ARROW_LEFT -> TooltipPopupWindow.ArrowPosition.UP_LEFT
                POP_ARROW_RIGHT -> TooltipPopupWindow.ArrowPosition.UP_RIGHT
                POP_ARROW_CENTER -> TooltipPopupWindow.ArrowPosition.UP_CENTER
                else -> TooltipPopupWindow.ArrowPosition.UP_LEFT
            }

            val popupWindow = TooltipPopupWindow(
                context,
                tipText,
                TooltipPopupWindow.ContentType.MULTIPLELINE,
                arrowPosition
            ).apply {

                contentView.setOnClickListener { view ->
                    dismiss()
                }
                setContentAlignment(20)
            }

            val location = IntArray(2)
            // ViewLocationHelper fills location with the view's x and y, which anchor the popup.
            ViewLocationHelper.getLocation(this@TipsTextView, location)
            popupWindow.showAtLocation(
                this@TipsTextView,
                if (RtlUtils.isRtl()) Gravity.TOP or Gravity.RIGHT else Gravity.TOP or Gravity.LEFT,
                if (RtlUtils.isRtl()) {
                    DimensionUtil.getScreenWidth(context) - location[0] - width
                } else {
                    location[0]
                },
                location[1] + height + 5f.dp2Px(context)
            )
        }

    }

    override fun onDraw(canvas: Canvas) {
        // Draws one dashed segment per laid-out line, spanning only that line's text from
        // getLineLeft to getLineRight.
        if (mEnable && showLine && layout != null) {
            //获取总行数
            val count = layout.lineCount
            for (i in 0 until count) {
                val start: Float =
                    ((if (isRtl()) paddingEnd else paddingStart) + layout.getLineLeft(i))
                val end: Float =
                    ((if (isRtl()) paddingEnd else paddingStart) + layout.getLineRight(i))
                //基础高度
                var top: Float =
                    (if (gravity.and(Gravity.TOP) == Gravity.TOP) paddingTop else if (gravity.and(
                            Gravity.BOTTOM
                        ) == Gravity.BOTTOM
                    ) height - paddingBottom - layout.height else paddingTop + ((height - paddingTop - paddingBottom -
                            layout.height) / 2)).toFloat()
                // The stroke is centred on y, so adding half its height keeps the whole dash below
                // the line's bottom.
                top += layout.getLineBottom(i) + underlineHeight / 2
                paint.reset()
                if (underlineColor == 0) {
                    underlineColor = currentTextColor
                }
                paint.apply {
                    color = underlineColor
                    style = Paint.Style.FILL
                    strokeWidth = underlineHeight
                    isAntiAlias = true
                    pathEffect = underlinePathEffect
                }.let { paint ->
                    canvas?.drawLine(start, top, end, top, paint)
                }
            }
        }
        // The underline is drawn before the text, so the text paints over any overlap.
        super.onDraw(canvas)
    }

    /**
     * postInvalidate redraws with or without the underline and can be called from any thread.
     */
    open fun setEnable(enable: Boolean) {
        mEnable = enable
        postInvalidate()
    }

    fun setShowLine(show: Boolean) {
        showLine = show
        postInvalidate()
    }

    fun setDialogTitleText(dialogTitle: CharSequence) {
        this.dialogTitle = dialogTitle
    }

    fun setDialogTextAlignment(tipsTextAlignment: Int) {
        this.tipsTextAlignment = tipsTextAlignment
    }

    fun showTitle(show: Boolean) {
        showDialogTitle = show
    }

    /**
     * The values read from XML in init are compared with these constants, so attribute values must
     * use the same numbers.
     */
    companion object {


        // 弹窗样式
        const val STYLE_DIALOG = 0
        const val STYLE_POPUPWINDOW = 1


        /**
         * 弹出窗口 弹到上面/下面
         */
        const val POP_TOP = 0x1E // 30
        const val POP_DOWN = 0x1F // 31

        /**
         *  弹窗展示指示图标位置
         */
        const val POP_ARROW_LEFT = 0x28 // 40
        const val POP_ARROW_CENTER = 0x29 // 41
        const val POP_ARROW_RIGHT = 0x2A // 42


        /**
         * tip文本对齐方式
         */
        const val CENTER = 0x14 // 20
        const val START = 0x15 // 21
        const val END = 0x16 // 22

        const val STYLE_CUSTOM = 2

    }

    /**
     * Only called when style is STYLE_CUSTOM and the view is enabled.
     */
    interface TipClickListener {
        fun onTipClicked()
    }

}
