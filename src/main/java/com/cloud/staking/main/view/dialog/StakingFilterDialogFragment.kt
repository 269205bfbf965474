/*
 * Filter dialog that edits a list of three-Int arrays through FilterAdapter. setFilterItems stores
 * two separate copies: workingItems, which is shown in the list, and initialItems, the snapshot
 * used to restore it. Close restores the snapshot and dismisses without a callback. Reset sets
 * index 1 of every entry to 0 and reports the result, and confirm reports whatever the adapter
 * currently holds.
 */
package com.cloud.staking.main.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.staking.databinding.StakingDialogHomeFilterBinding
import com.cloud.staking.main.view.adapter.FilterAdapter

internal class StakingFilterDialogFragment : NuiBaseDialogFragment2() {

    private lateinit var binding: StakingDialogHomeFilterBinding
    private var resetCallback: ((List<Array<Int>>) -> Unit)? = null
    private var confirmCallback: ((List<Array<Int>>) -> Unit)? = null
    private val adapter by lazy { FilterAdapter() }
    /**
     * workingItems and initialItems hold separate array instances, so writing into one list's
     * arrays leaves the other unchanged.
     */
    private var workingItems = mutableListOf<Array<Int>>()
    private var initialItems = mutableListOf<Array<Int>>()

    init {
        setUseShowAndHideMode(true)
    }

    override fun onCreateCustomView(container: FrameLayout): View? {
        binding = StakingDialogHomeFilterBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.ivClose.clickWithTrigger {

            //同步列表
            workingItems.clear()
            // Rebuilds workingItems from fresh copies of the snapshot, which drops any changes
            // made since setFilterItems.
            initialItems.forEach {
                workingItems.add(arrayOf(it[0], it[1], it[2]))
            }
            adapter.setList(workingItems)

            dismissAllowingStateLoss()
        }

        binding.btnReset.clickWithTrigger {
            //同步列表
            workingItems.clear()
            initialItems.forEach { array ->
                array[1] = 0
                workingItems.add(arrayOf(array[0], array[1], array[2]))
            }
            adapter.setList(workingItems)

            dismissAllowingStateLoss()
            // The callback receives workingItems, the same list that was just passed to the
            // adapter.
            resetCallback?.invoke(workingItems)
        }

        binding.btnConfirm.clickWithTrigger {
            dismissAllowingStateLoss()
            // Confirm reports adapter.dataList rather than workingItems.
            confirmCallback?.invoke(adapter.dataList)
        }

    }

    private fun setupViews() {
        binding.rvFilter.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFilter.adapter = adapter
        adapter.setList(workingItems)
    }

    fun setFilterItems(list: List<Array<Int>>) {
        workingItems.clear()
        list.forEach {
            // Only indices 0 to 2 are copied: longer entries are cut to three, and an entry
            // shorter than three throws ArrayIndexOutOfBoundsException.
            val childArray = arrayOf (it[0], it[1], it[2])
            workingItems.add(childArray)
        }

        initialItems.clear()
        list.forEach {
            val childArray = arrayOf (it[0], it[1], it[2])
            initialItems.add(childArray)
        }

        // The adapter is refreshed only after the view exists; before that, setupViews passes
        // workingItems to it.
        if (::binding.isInitialized) {
            adapter.setList(workingItems)
        }
    }

    override fun showDialog(manager: FragmentManager?, tag: String?) {
        // The caller's tag is ignored and a fixed tag is always used.
        super.showDialog(manager, "StakingFilterDialogFragment")
    }

    companion object {
        fun newInstance(
            resetClick: (List<Array<Int>>) -> Unit,
            confirmClick: (List<Array<Int>>) -> Unit
        ) = StakingFilterDialogFragment().also {
            it.resetCallback = resetClick
            it.confirmCallback = confirmClick
        }
    }
}
