/*
 * Shows a bottom-anchored dialog with a list of options that the user can toggle on and off before
 * pressing confirm or cancel. Callers build it through newInstance, which fills the private fields
 * that the lifecycle methods read later. onCreateDialog pins the window to the bottom,
 * onCreateView stretches the root to screen width, and onViewCreated picks an adapter by mode and
 * wires the title and buttons. Both adapters edit the shared selectedIndexs list. Confirm hands
 * that list and every item to the Delegate, then dismisses the dialog after a short delay.
 */
package com.velnenor.android.uikit.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.button.KitButton
import com.velnenor.android.uikit.common.anims.getSheetAnimation
import viewext.gone
import com.velnenor.android.uikit.ext.visible
import com.velnenor.android.uikit.utils.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 底部菜单选择弹窗
 */

class ListBottomMultiSheetDialogFragment : AppCompatDialogFragment() {

    // RV 中的每一个数据类型
    data class MultiBottomSheetData(
        val title: String,
        val icon: Drawable? = null,
        val warn: Boolean? = false
    )

    /**
     * The listener runs once, at the end of onViewCreated, with the cancel button and the
     * RecyclerView. It must be set before the view is created, or it never fires.
     */
    fun setViewCreateListener(lisener: (View, View) -> Unit) {
        viewCreateListener = lisener
    }

    /**
     * 是否显示标题
     */
    fun enableTitle(enable: Boolean) {
        // Only an explicit false hides the title and changes how the first row is styled. Both
        // true and null leave the title shown.
        this.enableTitle = enable
    }

    /**
     * The list is stored by reference. While it is non-empty, row taps add and remove entries in
     * this same object.
     */
    fun setSelectedIndexs(index: MutableList<Int>) {
        this.selectedIndexs = index
    }

    /**
     * Its first parameter is typed TextView, but a (View, View) lambda from setViewCreateListener
     * fits here because function parameter types are contravariant.
     */
    private var viewCreateListener: ((TextView, View) -> Unit)? = null
    private var title: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var confirmText: CharSequence? = null
    /**
     * Rows are built from these items in NORMAL mode without a custom adapter, and in LEFT mode.
     * On confirm the whole array is passed back, not just the selected entries.
     */
    private var items: Array<MultiBottomSheetData>? = null
    /**
     * When it is set in NORMAL mode, it replaces NormalAdapter, so the built-in selection handling
     * and item colours are not used.
     */
    private var customAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private var delegate: Delegate? = null
    private var itemColor: Int? = null

    private var mode: DialogMode = DialogMode.NORMAL

    /**
     * Dim amount behind the dialog, applied to the window in onStart.
     */
    private var dim: Float = 0.5f
    private var enableTitle: Boolean? = true
    /**
     * The field defaults to false, but newInstance defaults it to true, so dialogs built there
     * hide dividers unless told otherwise.
     */
    private var hideDivider: Boolean? = false

    /**
     * Row positions the user has selected, kept in the order they were tapped. Both adapters and
     * the confirm handler read and write this one list.
     */
    private var selectedIndexs: MutableList<Int> = mutableListOf()

