/*
 * Runs a step-by-step newbie guide over an Activity or a target Window by adding a MATCH_PARENT
 * mask view to the host window's decor view for the current step. A step with a bubbleConfig gets
 * a bubble-style mask, and any other step gets a panel-style mask with a title. Every navigation
 * path goes through jumpToExplicitStep. It removes the previous mask, stores the new index, and
 * then either builds the next mask or, when the index is out of range, ends the guide through
 * callback.onOk. Delayed advances are posted on the current mask view, and destroy cancels the
 * pending one.
 */
package com.cloud.lib.common.widget.guide

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LogUtils
import com.finance.happywss.utils.check
import java.lang.ref.WeakReference

/**
 * The title is shown only by the panel-style mask. The activity is the fallback for both the view
 * context and the host window when neither the step nor the caller supplies a Window.
 */
class NewbieTradeStepGuider(
    private val title: String,
    private val stepList: List<Step>,
    private val callback: Callback,
    private val activity: Activity,
) : INewBieGuider {

    companion object {

        private const val TAG = "NewbieTradeStepGuider"

        val VIEW_TAG_KEY = R.id.trade_new_user_guide
    }


    /**
     * Only onStart, onMove and onFinished must be implemented, and the click hooks default to
     * doing nothing. The guider calls the onClick* hook before it acts on the click.
     */
    interface Callback {

        // 左上角，跳过按钮被点击了
        fun onClickSkip(curIndex: Int, step: Step) {
            // Empty
        }

        // 左下角，前一个按钮被点击了
        fun onClickPre(curIndex: Int, step: Step) {
            // Empty
        }

        // 右下角，下一个被中被点击了
        fun onClickNext(curIndex: Int, step: Step) {
            // Empty
        }

        // 右下角，好的被点击了
        fun onClickOk(curIndex: Int, step: Step) {
            // Empty
        }

        // 点击了高亮区域
        fun onClickHighlight(curIndex: Int, step: Step) {
            // Empty
        }

        // 开始执行引导
        fun onStart()

        // 准备创建引导界面的控件
        fun beforeMaskViewCreate(curIndex: Int, step: Step) {

        }

        // 跳转到了新的位置
        fun onMove(curIndex: Int, step: Step)

        // 通过跳过，来完成了引导
        fun onSkip(curIndex: Int, step: Step) {
            // Finishing by skip reaches onFinished only through this default, so an override that
            // does not call onFinished suppresses it.
            onFinished()
        }

        // 通过点击确定按钮，来完成了引导
        fun onOk() {
            // Also called when jumpToExplicitStep gets an index outside the list, which includes
            // moving past the last step or back from the first.
            onFinished()
        }

        // 引导结束
        fun onFinished()
    }

    /**
     * In jumpToExplicitStep only SCROLL_TO_BOTTOM changes anything, adding a 200 ms delay before
     * the mask looks for its target view.
     */
    enum class ScrollMode {

        // 滑动到最上面
        SCROLL_TO_TOP,

        // 滑动到最下面
        SCROLL_TO_BOTTOM,

        // 不滑动
        SCROLL_NONE,

    }


    /**
     * tag is what isCurrentStep and the compare methods match against. A non-null bubbleConfig
     * selects the bubble mask. highlightCorner's default reads a dimension from the application
     * context, so building a Step with that default needs AppUtils' context available.
     */
    data class Step(
        val tag: String,
        // 标题内容
        val guideTitle: CharSequence? = null,
        // 内容
        var guideContent: CharSequence,
        // 顶部提示
        val guideHint: CharSequence? = null,
        // btn文案
        val guideBtnText: CharSequence? = null,
        // 是否需要内容折叠展开
        val enableContentExpand: Boolean = true,
        // 是否需要一个拇指图片, 入参是使用有效宽高
        val guideThumbImg: Pair<Int, String>? = null,
        val guideThumbRemoteImg: RemoteImgWrapper? = null,
        // 保持下一个按钮图标，不变
        val keepNextIcon: Boolean = false,
        // 是否在这一步可以预览图
        val canOperation: Boolean,
        // 是否展示下一步
        val hasNext: Boolean,
        // 是否有跳过按钮
        val hasSkip: Boolean,
        // 跳过按钮显示内容，如果是0就是正常跳过，否则，就用新的文本（取消，关闭等等）
        val skipTextRes: Int = 0,
        // 滑动模式
        val scrollMode: ScrollMode = ScrollMode.SCROLL_NONE,
        // 如果这个不为空，直接按照这个距离滑动
        val scrollDistance: Int? = null,

        var traceTag: String = "",

        // 气泡引导的配置
        val bubbleConfig: BubbleConfig? = null,

        // window的提供者，因为Target可能在单独的window里
        val windowProvider: (() -> Window?)? = null,

        // 下一步的延迟
        val nextDelay: Long = 0L,

        // 进入下一步之前
        val beforeMoveToNext: (() -> Unit)? = null,

        // 内容动态更新
        var guideContentLiveData: MutableLiveData<CharSequence>? = null,

        // 拦截点击，快速移动到下一个
        val interruptToNext: () -> Boolean = { false },

        // 是否不适配镜像
        val ignoreRtl: Boolean = false,

        // 高亮view的高亮类型
        @OptHighlightStyle
        val highlightStyle: Int = -1,

        // 高亮view的圆角推荐，只适应ROUND_RECT
        val highlightCorner: Float = AppUtils.getContext()
            .getDimenRes(R.dimen.d_10),
    ) {
        // Decides which of the two mask types jumpToExplicitStep builds for this step.
        fun bubbleOn(): Boolean {
            return bubbleConfig != null
        }
    }

    class RemoteImgWrapper(val url: String, val backgroundDrawable: Drawable?, val heightWidthRatio: String)

    /**
     * Held weakly. Once the view is collected, the removeCallbacks calls and removeMaskView do
     * nothing.
     */
    private var maskView: WeakReference<View>? = null

    /**
     * Can end up at -1 or at stepList.size after an out-of-range jump or a skip. currentStep is
     * then null and isCurrentStep returns false for every tag.
     */
    private var stepIndex: Int = 0

    /**
     * At most one delayed advance is pending, because the previous runnable is removed before a
     * new one is posted.
     */
    private var beforeMoveToNextRunnable: BeforeMoveToNextRunnable? = null

    private val currentStep: Step?
        get() {
            return stepList.getOrNull(stepIndex)
        }

    /**
     * With nextDelay set, for example 300, beforeMoveToNext and the jump run 300 ms later through
     * the mask view's handler. Without it they run at once. Either way the target is stepIndex +
     * 1, read when the jump runs.
     */
    private fun moveToNext(targetHostWindow: Window? = null) {
        val curStep = this.currentStep
        if ((curStep?.nextDelay ?: 0L) != 0L) {
            maskView?.get()?.removeCallbacks(beforeMoveToNextRunnable)
            beforeMoveToNextRunnable = BeforeMoveToNextRunnable(curStep, targetHostWindow)
            maskView?.get()?.postDelayed(beforeMoveToNextRunnable, curStep?.nextDelay ?: 0)
        } else {
            curStep?.beforeMoveToNext?.invoke()
            jumpToExplicitStep(stepIndex + 1, targetHostWindow)
        }
    }

    /**
     * From index 0 this jumps to -1, which jumpToExplicitStep treats as the end of the guide and
     * answers with onOk.
     */
    private fun moveToPre(targetHostWindow: Window? = null) {
        jumpToExplicitStep(stepIndex - 1, targetHostWindow)
    }

    /**
     * Detaching the view also fires its doOnDetach action, which unbinds any guideContentLiveData
     * observer.
     */
    private fun removeMaskView() {
        maskView?.get()?.apply {
            val p = parent as? ViewGroup
            p?.removeView(this)
            maskView?.clear()
            maskView = null
        }
    }

    /**
     * Setting the index to the list size makes later compareAndMoveToNext/Pre calls return false,
     * so outside code cannot revive a skipped guide.
     */
    private fun skipAll(index: Int, step: Step) {
        maskView?.get()?.removeCallbacks(beforeMoveToNextRunnable)
        removeMaskView()
        stepIndex = stepList.size
        callback.onSkip(index, step)
    }

    /**
     * 对比，如果相同，那么就移到下一个，否则啥都不做
     */
    override fun compareAndMoveToNext(currentStepTag: String, targetHostWindow: Window?): Boolean {
        // The inner return leaves the function directly. Nothing moves unless the caller names the
        // current step's tag.
        return if (!isCurrentStep(currentStepTag)) {
            return false
        } else {
            moveToNext(targetHostWindow)
            true
        }
    }

    override fun compareAndMoveToPre(currentStepTag: String, targetHostWindow: Window?): Boolean {
        return if (!isCurrentStep(currentStepTag)) {
            return false
        } else {
            moveToPre(targetHostWindow)
            true
        }
    }

    /**
     * Only cancels a pending delayed advance. The mask view stays attached.
     */
    fun destroy() {
        // 把延迟消息给移除
        maskView?.get()?.removeCallbacks(beforeMoveToNextRunnable)
    }

    override fun end(targetHostWindow: Window?) {
        super.end(targetHostWindow)
    }

    /**
     * Empty string when the index is out of range.
     */
    val currentStepTag: String
        get() = stepList.getOrNull(stepIndex)?.tag ?: ""

    override fun isCurrentStep(currentStepTag: String): Boolean {
        return stepList.getOrNull(stepIndex)?.tag == currentStepTag
    }

    override fun markAsTargetView(view: View, tag: String) {
        view.markAsNewbieGuideTargetView(tag)
    }

    override fun jumpToExplicitStep(stepIndex: Int, targetHostWindow: Window?) {
        //先把之前的讨厌鬼移除
        removeMaskView()
        this.stepIndex = stepIndex
        // For example, with 3 steps an index of 3 logs, calls onOk and leaves stepIndex at 3 with
        // no mask shown.
        if (stepIndex < 0 || stepIndex > stepList.lastIndex) {
            LogUtils.e(TAG, "index out of bounds! curIndex=$stepIndex, listSize=${stepList.size}")
            callback.onOk()
            return
        }

        val curStep: Step = stepList[stepIndex]

        // Derived from the position in the list, not from Step.hasNext. The last step gets an OK
        // button, and earlier steps get a Next button.
        val hasNext1 = stepIndex != stepList.lastIndex
        val hasPre1 = stepIndex != 0

        // A step's own windowProvider wins over the window passed in, and that window's context is
        // then used to build the mask.
        val destWindow = curStep.windowProvider?.invoke() ?: targetHostWindow;

        // 优先使用目标window的context，否则使用activity
        val useTargetActivity = destWindow?.context ?: activity

        val scrollDelay = when (curStep.scrollMode) {
            ScrollMode.SCROLL_NONE -> 0L
            ScrollMode.SCROLL_TO_TOP -> 0L
            ScrollMode.SCROLL_TO_BOTTOM -> 200L
        }
        // If the decor view is not a ViewGroup, the jump stops here. The old mask is already gone
        // and onMove is not called.
        val hostView: ViewGroup = (destWindow ?: activity.window).decorView as? ViewGroup ?: return

        if (curStep.bubbleOn()) {
            // 气泡引导
            callback.beforeMaskViewCreate(stepIndex, curStep)
            val maskView = NewbieBubbleMaskView(useTargetActivity)

            maskView.layoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )

            // Fills the counters only while they still hold -1. The second of 4 steps gets
            // stepIndex 2 and stepCount 4, and the values stay in the shared config on later
            // visits.
            if (curStep.bubbleConfig?.showStepCountOnLeave.check()) {
                if (curStep.bubbleConfig?.stepIndex == -1) {
                    curStep.bubbleConfig?.stepIndex = this.stepIndex + 1
                }
                if (curStep.bubbleConfig?.stepCount == -1) {
                    curStep.bubbleConfig?.stepCount = stepList.size
                }
            }

            maskView.curStep = curStep

            // alwaysShowPre, checked next, overrides this and shows the Previous button even on
            // the first step.
            if (curStep.bubbleConfig?.showPre.check()) {
                maskView.preBtnVisible(hasPre1)
            } else {
                maskView.preBtnVisible(false)
            }

            if (curStep.bubbleConfig?.alwaysShowPre.check()) {
                maskView.preBtnVisible(true)
            }

            // The leave action skips the whole guide, with the same effect as the panel mask's
            // left button.
            maskView.leave {
                callback.onClickSkip(stepIndex, curStep)
                skipAll(stepIndex, curStep)
            }
            maskView.preClick {
                callback.onClickPre(stepIndex, curStep)
                moveToPre(destWindow)
            }
            if (!hasNext1) {
                // 展示好的
                maskView.ok {
                    callback.onClickOk(stepIndex, curStep)
                    moveToNext(destWindow)
                }
            } else {
                // 展示下一步
                maskView.next {
                    callback.onClickNext(stepIndex, curStep)
                    moveToNext(destWindow)
                }
            }

            // 点击高亮区域
            maskView.onHighLightClick = {
                callback.onClickHighlight(stepIndex, curStep)
                if (curStep.canOperation) {
                    // A tap on the highlighted area advances the guide only when the step allows
                    // operation. Otherwise it just reports the tap.
                    moveToNext(destWindow)
                }
            }

            // 气泡场景下的z值
            maskView.z = 100F
            hostView.addView(maskView)

            // The observer is bound only while the mask is attached, so removeMaskView also ends
            // the observeForever subscription.
            curStep.guideContentLiveData?.let { liveData ->
                val guideContentObserver = Observer<CharSequence> { content ->
                    maskView.setContent(content)
                }
                // View attached的时候，再绑定LiveData
                maskView.doOnAttach {
                    liveData.observeForever(guideContentObserver)
                }

                // View detach的时候，解绑
                maskView.doOnDetach {
                    liveData.removeObserver(guideContentObserver)
                }
            }

            // With a delay, the bubble is hidden and delayAction runs at once. After the delay the
            // bubble is shown and highlighted with no extra scroll delay.
            val delay = curStep.bubbleConfig?.delay ?: 0L
            if (delay == 0L) {
                maskView.tryFindViewAndHighLight(scrollDelay, hostView)
            } else {
                maskView.showBubble(false)
                curStep.bubbleConfig?.delayAction?.invoke()
                maskView.postDelayed({
                    maskView.showBubble(true)
                    maskView.tryFindViewAndHighLight(0, hostView)
                }, curStep.bubbleConfig?.delay ?: 0L)
            }


            // Stored only after the view is added, so moveToNext posts any delayed advance on this
            // step's view.
            this.maskView = WeakReference(maskView)
        } else {
            callback.beforeMaskViewCreate(stepIndex, curStep)
            val maskView = NewbieGuideMaskView(useTargetActivity)
            maskView.layoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
            maskView.setTitle(title)
            maskView.currentStep = curStep
            maskView.tryFindViewAndHighLight(scrollDelay, hostView)
            // hasSkip controls whether the left button is shown, and pressing it ends the guide
            // through skipAll.
            maskView.setLeftBtn(curStep.hasSkip) {
                callback.onClickSkip(stepIndex, curStep)
                skipAll(stepIndex, curStep)
            }
            if (!hasNext1) {
                // 展示好的
                maskView.setShowOk(curStep.keepNextIcon) {
                    callback.onClickOk(stepIndex, curStep)
                    moveToNext(destWindow)
                }
            } else {
                // 展示下一步
                maskView.setShowNext(curStep.hasNext) {
                    callback.onClickNext(stepIndex, curStep)
                    moveToNext(destWindow)
                }
            }

            hostView.addView(maskView)

            this.maskView = WeakReference(maskView)
        }

        // Reached for both mask types, after the new mask has been added to the host.
        callback.onMove(stepIndex, curStep)
    }

    /**
     * Must be called to show anything. It reports onStart before building the first step's mask.
     */
    override fun start(targetHostWindow: Window?) {
        callback.onStart()
        jumpToExplicitStep(0, targetHostWindow)
    }

    /**
     * Reads stepIndex when it runs, so a jump made during the delay changes which step it moves
     * to.
     */
    inner class BeforeMoveToNextRunnable(
        val curStep: Step?,
        val window: Window?
    ) : Runnable {
        override fun run() {
            curStep?.beforeMoveToNext?.invoke()
            jumpToExplicitStep(stepIndex + 1, window)
        }
    }
}
