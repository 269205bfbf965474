/*
 * Shows a list of Networks entries as tappable text items, where one position gets the selected
 * background and text colour and the rest get the unselected style. init gives each binding one
 * AdapterOnClickListener, stored as the text view's tag and also registered as its click handler.
 * onChange refreshes that listener's position, styles the row against selectedPosition and records
 * the text view in itemViews. chooseNetwork reads the tapped view's tag to update
 * selectedPosition, then resets every recorded view and restyles the tapped one as selected.
 */
package com.binance.mine.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import binance.app.constants.data.Networks
import com.binance.common.library.base.BaseAppAdapter
import com.binance.mine.BR
import com.binance.mine.R
import com.binance.mine.databinding.ItemAddAddressNetworkBinding

class AddressNetworkAdapter(context: Context) :
        BaseAppAdapter<Networks, ItemAddAddressNetworkBinding>(context) {

    /**
     * Text views collected while binding, so chooseNetwork can restyle each one it has seen
     * without a rebind.
     */
    private var itemViews: MutableList<View>? = ArrayList();

    /**
     * Starts at 0, so before any tap the first entry is drawn as selected.
     */
    private var selectedPosition = 0

    override fun getLayout(): Int = R.layout.item_add_address_network

    override fun getVariableId(): Int = BR.dataBean

    override fun init(mBinding: ItemAddAddressNetworkBinding) {
        // The tag holds the listener so onChange can find it again and give it the position of
        // whatever item the reused view now shows.
        mBinding.tvItem.setTag(AdapterOnClickListener())
        mBinding.tvItem.setOnClickListener(mBinding.tvItem.getTag() as View.OnClickListener)

    }

    override fun onChange(mBinding: ItemAddAddressNetworkBinding, position: Int) {
        val adapterOnClickListener = mBinding.tvItem.getTag() as AdapterOnClickListener
        // A reused view still carries the listener from an earlier bind, so its position must be
        // set to the current item here.
        adapterOnClickListener.position = position
        // The last tapped position (the first one until a tap) gets the selected style on every bind.
        if (position == selectedPosition) {
            mBinding.tvItem.setBackground(ContextCompat.getDrawable(context, R.mipmap.rectangle_btn));
            mBinding.tvItem.setTextColor(ContextCompat.getColor(context, R.color.mine_network_selected_text_color));
        } else {
            mBinding.tvItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_network));
            mBinding.tvItem.setTextColor(ContextCompat.getColor(context, R.color.mine_network_unselected_text_color));
        }
        itemViews?.add(mBinding.tvItem)
    }

    fun chooseNetwork(nowView: View) {
        // The safe cast keeps the old index when the tag is not an AdapterOnClickListener; a tag
        // whose position is 3 makes selectedPosition 3.
        selectedPosition = (nowView.getTag() as? AdapterOnClickListener)?.position ?: selectedPosition
        for (i in 0 until itemViews!!.size) {
            itemViews!![i].setBackground(ContextCompat.getDrawable(context, R.drawable.bg_network));
            (itemViews!![i] as TextView).setTextColor(ContextCompat.getColor(context, R.color.mine_network_unselected_text_color));
        }
        // The tapped view is styled last, after the loop has reset it with the others, so it ends
        // up selected.
        nowView.setBackground(ContextCompat.getDrawable(context, R.mipmap.rectangle_btn));
        (nowView as TextView).setTextColor(ContextCompat.getColor(context, R.color.mine_network_selected_text_color));
    }

}
