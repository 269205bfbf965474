/*
 * Footer row for SingleTypeAdapter that shows a progress spinner, a tip text, or nothing,
 * depending on the list contents and load state. The adapter creates it with a layout id, copies
 * in footerClickListener, and then calls bindFooter on each bind. bindFooter re-creates the view
 * binding from itemView every time and sets visibility and click handling for the current state.
 */
package com.cloud.klineinternal.info.infoTab.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.kline.databinding.KlineInternalViewholderRecyclerViewFootBinding

internal class FooterViewHolder(
    context: Context, parent: ViewGroup, resourceId: Int,
) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(resourceId, parent, false)) {

    /**
     * Assigned at the start of bindFooter; reading it before the first bind throws.
     */
    lateinit var viewholderRecyclerViewFootBinding: KlineInternalViewholderRecyclerViewFootBinding

    /**
     * Set by the adapter before each bindFooter. It is attached only in the HAS_MORE and END
     * states, so taps do nothing while LOADING.
     */
    var footerClickListener: View.OnClickListener? = null

    internal fun bindFooter(list: List<*>, loadStatus: LoadStatus, completeText: String, hasMoreText: String) {
        viewholderRecyclerViewFootBinding = KlineInternalViewholderRecyclerViewFootBinding.bind(this.itemView)
        // An empty list hides the whole footer and removes its click listener, so a list with no
        // rows shows no tip or spinner.
        if (list.isEmpty()) {
            this.itemView.visibility = View.GONE
            viewholderRecyclerViewFootBinding.footer.setOnClickListener(null)
        } else {
            this.itemView.visibility = View.VISIBLE
            when (loadStatus) {
                // Shows only the spinner and clears the listener, so a tap cannot start a second
                // load while one is in progress.
                LoadStatus.LOADING -> {
                    viewholderRecyclerViewFootBinding.footTip.visibility = View.GONE
                    viewholderRecyclerViewFootBinding.footProgress.visibility = View.VISIBLE
                    viewholderRecyclerViewFootBinding.footer.setOnClickListener(null)
                }
                LoadStatus.HAS_MORE -> {
                    viewholderRecyclerViewFootBinding.footTip.visibility = View.VISIBLE
                    viewholderRecyclerViewFootBinding.footTip.text = hasMoreText
                    viewholderRecyclerViewFootBinding.footProgress.visibility = View.GONE
                    viewholderRecyclerViewFootBinding.footer.setOnClickListener(this.footerClickListener)
                }
                LoadStatus.END -> {
                    viewholderRecyclerViewFootBinding.footTip.visibility = View.VISIBLE
                    viewholderRecyclerViewFootBinding.footTip.text = completeText
                    viewholderRecyclerViewFootBinding.footProgress.visibility = View.GONE
                    viewholderRecyclerViewFootBinding.footer.setOnClickListener(this.footerClickListener)
                }
            }
        }
    }
}
