/*
 * Draws a full-screen guide overlay that dims everything except a rounded cutout around one or
 * more target views, and places a bubble with text and buttons next to that cutout. Set curStep
 * first, since the tag search, bubble config, outline style and RTL handling all read it.
 * tryFindViewAndHighLight then collects the target views, stores each one's window rect in a view
 * tag, merges them into guideRectF, positions the bubble and redraws. While the overlay is
 * attached, a global layout listener re-reads those rects on every layout pass and repositions
 * only when one has moved. Touches go through to the buttons or the highlight when allowed; all
 * others are consumed here and fed to a gesture detector that reports taps on the highlight.
 */
package com.cloud.lib.common.widget.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.BusinessGuideLayoutBubbleBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.utils.RtlUtils
import com.cloud.lib.common.utils.ScreenUtils
import com.finance.happywss.utils.check
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import dimension.dpToPx
import viewext.gone

/**
 * Acts as its own gesture listener and global layout listener, so both are wired to this instance
 * with no extra objects.
 */
class NewbieBubbleMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    private val binding: BusinessGuideLayoutBubbleBinding
    /**
     * Order matters: index 0 supplies the offset tag that onDraw uses for the cutout.
     */
    private val highlights = ArrayList<View>(3)
    /**
     * Created on first access, which happens on the first touch that reaches onTouchEvent.
     */
    private val gestureDetector: GestureDetector by lazy(NewbieBubbleMaskViewGestureDetectorClosure2(context, this))
    var curStep: NewbieTradeStepGuider.Step? = null
        set(value) {
            field = value
            // A null step is stored but leaves the bubble showing whatever the previous step put
            // there.
            if (value == null) return
            // ignoreRtl forces LTR here, and other steps inherit the direction again.
            if (value.ignoreRtl) {
                layoutDirection = LAYOUT_DIRECTION_LTR
            } else {
                layoutDirection = LAYOUT_DIRECTION_INHERIT
            }
            binding.run {
                // Leave and previous stay visible unless the config sets them to false, so a step
                // with no config shows both.
                txtLeave.visible(value.bubbleConfig?.showLeave != false)
                tvPre.visible(value.bubbleConfig?.showPre != false)
                value.bubbleConfig?.run {
                    preButtonText?.let {
                        tvPre.text = it
                    }
                }
                tvGuideTitle.text = value.guideTitle
                tvGuideTitle.gravity = value.bubbleConfig?.titleGravity ?: Gravity.START
                // With no title, the content is the only text and takes the primary color; with a
                // title, it drops to the secondary color.
                if (value.guideTitle.isNullOrEmpty()) {
                    tvGuideTitle.gone()
                    txtContent.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.Color_PrimaryText
                        )
                    )
                } else {
                    tvGuideTitle.visible(true)
                    txtContent.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.Color_SecondaryText
                        )
                    )
                }
                txtContent.gravity = value.bubbleConfig?.contentGravity ?: Gravity.START
                txtContent.text = value.guideContent
                txtContent.setCompoundDrawablesWithIntrinsicBounds(
                    value.bubbleConfig?.decorDrawable,
                    null, null, null
                )
                value.bubbleConfig?.thumbResourceId?.let {
                    txtContentThumb.visible(true)
                    txtContentThumb.setImageResource(it)
                } ?: txtContentThumb.gone()
                // Example: with stepIndex 2 and stepCount 5, the leave label becomes the leave
                // string followed by "(2/5)". A missing index or count prints 0.
                if (value.bubbleConfig?.showStepCountOnLeave.check()) {
                    val stepCountString =
                        "${context.getString(R.string.common_guide_leave)}(${value.bubbleConfig?.stepIndex ?: 0}/${value.bubbleConfig?.stepCount ?: 0})"
                    txtLeave.text = stepCountString
                }
            }
            // Replaces the d_10 default, so the corner radius follows whichever step was set last.
            cornerRadius = value.highlightCorner
        }
    private var cornerRadius = context.getDimenPxRes(R.dimen.d_10).toFloat()
    private val dashPaint: Paint by lazy(NewbieBubbleMaskViewDashPaintClosure2(context))
    private val linePaint: Paint by lazy(NewbieBubbleMaskViewLinePaintClosure2(context))
    private val arrowWidth = 12.dpToPx()
    private val arrowHeight = 6.dpToPx()
    /**
     * Read once at construction and used to clamp all rects and the bubble, so later size changes
     * are not picked up.
     */
    val screenHeight = ScreenUtils.getScreenHeight(AsyncLayoutInflaterManager.appContext)
    val screenWidth = ScreenUtils.getScreenWidth(AsyncLayoutInflaterManager.appContext)
    private val constraintSet = ConstraintSet()
    private val path = Path()
    private val drawRect = RectF()
    /**
     * Union of the highlight rects, in window coordinates and including offsets and adjustments.
     * Used for outline drawing and tap hit tests.
     */
    private val guideRectF = RectF()

    var onHighLightClick: (() -> Unit)? = null

    private val btnLoc = IntArray(2)
    private val btnPreLoc = IntArray(2)
    /**
     * The action button and the previous button are tested against their window locations and
     * measured sizes, while leave is tested against its layout bounds in its parent.
     */
    private fun inRangeOfView(ev: MotionEvent): Boolean {
        binding.txtBtn.getLocationInWindow(btnLoc)
        binding.tvPre.getLocationInWindow(btnPreLoc)
        return if ((ev.x >= btnLoc[0] && ev.x <= btnLoc[0] + binding.txtBtn.measuredWidth &&
                    ev.y >= btnLoc[1] && ev.y <= btnLoc[1] + binding.txtBtn.measuredHeight)
        ) {
            true
        } else if (ev.x >= btnPreLoc[0] && ev.x <= btnPreLoc[0] + binding.tvPre.measuredWidth &&
            ev.y >= btnPreLoc[1] && ev.y <= btnPreLoc[1] + binding.tvPre.measuredHeight
        ) {
            true
        } else {
            ev.x >= binding.txtLeave.left && ev.x <= binding.txtLeave.right &&
                    ev.y >= binding.txtLeave.top && ev.y <= binding.txtLeave.bottom
        }
    }


    private fun inHighLight(ev: MotionEvent): Boolean {
        return ev.x >= guideRectF.left && ev.x <= guideRectF.right &&
                ev.y >= guideRectF.top && ev.y <= guideRectF.bottom
    }

    /**
     * mutate() gives the leave icon its own state, so tinting it does not change the shared
     * drawable. If the drawable is missing, null is passed and the label has no icon.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = BusinessGuideLayoutBubbleBinding.inflate(inflater, this, true)
        binding.txtLeave.setTextColor(ContextCompat.getColor(context, R.color.guide_leave_text))
        ContextCompat.getDrawable(context, R.drawable.uikit_ic_log_out_f)
            ?.mutate()?.also {
                DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.guide_leave_text))
            }.let {
                binding.txtLeave.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)

            }
    }

    /**
     * All-zero offsets are used when a target view has no offset tag.
     */
    private val defaultOffset = RectF()
    private val location = IntArray(2)
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Fires the highlight callback only when the step allows highlight clicks and the tap
        // lands inside guideRectF.
        return if (curStep?.bubbleConfig?.canClickHighLight == true && inHighLight(e)) {
            onHighLightClick?.invoke()
            true
        } else {
            false
        }
    }

    init {
        // ViewGroups skip onDraw by default; without this call the mask and outline are never
        // painted.
        setWillNotDraw(false)
    }

    @SuppressLint("RtlHardcoded")
    private fun adjustBubbleLoc(
        viewRectF: RectF,
        needMeasureContent: Boolean = false
    ) {
        if (highlights.isEmpty()) return
        // Overwrites viewRectF with the union of the highlight rects before the bubble is placed
        // against it.
        expandRect(viewRectF)
        curStep?.bubbleConfig?.let { bubbleConfig ->
            val content = binding.bubbleContent
            // On the first placement the bubble may not be laid out yet. It is measured at the
            // configured exact width with an effectively unbounded height, so measuredHeight
            // reflects the wrapped text. Layout-pass updates reuse the last measurement.
            if (needMeasureContent) {
                content.layoutParams.width = bubbleConfig.width
                content.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        bubbleConfig.width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        Int.MAX_VALUE shr 1,
                        View.MeasureSpec.AT_MOST
                    )
                )
            }
            var x: Float
            var y: Float
            val space = bubbleConfig.space
            // Example: with top 300, space 10, content height 200 and status bar 50, 290 is not
            // below 250, so the bubble goes above. With top 200 it falls back to below the
            // highlight. Other gravities prefer below unless the space under the highlight is
            // shorter than the content.
            if (bubbleConfig.bubbleGravityVertical == Gravity.TOP) {
                if (viewRectF.top - space < content.measuredHeight + ScreenUtils.getStatusBarHeight()) {
                    y = viewRectF.bottom + space + arrowHeight;
                } else {
                    y = viewRectF.top - space - content.measuredHeight - arrowHeight;
                }
            } else {
                if (screenHeight - viewRectF.bottom < content.measuredHeight) {
                    y = viewRectF.top - space - content.measuredHeight - arrowHeight;
                } else {
                    y = viewRectF.bottom + space + arrowHeight;
                }
            }
            // CENTER centres the bubble on the highlight, START or LEFT aligns left edges, and any
            // other value aligns right edges; bubbleOffset is then added.
            x = when (bubbleConfig.bubbleGravityHorizontal) {
                Gravity.CENTER -> viewRectF.centerX() - content.measuredWidth / 2 + bubbleConfig.bubbleOffset
                Gravity.START, Gravity.LEFT -> viewRectF.left + bubbleConfig.bubbleOffset
                else -> viewRectF.right - content.measuredWidth + bubbleConfig.bubbleOffset
            }
            x = maxOf(
                x,
                bubbleConfig.minEdgeSpace.toFloat()
            )
            // Clamps x to [minEdgeSpace, screenWidth - minEdgeSpace - width]. Example: width 1080,
            // edge 16 and bubble 400 give 16 to 664. The upper bound is applied last, so it wins
            // for a bubble that is too wide.
            x = x.coerceAtMost(
                (screenWidth - bubbleConfig.minEdgeSpace - content.measuredWidth).toFloat()
            )
            // In RTL mode the horizontal translation is negated to mirror the placement.
            x = (if (rtlMode()) -x else x)
            content.translationX = x
            content.translationY = y

        }
    }

    private fun rtlMode(): Boolean {
        // True only when the app is RTL and the current step does not opt out.
        return RtlUtils.isRtl() && curStep?.ignoreRtl != true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (highlights.isEmpty()) return
        val isRtl = rtlMode()
        // Mirrors the whole canvas around its centre. The rects stored in RTL mode are already
        // mirrored, so drawing flips them back over the target views.
        if (isRtl) {
            canvas.save()
            canvas.scale(-1f, 1f, width.toFloat() / 2f, height.toFloat() / 2f)
        }
        canvas.save()
        path.reset()
        // Only the first highlight's offset is used. The cutout shrinks guideRectF back by that
        // offset: a view at x 100, width 200, with offset 8 has guideRectF 92..308 but a cutout of
        // 100..300.
        val offset = highlights[0].getTag(R.id.newbie_guide_highlight_offset) as? RectF
            ?: defaultOffset
        drawRect.left = maxOf(
            0.0f,
            guideRectF.left + offset.left
        )
        drawRect.top = maxOf(
            0.0f,
            guideRectF.top + offset.top
        )
        drawRect.right = screenWidth.toFloat().coerceAtMost(
            guideRectF.right - offset.right
        )
        drawRect.bottom = screenHeight.toFloat().coerceAtMost(
            guideRectF.bottom - offset.bottom
        )
        path.addRoundRect(
            drawRect,
            cornerRadius, cornerRadius, Path.Direction.CW
        )
        // Clipping to the outside of the cutout makes drawColor paint about half-opaque black
        // everywhere except the hole. The save/restore keeps this clip from affecting the outline
        // drawn next.
        canvas.clipPath(path, Region.Op.DIFFERENCE)
        canvas.drawColor(ColorUtils.setAlphaComponent(Color.BLACK, 0x7F))
        canvas.restore()

        // Style 1 draws a dashed outline and style 2 a solid one, both on the larger guideRectF,
        // so the outline sits around the cutout. Any other value draws no outline.
        when (curStep?.highlightStyle) {
            1 -> {
                canvas.drawRoundRect(
                    guideRectF, cornerRadius, cornerRadius,
                    dashPaint
                )
            }

            2 -> {
                canvas.drawRoundRect(
                    guideRectF, cornerRadius, cornerRadius,
                    linePaint
                )
            }

            else -> {

            }
        }
        if (isRtl) {
            canvas.restore()
        }
    }

    fun preClick(onClick: () -> Unit) {
        binding.tvPre.clickWithTrigger(block = NewbieBubbleMaskViewPreClickClosure(onClick))
    }

    fun leave(onClick: () -> Unit) {
        binding.txtLeave.clickWithTrigger(block = NewbieBubbleMaskViewLeaveClosure(onClick))
    }


    fun next(onNextClick: () -> Unit) {
        binding.txtBtn.clickWithTrigger(block = NewbieBubbleMaskViewNextClosure(onNextClick))
    }

    /**
     * next and ok both bind txtBtn, so the last call owns its click. The label comes from curStep
     * at call time, so set the step first.
     */
    fun ok(onOkClick: () -> Unit) {
        binding.txtBtn.text = curStep?.guideBtnText ?: context.getString(R.string.common_ok)
        binding.txtBtn.clickWithTrigger(block = NewbieBubbleMaskViewOkClosure(onOkClick))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout tracking runs only while attached. Detaching also clears highlights, which stops
        // drawing and repositioning until a new search.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        highlights.clear()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When the step allows it, touches inside the highlight are not consumed here and can
        // reach the views beneath.
        if (inHighLight(ev) && curStep?.bubbleConfig?.canClickHighlightPenetrate() == true) {
            return false
        }
        // A press that starts on a bubble button is also left unconsumed. Every other event is
        // consumed, so the screen underneath gets nothing.
        if (ev.action == MotionEvent.ACTION_DOWN && inRangeOfView(ev)) {
            return false
        }
        gestureDetector.onTouchEvent(ev)
        return true
    }

    override fun onGlobalLayout() {
        // Checks every highlight instead of stopping at the first change, so all stored rects are
        // refreshed in one pass.
        var need = false
        highlights.forEach {
            if (compareAndSetRectF(it)) {
                need = true
            }
        }
        if (need) {
            adjustBubbleLoc(guideRectF)
            invalidate()
        }

    }

    /**
     * Overrides the content text set by curStep until the next step is set.
     */
    fun setContent(content: CharSequence) {
        binding.txtContent.text = content
    }

    /**
     * Stores the view's window rect, grown by its offset tag, in the view's rect tag and reports
     * whether it changed. LTR example: x 100, y 400, size 200x80, offset 8 gives 92,392,308,488.
     * RTL mirrors horizontally: with screenWidth 1080 the same view gives left 772 and right 988.
     */
    private fun compareAndSetRectF(view: View): Boolean {
        val offset = (view.getTag(R.id.newbie_guide_highlight_offset) as? RectF)
            ?: defaultOffset
        view.getLocationInWindow(location)
        val x = location[0].toFloat()
        val y = location[1].toFloat()
        return if (rtlMode()) {
            //微调间隙
            val left = screenWidth - (x + view.measuredWidth) - offset.left
            val top = y - offset.top
            val right = screenWidth - (x - offset.right)
            val bottom = y + view.measuredHeight + offset.bottom
            val oldRectF = getRectF(view)
            // Exact float equality; any moved edge counts as a change and triggers repositioning.
            if (oldRectF != null && oldRectF.left == left && oldRectF.top == top &&
                oldRectF.right == right && oldRectF.bottom == bottom
            ) {
                false
            } else {
                if (oldRectF == null) {
                    view.setRectF(
                        RectF(
                            left,
                            top,
                            right,
                            bottom
                        )
                    )
                } else {
                    // Reuses the stored RectF instead of allocating one on every layout pass.
                    oldRectF.set(left, top, right, bottom)
                }
                true
            }
        } else {
            //微调间隙
            val left = x - offset.left
            val top = y - offset.top
            val right = x + view.measuredWidth + offset.right
            val bottom = y + view.measuredHeight + offset.bottom
            val oldRectF = getRectF(view)
            if (oldRectF != null && oldRectF.left == left && oldRectF.top == top &&
                oldRectF.right == right && oldRectF.bottom == bottom
            ) {
                false
            } else {
                if (oldRectF == null) {
                    view.setRectF(
                        RectF(
                            left,
                            top,
                            right,
                            bottom
                        )
                    )
                } else {
                    oldRectF.set(left, top, right, bottom)
                }
                true
            }
        }
    }

    // The highlight rect of a view is kept in its tag.
    private fun getRectF(view: View): RectF? {
        return view.getTag(R.id.newbie_guide_highlight_rect) as? RectF
    }

    /**
     * The rect stays on the target view's tag after this overlay is gone.
     */
    private fun View.setRectF(value: RectF) {
        setTag(R.id.newbie_guide_highlight_rect, value)
    }

    /**
     * Example: rects spanning 92..308 and 500..700 horizontally merge to 92..700. Views without a
     * stored rect are skipped. The step's adjustment is added after clamping to the screen, so it
     * can push the rect past the screen edge.
     */
    private fun expandRect(rect: RectF): RectF {
        var left = 0f
        var top = 0f
        var right = 0f
        var bottom = 0f
        highlights.forEachIndexed { index, view ->
            val rectF = getRectF(view) ?: return@forEachIndexed
            if (index == 0) {
                left = rectF.left
                top = rectF.top
                right = rectF.right
                bottom = rectF.bottom
            } else {
                left = left.coerceAtMost(rectF.left)
                top = top.coerceAtMost(rectF.top)
                right = maxOf(right, rectF.right)
                bottom = maxOf(bottom, rectF.bottom)
            }
        }
        rect.left = maxOf(0.0f, left) + (curStep?.bubbleConfig?.highLightAdjustRectF?.left ?: 0f)
        rect.top = maxOf(0.0f, top) + (curStep?.bubbleConfig?.highLightAdjustRectF?.top ?: 0f)
        rect.right = right.coerceAtMost(
            screenWidth.toFloat()
        ) + (curStep?.bubbleConfig?.highLightAdjustRectF?.right ?: 0f)
        rect.bottom = bottom.coerceAtMost(
            screenHeight.toFloat()
        ) + (curStep?.bubbleConfig?.highLightAdjustRectF?.bottom ?: 0f)
        return rect
    }

    private fun findHighlightViews(rootView: View): List<View>? {
        // Returns null when no step is set, so the search finds no highlights.
        return getNewbieGuideTargetViewsByTag(rootView, (curStep ?: return null).tag)
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Reports whether the press began inside the highlight; onTouchEvent does not use the
        // detector's result.
        return inHighLight(e)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {}

    private fun findViewAndHighLight(rootLayout: ViewGroup) {
        // Clearing first means a new search fully replaces the previous step's targets.
        highlights.clear()
        findHighlightViews(rootLayout)?.forEach {
            highlights.add(it)
            compareAndSetRectF(it)
        }
        // Forces a content measure because the bubble text may have just changed with the step.
        adjustBubbleLoc(guideRectF, true)
        invalidate()
    }

    fun preBtnVisible(isVisible: Boolean) {
        binding.tvPre.visible(isVisible)
    }

    fun tryFindViewAndHighLight(postDelay: Long = 0L, rootLayout: ViewGroup) {
        // A positive delay gives the target views time to finish layout before their positions are
        // read; zero or negative runs at once.
        if (postDelay > 0) {
            this@NewbieBubbleMaskView.postDelayed({
                findViewAndHighLight(rootLayout)
            }, postDelay)
        } else {
            findViewAndHighLight(rootLayout)
        }
    }

    fun showBubble(show: Boolean) {
        // Hides only the bubble; the mask and outline are still drawn.
        binding.bubbleContent.visible(show)
    }
}
