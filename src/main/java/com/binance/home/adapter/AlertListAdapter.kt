/*
 * Renders a mixed list of asset-pair headers, price-alert rows and an empty placeholder, picking
 * each row's layout from its itemType. Header clicks report their adapter position through
 * positionClickListener. Alert rows show an icon and price text chosen by side and a frequency
 * label found by matching alertAction against CreateAlertViewModel.FREQUENCY_LIST. Tapping an
 * alert row's icon passes its AlertDetail to detailClickListener. getAssetPairs scans the same
 * data to collect each header's base and quote asset.
 */
package com.binance.home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cloud.lib.uikit.ext.onSingleClick
import com.binance.home.R
import com.binance.home.model.CreateAlertViewModel
import com.binance.home.repo.entity.AlertAssetInfo
import com.binance.home.repo.entity.AlertDetail
import com.binance.home.widget.AssetInfoView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import viewext.gone
import com.velnenor.android.uikit.ext.visible

class AlertListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    companion object {
        /**
         * Item type ids; each wrapper class below returns one of these, and init maps each one to
         * its layout.
         */
        const val TYPE_ASSET_INFO = 1
        const val TYPE_ALERT_DETAIL = 2
        const val TYPE_EMPTY = 3
    }

    var positionClickListener: ((position: Int) -> Unit)? = null
    var detailClickListener: ((detail: AlertDetail) -> Unit)? = null

    init {
        addItemType(TYPE_ASSET_INFO, R.layout.p0)
        addItemType(TYPE_ALERT_DETAIL, R.layout.o0)
        addItemType(TYPE_EMPTY, R.layout.c2)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Non-recyclable holders are not reused for other rows, so visibility and click listeners
        // set in an earlier bind do not carry over.
        holder.setIsRecyclable(false)

        if (item.itemType == TYPE_ASSET_INFO) {
            val assetInfoItem = item as? AssetInfoItem
            assetInfoItem?.run {

                val assetInfoView = holder.getView<AssetInfoView>(R.id.v)
                assetInfoView.showAssetInfo(assetInfo)

                holder.itemView.onSingleClick {
                    // bindingAdapterPosition is read at click time, so it reflects moves since
                    // binding; it is NO_POSITION (-1) if the row has been removed.
                    positionClickListener?.invoke(holder.bindingAdapterPosition)
                }
            }
        } else if (item.itemType == TYPE_ALERT_DETAIL) {
            val alertDetailItem = item as? AlertDetailItem
            alertDetailItem?.run {
                val alertDetail = alertDetail
                alertDetail?.run {
                    // Side 1 and side 2 each have their own icon and price string; any other side
                    // gets the side-1 icon and blank text.
                    when (side) {
                        1 -> {
                            holder.setImageResource(R.id.x2, R.mipmap.b)
                            holder.getView<TextView>(R.id.j8).setText(context.resources.getString(R.string.f1, BigDecimal.valueOf(price).toString()))
                        }
                        2 -> {
                            holder.setImageResource(R.id.x2, R.mipmap.a)
                            holder.getView<TextView>(R.id.j8).setText(context.resources.getString(R.string.g1, BigDecimal.valueOf(price).toString()))
                        }
                        else -> {
                            holder.setImageResource(R.id.x2, R.mipmap.b)
                            holder.getView<TextView>(R.id.j8).setText("")
                        }
                    }
                    // alertAction is matched by equality against FREQUENCY_LIST entries 0 to 2,
                    // and the label at the same index of R.array.a is shown; any other value hides
                    // the label. The Na view can appear only for entry 1, and only when isRemided
                    // equals 1.
                    when (alertAction) {
                        CreateAlertViewModel.FREQUENCY_LIST[0] -> {
                            holder.getView<View>(R.id.o9).visible()
                            holder.getView<TextView>(R.id.o9).setText(context.resources.getStringArray(R.array.a)[0])
                            holder.setVisible(R.id.Na, false)
                        }
                        CreateAlertViewModel.FREQUENCY_LIST[1] -> {
                            holder.getView<View>(R.id.o9).visible()
                            holder.getView<TextView>(R.id.o9).setText(context.resources.getStringArray(R.array.a)[1])
                            holder.setVisible(R.id.Na, isRemided != null && isRemided == 1)
                        }
                        CreateAlertViewModel.FREQUENCY_LIST[2] -> {
                            holder.getView<View>(R.id.o9).visible()
                            holder.getView<TextView>(R.id.o9).setText(context.resources.getStringArray(R.array.a)[2])
                            holder.setVisible(R.id.Na, false)
                        }
                        else -> {
                            holder.getView<View>(R.id.o9).gone()
                        }
                    }
                    holder.getView<ImageView>(R.id.w2).onSingleClick {
                        // Here this is the AlertDetail from the enclosing run, so the listener
                        // receives the bound alert, not its wrapper item.
                        detailClickListener?.invoke(this)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return (data[position] as MultiItemEntity).itemType
    }

    /**
     * Walks the rows in order and returns a (baseAsset, quoteAsset) pair for each asset header;
     * alert and empty rows are skipped, so a list without headers gives an empty result.
     */
    fun getAssetPairs(): List<Pair<String, String>> {
        val list = arrayListOf<Pair<String, String>>()
        for (item in data) {
            when (item.itemType) {
                TYPE_ASSET_INFO -> {
                    val assetInfoItem = item as? AssetInfoItem
                    assetInfoItem?.run {
                        val assetInfo = assetInfo
                        assetInfo?.run {
                            list.add(Pair(baseAsset, quoteAsset))
                        }
                    }
                }
                else -> {
                }
            }

        }
        return list
    }

    class AssetInfoItem(var assetInfo: AlertAssetInfo) : MultiItemEntity {
        override val itemType: Int
            get() {
                return TYPE_ASSET_INFO
            }
    }

    class AlertDetailItem(var alertDetail: AlertDetail) : MultiItemEntity {
        override val itemType: Int
            get() {
                return TYPE_ALERT_DETAIL
            }
    }

    class EmptyItem() : MultiItemEntity {
        override val itemType: Int
            get() {
                return TYPE_EMPTY
            }
    }

}
