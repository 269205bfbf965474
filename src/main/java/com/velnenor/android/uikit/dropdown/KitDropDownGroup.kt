/*
 * Shows a popup list built from groups of entries, flattened into one list with a separator row
 * between consecutive groups. The init block sets up the window, flattens inputItems into items
 * through initData, and then builds the adapter over that list in initView. After that, it picks
 * the background drawable and the animation style from mLocation. Entity rows and separator rows
 * share one row layout, and binding toggles which part is visible. A click on an entity row
 * dismisses the popup and reports that entity's tag; a click on a separator only dismisses.
 */
package com.velnenor.android.uikit.dropdown

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.KitLifecyclePopupWindow
import com.velnenor.android.uikit.common.adapter.CommonLoadMoreAdapter
import com.velnenor.android.uikit.common.adapter.CommonMultiTypeAdapter
import com.velnenor.android.uikit.ext.vertical
import java.util.LinkedList

/**
 * 下拉框，包含分组信息
 */

class KitDropDownGroup(
    context: Context,
    var inputItems: List<List<PopupLeftGroupItemEntity>>,
    var mLocation: ArrowLocation = ArrowLocation.RightArrow
) : KitLifecyclePopupWindow(context){
    /**
     * item被点击后调整的方法（透传
     * */
    var onItemSelect: ((id:String) -> Unit)? = null

    /**
     * 每个Pop的初始化默认宽度
     */
    var widthDefault = 200

    private var rvAdapter: CommonMultiTypeAdapter? = null

    /**
     * The flattened rows; for input [[a, b], [c]] it holds a, b, separator, c. Row positions and
     * the last-row check refer to this list, separators included.
     */
    private val items = LinkedList<PopupLeftGroupItem>()

    /**
     * Pixels per dp, used for the row margins; at density 2.0, the 10dp first-row margin becomes
     * 20 px.
     */
    private val density = context.resources.displayMetrics.density

    init {
        isFocusable = true
        isOutsideTouchable = true
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT

        val contentView =
            LayoutInflater.from(this.context).inflate(R.layout.uikit_popupwindow_select_group, null, false)
        setContentView(contentView)
        // Must run before initView, because the adapter receives items through setData when it is
        // built.
        initData()
        initView()
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The background drawable is chosen to match the side the arrow is on; the !! throws if
        // the inflated layout lacks this id.
        when(mLocation)
        {
            ArrowLocation.RightArrow -> {
                contentView.findViewById<RecyclerView>(R.id.uikit_rvSelectPop_group)!!.background = ContextCompat.getDrawable(this.context,R.drawable.uikit_ui_dropdown_right_bg)

            }
            ArrowLocation.LeftArrow -> {
                contentView.findViewById<RecyclerView>(R.id.uikit_rvSelectPop_group)!!.background = ContextCompat.getDrawable(this.context,R.drawable.uikit_ui_dropdown_left_bg)
            }
        }

        // The animation style is picked from the same arrow side as the background.
        animationStyle = when(mLocation)
        {
            ArrowLocation.RightArrow -> R.style.KitDropDownRightStyle
            ArrowLocation.LeftArrow -> R.style.KitDropDownLeftStyle
        }
    }

    /**
     * 用 inputItems 初始化 items，把分组形式的输入拍扁（插入分隔线
     * */
    private fun initData() {
        // Counts groups, so that a separator is inserted only before the second and later groups.
        // An empty group still adds its separator: [[a], [], [b]] yields a, separator, separator,
        // b.
        var index = 0
        inputItems.forEach { listItems ->
            if (index>0)
            {
                items.add(PopupLeftGroupItemSeparator())
                items.addAll(listItems)
            }
            else
            {
                items.addAll(listItems)
            }
            index++
        }
    }

    /**
     * 刷新列表
     * */
    private fun initTextSize() {
        contentView?.findViewById<RecyclerView>(R.id.uikit_rvSelectPop_group)?.adapter?.notifyDataSetChanged()
    }

    fun setBackgroundResource(resId: Int) {
        contentView?.findViewById<RecyclerView>(R.id.uikit_rvSelectPop_group)?.setBackgroundResource(resId)
    }

    private fun initView() {
        contentView?.findViewById<RecyclerView>(R.id.uikit_rvSelectPop_group)
            ?.apply {
                vertical(context)

                (CommonLoadMoreAdapter(
                    R.layout.uikit_item_dropdown_group_item,
                    false,
                    bindViewHolderBlock = { data: PopupLeftGroupItem, holder ->
                        if (data is PopupLeftGroupItemEntity) {

                            // Both row kinds live in one layout, and recycled views can hold
                            // either kind, so both visibilities are set on every bind.
                            holder.itemView.findViewById<LinearLayout>(R.id.uikit_dropdown_group_entity).visibility = View.VISIBLE
                            holder.itemView.findViewById<View>(R.id.uikit_dropdown_group_separator).visibility = View.GONE

                            holder.itemView.findViewById<TextView>(R.id.uikit_dropdown_item_tv_item).apply {
                                text = data.itemTitle
                            }

                            holder.itemView.findViewById<ImageView>(R.id.uikit_dropdown_item_ic).apply {
                                // If loading the icon throws, the error is caught and logged, so
                                // binding goes on without it.
                                try {
                                    // A null resId hides the icon, so entries without an icon take
                                    // no space for it.
                                    if (data.resId==null) {
                                        this.visibility = View.GONE
                                    }
                                    else {
                                        this.visibility = View.VISIBLE
                                        this.setImageResource(data.resId!!)
                                    }
                                }
                                catch (_:Exception) {
                                    Log.i("KitDropDownLeft","can't find icon")
                                }

                            }


                            /**
                             * 首尾项额外留出边距
                             */
                            if (holder.adapterPosition == 0) {
                                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                                    // The first row gets a 10dp top margin, more than the 5dp used
                                    // in the centered variant.
                                    setMargins(0, (10 * density).toInt(), 0, 0)
                                    holder.itemView.layoutParams = this
                                }
                            }
                            else if (holder.adapterPosition == items.size - 1) {
                                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                                    // The last row gets 5dp above and below. items.size counts
                                    // separators, so this row is the final row of the flattened
                                    // list.
                                    setMargins(0, (5 * density).toInt(), 0, (5 * density).toInt())
                                    holder.itemView.layoutParams = this
                                }
                            }
                            else {
                                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                                    // Middle rows are reset to zero margins, clearing any margins
                                    // left on a recycled view.
                                    setMargins(0, 0, 0, 0)
                                    holder.itemView.layoutParams = this
                                }
                            }
                        }
                        else if (data is PopupLeftGroupItemSeparator)
                        {
                            holder.itemView.findViewById<LinearLayout>(R.id.uikit_dropdown_group_entity).visibility = View.GONE
                            holder.itemView.findViewById<View>(R.id.uikit_dropdown_group_separator).visibility = View.VISIBLE
                            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                                // Separator rows always get zero margins, whatever their position.
                                setMargins(0, 0, 0, 0)
                                holder.itemView.layoutParams = this
                            }
                        }


                    },
                )).apply {
                    setData(items)
                    // The position indexes the flattened items, so it can point at a separator.
                    onItemClick = { position ->
                        this@KitDropDownGroup.dismiss()
                        val item = items[position]
                        when(item)
                        {
                            is PopupLeftGroupItemEntity ->{
                                // Only entity rows report their tag; a separator click just
                                // dismisses the popup.
                                val tags = item.tag
                                onItemSelect?.invoke(tags)
                            }
                            else -> {}
                        }
                    }
                    rvAdapter = this
                    adapter = this
                }
            }
    }
}
