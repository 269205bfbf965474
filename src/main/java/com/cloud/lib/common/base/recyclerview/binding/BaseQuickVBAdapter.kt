/*
 * Makes list rows from a view binding found by reflection: inflateBinding walks up from the
 * runtime class to the superclass that parameterizes BaseQuickVBAdapter, then calls that binding's
 * static inflate(LayoutInflater, ViewGroup, boolean). Each row's click goes to the one stored
 * listener. Both bind overloads end in convert, and the payloads reach it only when there are
 * some.
 */
package com.cloud.lib.common.base.recyclerview.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cloud.lib.common.base.recyclerview.BaseDataAdapter
import java.lang.reflect.ParameterizedType

/**
 * A list adapter whose rows are the view binding named by the subclass's second type argument
 * (inflated through its generated inflate method); subclasses bind each item in [convert].
 */
abstract class BaseQuickVBAdapter<T, VB : ViewBinding> : BaseDataAdapter<T, BaseVBViewHolder<VB>>() {

    /**
     * Only one listener is kept: a later set replaces it, and while none is set a click does
     * nothing.
     */
    private var itemClickListener: OnItemClickListener<VB>? = null

    abstract fun convert(holder: BaseVBViewHolder<VB>, position: Int, item: T)

    /** Binds a partial change of the row ([payloads] non-empty); by default the whole row again. */
    open fun convert(holder: BaseVBViewHolder<VB>, position: Int, item: T, payloads: MutableList<Any>) {
        convert(holder, position, item)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<VB>) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<VB> {
        val holder = BaseVBViewHolder(inflateBinding(parent))
        holder.binding.root.setOnClickListener {
            // The position is read at click time because holders are reused for other rows;
            // NO_POSITION, seen while a row is being removed or is not yet laid out, is skipped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) itemClickListener?.onItemClick(holder.binding, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseVBViewHolder<VB>, position: Int) {
        convert(holder, position, getItem(position))
    }

    override fun onBindViewHolder(holder: BaseVBViewHolder<VB>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else convert(holder, position, getItem(position), payloads)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(parent: ViewGroup): VB {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BaseQuickVBAdapter::class.java) {
                // Index 1 is VB (index 0 is T); the subclass must name a concrete binding class
                // there for this cast to hold.
                val vbClass = generic.actualTypeArguments[1] as Class<*>
                val inflate = vbClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                // attachToRoot is false because RecyclerView adds the row to its parent itself.
                return inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
            }
            type = type.superclass
        }
        // Reached when no class in the chain extends a parameterized BaseQuickVBAdapter.
        throw IllegalStateException("${javaClass.name} does not name its view binding")
    }
}
