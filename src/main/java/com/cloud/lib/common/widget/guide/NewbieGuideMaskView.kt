/*
 * Draws a guide overlay: a bottom panel (title, content, hint, optional thumbnail, skip and next
 * buttons) filled from the current step, plus outlines around that step's target views inside a
 * given root layout. Setting currentStep fills the panel, then tryFindViewAndHighLight finds the
 * target, stores its window rect as a view tag and invalidates so onDraw paints it. Operable steps
 * get a solid outline that fades out, others a static dashed one. A global-layout listener (while
 * attached) and per-target layout-change listeners recompute the rects and repaint only on change.
 */
package com.cloud.lib.common.widget.guide

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cloud.lib.common.R
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.dp2PxF

import dimension.dpToPx
import app.ui.ext.hide
import app.ui.ext.show

typealias onLeftBtnClick = () -> Unit

typealias onNextBtnClick = () -> Unit

typealias onOkBtnClick = () -> Unit

class NewbieGuideMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener,
    View.OnLayoutChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        /**
         * Length in milliseconds of the 255-to-0 alpha fade started by tipCurrentStep.
         */
        private const val HIGH_LIGHT_ANIM_TIME = 1000L
        val DEFAULT_PADDING = dpToPx(3)
    }

    /**
     * Targets outlined for the current step; each has this view as its layout-change listener
     * until onDetachedFromWindow removes it.
     */
    private val highlights = ArrayList<View>(3)

    private val gestureDetector = GestureDetector(context, this)

    /**
     * Set true when a fade starts and false once animatedFraction reaches 1, so onTouchEvent never
     * restarts a fade that is still running.
     */
    private var highLightAnimRunning = false
    /**
     * Whether tvContent is shown; flipped by each title tap, starting expanded.
     */
    private var expand = true
    private val cornerRadius = 4.dp2PxF(context)

    private val tvLeft: TextView
    private val tvNext: TextView
    private val tvContent: TextView
    private val tvHint: TextView
    private val imgThumbCard: View
    private val tvTitle: TextView
    private val bottomView: View
    /**
     * Zero padding used when a target has no offset tag, so its rect equals its measured bounds.
     */
    private val defaultOffset = RectF()
    /**
     * Reused buffer for getLocationInWindow, which runs on every global layout pass.
     */
    private val location = IntArray(2)


    /**
     * Assigning null only stores it and leaves the panel as it was; a null guideTitle keeps the
     * previous title, and a skipTextRes of 0 falls back to the default skip string.
     */
    var currentStep: NewbieTradeStepGuider.Step? = null
        set(step) {
            field = step
            step ?: return

            tvContent.text = step.guideContent
            step.guideTitle?.let { tvTitle.text = it }

            (!step.enableContentExpand).check(
                onSuccess = {
                    tvTitle.isClickable = false
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            )

            step.skipTextRes.let {
                val tip = if (it == 0) R.string.common_guide_skip else it
                tvLeft.setText(tip)
            }

            loadImage(step)

            step.guideHint?.let {
                tvHint.text = it
                tvHint.show()
            } ?: tvHint.hide()
        }

    /**
     * The panel must be inflated before the findViewById calls; setWillNotDraw(false) is needed
     * because a ViewGroup otherwise skips onDraw and no outline would appear.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.business_guide_layout_bottom, this)

        tvLeft = findViewById(R.id.tv_left)
        tvNext = findViewById(R.id.tv_next)
        tvContent = findViewById(R.id.tv_content)
        tvHint = findViewById(R.id.tv_hint)
        imgThumbCard = findViewById(R.id.img_thumb_card)
        tvTitle = findViewById(R.id.tv_title)
        bottomView = findViewById(R.id.v_bg)

        // Sets the title's end drawable rotated by the given degrees: 0 while expanded, 180 while
        // collapsed.
        val setArrowIcon: (Float) -> Unit = {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.rotateDrawable(R.drawable.business_guide_ic_arrow_down, it),
                null
            )
        }
        setArrowIcon(0f)

        tvTitle.setOnClickListener {
            expand = !expand
            if (expand) {
                setArrowIcon(0f)
                tvContent.show()
            } else {
                setArrowIcon(180f)
                tvContent.hide()
            }
        }

        imgThumbCard.hide()

        initPaint()
        setWillNotDraw(false)
    }

    /**
     * Builds the target's window rect widened by its offset tag and reports whether it changed.
     * Example: a 50x40 view at window (100, 200) with no tag gives (100, 200, 150, 240); with an
     * offset of 4 on every side it gives (96, 196, 154, 244). The first call stores a new RectF in
     * the view's tag, later calls mutate it in place, and true is returned only on creation or
     * change, so callers invalidate only then.
     */
    private fun compareAndSetRectF(view: View): Boolean {
        val padding = (view.getTag(R.id.newbie_guide_highlight_offset) as? RectF) ?: defaultOffset

        view.getLocationInWindow(location)
        val x = location[0].toFloat()
        val y = location[1].toFloat()
        val left = x - padding.left
        val top = y - padding.top
        val right = x + view.measuredWidth + padding.right
        val bottom = y + view.measuredHeight + padding.bottom

        val rectF = getRectF(view)
        if (rectF == null || rectF.left != left || rectF.top != top || rectF.right != right || rectF.bottom != bottom) {
            if (rectF == null) {
                setRectF(view, RectF(left, top, right, bottom))
            } else {
                rectF.set(left, top, right, bottom)
            }
            return true
        }
        return false
    }

    private lateinit var mDashPaint: Paint

    private lateinit var mRealPaint: Paint

    private lateinit var mAreaPaint: Paint


    private var currentAlpha = 0

    private fun drawDashMask(maskRect: RectF, canvas: Canvas) {
        canvas.drawRoundRect(maskRect, cornerRadius, cornerRadius, mDashPaint)
    }

    /**
     * Each frame draws the stroke at currentAlpha with the fill on top. At currentAlpha 128 the
     * fill gets 128 / 255 * 25 ≈ 12.5, truncated to 12; at 0 both layers are invisible.
     */
    private fun drawMask(maskRect: RectF, canvas: Canvas) {
        mRealPaint.alpha = currentAlpha
        // the fill follows the stroke's fade at about a tenth of its opacity
        mAreaPaint.alpha = (currentAlpha / 255.0 * 25).toInt()
        canvas.drawRoundRect(maskRect, cornerRadius, cornerRadius, mRealPaint)
        canvas.drawRoundRect(maskRect, cornerRadius, cornerRadius, mAreaPaint)
    }

    /**
     * Returns null when there is no step or no view matches the step's tag, otherwise a
     * single-element list.
     */
    private fun findHighlightViews(rootLayout: View): List<View>? {
        return currentStep?.let {
            getNewbieGuideTargetViewByTag(rootLayout, it.tag)?.let { view ->
                listOf(view)
            }
        }
    }

    /**
     * A null step counts as not operable.
     */
    private fun getMaskOperational() = currentStep?.canOperation == true

    private fun getRectF(view: View): RectF? = view.getTag(R.id.newbie_guide_highlight_rect) as? RectF

    /**
     * A hit needs the point above the panel's top edge and inside any stored rect, with edges
     * inclusive. The return true inside run exits the whole function, so the loop stops at the
     * first match.
     */
    private fun inRangeOfView(ev: MotionEvent): Boolean {
        val region = ev.run {
            if (y < bottomView.top) {
                for (view in highlights) {
                    val rect = getRectF(view) ?: continue
                    if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
                        return true
                    }
                }
            }
            false
        }
        return region
    }

    /**
     * All three paints share the link color; the dashed stroke alternates 6dp drawn and 3dp blank,
     * starting at phase 0.
     */
    private fun initPaint() {
        mDashPaint = Paint().apply {
            color = context.color(R.color.Color_TextLink)
            strokeWidth = 2.dp2PxF(context)
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(
                floatArrayOf(6.dp2PxF(context), 3.dp2PxF(context)), 0f
            )
        }
        mRealPaint = Paint().apply {
            color = context.color(R.color.Color_TextLink)
            strokeWidth = 2.dp2PxF(context)
            style = Paint.Style.STROKE
        }
        mAreaPaint = Paint().apply {
            color = context.color(R.color.Color_TextLink)
            style = Paint.Style.FILL
        }
    }

    /**
     * A remote image wins over a resource image when both are set. Either branch shows the card
     * and sets the ConstraintLayout aspect ratio; with neither, the card is hidden.
     */
    private fun loadImage(step: NewbieTradeStepGuider.Step) {
        if (step.guideThumbRemoteImg != null) {
            imgThumbCard.show()
            imgThumbCard.findViewById<AppCompatImageView>(R.id.img_thumb_content)
                .background = step.guideThumbRemoteImg.backgroundDrawable
            (imgThumbCard.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                dimensionRatio = step.guideThumbRemoteImg.heightWidthRatio
            }
        } else if (step.guideThumbImg != null) {
            val (thumbRes, ratio) = step.guideThumbImg!!
            imgThumbCard.show()
            imgThumbCard.findViewById<AppCompatImageView>(R.id.img_thumb_content)
                .setImageResource(thumbRes)
            (imgThumbCard.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                dimensionRatio = ratio
            }
        } else {
            imgThumbCard.hide()
        }
    }

    private fun setRectF(view: View, value: RectF?) {
        view.setTag(R.id.newbie_guide_highlight_rect, value)
    }

    /**
     * Each call starts a new animator from alpha 255 down to 0 over one second, invalidating on
     * every frame so drawMask picks up the new alpha.
     */
    private fun tipCurrentStep() {
        currentAlpha = 255
        highLightAnimRunning = true
        ValueAnimator.ofInt(255, 0).apply {
            duration = HIGH_LIGHT_ANIM_TIME
            addUpdateListener {
                val value = (it.animatedValue as? Int) ?: return@addUpdateListener
                currentAlpha = value
                highLightAnimRunning = it.animatedFraction < 1f
                invalidate()
            }
            start()
        }

    }

    /**
     * Rebuilds the highlight list for the current step and computes each rect right away, so
     * onDraw has something to paint before any layout pass.
     */
    private fun findViewAndHighLight(rootLayout: ViewGroup) {
        highlights.clear()

        findHighlightViews(rootLayout)?.forEach { view ->
            highlights.add(view)
            compareAndSetRectF(view)
            view.addOnLayoutChangeListener(this@NewbieGuideMaskView)
        }

        // Operable steps fade in through the animator; others only need one redraw for the dashed
        // outline.
        if (getMaskOperational()) {
            tipCurrentStep()
        } else {
            invalidate()
        }
    }

    /**
     * Returning false here makes the down report as unhandled from onTouchEvent, so a press inside
     * a highlight is not claimed by this view and can reach views underneath.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Scrolls and flings inside a highlight are reported as handled.
     */
    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
    ): Boolean {
        return true
    }

    /**
     * The global-layout listener is registered only while attached and removed in
     * onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        highlights.forEach {
            it.removeOnLayoutChangeListener(this)
        }
        highlights.clear()
    }


    /**
     * Targets whose rect tag is missing are skipped; operable steps get the fading outline, others
     * the dashed one.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        highlights.forEach {
            val rectF = getRectF(it) ?: return@forEach
            if (getMaskOperational()) {
                drawMask(rectF, canvas)
            } else {
                drawDashMask(rectF, canvas)
            }
        }
    }

    /**
     * Every highlight is rechecked, but at most one invalidate is issued per layout pass.
     */
    override fun onGlobalLayout() {
        var shouldUpdate = false
        highlights.forEach {
            if (compareAndSetRectF(it)) {
                shouldUpdate = true
            }
        }
        if (shouldUpdate) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (getMaskOperational()) {
            val inRangeOfView = inRangeOfView(ev)
        }

        // Never intercepts, so the panel's buttons and title still receive their own touches.
        return false
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only NewbieHighlightView instances are handled, and calls whose bounds did not move
        // return early.
        val view = v?.takeIf { it is NewbieHighlightView } ?: return
        if (oldLeft == left && oldTop == top && oldRight == right && oldBottom == bottom) {
            return
        }
        if (compareAndSetRectF(view)) {
            invalidate()
        }
    }

    /**
     * Touches inside a highlight go to the gesture detector. Any other touch on an operable step
     * replays the fade if it is not already running. Every touch outside a highlight is consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (getMaskOperational() && inRangeOfView(event)) {
            return gestureDetector.onTouchEvent(event)
        } else if (getMaskOperational() && !highLightAnimRunning) {
            tipCurrentStep()
        }
        return true
    }

    /**
     * Hidden uses GONE, so the button also gives up its layout space.
     */
    fun setLeftBtn(show: Boolean, onClick: onLeftBtnClick) {
        tvLeft.visibility = if (show) View.VISIBLE else View.GONE
        tvLeft.clickWithTrigger {
            onClick()
        }
    }

    fun setShowNext(showNext: Boolean, onNextClick: onNextBtnClick) {
        tvNext.visibleIn(showNext)
        // The text is reset to the default next label on every call, undoing any earlier setShowOk
        // text.
        tvNext.text = context.getString(R.string.common_guide_next)
        tvNext.clickWithTrigger {
            onNextClick()
        }
    }

    /**
     * Reuses tvNext as the confirm button: the step's guideBtnText wins over the default OK
     * string, and unless keepNextIcon is set every compound drawable is removed.
     */
    fun setShowOk(keepNextIcon: Boolean, onOkClick: onOkBtnClick) {
        tvNext.show()
        if (!keepNextIcon) {
            tvNext.setCompoundDrawables(null, null, null, null)
        }

        val text = currentStep?.guideBtnText ?: context.getString(R.string.common_ok)
        tvNext.text = text
        tvNext.clickWithTrigger {
            onOkClick()
        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    /**
     * A positive delay posts the search through this view's handler; zero or negative runs it at
     * once on the calling thread.
     */
    fun tryFindViewAndHighLight(postDelay: Long = 0, rootLayout: ViewGroup) {
        if (postDelay > 0L) {
            postDelayed({
                findViewAndHighLight(rootLayout)
            }, postDelay)
        } else {
            findViewAndHighLight(rootLayout)
        }
    }
}