    /**
     * Chooses both the adapter and the layout manager in onViewCreated.
     */
    enum class DialogMode {
        NORMAL, // 底部弹窗的基础样式
        LEFT, // 左右结构，有图标，选中样式
        GRID  // 网格模式
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {

            val params = WindowManager.LayoutParams()
            // Anchors the window to the bottom edge, centred horizontally, so the sheet rises from
            // below.
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            params.windowAnimations = R.style.UIKitBottomDialog
            this.attributes = params
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    /**
     * The root is inflated without attaching to the container, so its layout params can come back
     * null. In that case a placeholder is created before it is resized.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.uikit_dialog_multi_list_actionsheet, container, false)
        var ps = v.layoutParams
        if (ps == null) {
            ps = ViewGroup.LayoutParams(0, 0)
        }
        ps.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Width is the full display width in pixels, and height wraps the content.
        ps.width = v.resources.getDisplayMetrics().widthPixels
        v.layoutParams = ps
        return v
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The entry animation runs on the content view, in addition to the window animation style
        // set in onCreateDialog.
        v.startAnimation(getSheetAnimation(requireContext()))
        when (mode) {

            DialogMode.NORMAL -> {
                // With no custom adapter, NORMAL mode builds a NormalAdapter from items and the
                // optional item text colour.
                if (null == customAdapter) {
                    view?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
                        val adapter = NormalAdapter()
                        adapter.data = items?.toList()
                        adapter.textColor = itemColor
                        adapter.notifyDataSetChanged()
                        this.adapter = adapter
                    }
                } else {
                    view?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
                        this.adapter = customAdapter
                        customAdapter?.notifyDataSetChanged()
                    }
                }
            }

            // LEFT mode has no custom-adapter path and always uses LeftAdapter with items.
            DialogMode.LEFT -> {
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
                    val adapter = LeftAdapter()
                    adapter.data = items?.toList()
                    adapter.notifyDataSetChanged()
                    this.adapter = adapter
                }
            }

            else -> {
            }
        }

        view?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            // GRID lays rows out in 5 columns, and every other mode uses a vertical linear list.
            this.layoutManager = if (mode == DialogMode.GRID) {
                GridLayoutManager(v.context, 5)
            } else {
                LinearLayoutManager(v.context)
            }
        }
        // The title text is set even when enableTitle is false. In that case the view is hidden
        // further down.
        view?.findViewById<AppCompatTextView>(R.id.tvTitle)?.run {
            this.text = title
        }
        view?.findViewById<AppCompatTextView>(R.id.tvTitle)?.run {
            this.gravity = Gravity.CENTER
        }


        view?.findViewById<KitButton>(R.id.cancel_button)?.run {
            this.text = cancelText
        }
        view?.findViewById<KitButton>(R.id.confirm_button)?.run {
            this.text = confirmText
        }

        // Cancel and confirm each report to the delegate first and schedule the dismissal second.
        view?.findViewById<KitButton>(R.id.cancel_button)?.run {
            this.setOnClickListener {
                onClickCancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        view?.findViewById<KitButton>(R.id.confirm_button)?.run {
            this.setOnClickListener {
                // Passes the live selection list in tap order. For example, items A, B and C with
                // taps on C then A give posList [2, 0] and dataList [A, B, C].
                onClickConfirm(selectedIndexs, items?.toList())
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // The layout must contain cancel_button and recyclerView. Both are force-unwrapped here,
        // and only when a listener is set.
        viewCreateListener?.invoke(
            view?.findViewById<TextView>(R.id.cancel_button)!!,
            view?.findViewById<View>(R.id.recyclerView)!!
        )


        if (enableTitle == false) {
            view?.findViewById<AppCompatTextView>(R.id.tvTitle)?.run {
                this.visibility = View.GONE
            }
        }

    }

    /**
     * Dim is written after super.onStart so it is applied to the window once the dialog is
     * starting.
     */
    override fun onStart() {
        try {
            super.onStart()
            val dm = dialog?.window?.attributes
            dm?.run {
                this.dimAmount = dim
            }
            dialog?.window?.attributes = dm
        } catch (e: java.lang.Exception) {
        }

    }

    // 普通的底部弹窗
    inner class NormalAdapter : RecyclerView.Adapter<NormalViewHolder>() {
        /**
         * A null list yields zero rows, so onBindViewHolder is never called with null data.
         */
        var data: List<MultiBottomSheetData>? = null
        var textColor: Int? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalViewHolder {
            return NormalViewHolder(parent.context, parent)
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        override fun onBindViewHolder(holder: NormalViewHolder, position: Int) {
            // A missing title binds as an empty string.
            holder.setText(data?.getOrNull(position)?.title ?: "")


            // Without a title, the first row has no divider above it and takes the curved top
            // background, so it forms the sheet's top edge.
            if (enableTitle == false && position == 0) {
                // 如果没有标题
                holder.hideDivider()
                holder.setTopRadiusBG()
            }

            if (hideDivider == true) {
                holder.hideDivider()
            }

            var dataSize = data?.size

            // Every state is reset before it is reapplied, because recycled holders would
            // otherwise keep the colours and selection of an earlier row.
            holder.setTextColor(R.color.Color_PrimaryText)
            // 自定义的条目文字颜色; set first so the selected and warn colours below win over it.
            textColor?.run {
                holder.setItemTextColor(this)
            }
            holder.setSelectedBg(false)
            if (selectedIndexs.isNotEmpty()) {
                selectedIndexs.forEach {
                    // The holder is highlighted when the position appears in the list. Entries of
                    // -1, and entries above the data size, are skipped.
                    if ((it != -1 && it <= dataSize!!) && it == position) {
                        holder.setTextColor(R.color.Color_TextLink)
                        holder.setSelectedBg(true)
                    }
                }
            }

            if (data?.getOrNull(position)?.warn == true) {
                holder.setTextColor(R.color.Color_Red)
            }

            // The handler captures the position as it was at bind time. Tapping a selected row
            // deselects it and tapping any other row adds it, so several rows can be selected at
            // once.
            holder.setOnClickListener {
                if (selectedIndexs.isNotEmpty()) {
                    if (selectedIndexs.contains(position)) {
                        // The Int is removed as an element value, not as an index.
                        selectedIndexs.remove(position)
                        holder.setTextColor(R.color.Color_PrimaryText)
                        textColor?.run { holder.setItemTextColor(this) }
                        // When deselected, a warn item goes back to red rather than to the primary
                        // colour.
                        if (data?.getOrNull(position)?.warn == true) {
                            holder.setTextColor(R.color.Color_Red)
                        }
                        holder.setSelectedBg(false)
                    } else {
                        selectedIndexs.add(position)
                        holder.setTextColor(R.color.Color_TextLink)
                        holder.setSelectedBg(true)
                    }

                } else {
                    // When the list is empty it is replaced by a new list, so a list passed in by
                    // the caller stops receiving later toggles.
                    selectedIndexs = mutableListOf(position)
                    holder.setTextColor(R.color.Color_TextLink)
                    holder.setSelectedBg(true)
                }

                // The delegate sees each tap after the selection has changed, but the dialog stays
                // open.
                this@ListBottomMultiSheetDialogFragment.onClickItem(position, data?.get(position))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }
    }

    inner class LeftAdapter : RecyclerView.Adapter<LeftViewHolder>() {

        var data: List<MultiBottomSheetData>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftViewHolder {
            return LeftViewHolder(parent.context, parent)
        }

        override fun getItemCount(): Int {
            return data?.size ?: 0
        }

        /**
         * 数据适配，
         */
        override fun onBindViewHolder(holder: LeftViewHolder, position: Int) {

            // The title, the icon and the selection state come from this one lookup.
            var itemData = data?.getOrNull(position)
            holder.setText(itemData?.title ?: "")

            if (enableTitle == false && position == 0) {
                // 如果没有标题
                holder.hideDivider()
            }

            if (hideDivider == true) {
                holder.hideDivider()
            }

            // The icon is applied only when one is present, which also moves the title to the
            // icon's right.
            if (itemData?.icon != null) {
                holder.setDrawableIcon(itemData.icon)
            }

            var dataSize = data?.size

            // The tick and the background are cleared first so a recycled holder starts
            // unselected. Then the same rule as NormalAdapter applies.
            holder.setTickOnClick(false)
            holder.setSelectedBg(false)
            if (selectedIndexs.isNotEmpty()) {
                selectedIndexs.forEach {
                    if ((it != -1 && it <= dataSize!!) && it == position) {
                        holder.setTickOnClick(true)
                        holder.setSelectedBg(true)
                    }
                }
            }

            // Same toggling as NormalAdapter, except selection shows as a tick image instead of a
            // text colour change.
            holder.setOnClickListener {
                if (selectedIndexs.isNotEmpty()) {
                    if (selectedIndexs.contains(position)) {
                        selectedIndexs.remove(position)
                        holder.setTickOnClick(false)
                        holder.setSelectedBg(false)
                    } else {
                        selectedIndexs.add(position)
                        holder.setTickOnClick(true)
                        holder.setSelectedBg(true)
                    }
                } else {
                    selectedIndexs = mutableListOf(position)
                    holder.setTickOnClick(true)
                    holder.setSelectedBg(true)
                }

                this@ListBottomMultiSheetDialogFragment.onClickItem(position, data?.get(position))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        /**
         * Shows the tick and switches the title to the link colour in the Subtitle1 text style.
         */
        private fun updateStyle(itemData: MultiBottomSheetData, holder: LeftViewHolder) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.title_view)!!
                .setTextColor(resources.getColorStateList(R.color.Color_TextLink))
            holder.itemView.findViewById<AppCompatTextView>(R.id.title_view)!!
                .setTextAppearance(context, R.style.Text_Subtitle1)
            holder.itemView.findViewById<AppCompatImageView>(R.id.image_view)!!
                .visibility = View.VISIBLE
        }


    }


    private fun onClickItem(pos: Int, item: MultiBottomSheetData?) {
        delegate?.onItemClick(this, pos, item)
    }

    /**
     * The dialog is dismissed 100 ms after the delegate is told. The context must still be
     * attached when the button is clicked.
     */
    private fun onClickCancel() {
        delegate?.onCancel(this)
        Handler(context!!.mainLooper!!).postDelayed(
            { dismissAllowingStateLoss() },
            100
        )
    }

    private fun onClickConfirm(posList: List<Int>, dataList: List<MultiBottomSheetData>?) {
        delegate?.onConfirm(this, posList, dataList)
        Handler(context!!.mainLooper!!).postDelayed(
            { dismissAllowingStateLoss() },
            100
        )
    }

    /**
     * The dialog passes itself to every callback, so one delegate can serve several dialogs.
     */
    interface Delegate {
        fun onConfirm(
            optionDialog: ListBottomMultiSheetDialogFragment,
            posList: List<Int>,
            dataList: List<MultiBottomSheetData>?
        )

        fun onItemClick(
            optionDialog: ListBottomMultiSheetDialogFragment,
            pos: Int,
            item: MultiBottomSheetData?
        )

        fun onCancel(optionDialog: ListBottomMultiSheetDialogFragment)
    }

    /**
     * Each setter looks up its view by id every time it is called. The ids must exist in
     * uikit_dialog_actionsheet_item, because each lookup is force-unwrapped.
     */
    class NormalViewHolder(ctx: Context, container: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.uikit_dialog_actionsheet_item, container, false)) {

        fun setText(charSequence: CharSequence?) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitle)!!.text = charSequence
        }

        fun setTextColor(colorRes: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitle)!!.setTextColor(
                itemView.context.resources.getColorStateList(colorRes)
            )
        }

