/*
 * List adapter that inflates a data-binding layout for each new row and reuses the binding stored
 * on recycled views. getView sets the row's item as the binding variable when a variable id is
 * given, then calls onBind, then runs pending bindings at once. Bindings inflated here are tracked
 * and unbound whenever the data changes.
 */
package com.binance.common.library.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.x.library.base.BaseListAdapter

abstract class BindingListAdapter<T, VB : ViewDataBinding?>(context: Context?, list: MutableList<T>) : BaseListAdapter<T>(context, list) {

    //缓存Binding(ListView和GridView)
    private val bindings: MutableList<VB> = ArrayList()
    abstract fun getLayoutId(): Int
    abstract fun getVariableId(): Int

    abstract fun onBindingCreated(mBinding: VB)

    abstract fun onBind(mBinding: VB, position: Int)

    /**
     * Read once from getLayoutId while the adapter is constructed, so later results of getLayoutId
     * are never used.
     */
    private val layoutId: Int

    // Sentinel meaning "no data binding variable"
    private val variableId = -1
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var bindNewView = convertView
        val binding: VB?
        if (bindNewView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
            bindings.add(binding as VB)
            onBindingCreated(binding)
        } else {
            binding = DataBindingUtil.getBinding<VB>(bindNewView)
        }
        // Positions past the end of the list skip setVariable, but onBind still runs for them.
        if (dataList != null && dataList.size > position) {
            if (getVariableId() != variableId) {
                binding!!.setVariable(getVariableId(), dataList[position])
            }
        }
        onBind(binding!!, position)
        // Applied now rather than on the next frame, so the returned view already shows the bound
        // values.
        binding.executePendingBindings()
        bindNewView = binding.root
        return bindNewView
    }

    override fun onDataChanged() {
        super.onDataChanged()
        // Every binding inflated so far is unbound and dropped from the cache when the data
        // changes.
        if (bindings.size > 0) {
            for (i in bindings.indices) {
                bindings[i]?.unbind()
            }
            bindings.clear()
        }
    }

    /**
     * Starts the adapter with an empty ArrayList.
     */
    constructor(context: Context?) : this(context, ArrayList())

    init {
        layoutId = getLayoutId()
    }
}
