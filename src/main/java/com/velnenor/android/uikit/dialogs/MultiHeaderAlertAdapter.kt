/*
 * Shows a fixed list of AlertData as rows in a RecyclerView. Each row is inflated from the
 * multi-header alert item layout, and binding copies that entry's title and text into the row's
 * two text views.
 */
package com.velnenor.android.uikit.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.databinding.UikitMultiHeaderAlertRvitemBinding

/** One row a cell of the multi-header alert: its title over its text. */
class MultiHeaderAlertAdapter(
    private val data: List<AlertData>,
    private val context: Context
) : RecyclerView.Adapter<MultiHeaderAlertAdapter.Holder>() {

    class Holder(val binding: UikitMultiHeaderAlertRvitemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the adapter's own context and does not attach to parent, because RecyclerView
     * attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(UikitMultiHeaderAlertRvitemBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The adapter never changes the list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.binding.uikitAlertDialogTitleItemTv.text = item.title
        holder.binding.uikitAlertDialogItemTxt.text = item.dialogText
    }
}
