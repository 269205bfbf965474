/*
 * Bottom-sheet-style dialog that lists K-line intervals in a four-column grid. The caller passes
 * the list and current selection through setCycles, and the callback passed to the constructor
 * receives the tapped position. The adapter exists from construction, so setCycles may run before
 * the view is built, and the grid picks up the data once setupViews attaches the adapter. A tap
 * dismisses the dialog, refreshes the affected rows and then reports the position.
 */
package com.binance.home.widget

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.binance.home.databinding.KlineIntervalsDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import ui.decoration.DividerItemDecoration
import kline.KLineTab
import app.kline.KlineIntervalAdapter
import com.binance.home.R

class KlineCycleSelectDialog(private val selectCallback: (Int) -> Unit) : NuiBaseDialogFragment2() {

    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Configures height and show mode at construction, before the dialog is first shown.
     */
    init {
        setCustomHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
        setUseShowAndHideMode(true)
    }

    private var selectedCycle: KLineTab? = null
    private val adapter = KlineIntervalAdapter()
    private lateinit var binding: KlineIntervalsDialogBinding

    private fun setupListeners() {
        adapter.setOnItemClickListener { adp, view, position ->
            this.onItemSelected(adp, view, position)
        }
    }

    private fun setupViews() {
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 4)
        // Disabling the item animator keeps notifyItemChanged from animating rows while the
        // selection changes.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = adapter

        val dimension = requireContext().getDimenRes(R.dimen.Space16Dimen).toInt()
        // The same dimension is read twice and used as the Rect's right and bottom values, with
        // zero for the left and top.
        binding.rvList.addItemDecoration(DividerItemDecoration(Rect(0, 0, dimension, requireContext().getDimenRes(R.dimen.Space16Dimen).toInt())))
    }

    private fun updateSelection(newPosition: Int) {
        // Looks up the previous selection in the current list. If it is missing, getItemPosition
        // gives -1 and every row is refreshed instead of two.
        val itemPosition = adapter.getItemPosition(selectedCycle)

        if (itemPosition != -1 && itemPosition < adapter.data.size) {
            adapter.notifyItemChanged(itemPosition)
            // For example, moving the selection from position 2 to 5 redraws only rows 2 and 5.
            adapter.notifyItemChanged(newPosition)
        } else {
            adapter.notifyDataSetChanged()
        }

        selectedCycle = adapter.data[newPosition]
    }

    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dismiss()
        updateSelection(position)
        // The caller receives a list position rather than the KLineTab, so it must index the same
        // list it passed to setCycles.
        selectCallback(position)
    }


    override fun onCreateCustomView(parent: FrameLayout): View {

        // Inflated without attaching, so the returned root is added to parent by the caller of
        // this method.
        binding = KlineIntervalsDialogBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateCustomView, because both setup methods use binding or the adapter
        // it hosts.
        setupViews()
        setupListeners()
    }

    fun setCycles(list: List<KLineTab>, selectCycle: KLineTab) {
        this.selectedCycle = selectCycle
        adapter.selectInterval(selectCycle)
        adapter.setList(list)
    }

    fun setOnDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    companion object


}
