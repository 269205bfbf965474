/*
 * Shows a bottom sheet with a list of strings and reports the chosen index through a callback. The
 * Builder writes the fragment's private fields before it is shown, and initView reads them when
 * the view is created. With fewer than five items, the list is a plain, fixed-height list that
 * closes on a tap. With five or more, it becomes a snapping wheel: padded with blank rows, dimmed
 * by an overlay, and confirmed with the right button. onStart stops the sheet from being hidden
 * when cancelDrag is set.
 */
package com.cloud.lib.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.cloud.lib.common.R
import com.cloud.lib.common.ext.clickWithTrigger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.common_view_list_bottom_dialog.*
import kotlinx.android.synthetic.main.common_view_list_bottom_dialog.view.*
import kotlin.math.abs

class ListBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Sets both the item count at which scroll mode starts and the number of overlay rows; it
         * also gives middlePosition = 5 / 2 = 2.
         */
        const val SCROLL_MODE_SIZE = 5
    }

    private var leftButton = ""
    private var rightButton = ""
    private var title = ""
    private var listData = arrayListOf<String>()
    private var confirmCallback: ((Int) -> Unit)? = null
    /**
     * When true, onStart sets the sheet behavior's isHideable to false.
     */
    private var cancelDrag: Boolean = true
    private var selectedItem = ""
    private var isScrollMode = false
    private var middlePosition = 0
    /**
     * Holds the caller's list without padding; setListData clears it so the next showListMode
     * takes the new list.
     */
    private var sourceData: ArrayList<String>? = null

    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.common_view_list_bottom_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(view)
    }

    override fun onStart() {
        super.onStart()
        if (cancelDrag) {
            // Runs after layout is posted, so the sheet's parent view and its layout params are in
            // place; the cast assumes that parent sits in a CoordinatorLayout.
            rootView.post {
                val parentView: View = rootView.parent as View
                val layoutParams = parentView.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.apply {
                    // Inside apply, the right-hand behavior is the layout params' behavior; the
                    // local val only shadows it.
                    val behavior = behavior as BottomSheetBehavior<View>
                    behavior.isHideable = false
                }
            }
        }
    }

    private fun initView(view: View) {

        if (leftButton.isNotEmpty())
            tv_left.text = leftButton

        tv_left.clickWithTrigger {
            dismiss()
        }

        if (rightButton.isNotEmpty())
            tv_right.text = rightButton
        tv_right.clickWithTrigger {
            val lm = recyclerView.layoutManager as LinearLayoutManager
            val position = lm.findFirstVisibleItemPosition()
            // middlePosition is 2, so this equals the first visible position. If row 3 of the
            // padded list is on top, the middle row shows padded row 5, which is the caller's
            // index 3.
            var availablePosition = position - 2 + middlePosition
            confirmCallback?.invoke(availablePosition)
            dismiss()
        }

        tv_title.text = title
        // Must be set before showListMode, because getItemAlpha divides by it; at 0 every overlay
        // row would get alpha 0.
        middlePosition = SCROLL_MODE_SIZE / 2
        showListMode(view)

        recyclerView = view.findViewById(R.id.rv_content)
        recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(this@ListBottomDialogFragment.context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = linearLayoutManager
            adapter = ListAdapter(listData)
            // Makes a fling settle on a whole item, so the rows stay aligned with the five overlay
            // strips.
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(this)
        }
        if(isScrollMode){
            scrollToSelected()
        }
    }

    private fun showListMode(view: View) {
        var llyAlpha = view.lnly_alpha
        var rllyContent = view.rlly_scroll
        // Starts from the saved unpadded list when there is one; otherwise it saves the current
        // list as that source.
        val source = sourceData ?: listData
        sourceData = source
        listData = ArrayList(source)
        if (listData.size >= SCROLL_MODE_SIZE) {
            isScrollMode = true
            rllyContent.visibility = View.VISIBLE
            tv_right.visibility = View.VISIBLE
            // Stacks one strip per visible row; with middlePosition 2, the alphas run 0.8, 0.4, 0,
            // 0.4, 0.8, so only the middle row is left clear.
            for (n in 0 until SCROLL_MODE_SIZE) {
                val view = View(context)
                view.alpha = getItemAlpha(n)
                view.setBackgroundResource(R.color.Color_CardBg)
                llyAlpha.addView(
                    view,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        view.resources.getDimension(com.cloud.lib.screenadapter.R.dimen.x110).toInt()
                    )
                )
            }
            // Two blank rows at each end so the first and last items can reach the middle row
            listData.add(0, "")
            // This pads a copy of the caller's list, so showing the same dialog twice starts again
            // from the unpadded items.
            listData.add(0, "")
            listData.add("")
            listData.add("")
        } else {
            rllyContent.visibility = View.GONE
            isScrollMode = false
            tv_right.visibility = View.GONE
            // Sizes the list to one row height per item, for example three rows for three items,
            // so there is no scrolling.
            var layoutParams = rlly_content.layoutParams
            layoutParams.height = resources.getDimension(com.cloud.lib.screenadapter.R.dimen.x110).toInt() * listData.size
            rlly_content.layoutParams = layoutParams
        }

    }

    /**
     * Returns an alpha that grows linearly with the distance from the middle row, reaching 0.8 at
     * the edges.
     */
    private fun getItemAlpha(num: Int): Float {
        val step = if (middlePosition > 0) 0.8f / middlePosition else 0f
        val distance = abs(num - middlePosition)
        return step * distance
    }

    /**
     * Finds the first entry equal to selectedItem and scrolls so that it sits in the middle row.
     * If nothing matches, selectedIndex stays 0, which leaves the first real item in the middle.
     */
    private fun scrollToSelected() {
        var indexPosition = 0
        var selectedIndex = 0
        listData.let {
            for (item in it) {
                // With no selection, the first non-empty entry (index 2, after the padding) is
                // chosen; subtracting 2 puts it in the middle row.
                if (selectedItem.isEmpty()) {
                    if (item.isNotEmpty()) {
                        // Subtracting 2 turns the item's row into the row that must be on top. For
                        // example, item row 6 needs top row 4, because rows 4 to 8 have 6 in the
                        // middle.
                        selectedIndex = indexPosition - 2
                        break
                    }
                } else {
                    if (selectedItem == item) {
                        selectedIndex = indexPosition - 2
                        break
                    }
                }
                indexPosition++
            }
        }
        var lm = recyclerView.layoutManager as LinearLayoutManager
        var fistIndex = lm.findFirstVisibleItemPosition()
        val endIndex = lm.findLastVisibleItemPosition()
        if (selectedIndex <= fistIndex) {
            recyclerView.scrollToPosition(selectedIndex)
        } else if (selectedIndex <= endIndex) {
            val offsetIndex = selectedIndex - fistIndex
            // Child views are indexed from the first visible item, so the offset from fistIndex
            // selects the right child.
            val topItem: View = recyclerView.getChildAt(offsetIndex)
            val top: Int = topItem.top
            recyclerView.scrollBy(0, top)
        } else {
            recyclerView.scrollToPosition(selectedIndex)
        }

    }

    inner class ListAdapter(var data: ArrayList<String>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.common_view_list_item,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.textView.text = data[position]
            // In scroll mode, rows get no click handler or highlight; the choice comes from the
            // middle row and the right button.
            if (!isScrollMode) {
                holder.view.setOnClickListener {
                    // In list mode the list has no padding, so position matches the caller's
                    // index.
                    confirmCallback?.invoke(position)
                    dismiss()
                }
                holder.divider.visibility = View.VISIBLE

                if (selectedItem.isNotEmpty() && selectedItem == holder.textView.text) {
                    holder.textView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.Color_TextLink
                        )
                    )
                } else {
                    // Resets the color on recycled holders that were highlighted before.
                    holder.textView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.Color_PrimaryText
                        )
                    )
                }

            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        inner class ViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = view.findViewById(R.id.tv_item)
            val divider = view.findViewById<View>(R.id.view_divider)
        }

    }

    /**
     * Holds a single fragment instance that every setter writes into; build returns that same
     * instance each time.
     */
    class Builder {

        var dialog: ListBottomDialogFragment = ListBottomDialogFragment()

        fun setLeftButton(leftButton: String): Builder {
            dialog.leftButton = leftButton
            return this
        }

        fun setRightButton(rightButton: String): Builder {
            dialog.rightButton = rightButton
            return this
        }

        fun setTitle(title: String): Builder {
            dialog.title = title
            return this
        }

        fun setListData(listData: ArrayList<String>): Builder {
            dialog.listData = listData
            // Clears the stored source so the new list is not replaced by a previously saved one.
            dialog.sourceData = null
            return this
        }

        fun setConfirmCallback(confirmCallback: ((Int) -> Unit)?): Builder {
            dialog.confirmCallback = confirmCallback
            return this
        }

        fun setCancelDrag(cancelDrag: Boolean): Builder {
            dialog.cancelDrag = cancelDrag
            return this
        }

        fun setSelectedItem(selectedItem: String): Builder {
            dialog.selectedItem = selectedItem
            return this
        }


        fun build(): ListBottomDialogFragment {
            return dialog
        }

    }

}
