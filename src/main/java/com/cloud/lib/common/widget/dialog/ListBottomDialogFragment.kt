/*
 * Shows a bottom-sheet picker of strings in one of two modes, chosen by item count. Builder writes
 * the title, buttons, data, selection and callback straight into one fragment instance.
 * onViewCreated then runs initView, which picks the mode, pads the data, builds the RecyclerView
 * and scrolls to the selection. With fewer than SCROLL_MODE_SIZE items it is a plain list whose
 * rows report their index when tapped; otherwise it is a snapping list under fading overlay rows,
 * and the right button reports the centre row. In both modes the callback receives an index into
 * the caller's unpadded list.
 */
package com.cloud.lib.common.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.cloud.lib.common.R
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.databinding.CommonDialogListBottomBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.math.abs

class ListBottomDialogFragment : NuiBaseDialogFragment2() {

    /**
     * In scroll mode showListMode pads this list in place with two empty strings at each end;
     * setListData stores a copy, so the caller's list is not changed.
     */
    private var listData: ArrayList<String> = arrayListOf()

    /**
     * Set in onCreateCustomView; recyclerView is only set in initView, so the right-button handler
     * depends on initView having run first.
     */
    private lateinit var binding: CommonDialogListBottomBinding
    private lateinit var recyclerView: RecyclerView

    private var confirmCallback: ((Int) -> Unit)? = null

    private var title: String = ""
    private var leftButton: String = ""
    private var rightButton: String = ""

    /**
     * Index of the centre row inside the SCROLL_MODE_SIZE window; initView sets it to 5 / 2 = 2
     * before the overlays are built, because getItemAlpha divides by it.
     */
    private var middlePosition: Int = 0

    /**
     * When true, which is the default, onStart stops the sheet from being hidden by dragging it
     * down.
     */
    private var cancelDrag: Boolean = true

    /**
     * Empty means no selection: scroll mode then starts at the first non-empty item, and list mode
     * highlights nothing.
     */
    private var selectedItem: String = ""

