/*
 * Builds an empty-page view by inflating a binding into this FrameLayout that holds a page icon,
 * help text and an inner image-and-text button, and forwards that button's clicks to one
 * OnPageInnerContentClick listener. Both constructors inflate the binding first and then store the
 * context, because later helpers read both. The attribute constructor reads styled attributes and
 * applies them through the same setters callers use at runtime. Tapping the inner text can start a
 * 300 ms rotation of the inner image when spinOnClick is true, and detaching from the window ends
 * any running rotation.
 */
package com.velnenor.android.uikit.emptylayout

import com.velnenor.android.uikit.emptylayout.PageIconSize
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitEmptyLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.ui3.DimensionUtil

class KitEmptyLayout: FrameLayout , View.OnClickListener{

    /**
     * Private copy of the constructor's context, used by the dp-to-px conversions; it must be
     * assigned before setIconSize runs, which both constructors do.
     */
    private lateinit var context: Context

    lateinit var binding: UikitEmptyLayoutBinding
        private set

    var spinOnClick = false

    var rotateAnimator: ObjectAnimator? = null

    constructor(context: Context) : super(context){
        binding = UikitEmptyLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        this.context = context
        initClickListeners()
    }

    /**
     * Value 1 gives a 96 by 96 dp icon with a 100 dp top margin, and value 0 gives a 60 dp wide by
     * 64 dp tall icon with a 60 dp top margin. Any other value, such as the attribute default 2,
     * leaves the existing layout params untouched. The params are edited in place, so callers
     * outside the first layout pass must call requestLayout afterwards. The cast requires the
     * icon's parent to be a RelativeLayout.
     */
    private fun setIconSize(iconSize: Int) {
        val layoutParams = binding.uikitEmptyLayoutIv.layoutParams as RelativeLayout.LayoutParams
        when(iconSize){
            1 -> {
                layoutParams.setMargins(0, DimensionUtil.dpToPx(context, 100f), 0, 0)
                layoutParams.height = DimensionUtil.dpToPx(context, 96f)
                layoutParams.width = DimensionUtil.dpToPx(context, 96f)
            }
            0 -> {
                layoutParams.setMargins(0, DimensionUtil.dpToPx(context, 60f), 0, 0)
                layoutParams.height = DimensionUtil.dpToPx(context, 64f)
                layoutParams.width = DimensionUtil.dpToPx(context, 60f)
            }
        }
    }

    fun setInnerImageVisible(enable: Boolean){
        if (enable){
            binding.uikitEmptyInnerImageHolder.visibility = View.VISIBLE
        }else{
            binding.uikitEmptyInnerImageHolder.visibility = View.GONE
        }
    }

    /**
     * Ending a running animator jumps the rotation to its end value of 0 degrees, and clearing the
     * reference makes startRotation build a new animator.
     */
    fun cancelRotation() {
        rotateAnimator?.let { animator ->
            if (animator.isRunning) {
                animator.end()
            }
        }
        rotateAnimator = null
    }

    fun initClickListeners() {
        binding.uikitEmptyLayoutInnerIv.setOnClickListener( this )
        binding.uikitEmptyLayoutInnerTxt.setOnClickListener( this )
    }

    /**
     * Any earlier spin is ended first so two animators never drive the same property; the new one
     * turns from 360 to 0 degrees, ending at the view's unrotated angle.
     */
    fun startRotation() {
        rotateAnimator?.let { if (it.isRunning) it.end() }
        rotateAnimator = ObjectAnimator.ofFloat(binding.uikitEmptyLayoutInnerIv, "rotation", 360f, 0f)
        rotateAnimator?.let {
            it.duration = 300
            it.interpolator = LinearInterpolator()
            it.start()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // Both inner views call the same listener, but only the text triggers the spin, and only
        // when spinOnClick is set. After the listener runs, the view is passed to the Sensors Data
        // tracking helper.
        when(view!!.id){
            R.id.uikit_empty_layout_inner_iv -> {
                onClick?.onClick()
            }
            R.id.uikit_empty_layout_inner_txt -> {
                if ( spinOnClick )
                    startRotation()
                onClick?.onClick()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ending the animator here keeps it from running on a view that has left the window.
        cancelRotation()
    }

    fun setInnerBtnContent(iconRes:Int, text: String) {
        // A zero icon resource keeps the current image, while the text is always replaced.
        if (iconRes !=0 ){
            binding.uikitEmptyLayoutInnerIv.setImageResource(iconRes)
        }
        binding.uikitEmptyLayoutInnerTxt.text = text
    }

    private var onClick: OnPageInnerContentClick? = null
    fun setOnInnerBtnClickListener(onPageInnerContentBtnClick: OnPageInnerContentClick) {
        onClick = onPageInnerContentBtnClick
    }

    fun setPageIcon(iconResId:Int) {
        // Zero means keep the current page icon.
        if (iconResId !=0){
            binding.uikitEmptyLayoutIv.setImageResource(iconResId)
        }
    }

    fun setPageIconSize( pageIconSize: PageIconSize ) {
        setIconSize(pageIconSize.size)
        // A layout request is needed because setIconSize only edits the layout params in place.
        binding.uikitEmptyLayoutIv.requestLayout()
    }

    fun setPageText(text: String) {
        binding.uikitEmptyLayoutHelpTv.text = text
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        binding = UikitEmptyLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true)
        this.context = context
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.KitEmptyLayout)

        // Both icon attributes fall back to built-in default drawables when absent.
        val pageIcon = typedArray.getResourceId(R.styleable.KitEmptyLayout_pageIcon, R.drawable.uikit_empty_default_page_icon)
        val pageText = typedArray.getString(R.styleable.KitEmptyLayout_pageText)
        val innerImageVisible = typedArray.getBoolean(R.styleable.KitEmptyLayout_innerImageVisible, false)

        spinOnClick = typedArray.getBoolean(R.styleable.KitEmptyLayout_spinOnClick, false)

        val innerBtnIcon = typedArray.getResourceId(R.styleable.KitEmptyLayout_innerBtnIcon, R.drawable.uikit_empty_default_inner_btn_icon)
        val innerBtnText = typedArray.getString(R.styleable.KitEmptyLayout_innerBtnText)

        // The default of 2 matches neither size branch, so the inflated icon size is kept unless
        // the attribute is set.
        val pageIconSize = typedArray.getInt(R.styleable.KitEmptyLayout_pageIconSize, 2)

        // Inner button content is applied only when text is given; without text, the inner icon
        // attribute is ignored too.
        innerBtnText?.let { setInnerBtnContent( innerBtnIcon, it ) }

        setIconSize(pageIconSize)

        setPageIcon(pageIcon)

        setInnerImageVisible(innerImageVisible)
        pageText?.let { setPageText(it) }

        typedArray.recycle()

        initClickListeners()
    }

}
