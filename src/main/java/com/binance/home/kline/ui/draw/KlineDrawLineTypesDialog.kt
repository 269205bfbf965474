/*
 * A frameless dialog that lists chart line types and stores the chosen type in the activity-scoped
 * DrawLineViewModel. create() measures an anchor view into the arguments bundle and keeps the
 * dismiss callback. onCreateView builds a CardView that wraps a RecyclerView with a
 * LineTypeAdapter. onViewCreated then fills that adapter with wave or default options and wires
 * item clicks, and onActivityCreated pins the window to the top end. Tapping an item dismisses the
 * dialog and sets or clears the type, and onDismiss settles the type once more before invoking the
 * callback.
 */
package com.binance.home.kline.ui.draw

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binance.home.R
import com.binance.home.databinding.MarketKlineDrawingLineTypesBinding
import com.cloud.lib.common.ext.dp2Px
import com.cloud.lib.common.ext.dp2PxF
import com.cloud.lib.common.ext.getDimenPxRes

class KlineDrawLineTypesDialog : AppCompatDialogFragment() {

    //绘制类型
    private val dialogType: String by lazy {
        // A missing argument falls back to TYPE_LINE, so only an explicit TYPE_WAVE selects the
        // wave options.
        arguments?.getString(DIALOG_TYPE) ?: TYPE_LINE
    }

    /**
     * Created in onCreateView, and read back through lineTypeAdapter in onViewCreated.
     */
    private var lineTypesRecyclerView: RecyclerView? = null

    private var onDismissListener: (() -> Unit)? = null

    //Activity范围的ViewModel
    private val viewModel: DrawLineViewModel by activityViewModels()


    val xOffset: Int by lazy {
        // Bundle.getInt yields 0 for an absent key, and a null bundle also gives 0.
        arguments?.getInt(EXTRA_X) ?: 0
    }

    val yOffset: Int by lazy {
        // Used as the window's y position, so the top edge sits 1dp above the anchor view's top.
        arguments?.getInt(EXTRA_Y) ?: 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 设置弹窗位置与窗口属性，状态栏和导航栏透明
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                // Wrap-content sizing lets the card size the window to the list.
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                attributes =
                    attributes.apply {
                        // The cutout mode field exists only from API 28, and short-edges mode lets
                        // the window extend into a display cutout.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        }
                        // With END gravity, x counts inward from the right edge, so the dialog
                        // keeps a fixed margin from the end.
                        x = context.getDimenPxRes(R.dimen.dialogMarginEnd)
                        y = yOffset
                        gravity = Gravity.END or Gravity.TOP
                        // Adds the system-bar-background flag and clears FLAG_DIM_BEHIND, so the
                        // chart behind stays undimmed and the transparent bar colors below take
                        // effect.
                        flags = flags.or(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            .and(WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv())
                    }
                statusBarColor = Color.TRANSPARENT
                navigationBarColor = Color.TRANSPARENT
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置对话框样式为No Frame，这样可以避免默认的 Dialog 背景和边框
        setStyle(STYLE_NO_FRAME, 0)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // 创建 CardView 作为根布局
        val rootView =
            CardView(inflater.context).apply {
                // At density 3, 12dp becomes 36px of inner padding on every side.
                val padding = 12.dp2Px(context)
                setContentPadding(padding, padding, padding, padding)

                radius = 6.dp2PxF(context)

                setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardBackground))

                cardElevation = 0f
            }

        lineTypesRecyclerView =
            RecyclerView(inflater.context).apply {
                layoutManager = LinearLayoutManager(context)
                // A fresh adapter with no options shows zero rows until onViewCreated calls
                // setOptions.
                adapter = LineTypeAdapter()
                // Nested scrolling is disabled so the list does not take part in a parent's nested
                // scroll.
                isNestedScrollingEnabled = false
            }

        rootView.addView(
            lineTypesRecyclerView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )

        return rootView
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //取消[显示线段确认菜单]
        if (viewModel.getTypeLive().value == null) {
            viewModel.setType(null)
            viewModel.dismissConfirm()
        } else {
            //选择[绘制的线段类型]
            viewModel.setType(viewModel.getTypeLive().value)
        }
        // This is the callback passed to the create call that built this instance.
        onDismissListener?.invoke()
    }

    /**
     * Runs after onCreateView, so lineTypeAdapter already resolves to the adapter created there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //绑定数据
        lineTypeAdapter?.apply {

            // Any dialogType other than TYPE_WAVE gets the default list.
            setOptions(if (dialogType == TYPE_WAVE) LineType.waveTypes() else LineType.defaultTypes())

            //选择线段
            setClickListener { type ->
                dismiss()
                //选择相同类型，视为取消线段选择
                if (viewModel.getTypeLive().value === type) {
                    viewModel.setType(null)
                    viewModel.dismissConfirm()
                } else {
                    viewModel.setType(type)
                }
                // The plugin is bound only when the hosting activity implements
                // SkyLinePluginSource; otherwise nothing is bound.
                getHostListener()?.let { viewModel.bindSkyLinePlugin(it) }
            }
        }

        // If the view is already attached, the parent padding is applied now; otherwise
        // AttachPaddingListener applies it on attach. For example, 12dp at density 3 gives 36px on
        // top and 108px at the bottom.
        if (view.isAttachedToWindow) {
            (view.parent as? ViewGroup)?.let {
                val base = 12.dp2Px(view.context)
                it.setPadding(0, base, 0, base * 3)
                it.clipToPadding = false
            }
        } else {
            view.addOnAttachStateChangeListener(AttachPaddingListener(view))
        }
    }

    /**
     * 线段类型适配器
     */
    private val lineTypeAdapter: LineTypeAdapter?
        get() = lineTypesRecyclerView?.adapter as? LineTypeAdapter


    /**
     * Returns null when the activity does not implement SkyLinePluginSource.
     */
    private fun getHostListener() = (activity as? DrawLineViewModel.SkyLinePluginSource)?.plugin()

    /**
     * 线段类型适配器(默认／波浪)
     */
    class LineTypeAdapter : RecyclerView.Adapter<LineTypeViewHolder>() {

        // Null until setOptions is called, and getItemCount then reports 0.
        private var options: List<LineType>? = null

        fun getOption(index: Int): LineType? {
            // getOrNull returns null for an out-of-range index instead of throwing.
            return options?.getOrNull(index)
        }

        private var clickListener: ((LineType) -> Unit)? = null

        override fun getItemCount(): Int {
            return options?.size ?: 0
        }

        override fun onBindViewHolder(holder: LineTypeViewHolder, position: Int) {
            // A position with no option leaves the holder as it was.
            val option = getOption(position) ?: return
            val context = holder.itemView.context

            //图标
            holder.binding.appCompatImageViewIcon.setImageDrawable(option.getDrawable(context))

            //名称
            holder.binding.appCompatTextViewName.text = option.getName(context)

            //点击
            val position = options?.getOrNull(holder.layoutPosition)
            // The click uses the option resolved from layoutPosition at bind time, and it does
            // nothing if no listener is set.
            holder.binding.root.setOnClickListener {
                position?.let {
                    clickListener?.invoke(it)
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineTypeViewHolder {

            return LineTypeViewHolder(parent)
        }

        /**
         * 设置全部[LineType]选项
         */
        fun setOptions(options: List<LineType>) {
            this.options = options
            // Replaces the whole list and redraws every row.
            notifyDataSetChanged()
        }

        /**
         * 设置点击事件
         */
        fun setClickListener(clickListener: ((LineType) -> Unit)?) {
            this.clickListener = clickListener
        }
    }

    /**
     * 线段类型列表的item的视图缓存
     */
    class LineTypeViewHolder(containerView: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(containerView.context)
            .inflate(R.layout.market_kline_drawing_line_types, containerView, false)
    ) {
        /**
         * Binds to the row layout inflated in the constructor without attaching it to the parent.
         */
        val binding: MarketKlineDrawingLineTypesBinding = MarketKlineDrawingLineTypesBinding.bind(this.itemView)
    }

    companion object {
        /**
         * These are the argument keys that create() writes and the lazy properties read.
         */
        const val EXTRA_X = "com.binance.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.EXTRA_X"
        const val EXTRA_Y = "com.binance.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.EXTRA_Y"
        const val DIALOG_TYPE =
            "com.binance.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.DIALOG_TYPE"
        const val TYPE_LINE = "com.binance.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.TYPE_LINE"
        const val TYPE_WAVE = "com.binance.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.TYPE_WAVE"

        fun create(
            extendView: View,
            type: String,
            tradeType: String,
            dismissCallback: (() -> Unit)?
        ): KlineDrawLineTypesDialog {
            val windowVisibleRect = Rect()
            // Fills the rect with the part of the window left visible, for example right = 1080.
            extendView.getWindowVisibleDisplayFrame(windowVisibleRect)

            val globalVisibleRect = Rect()
            extendView.getGlobalVisibleRect(globalVisibleRect)

            val context = extendView.context

            val bundle = Bundle()
            // For example, with the visible frame's right at 1080, the anchor's left at 900 and
            // 16dp = 48px, this gives 1080 − 900 + 48 = 228.
            bundle.putInt(EXTRA_X, windowVisibleRect.right - globalVisibleRect.left + 16.dp2Px(context))
            // For example, an anchor top of 500 minus 1dp (3px) gives 497, the dialog's y.
            bundle.putInt(EXTRA_Y, globalVisibleRect.top - 1.dp2Px(context))
            bundle.putString(DIALOG_TYPE, type)
            // Adds the trade type to the same arguments bundle.
            bundle.tradeTypeFrom(tradeType)

            return KlineDrawLineTypesDialog().apply {
                arguments = bundle
                // The callback is kept per instance, so it is released with this dialog.
                onDismissListener = dismissCallback
            }
        }
    }
}
