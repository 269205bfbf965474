/*
 * Shows a settings screen for the KLineSettings.floatStyle value and previews both options with
 * the same sample rows. initView fills two RecyclerViews from one list of seven label/value pairs:
 * a vertical list and a three-column grid. It then applies the saved style. Tapping an option
 * calls applyFloatStyle to move the arrow icon and switch which preview is visible, then writes
 * that style back to KLineSettings.
 */
package com.binance.home.kline.ui

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseBuBindingActivity
import com.binance.home.R
import com.binance.home.databinding.ActivityFloatSettingBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.getColorRes

import app.ui.ext.hide
import app.ui.ext.show
import app.ui3.DimensionUtil
import kline.KLineSettings

@Route(path = "/kline/float")
class FloatSettingActivity : BaseBuBindingActivity<ActivityFloatSettingBinding>() {

    /**
     * Created on first use without locking, so it must only be read on the main thread;
     * applyFloatStyle attaches it to the end of the selected option.
     */
    private val arrowIcon by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(this@FloatSettingActivity, R.mipmap.d)
    }

    /**
     * Labels are resolved from string resources and values are fixed sample text; both adapters
     * receive this same list, so the two previews always show identical rows.
     */
    private val floatItems: List<Pair<String, String>> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            Pair(getString(R.string.r), "09-26 15:19"),
            Pair(getString(R.string.d1), "10,875.25"),
            Pair(getString(R.string.F), "10,882.00"),
            Pair(getString(R.string.o0), "10,872.33"),
            Pair(getString(R.string.l), "10,875.58"),
            Pair(getString(R.string.k), "+0.00(+0.00%)"),
            Pair(getString(R.string.w1), "1,000.00")
        )
    }

    /**
     * Each handler updates the screen before saving, so after a tap the visible selection and
     * KLineSettings.floatStyle hold the same value.
     */
    override fun initEvent() {
        binding.tvFloat.click {
            applyFloatStyle(0)
            KLineSettings.floatStyle = 0
        }

        binding.tvTopFloat.click {
            applyFloatStyle(1)
            KLineSettings.floatStyle = 1
        }

        // A tap anywhere on the title bar closes the screen.
        binding.titleBar.click {
            finish()
        }
    }

    /**
     * Both adapters get their data before applyFloatStyle runs, so whichever preview it reveals is
     * already filled.
     */
    override fun initView() {
        binding.includeFloat.rvFloat.layoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        val floatListAdapter = FloatListAdapter()
        binding.includeFloat.rvFloat.adapter = floatListAdapter
        floatListAdapter.setList(floatItems)

        // With three spans and seven items the grid lays out rows of 3, 3 and 1.
        binding.includeFloatTop.rvFloat.layoutManager =
            GridLayoutManager(this@FloatSettingActivity, 3)
        val floatTopAdapter = FloatTopAdapter()
        binding.includeFloatTop.rvFloat.adapter = floatTopAdapter
        floatTopAdapter.setList(floatItems)

        // Restores the stored style; any value other than 0 or 1 takes the else branch and hides
        // both previews.
        applyFloatStyle(KLineSettings.floatStyle)
    }

    /**
     * Each branch sets both option drawables and both preview visibilities, so no arrow or preview
     * from an earlier style can remain.
     */
    private fun applyFloatStyle(floatStyle: Int) {
        when (floatStyle) {
            0 -> {
                binding.tvFloat.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null)
                binding.tvTopFloat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.includeFloat.root.show()
                binding.includeFloatTop.root.hide()
            }

            1 -> {
                binding.tvFloat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvTopFloat.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null)
                binding.includeFloat.root.hide()
                binding.includeFloatTop.root.show()
            }

            else -> {
                binding.tvFloat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.tvTopFloat.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.includeFloat.root.hide()
                binding.includeFloatTop.root.hide()
            }
        }
    }

    inner class FloatListAdapter :
        BaseAdapter<Pair<String, String>>(R.layout.C0) {

        /**
         * Recomputes getString(R.string.k) on every bind and compares it with the label, so the
         * value colour follows the label text rather than the row position.
         */
        override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
            holder.setText(R.id.A9, item.first)
            holder.setText(R.id.B9, item.second)
            if (item.first == getString(R.string.k)) {
                holder.getView<TextView>(R.id.B9).setTextColor(getColorRes(R.color.v))
            } else {
                holder.getView<TextView>(R.id.B9).setTextColor(getColorRes(R.color.o))
            }
        }
    }

    inner class FloatTopAdapter :
        BaseAdapter<Pair<String, String>>(R.layout.B0) {

        /**
         * Read once per adapter on the first bind and cached, so later bindings reuse that screen
         * width.
         */
        private val columnWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
            DimensionUtil.getScreenWidth(context)
        }

        override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
            // Three items share the available width across one row
            val itemHeight =
                (((columnWidth - context.resources.getDimension(R.dimen.v))) / 3).toInt()
            // Cell width is (screen width minus R.dimen.v) / 3, truncated; for example, 1080 px
            // with 30 px gives 350 px. The holder's existing params are changed and assigned back
            // so the new width is laid out.
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = itemHeight
            holder.itemView.layoutParams = layoutParams
            holder.setText(R.id.A9, item.first)
            holder.setText(R.id.B9, item.second)

            // Labels are compared as resolved strings, so only the row labelled R.string.k gets
            // R.color.v and every other row gets R.color.o. Both branches set a colour, so a
            // recycled holder never keeps the colour of its previous row.
            if (item.first == getString(R.string.k)) {
                holder.getView<TextView>(R.id.B9).setTextColor(getColorRes(R.color.v))
            } else {
                holder.getView<TextView>(R.id.B9).setTextColor(getColorRes(R.color.o))
            }
        }
    }
}