        /**
         * Takes a resolved colour value, whereas setTextColor takes a colour resource id.
         */
        fun setItemTextColor(i: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTitle)!!.setTextColor(i)
        }

        /**
         * Selection is shown through the selected state of the row's root view, so the look
         * depends on that view's background.
         */
        fun setSelectedBg(isSelected: Boolean) {
            itemView.findViewById<RelativeLayout>(R.id.uikit_normal_tem_root_rel)!!.isSelected = isSelected
        }

        fun hideDivider() {
            itemView.findViewById<View>(R.id.uikit_normal_action_sheet_line_view)!!.visibility = View.GONE
        }

        fun setOnClickListener(onClickListener: View.OnClickListener) {
            itemView.setOnClickListener(onClickListener)
        }

        /**
         * Replaces the row's background with the curved selector, used for the first row when
         * there is no title.
         */
        fun setTopRadiusBG() {
            itemView.findViewById<RelativeLayout>(R.id.uikit_normal_tem_root_rel)!!
                .setBackgroundResource(R.drawable.uikit_actionsheet_selector_curved)
        }


    }

    /**
     * 左右结构的 ViewHolder
     */
    class LeftViewHolder(val ctx: Context, container: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.uikit_dialog_actionsheet_multi_item, container, false)) {

        fun setText(charSequence: CharSequence?) {
            itemView.findViewById<AppCompatTextView>(R.id.title_view)!!.text = charSequence
        }


        /**
         * Shows the icon and rebuilds the title's layout params. The title then sits to the right
         * of the icon, with a 15 dp start margin, and is vertically centred.
         */
        fun setDrawableIcon(drawable: Drawable?) {
            itemView.findViewById<AppCompatImageView>(R.id.item_ic)!!.visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.item_ic)!!.setImageDrawable(drawable)
            var params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(ScreenUtils.dp2px(ctx, 15F), 0, 0, 0)
            params.addRule(RelativeLayout.RIGHT_OF, itemView.findViewById<AppCompatImageView>(R.id.item_ic)!!.id)
            // -1 is RelativeLayout.TRUE, which turns on the vertical-centring rule.
            params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            itemView.findViewById<AppCompatTextView>(R.id.title_view)!!.layoutParams = params
        }


        /**
         * Shows or hides the tick image that marks a selected row.
         */
        fun setTickOnClick(isVisible: Boolean) {
            if (isVisible)
                itemView.findViewById<AppCompatImageView>(R.id.image_view)!!.visible()
            else
                itemView.findViewById<AppCompatImageView>(R.id.image_view).gone()
        }

        fun hideDivider() {
            itemView.findViewById<View>(R.id.uikit_multi_item_line_view)!!.visibility = View.GONE
        }

        /**
         * Besides the text colour, this also resets the row background to Color_Vessel.
         */
        fun setTextColor(colorRes: Int) {
            itemView.findViewById<AppCompatTextView>(R.id.title_view)!!.setTextColor(
                itemView.context.resources.getColorStateList(colorRes)
            )
            itemView.findViewById<RelativeLayout>(R.id.uikit_multi_tem_root_rel)!!
                .setBackgroundResource(R.color.Color_Vessel)
        }

        fun setSelectedBg(isSelect: Boolean) {
            itemView.findViewById<RelativeLayout>(R.id.uikit_multi_tem_root_rel)!!.isSelected = isSelect
        }

        fun setOnClickListener(onClickListener: View.OnClickListener) {
            itemView.setOnClickListener(onClickListener)
        }

    }

    companion object {


        /**
         * Only mode and the three texts are needed. Every other argument has a default, and
         * hideDivider defaults to true here.
         */
        fun newInstance(
            mode: DialogMode = DialogMode.NORMAL,
            title: CharSequence,
            cancelText: CharSequence,
            confirmText: CharSequence,
            items: Array<MultiBottomSheetData>? = null,
            adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null,
            delegate: Delegate? = null,
            dimAmount: Float = 0.5f,
            itemTextColor: Int? = null,
            enableTitle: Boolean? = true,
            hideDivider: Boolean? = true,
            selectedIndexs: MutableList<Int> = mutableListOf<Int>()
        ): ListBottomMultiSheetDialogFragment {
            val fragment = ListBottomMultiSheetDialogFragment()
            fragment.mode = mode
            fragment.title = title
            fragment.cancelText = cancelText
            fragment.confirmText = confirmText
            fragment.items = items
            fragment.customAdapter = adapter
            fragment.delegate = delegate
            fragment.dim = dimAmount
            fragment.itemColor = itemTextColor
            fragment.enableTitle = enableTitle
            fragment.hideDivider = hideDivider
            // The list object is kept, not copied, so the caller's list holds the edits made while
            // it is non-empty.
            fragment.selectedIndexs = selectedIndexs
            return fragment
        }

    }
}
