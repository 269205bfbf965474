/*
 * Row holder carrying a SparseArray of views keyed by int, which starts empty.
 */
package app.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SparseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val views = SparseArray<View>()
}
