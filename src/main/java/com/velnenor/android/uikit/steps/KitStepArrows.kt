/*
 * Shows a two- or three-step progress bar whose child views come from a layout chosen by the
 * layoutType XML attribute when the view is created. Step label, number and background views are
 * found lazily by id on first use. Only the views that belong to the inflated layout can be
 * accessed without a crash. The constructor needs an AttributeSet, so the view can only be built
 * where attributes are available, such as during XML inflation.
 */
package com.velnenor.android.uikit.steps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.velnenor.android.uikit.R

/**
 * 左箭头方式，用于同时展示两个或三个渐进步骤
 *
 * 数字icon + tip   >( 三角icon|view)   数字icon + tip   >(三角icon|view)   数字icon + tip
 */
class KitStepArrows(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    private val density = resources.displayMetrics.density

    private val stepWidthDp = 20
    private val stepHeightDp = 20
    private val stepTextSizeDp = 24
    private val stepSpacingDp = 24

    private lateinit var context: Context
    private var layoutStyle = 0

    //两个步骤布局
    private val tv_num2_step1_tip: TextView by lazy { findViewById(R.id.tv_num2_step1_tip)!! }
    /**
     * Each lazy lookup runs once and throws if the id is absent, for example when a two-step view
     * is asked for a three-step field.
     */
    private val tv_num2_step2_tip: TextView by lazy { findViewById(R.id.tv_num2_step2_tip)!! }
    private val tv_num2_step1_num: TextView by lazy { findViewById(R.id.tv_num2_step1_num)!! }
    private val tv_num2_step2_num: TextView by lazy { findViewById(R.id.tv_num2_step2_num)!! }
    private val tv_num2_step1_bg: View by lazy { findViewById(R.id.tv_num2_step1_bg)!! }
    private val tv_num2_step2_bg: View by lazy { findViewById(R.id.tv_num2_step2_bg)!! }
    //三个步骤布局
    private val tv_num3_step1_tip: TextView by lazy { findViewById(R.id.tv_num3_step1_tip)!! }
    private val tv_num3_step2_tip: TextView by lazy { findViewById(R.id.tv_num3_step2_tip)!! }
    private val tv_num3_step3_tip: TextView by lazy { findViewById(R.id.tv_num3_step3_tip)!! }
    private val tv_num3_step1_bg: TextView by lazy { findViewById(R.id.tv_num3_step1_bg)!! }
    private val tv_num3_step2_bg: TextView by lazy { findViewById(R.id.tv_num3_step2_bg)!! }
    private val tv_num3_step3_bg: TextView by lazy { findViewById(R.id.tv_num3_step3_bg)!! }
    private val tv_num3_step1_num: TextView by lazy { findViewById(R.id.tv_num3_step1_num)!! }
    private val tv_num3_step2_num: TextView by lazy { findViewById(R.id.tv_num3_step2_num)!! }
    private val tv_num3_step3_num: TextView by lazy { findViewById(R.id.tv_num3_step3_num)!! }

    init {
        this.context = context
        val a = context.obtainStyledAttributes(attr, R.styleable.KitStepArrows)
        // A missing attribute reads as -1, which, like any value other than 0 or 1, inflates
        // nothing and leaves layoutStyle at 0.
        val layoutType = a.getInt(R.styleable.KitStepArrows_layoutType, -1)
        when (layoutType) {
            0 -> {   //两个步骤
                LayoutInflater.from(context).inflate(R.layout.uikit_step_arrows_two, this)
                layoutStyle = 2
            }
            1 -> {   //三个步骤
                LayoutInflater.from(context).inflate(R.layout.uikit_step_arrows_three, this)
                layoutStyle = 3
            }
            else -> {

            }
        }
        // The TypedArray must be recycled once it has been read, and it is only read before this
        // call.
        a.recycle()
    }

}
