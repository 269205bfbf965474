/*
 * Wires the K-line drawing options panel to DrawLineViewModel and the chart's drawing API. Each
 * tool button's click handler only changes view model state; observers on the view model's streams
 * then push that state into SkyLinePlugin.withDrawing() and into the buttons' selected states and
 * icons. Control therefore runs from button to view model to stream to observer to plugin and
 * view. Every observer is tied to the given lifecycle owner, so updates stop when that owner is
 * destroyed. The confirm dialog is found again by a fixed fragment tag, so a second show request
 * does not stack another dialog while one is showing.
 */
package com.binance.home.kline.ui.draw

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.binance.home.R
import com.binance.home.databinding.MarketKlineDrawingOptionsBinding
import com.cloud.lib.common.ext.showAllowStateLoss
import com.cloud.lib.common.utils.ToastUtils
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import drawing.DrawingType
import events.Event
import app.event.EventObserver

/**
 * Holds no state of its own; all state lives in the view model, the binding and the listener
 * closures made in bindView.
 */
object KlineDrawOptionsBinder {

    /**
     * Implemented by the host; bindView calls it from the visible observer so the panel appears or
     * disappears with drawing mode.
     */
    interface DrawOptionViewController {

        /**
         * 显示或隐藏绘图选项视图
         */
        fun showDrawOptionView(show: Boolean)
    }