    // 是否展示滑动模式，item数量大于等于SCROLL_MODE_SIZE时展示滑动模式
    private var isScrollMode: Boolean = false

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = CommonDialogListBottomBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (cancelDrag) {
            // The lookup is queued with post so it runs after the root has its bottom-sheet
            // parent. isAdded skips the work if the fragment was removed in the meantime, and a
            // failed cast is printed and reported instead of crashing.
            binding.rootView.post {
                try {
                    if (isAdded) {
                        (((binding.rootView.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>).isHideable = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseUtil.recordException(e)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view: View) {

        // 左按钮
        if (leftButton.isNotEmpty()) {
            binding.tvLeft.text = leftButton
        }
        binding.tvLeft.clickWithTrigger {
            dismiss()
        }

        // 右按钮
        if (rightButton.isNotEmpty()) {
            binding.tvRight.text = rightButton
        }
        binding.tvRight.clickWithTrigger {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
            // The first visible row sits two rows above the centre, so subtracting the two leading
            // blanks and adding middlePosition (2) cancels out. For example, first visible 3 means
            // padded index 5 is centred, which is item 3 of the caller's list.
            val realPosition = firstItemPosition - 2 + middlePosition
            confirmCallback?.invoke(realPosition)
            dismiss()
        }

        // 标题
        binding.tvTitle.text = title

        // Must come before showListMode, whose overlay alphas come from getItemAlpha.
        middlePosition = SCROLL_MODE_SIZE / 2
        // 根据数据数量选择滑动模式或列表模式
        showListMode(view)

        // 初始化列表
        recyclerView = view.findViewById(R.id.rv_content)
        recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        // The adapter holds listData itself, so it sees the blanks that showListMode has just
        // added.
        recyclerView.adapter = ListAdapter(listData)
        PagerSnapHelper().attachToRecyclerView(recyclerView)

        // 滑动到选中项
        if (isScrollMode) {
            scrollToSelected()
        }
    }

    /**
     * Scrolls so the selected item lands in the centre row: its padded index minus 2 becomes the
     * first visible row. For data [A,B,C,D,E] padded to ["","",A,B,C,D,E,"",""] with selection C
     * at index 4, position is 2, which shows A to E with C in the middle. If the item appears more
     * than once, the first match wins.
     */
    private fun scrollToSelected() {
        // 未设置选中项时定位到第一个非空项前2项，否则定位到选中项前2项；找不到时为0
        var position = 0
        for ((index, item) in listData.withIndex()) {
            if (selectedItem.isEmpty()) {
                if (item.isNotEmpty()) {
                    position = index - 2
                    break
                }
            } else if (selectedItem == item) {
                position = index - 2
                break
            }
        }
        val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
        // If no rows are laid out yet, both lookups return NO_POSITION (-1), so the last branch
        // scrolls by position.
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (position <= firstVisibleItemPosition) {
            recyclerView.scrollToPosition(position)
        } else if (position <= lastVisibleItemPosition) {
            // The target is already on screen, so scrolling by its top offset makes it the first
            // visible row.
            val top: Int = recyclerView.getChildAt(position - firstVisibleItemPosition).top
            recyclerView.scrollBy(0, top)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }

    private fun showListMode(view: View) {
        val lnLlyAlpha = view.findViewById<LinearLayout>(R.id.lnly_alpha)
        val rllyScroll = view.findViewById<RelativeLayout>(R.id.rlly_scroll)
        // SCROLL_MODE_SIZE is both the threshold and the number of overlay rows; for example, 5
        // items pick scroll mode and 4 pick list mode.
        if (listData.size >= SCROLL_MODE_SIZE) {
            // 滑动模式
            isScrollMode = true
            rllyScroll.visibility = View.VISIBLE
            binding.tvRight.visibility = View.VISIBLE
            // 初始化透明度区域
            for (i in 0 until SCROLL_MODE_SIZE) {
                val view = View(context).apply {
                    // With middlePosition 2 the rows get alpha 0.8, 0.4, 0, 0.4, 0.8, so the
                    // overlay over the centre row is fully transparent.
                    alpha = getItemAlpha(i)
                    setBackgroundResource(R.color.Color_CardBg)
                }
                lnLlyAlpha.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.resources.getDimension(com.cloud.lib.uikit.R.dimen.list_item_height).toInt()))
            }
            // 数据首尾各添加2个空字符串
            listData.add(0, "")
            // Two blanks at each end let the first and last real items reach the centre row; this
            // also shifts every index by 2.
            listData.add(0, "")
            listData.add("")
            listData.add("")
        } else {
            // 列表模式
            rllyScroll.visibility = View.GONE
            isScrollMode = false
            binding.tvRight.visibility = View.GONE

            val layoutParams = binding.rllyContent.layoutParams
            // List mode sizes the content to fit every row; for example, 3 items give three item
            // heights.
            layoutParams.height = resources.getDimension(com.cloud.lib.uikit.R.dimen.list_item_height).toInt() * listData.size
            binding.rllyContent.layoutParams = layoutParams
        }
    }

    /**
     * Shares the fragment's list; in list mode the bound position is the caller's own index,
     * because no padding was added.
     */
    inner class ListAdapter(var data: ArrayList<String>) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.common_view_list_item, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.textView.apply {
                text = data[position]
            }
            // Scroll-mode rows get no tap listener; there, the choice goes through the right
            // button.
            if (!isScrollMode) {
                holder.view.setOnClickListener {
                    confirmCallback?.invoke(position)
                    dismiss()
                }
                holder.divider.visibility = View.VISIBLE
                val colorCode = if (selectedItem.isNotEmpty() && selectedItem == holder.textView.text) {
                    ContextCompat.getColor(context!!, R.color.Color_TextLink)
                } else {
                    ContextCompat.getColor(context!!, R.color.dialog_text_color)
                }
                holder.textView.setTextColor(colorCode)
            }
        }

        inner class ViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = view.findViewById(R.id.tv_item)
            val divider = view.findViewById<View>(R.id.view_divider)
        }

    }

    private fun getItemAlpha(position: Int): Float {
        // Rises linearly from 0 at the centre to 0.8 at a distance of middlePosition; the zero
        // check avoids dividing by zero.
        return if (middlePosition > 0) abs(position - middlePosition) * (0.8F / middlePosition) else 0F
    }

    /**
     * Every setter writes into the single instance created here, so build returns that same
     * fragment each time it is called.
     */
    class Builder {
        var dialog = ListBottomDialogFragment()

        fun setTitle(title: String) = apply {
            this.dialog.title = title
        }

        fun setConfirmCallback(confirmCallback: ((Int) -> Unit)?) = apply {
            this.dialog.confirmCallback = confirmCallback
        }

        fun setListData(listData: ArrayList<String>) = apply {
            this.dialog.listData = ArrayList(listData)
        }

        fun setLeftButton(leftButton: String) = apply {
            this.dialog.leftButton = leftButton
        }

        fun setRightButton(rightButton: String) = apply {
            this.dialog.rightButton = rightButton
        }

        fun setCancelDrag(cancelDrag: Boolean) = apply {
            this.dialog.cancelDrag = cancelDrag
        }

        fun setSelectedItem(selectedItem: String) = apply {
            this.dialog.selectedItem = selectedItem
        }

        fun build(): ListBottomDialogFragment {
            return dialog
        }

    }

    companion object {
        const val SCROLL_MODE_SIZE = 5
    }

}
