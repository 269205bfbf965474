/*
 * Shows a bottom-anchored action sheet with a title, a list of options and a cancel button, in one
 * of three layouts chosen by DialogMode. newInstance copies its arguments into plain fields, and
 * the optional setters add to them. onCreateDialog and onStart configure the window, and
 * onViewCreated picks the adapter and layout manager and wires up the title and cancel button.
 * Each adapter sends row clicks to onClickItem, and the cancel button goes to onClickCancel; both
 * tell the Delegate and then dismiss the sheet. enableTitle, selectedItem and enableColorBlind are
 * read again whenever a row is bound, so later changes reach only rows bound after them.
 */
package com.velnenor.android.uikit.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.anims.getSheetAnimation
import com.velnenor.android.uikit.utils.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ListBottomSheetDialogFragment : AppCompatDialogFragment() {

    private var title: CharSequence? = null
    private var cancelText: CharSequence? = null
    /**
     * Source rows for the built-in adapters; in NORMAL mode they are ignored once customAdapter is
     * set.
     */
    private var items: Array<BottomSheetData>? = null
    /**
     * A resolved color int, not a resource id; only NormalAdapter reads it, and it overrides each
     * item's own itemColor.
     */
    private var itemColor: Int? = null
    /**
     * Used only in NORMAL mode, where it replaces NormalAdapter completely.
     */
    private var customAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    private var mode: DialogMode = DialogMode.NORMAL
    /**
     * Copied into the window's dimAmount in onStart.
     */
    private var dim: Float = 0.5f
    /**
     * Nullable, but every check is written as == false, so null behaves like true and keeps the
     * title.
     */
    private var enableTitle: Boolean? = true

    /**
     * Read only by LeftAdapter; when false, a click first clears the row held in lastViewHolder.
     */
    var supportMultiSelect: Boolean = true
    /**
     * Read only by NormalAdapter, to choose the color for warn rows.
     */
    var enableColorBlind: Boolean = false

    private var delegate: Delegate? = null

    /**
     * -1 means no preselected row; only NormalAdapter highlights it, by comparing it with the
     * bound position.
     */
    private var selectedItem: Int? = -1
    /**
     * Called once per onViewCreated with the cancel button and the RecyclerView, after both are
     * set up but before the title is hidden.
     */
    private var viewCreateListener: ((cancelButton: View, recyclerView: View) -> Unit)? = null

    /**
     * Chooses the adapter in onViewCreated and the layout manager: GRID gets a 5-column grid, and
     * the other modes get a vertical list.
     */
    enum class DialogMode {
        NORMAL, // 默认模式，默认文字居中
        LEFT, // 文字居左
        GRID // 网格；支持icon
    }

    /**
     * The meaning of warn depends on the mode: NORMAL colors the row red or colorblind, while LEFT
     * treats it as preselected, with a tick and the link color. itemColor is a hex string parsed
     * only by NormalAdapter, and icon is shown only in LEFT and GRID.
     */
    data class BottomSheetData(val title: String, val icon: Drawable? = null, val warn: Boolean? = false, val itemColor: String? = null)

    companion object {
        /**
         * Sets fields directly rather than a Bundle; title and cancelText are the only required
         * arguments.
         */
        fun newInstance(
            mode: DialogMode = DialogMode.NORMAL,
            title: CharSequence,
            cancelText: CharSequence,
            items: Array<BottomSheetData>? = null,
            adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null,
            delegate: Delegate? = null,
            dimAmount: Float = 0.5f,
            itemTextColor: Int? = null
        ): ListBottomSheetDialogFragment {
            return ListBottomSheetDialogFragment().apply {
                this.mode = mode
                this.title = title
                this.cancelText = cancelText
                this.items = items
                this.customAdapter = adapter
                this.delegate = delegate
                this.dim = dimAmount
                this.itemColor = itemTextColor
            }
        }
    }

    fun setViewCreateListener(lisener: (cancelButton: View, recyclerView: View) -> Unit) {
        this.viewCreateListener = lisener
    }

    fun enableTitle(enable: Boolean) {
        this.enableTitle = enable
    }

    fun setSelectedItem(index: Int) {
        this.selectedItem = index
    }

    interface Delegate {
        fun onItemClick(optionDialog: ListBottomSheetDialogFragment, pos: Int, item: String?)
        fun onCancel(optionDialog: ListBottomSheetDialogFragment)
    }

    /**
     * Replaces the window attributes with a fresh WindowManager.LayoutParams rather than editing
     * the theme's. The window gets bottom gravity, fullscreen and the sheet's enter/exit
     * animation, and the transparent background lets the layout's own background show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (null != window) {
            val lp = WindowManager.LayoutParams()
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            lp.windowAnimations = R.style.UIKitBottomDialog
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    /**
     * Forces the root to the screen's pixel width and to wrap its height; when the inflated view
     * has no layout params, zero-sized ones are created first and then overwritten.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.uikit_dialog_list_actionsheet, container, false)
        val layoutParams = if (null == view.layoutParams) {
            ViewGroup.LayoutParams(0, 0)
        } else {
            view.layoutParams
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = view.resources.displayMetrics.widthPixels
        view.layoutParams = layoutParams
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Plays the sheet animation on the content view, on top of the window animation set in
        // onCreateDialog; context!! throws if the fragment is detached.
        view.startAnimation(getSheetAnimation(context!!))

        // RecyclerView
        when (mode) {
            DialogMode.NORMAL -> {
                // With no custom adapter, the built-in rows come from items and itemColor.
                if (customAdapter == null) {
                    val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler_view)
                    val adapter = NormalAdapter()
                    adapter.data = items?.toList()
                    adapter.textColor = itemColor
                    adapter.notifyDataSetChanged()
                    recyclerView.adapter = adapter
                } else {
                    val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler_view)
                    recyclerView.adapter = customAdapter
                    customAdapter?.notifyDataSetChanged()
                }
            }
            DialogMode.LEFT -> {
                val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler_view)
                val adapter = LeftAdapter()
                adapter.data = items?.toList()
                adapter.notifyDataSetChanged()
                recyclerView.adapter = adapter
            }
            DialogMode.GRID -> {
                val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler_view)
                val adapter = GridAdapter()
                adapter.data = items?.toList()
                adapter.notifyDataSetChanged()
                recyclerView.adapter = adapter
            }
        }

        // Set after the adapter in every mode; with 7 items in GRID mode the grid shows a row of 5
        // followed by a row of 2.
        view.findViewById<RecyclerView>(R.id.recycler_view)!!.layoutManager =
            if (mode == DialogMode.GRID)
                GridLayoutManager(view.context, 5)
            else
                LinearLayoutManager(view.context)

        view.findViewById<AppCompatTextView>(R.id.title_vew)?.text = title
        // In LEFT mode only vertical centering is kept, so the title sits at the start edge; the
        // other modes center it both ways.
        view.findViewById<AppCompatTextView>(R.id.title_vew)?.gravity = if (mode === DialogMode.LEFT) Gravity.CENTER_VERTICAL else Gravity.CENTER
        view.findViewById<AppCompatTextView>(R.id.cancel_button)?.text = cancelText
        view.findViewById<AppCompatTextView>(R.id.cancel_button)?.setOnClickListener {
            onClickCancel()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // 对外回调取消按钮和列表
        viewCreateListener?.invoke(view.findViewById(R.id.cancel_button), view.findViewById(R.id.recycler_view))
        // When the title is hidden, the adapters give row 0 the curved top background and remove
        // its divider instead.
        if (enableTitle == false) {
            view.findViewById<AppCompatTextView>(R.id.title_vew)?.visibility = View.GONE
        }
    }

    /**
     * super.onStart shows the dialog; the attributes are then edited and assigned back, because
     * the new dimAmount only reaches the window through that assignment.
     */
    override fun onStart() {
        try {
            super.onStart()
            val dialog = dialog
            val layoutParams = dialog?.window?.attributes
            if (layoutParams != null) {
                layoutParams.dimAmount = dim
            }
            getDialog()?.window?.attributes = layoutParams
        } catch (e: Exception) {
        }
    }

    /**
     * The delegate hears about the click first; dismissal is then posted 100 ms later on the main
     * looper, so the click styling set just before stays on screen until the sheet closes.
     */
    private fun onClickItem(pos: Int, item: String?) {
        delegate?.onItemClick(this, pos, item)
        Handler(context!!.mainLooper).postDelayed({ dismissAllowingStateLoss() }, 100)
    }

    /**
     * Dismisses immediately; dismissAllowingStateLoss also works after the host has saved its
     * state.
     */
    private fun onClickCancel() {
        delegate?.onCancel(this)
        dismissAllowingStateLoss()
    }

    /**
     * One row of the NORMAL list; every setter looks its view up again through findViewById.
     */
    class NormalViewHolder(ctx: Context, container: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(R.layout.uikit_dialog_actionsheet_item, container, false)
    ) {
        /**
         * Captured once from the inflated layout, before any color is applied, so it stays the
         * layout default even after the holder is recycled.
         */
        private val defaultTextColors = itemView.findViewById<AppCompatTextView>(R.id.textViewTitle)!!.textColors

        fun setText(charSequence: CharSequence?) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitle)!!.text = charSequence
        }

        /**
         * Takes a color resource id and resolves it through the item's context as a
         * ColorStateList.
         */
        fun setTextColor(@ColorRes colorRes: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitle)!!
                .setTextColor(itemView.context.resources.getColorStateList(colorRes))
        }

        //自定义文字颜色 支持16进制
        fun setTextColor(colorStr: String) {
            // An empty string restores the layout's default color, since Color.parseColor throws
            // IllegalArgumentException on it; an unparsable value is logged and the row keeps the color set just before.
            if (TextUtils.isEmpty(colorStr)) {
                itemView.findViewById<AppCompatTextView>(R.id.textViewTitle)!!.setTextColor(defaultTextColors)
                return
            }
            try {
                itemView.findViewById<AppCompatTextView>(R.id.textViewTitle)!!.setTextColor(Color.parseColor(colorStr))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        fun setItemTextColor(colorStr: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitle)!!.setTextColor(colorStr)
        }

        /**
         * Relies on the root's selector background to draw the selected state.
         */
        fun setSelectedBg() {
            itemView.findViewById<RelativeLayout>(R.id.uikit_normal_tem_root_rel)!!.isSelected = true
        }

        fun hideDivider() {
            itemView.findViewById<View>(R.id.uikit_normal_action_sheet_line_view)!!.visibility = View.GONE
        }

        fun setOnClickListener(onClickListener: View.OnClickListener) {
            itemView.setOnClickListener(onClickListener)
        }

        /**
         * Swaps the root background for the curved selector; used on row 0 when the title is
         * hidden.
         */
        fun setTopRadiusBG() {
            itemView.findViewById<RelativeLayout>(R.id.uikit_normal_tem_root_rel)!!.setBackgroundResource(R.drawable.uikit_actionsheet_selector_curved)
        }
    }

    inner class NormalAdapter : RecyclerView.Adapter<NormalViewHolder>() {
        var data: List<BottomSheetData>? = null
        var textColor: Int? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
            return NormalViewHolder(parent.context, parent)
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        /**
         * Colors are applied in a fixed order and the last one wins: the item's hex color, then
         * the adapter-wide textColor, then the link color for selectedItem, then the warn color.
         * For example, a warn row that is also selectedItem and has itemColor "#00FF00" ends up
         * red, or colorblind when that is enabled.
         */
        override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
            val title = data?.getOrNull(position)?.title ?: ""
            holder.setText(title)
            var selectedItemColor = ""
            if (enableTitle == false && position == 0) {
                holder.hideDivider()
                holder.setTopRadiusBG()
            }
            val size = data?.size
            // 设置item字体颜色
            selectedItemColor = data?.getOrNull(position)?.itemColor ?: ""
            holder.setTextColor(selectedItemColor)
            // 改变Item字体颜色
            textColor?.let {
                holder.setItemTextColor(it)
            }
            // 支持设置选中项的效果，选中的效果LinkColor，除此之外，维持原来的色值
            if (selectedItem != -1 && selectedItem!! <= size!!) {
                if (selectedItem == position) {
                    holder.setTextColor(R.color.Color_TextLink)
                }
            }
            // 设置部分条目显示warn
            if (data?.getOrNull(position)?.warn == true) {
                if (enableColorBlind) {
                    holder.setTextColor(R.color.Color_Blind_Sell)
                } else {
                    holder.setTextColor(R.color.Color_Red)
                }
            }
            // The listener captures position at bind time; the row switches to the link color and
            // the selected background before the delegate is called.
            holder.setOnClickListener {
                holder.setTextColor(R.color.Color_TextLink)
                holder.setSelectedBg()
                onClickItem(position, data?.get(position)?.title)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * One row of the LEFT list: a title, an optional leading icon and a tick image.
     */
    class LeftViewHolder(val ctx: Context, container: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(R.layout.uikit_dialog_actionsheet_multi_item, container, false)
    ) {
        fun setText(charSequence: CharSequence?) {
            itemView.findViewById<AppCompatTextView>(R.id.title_view)!!.text = charSequence
        }

        /**
         * Shows the icon and rebuilds the title's layout params, placing it right of the icon with
         * a 10dp margin (via ScreenUtils.dp2px) and vertically centered.
         */
        fun setDrawableIcon(drawable: Drawable?) {
            itemView.findViewById<AppCompatImageView>(R.id.item_ic)!!.visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.item_ic)!!.setImageDrawable(drawable)
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(ScreenUtils.dp2px(ctx, 10f), 0, 0, 0)
            params.addRule(RelativeLayout.RIGHT_OF, itemView.findViewById<AppCompatImageView>(R.id.item_ic)!!.id)
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            itemView.findViewById<AppCompatTextView>(R.id.title_view)!!.layoutParams = params
        }

        fun setTickOnClick() {
            itemView.findViewById<AppCompatImageView>(R.id.image_view)!!.visibility = View.VISIBLE
        }

        fun hideDivider() {
            itemView.findViewById<View>(R.id.uikit_multi_item_line_view)!!.visibility = View.GONE
        }

        /**
         * Besides the text color, this always resets the root background to Color_Vessel, which
         * replaces the curved top background set by setTopRadiusBG.
         */
        fun setTextColor(@ColorRes colorRes: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.title_view)!!
                .setTextColor(itemView.context.resources.getColorStateList(colorRes))
            itemView.findViewById<RelativeLayout>(R.id.uikit_multi_tem_root_rel)!!.setBackgroundResource(R.color.Color_Vessel)
        }

        fun setSelectedBG() {
            itemView.findViewById<RelativeLayout>(R.id.uikit_multi_tem_root_rel)!!.isSelected = true
        }

        fun setTopRadiusBG() {
            itemView.findViewById<RelativeLayout>(R.id.uikit_multi_tem_root_rel)!!.setBackgroundResource(R.drawable.uikit_actionsheet_selector_curved)
        }

        fun setOnClickListener(onClickListener: View.OnClickListener) {
            itemView.setOnClickListener(onClickListener)
        }
    }

    /**
     * lastViewHolder is assigned only while binding a warn row, and clicks do not change it; with
     * several warn rows it holds the last one bound.
     */
    inner class LeftAdapter : RecyclerView.Adapter<LeftViewHolder>() {

        var data: List<BottomSheetData>? = null

        var lastViewHolder: LeftViewHolder? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftViewHolder {
            return LeftViewHolder(parent.context, parent)
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        /**
         * The local data shadows the adapter's list, which is why the click handler below reaches
         * the list through this.data.
         */
        override fun onBindViewHolder(holder: LeftViewHolder, position: Int) {
            val data = data?.getOrNull(position)

            val title = data?.title ?: ""
            holder.setText(title)
            if (enableTitle == false && position == 0) {
                holder.hideDivider()
                holder.setTopRadiusBG()
            }
            if (data?.icon != null) {
                holder.setDrawableIcon(data.icon)
            }

            // Warn rows are drawn as already chosen: tick visible and link color; every other row
            // has its tick hidden, because holders are reused.
            if (data?.warn == true) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_view)!!
                    .visibility = View.VISIBLE

                holder.setTextColor(R.color.Color_TextLink)
                lastViewHolder = holder
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_view)!!
                    .visibility = View.GONE
            }

            // In single-select mode the earlier row is reverted before the clicked row is styled.
            holder.setOnClickListener {
                if (!supportMultiSelect) {
                    unSelected(lastViewHolder)
                }
                updateStyle(data, holder)
                holder.setTextColor(R.color.Color_TextLink)
                holder.setTickOnClick()
                holder.setSelectedBG()
                onClickItem(position, this.data?.get(position)?.title)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        /**
         * Reverts a row to the unselected look: tick hidden, primary text color, selected state
         * cleared. A null holder does nothing, because every call is null-safe.
         */
        private fun unSelected(holder: LeftViewHolder?) {
            val view = holder?.itemView?.findViewById<AppCompatImageView>(R.id.image_view)
            view?.visibility = View.GONE
            holder?.setTextColor(R.color.Color_PrimaryText)
            val layout = holder?.itemView?.findViewById<RelativeLayout>(R.id.uikit_multi_tem_root_rel)
            layout?.isSelected = false
        }

        /**
         * Sets the link color and then the Text_Subtitle1 appearance; the click handler calls
         * setTextColor with the link color right after this, so the row keeps that color even if
         * the style sets its own.
         */
        private fun updateStyle(itemData: BottomSheetData?, holder: LeftViewHolder) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.title_view)!!
                .setTextColor(resources.getColorStateList(R.color.Color_TextLink))

            holder.itemView.findViewById<AppCompatTextView>(R.id.title_view)!!
                .setTextAppearance(context, R.style.Text_Subtitle1)
            holder.itemView.findViewById<AppCompatImageView>(R.id.image_view)!!
                .visibility = View.VISIBLE
        }
    }

    /**
     * Grid cells have no selection or warn styling; a click only reports the cell.
     */
    inner class GridAdapter : RecyclerView.Adapter<GridViewHolder>() {
        var data: List<BottomSheetData>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            return GridViewHolder(parent.context, parent)
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        /**
         * The click passes the title of the item bound at this position, which is captured at bind
         * time.
         */
        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            val data = data?.getOrNull(position)
            holder.setText(data?.title ?: "")
            holder.setImage(data?.icon)
            holder.setOnClickListener {
                onClickItem(position, data?.title)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * One cell of the 5-column grid: an image above a title.
     */
    class GridViewHolder(ctx: Context, container: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(R.layout.uikit_dialog_actionsheet_grid_item, container, false)
    ) {
        fun setText(charSequence: CharSequence?) {
            itemView.findViewById<AppCompatTextView>(R.id.title_view)!!.text = charSequence
        }

        /**
         * A null drawable leaves the image view as it was.
         */
        fun setImage(drawable: Drawable?) {
            if (drawable != null) {
                itemView.findViewById<AppCompatImageView>(R.id.image_view)!!.setImageDrawable(drawable)
            }
        }

        fun setOnClickListener(onClickListener: View.OnClickListener) {
            itemView.setOnClickListener(onClickListener)
        }
    }
}
