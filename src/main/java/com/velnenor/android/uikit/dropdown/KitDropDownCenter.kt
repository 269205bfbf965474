/*
 * Shows a popup list of tagged rows with no arrow, drawing the row whose tag equals selectTag in
 * the highlight color and every other row in the normal text color. The init block sets up the
 * window, inflates the layout, builds and attaches the list adapter through initView, and then
 * measures the content. A row click dismisses the popup and hands the row's tag to onItemSelect.
 * When isNeedHandleItemClick is true, only a changed tag is reported; it is stored in selectTag
 * first so that rebinding the rows moves the highlight.
 */
package com.velnenor.android.uikit.dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.KitLifecyclePopupWindow
import com.velnenor.android.uikit.common.adapter.CommonLoadMoreAdapter
import com.velnenor.android.uikit.common.adapter.CommonMultiTypeAdapter
import com.velnenor.android.uikit.ext.vertical

/**
 * 下拉框，没有箭头的居中样式
 */

class KitDropDownCenter(
    context: Context,
    var items: List<PopupItemBean>,
    var selectTag:String = "",
    var itemLayoutRes: Int = R.layout.uikit_dropdown_pop_item,
) : KitLifecyclePopupWindow(context) {

    /**
     * When true, a click on the already selected tag is dropped and a new tag replaces selectTag;
     * when false, every click is reported and selectTag is left as it is.
     */
    var isNeedHandleItemClick = true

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
     * Pixels per dp, used to turn the 5dp row margins into pixels; at density 3.0, for example, 5
     * * 3.0 gives 15 px.
     */
    private val density = context.resources.displayMetrics.density


    init {
        // Together with isOutsideTouchable, a touch outside the popup dismisses it.
        isFocusable = true
        isOutsideTouchable = true
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT

        val contentView =
            LayoutInflater.from(this.context).inflate(R.layout.uikit_popupwindow_select, null, false)
        setContentView(contentView)
        // Must follow setContentView, because initView finds the RecyclerView through contentView;
        // before that, the lookup chain yields null and no adapter is built.
        initView()
        // An unconstrained measure lets the wrap-content content report its natural size before
        // the popup is shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        animationStyle = R.style.KitDropDownCenterStyle
    }

    /**
     * 刷新列表
     * */
    private fun initTextSize() {
        // Rebinds every row, so the text and highlight color follow the current data and
        // selectTag.
        contentView?.findViewById<RecyclerView>(R.id.uikit_rvSelectPop)?.adapter?.notifyDataSetChanged()
    }

    fun setBackgroundResource(resId: Int) {
        contentView?.findViewById<RecyclerView>(R.id.uikit_rvSelectPop)?.setBackgroundResource(resId)
    }

    private fun initView() {
        contentView?.findViewById<RecyclerView>(R.id.uikit_rvSelectPop)
            ?.apply {
                vertical(context)

                (CommonLoadMoreAdapter<PopupItemBean>(
                    itemLayoutRes, false, bindViewHolderBlock = { data, holder ->
                        holder.itemView.findViewById<TextView>(R.id.uikit_tv_selectPop).apply {
                            text = data.itemTitle

                            // Only the exact tag match is highlighted; rows are recycled, so the
                            // else branch must reset the color.
                            if (data.tag == selectTag) {
                                this.setTextColor(ContextCompat.getColor(context,R.color.Color_PrimaryYellow))
                            }
                            else {
                                this.setTextColor(ContextCompat.getColor(context,R.color.Color_PrimaryText))
                            }
                        }


                        /**
                         * 首尾项额外留出边距
                         */
                        if (holder.adapterPosition == 0) {
                            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                                // The first row gets a 5dp top margin only; with a single item,
                                // position 0 takes this branch, so that row gets no bottom margin.
                                setMargins(0, (5 * density).toInt(), 0, 0)
                                holder.itemView.layoutParams = this
                            }
                        }
                        else if (holder.adapterPosition == items.size - 1) {
                            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                                // The last row gets 5dp above and below; this branch is checked
                                // after the first-row branch.
                                setMargins(0, (5 * density).toInt(), 0, (5 * density).toInt())
                                holder.itemView.layoutParams = this
                            }
                        }
                        else {
                            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                                // Middle rows are reset to zero, because a recycled view may still
                                // carry a first or last row's margins.
                                setMargins(0, 0, 0, 0)
                                holder.itemView.layoutParams = this
                            }
                        }
                    },
                )).apply {
                    setData(items)
                    onItemClick = { position ->
                        this@KitDropDownCenter.dismiss()
                        val newSelectTag = items[position].tag

                        if (isNeedHandleItemClick)
                        {
                            // A repeat click on the selected tag only dismisses the popup.
                            if (selectTag != newSelectTag)
                            {
                                // Assigned before the callback and the rebind, so that both
                                // already see the new tag.
                                selectTag = newSelectTag

                                onItemSelect?.invoke(newSelectTag)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        else
                        {
                            // Reports the tag on every click, even a repeat, without touching
                            // selectTag.
                            onItemSelect?.invoke(newSelectTag)
                        }
                    }
                    rvAdapter = this
                    // Attaches the adapter to the list, so the rebind below has something to
                    // refresh.
                    adapter = this
                }
            }.apply {
                initTextSize()
            }
    }
}
