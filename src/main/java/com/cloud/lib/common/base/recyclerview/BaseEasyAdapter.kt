/*
 * A list adapter that inflates one layout per row, wraps it in BaseViewHolder and passes each
 * bound item to convert. The payload overload is used only when payloads are present. Click and
 * long-click listeners are attached when a holder is created, so they must be set before rows are
 * first created. Both listeners report the holder's adapter position at the time of the event.
 */
package com.cloud.lib.common.base.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.cloud.lib.common.ext.clickWithTrigger

abstract class BaseEasyAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int
) : BaseDataAdapter<T, VH>() {

    abstract fun convert(holder: VH, position: Int, item: T)

    open fun convert(holder: VH, position: Int, item: T, payloads: MutableList<Any>) {}

    open fun createBaseViewHolder(parent: ViewGroup, viewType: Int): VH {

        // BaseViewHolder is final, so VH is always BaseViewHolder here.
        val holder = BaseViewHolder(getItemView(parent, layoutResId, viewType)) as VH

        itemClickListener?.let { itemClickListener ->
            holder.itemView.clickWithTrigger {
                // The position is read at click time because the row may have moved since
                // creation; NO_POSITION, for example during a removal, skips the click.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@clickWithTrigger
                }
                itemClickListener.onItemClick(this, position)
            }
        }

        itemLongClickListener?.let { itemLongClickListener ->
            holder.itemView.setOnLongClickListener {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    // Returning false leaves the long press unconsumed.
                    return@setOnLongClickListener false
                }
                itemLongClickListener.onItemLongClick(it, position)
            }
        }

        return holder
    }

    /**
     * With attachToRoot false, the RecyclerView attaches the row later, while parent still
     * supplies its layout params.
     */
    open fun getItemView(parent: ViewGroup, @LayoutRes layoutResId: Int, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    }

    /**
     ********************************************** ItemClick and ItemLongClick Start **********************************************
     * */
    private var itemClickListener: OnItemClickListener? = null

    private var itemLongClickListener: OnItemLongClickListener? = null

    open fun setOnItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }


    open fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        this.itemLongClickListener = listener
    }
    /**
     ********************************************** ItemClick and ItemLongClick  End **********************************************
     * */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createBaseViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, position, dataList[position])
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind; otherwise only the payload overload runs, and its
        // default does nothing.
        if (payloads.isEmpty()) {
            convert(holder, position, dataList[position])
        } else {
            convert(holder, position, dataList[position], payloads)
        }
    }

}