    /**
     * @param view 用于绑定视图的根视图
     */
    fun bindView(
        view: View?,
        fragmentViewLifecycleOwner: LifecycleOwner,
        drawLineViewModel: DrawLineViewModel,
        // 用于操作绘图
        skyLinePlugin: SkyLinePlugin,
        fragmentManager: FragmentManager,
        tradeType: String,
        drawOptionViewController: DrawOptionViewController
    ) {
        // Without a view nothing is bound and no observer is registered, so the view model's
        // streams have no effect on the chart.
        if (view == null) return
        val context = view.context ?: return
        // Binds to an existing view, so that view must contain the ids of the drawing options
        // layout.
        val binding = MarketKlineDrawingOptionsBinding.bind(view)

        // 绑定视图点击事件
        binding.appCompatImageViewExit.setOnClickListener {
            onExitClick(drawLineViewModel, it)
        }

        binding.appCompatImageViewContinuous.setOnClickListener {
            onContinuousClick(drawLineViewModel, it)
        }

        binding.appCompatImageViewHide.setOnClickListener {
            onHideClick(drawLineViewModel, it)
        }

        binding.appCompatImageViewErase.setOnClickListener {
            onEraseClick(drawLineViewModel, fragmentViewLifecycleOwner, it)
        }

        binding.appCompatImageViewDrawFibonacci.setOnClickListener {
            onFibonacciClick(drawLineViewModel, skyLinePlugin, it)
        }

        binding.appCompatImageViewDrawCloseLine.setOnClickListener {
            onCloseLineClick(drawLineViewModel, skyLinePlugin, it)
        }

        binding.layerDrawSingleLine.setOnClickListener {
            onSingleLineClick(binding, tradeType, fragmentManager, it)
        }

        binding.layerDrawWave.setOnClickListener {
            onWaveClick(binding, tradeType, fragmentManager, it)
        }

        // 绑定ViewModel和事件
        // 是否隐藏绘图
        drawLineViewModel.snapEnabledLive.observe(fragmentViewLifecycleOwner) { hide ->
            skyLinePlugin.withDrawing().hideAllDrawing(hide)
            // The same flag drives both the plugin and the button, so the button's look always
            // matches whether drawings are hidden; true gives a selected button with
            // ic_drawing_hidden, false an unselected one with ic_drawing_shown.
            binding.appCompatImageViewHide.isSelected = hide
            binding.appCompatImageViewHide.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (hide) R.drawable.ic_drawing_hidden else R.drawable.ic_drawing_shown
                )
            )
        }

        // 是否连续绘图
        drawLineViewModel.pairLive.observe(fragmentViewLifecycleOwner) { toastData ->
            if (toastData == null) return@observe
            // enabled is applied to the plugin and the button whether or not a toast follows;
            // toastEnabled only decides if the user also sees an enabled or disabled message.
            skyLinePlugin.withDrawing().enableContinuousDrawing(toastData.enabled)
            binding.appCompatImageViewContinuous.isSelected = toastData.enabled

            if (toastData.toastEnabled) {
                if (toastData.enabled)
                    ToastUtils.showToast(
                        context,
                        context.getString(R.string.continuous_drawing_enabled),
                        Toast.LENGTH_SHORT
                    )
                else ToastUtils.showToast(
                    context,
                    context.getString(R.string.continuous_drawing_disabled),
                    Toast.LENGTH_SHORT
                )
            }
        }

        // 绘图状态改变
        drawLineViewModel.visible.observe(fragmentViewLifecycleOwner) { visible ->
            skyLinePlugin.withDrawing().enableDrawingMode(visible)
            // The plugin is bound to the view model each time drawing mode turns on; turning it
            // off does not unbind it, it only disables drawing mode and hides the panel.
            if (visible) {
                drawLineViewModel.bindSkyLinePlugin(skyLinePlugin)
            }
            drawOptionViewController.showDrawOptionView(visible)
        }

        // 绘图类型改变
        drawLineViewModel.typeLive.observe(fragmentViewLifecycleOwner) {
            // A null type starts no drawing and falls through the when below, so both buttons
            // end up deselected.
            if (it != null) {
                skyLinePlugin.withDrawing().startDrawing(it.type)
            }
            // Clearing both buttons before the when keeps at most one of them selected, so
            // switching from RECT to FIBONACCI moves the highlight instead of showing both.
            binding.appCompatImageViewDrawCloseLine.isSelected = false
            binding.appCompatImageViewDrawFibonacci.isSelected = false
            when (it?.type) {
                // Only RECT and FIBONACCI map to buttons here; other types leave both buttons
                // deselected.
                DrawingType.RECT -> binding.appCompatImageViewDrawCloseLine.isSelected = true
                DrawingType.FIBONACCI -> binding.appCompatImageViewDrawFibonacci.isSelected = true
                else -> Unit
            }
        }

        // 删除全部绘图
        drawLineViewModel.redrawLive.observe(fragmentViewLifecycleOwner, object : EventObserver<Event<Unit>>() {
            // Each emission removes every drawing on the chart through the plugin, whatever is
            // selected.
            override fun onEvent(event: Event<Unit>) {
                skyLinePlugin.withDrawing().deleteAllDrawing()
            }
        })

        // 删除当前选中的绘图
        drawLineViewModel.resetLive.observe(
            fragmentViewLifecycleOwner,
            object : EventObserver<Event<Unit>>() {
                override fun onEvent(event: Event<Unit>) {
                    skyLinePlugin.withDrawing().deleteCurrentSelectedDrawing()
                }
            })

        // 显示/关闭浮窗对话框
        drawLineViewModel.confirmLive.observe(
            fragmentViewLifecycleOwner,
            object : EventObserver<Event<Boolean>>() {
                // Shared by the show call and findFloatingDialog, so both refer to the same
                // fragment.
                val tag = "TagFloatingDialog"
                override fun onEvent(event: Event<Boolean>) {
                    // true shows the confirm dialog and false dismisses it; a false event with no
                    // dialog under the tag does nothing.
                    if (event.content()) {
                        val dialog = findFloatingDialog()
                        // A dialog under this tag that is still showing blocks a new one; one
                        // found with showsDialog false is not treated as showing, so a new dialog
                        // is created.
                        if (dialog != null && dialog.showsDialog) return
                        DrawConfirmDialog.newInstance().showAllowStateLoss(fragmentManager, tag)
                    } else {
                        val dialog = findFloatingDialog()
                        dialog?.dismiss()
                    }
                }

                private fun findFloatingDialog(): AppCompatDialogFragment? {
                    // The safe cast yields null both when no fragment has the tag and when the
                    // fragment is not an AppCompatDialogFragment.
                    return fragmentManager.findFragmentByTag(tag) as? AppCompatDialogFragment
                }
            })

        // 删除全部绘图
        drawLineViewModel.redrawLive.observe(fragmentViewLifecycleOwner, object : EventObserver<Event<Unit>>() {
            override fun onEvent(event: Event<Unit>) {
                skyLinePlugin.withDrawing().deleteAllDrawing()
            }
        })

        // 删除当前选中的绘图
        drawLineViewModel.resetLive.observe(
            fragmentViewLifecycleOwner,
            object : EventObserver<Event<Unit>>() {
                override fun onEvent(event: Event<Unit>) {
                    skyLinePlugin.withDrawing().deleteCurrentSelectedDrawing()
                }
            })
        // 更新选中绘图的配置
        drawLineViewModel.drawingDataLive.observe(fragmentViewLifecycleOwner) { config ->
            if (config != null) skyLinePlugin.withDrawing().updateSelectedConfig(config)
        }
        // Only true asks for the confirm dialog; false leaves any open dialog alone.
        drawLineViewModel.typeSelectedLive.observe(fragmentViewLifecycleOwner) { selected ->
            if (selected) {
                drawLineViewModel.requestConfirm()
            }
        }
    }

    /**
     * Builds a confirmation prompt whose cancel button only closes it and whose confirm button
     * runs confirm and then closes it.
     */
    fun showClearConfirmDialog(context: Context, confirm: () -> Unit) {
        val tipDialog = TipDialog(
            context, context.getString(R.string.clear_all_drawings_tip), R.drawable.ic_clear_drawing_tip
        )
        // With back and outside taps disabled, the prompt closes only through one of its two
        // buttons.
        tipDialog.setCancelable(false)
        tipDialog.buttonOrientation = ButtonOrientation.HORIZONTAL
        val negative = context.getString(R.string.clear_drawing_cancel)
        val positive = context.getString(R.string.clear_drawing_confirm)
        // Negative text goes first and positive second, matching onCancelClick and onConfirmClick
        // below.
        tipDialog.setBtnTexts(negative, positive)
        tipDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                tipDialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                // The callback runs before the dialog is dismissed, so the clear request is issued
                // even if dismissing fails.
                confirm.invoke()
                tipDialog.dismiss()
            }

        })
        tipDialog.show()
    }

    // 退出
    private fun onExitClick(drawLineViewModel: DrawLineViewModel, view: View) {
        // Dismisses the confirm dialog and requests a clear before setting the type to null, whose
        // observer deselects both tool buttons and starts no drawing; hide then ends drawing mode.
        drawLineViewModel.dismissConfirm()
        drawLineViewModel.requestClear()
        drawLineViewModel.setType(null)
        drawLineViewModel.hide()
    }

    // 连续绘图
    private fun onContinuousClick(drawLineViewModel: DrawLineViewModel, view: View) {
        // The view model decides the new continuous state; the pairLive observer applies it and
        // shows any toast.
        drawLineViewModel.applyPair()
    }

    // 隐藏/全部显示
    private fun onHideClick(drawLineViewModel: DrawLineViewModel, view: View) {
        // The resulting flag reaches the snapEnabledLive observer, which hides or shows every
        // drawing.
        drawLineViewModel.toggleSnap()
    }

    // 清除
    private fun onEraseClick(
        drawLineViewModel: DrawLineViewModel,
        fragmentViewLifecycleOwner: LifecycleOwner,
        view: View
    ) {
        // clear current drawing type
        drawLineViewModel.setType(null)
        // dismiss confirm
        drawLineViewModel.dismissConfirm()
        // The clear prompt uses the context of the tapped view, which belongs to the activity.
        showClearConfirmDialog(view.context) {
            // Only the confirm button triggers the redraw request; cancelling leaves all drawings
            // in place, though the type was already cleared above.
            drawLineViewModel.requestRedraw()
        }
    }

    // 绘制斐波那契
    private fun onFibonacciClick(
        drawLineViewModel: DrawLineViewModel,
        skyLinePlugin: SkyLinePlugin,
        view: View
    ) {
        // Tapping while Fibonacci is active turns it off and closes the confirm dialog; otherwise
        // Fibonacci replaces any active type, including Rect.
        if (drawLineViewModel.typeLive.value == DrawTool.Fibonacci) {
            drawLineViewModel.setType(null)
            drawLineViewModel.dismissConfirm()
        } else {
            drawLineViewModel.setType(DrawTool.Fibonacci)
        }
        // Runs on both branches, so the view model holds the plugin whether the tool was turned on
        // or off.
        drawLineViewModel.bindSkyLinePlugin(skyLinePlugin)
    } // 绘制封闭线

    private fun onCloseLineClick(
        drawLineViewModel: DrawLineViewModel,
        skyLinePlugin: SkyLinePlugin,
        view: View
    ) {
        // Same toggle as Fibonacci for the rectangle tool: an active Rect is cleared along with
        // the confirm dialog, and any other state switches to Rect.
        if (drawLineViewModel.typeLive.value == DrawTool.Rect) {
            drawLineViewModel.setType(null)
            drawLineViewModel.dismissConfirm()
        } else {
            drawLineViewModel.setType(DrawTool.Rect)
        }
        drawLineViewModel.bindSkyLinePlugin(skyLinePlugin)
    }// 绘制趋势线

    private fun onSingleLineClick(
        binding: MarketKlineDrawingOptionsBinding,
        tradeType: String,
        fragmentManager: FragmentManager,
        view: View
    ) {
        // The tool's icon is handed to the dialog as its anchor; the arrow shows expanded now and
        // the callback passed to the dialog sets it back to collapsed.
        val appCompatImageView = binding.appCompatImageViewDrawSingleLine
        binding.appCompatImageViewDrawSingleLineArrow.setImageResource(R.drawable.ic_draw_type_arrow_expanded)

        // The TYPE_LINE key picks the line-type list in the dialog, and tradeType is forwarded
        // unchanged.
        KlineDrawLineTypesSelectFragmentDialog.newInstance(
            appCompatImageView,
            "com.binance.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.TYPE_LINE",
            tradeType
        ) {
            binding.appCompatImageViewDrawSingleLineArrow.setImageResource(R.drawable.ic_draw_type_arrow_collapsed)
        }.show(fragmentManager, "")

    }

    // 绘制波浪线
    private fun onWaveClick(
        binding: MarketKlineDrawingOptionsBinding,
        tradeType: String,
        fragmentManager: FragmentManager,
        view: View
    ) {
        // Mirrors onSingleLineClick for the wave tool, using the wave icon as anchor, its own
        // arrow, and the TYPE_WAVE key.
        val appCompatImageView = binding.appCompatImageViewDrawWave
        binding.appCompatImageViewDrawWaveArrow.setImageResource(R.drawable.ic_draw_type_arrow_expanded)
        com.binance.home.kline.ui.draw.KlineDrawLineTypesSelectFragmentDialog.newInstance(
            appCompatImageView,
            "com.binance.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.TYPE_WAVE",
            tradeType
        ) {
            binding.appCompatImageViewDrawWaveArrow.setImageResource(R.drawable.ic_draw_type_arrow_collapsed)
        }.show(fragmentManager, "")
    }


}
