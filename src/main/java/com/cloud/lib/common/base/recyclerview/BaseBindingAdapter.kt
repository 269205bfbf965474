/*
 * An adapter that inflates each row from a ViewBinding class found by reflection, so subclasses
 * give the binding and item types instead of a layout id.
 */
package com.cloud.lib.common.base.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder

import java.lang.reflect.ParameterizedType

abstract class BaseBindingAdapter<VB : ViewBinding, T>(
    data: MutableList<T>? = null,
) : BaseQuickAdapter<T, BaseVBViewHolder<VB>>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<VB> {
        // The binding class is taken from the first type argument of the subclass
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        // This works only when the concrete class extends this one directly with real type
        // arguments; otherwise the casts fail or pick the wrong class.
        val vbClass = types.first() as Class<VB>
        val method = vbClass.getMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The generated inflate is static, hence the null receiver, and false leaves attaching the
        // row to the RecyclerView.
        val viewBinding: VB = method.invoke(
            null,
            LayoutInflater.from(parent.context), parent, false
        ) as VB
        return BaseVBViewHolder(viewBinding)
    }
}
