/*
 * Binds each market-list row from a TradPairInfo: the price, either a volume column or a 24h
 * change column, and a background tinted by the sign of the change. The base adapter calls init
 * once per inflated row to attach a click listener kept in the row's tag. It then calls onChange
 * on every bind, which points that listener at the current position and fills the views.
 * setShowVol switches which of the two columns every row shows, and getCount limits the list to
 * its first ten entries.
 */
package com.binance.home.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.binance.common.library.base.BaseAppAdapter
import com.binance.home.BR
import com.binance.home.R
import com.binance.home.entity.TradPairInfo
import com.binance.home.databinding.ItemHomeListBinding
import com.widget.stock.StockUtils
import com.widget.stock.utils.Parse

import java.util.Locale

class HomeListAdapter(context: Context) : BaseAppAdapter<TradPairInfo, ItemHomeListBinding>(context) {
    private val GG: String
    private val upColor: Int
    private val lowColor: Int
    private val equalColor: Int
    private val flatColor: Int
    /**
     * Read on every bind and changed only through setShowVol, which refreshes all rows.
     */
    private var isShowVol = false

    override fun getLayout(): Int {
        return R.layout.item_home_list
    }

    override fun getVariableId(): Int {
        return BR.homeListBean
    }

    override fun init(mBinding: ItemHomeListBinding) {
        mBinding.layoutParent.tag = AdapterOnClickListener<TradPairInfo>()
        // The same listener instance stays with this view when the view is reused, so onChange
        // must update its position before anything else.
        mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as AdapterOnClickListener<*>)
    }

    override fun onChange(mBinding: ItemHomeListBinding, position: Int) {
        (mBinding.layoutParent.tag as AdapterOnClickListener<*>).setPosition(position)
        val info = getItem(position)
        if (isShowVol) {
            mBinding.tvVol.visibility = View.VISIBLE
            mBinding.tvWere.visibility = View.GONE
        } else {
            mBinding.tvVol.visibility = View.GONE
            mBinding.tvWere.visibility = View.VISIBLE
        }
        // A null item shows the GG string in the price, volume and change fields alike, and leaves
        // the change background untouched.
        if (info == null) {
            mBinding.tvPrice.text = GG
            mBinding.tvVol.text = GG.toString()
            mBinding.tvWere.text = GG
        } else {
            mBinding.tvPrice.text = StockUtils.getInstance().deleteEndZero(info.price, 2)
            try {
                // A null or empty amount shows "--", and so does any amount that parseDouble
                // rejects, through the catch below.
                if (info.amount != null && info.amount!!.isNotEmpty()) {
                    if (java.lang.Double.parseDouble(info.amount!!) < 1000000) {
                        mBinding.tvVol.text=StockUtils.getInstance().parse2USString( info.amount!!,false,0, null, null)
                    } else {
                        // Volumes of a million or more are shown in millions
                        val wan = java.lang.Double.parseDouble(info.amount!!) / 1000000
                        // The quotient is truncated, not rounded: 2,500,000 becomes 2.5, then 2,
                        // so the text is built from 2 followed by " M".
                        mBinding.tvVol.text = StockUtils.getInstance().parse2USString(wan.toLong(), false, 0, null, null) + " M"
                    }
                } else {
                    mBinding.tvVol.text = "--"
                }
            } catch (e: NumberFormatException) {
                mBinding.tvVol.text = "--"
            }
            val zdf = info.change24h
            // The returned sign (1, 0 or -1) picks the background tint, while the text colour is
            // set to one fixed resource whatever the sign.
            val currentZdf = formatTextChange24(zdf, mBinding.tvWere, true)
            mBinding.tvWere.setTextColor(ContextCompat.getColor(context,R.color.Color_RedAndGreenBgText))
            if (currentZdf >= 0) {
                // If the background is not a GradientDrawable, the tint is skipped and the row
                // keeps its current background colour.
                val drawable = mBinding.tvWere.background as? GradientDrawable
                if (drawable != null) {
                    drawable.setColor(ContextCompat.getColor(context,R.color.home_quotation_details_were_up_text_color))
                }
            } else if (currentZdf < 0) {
                val drawable =
                    mBinding.tvWere.background as? GradientDrawable
                if (drawable != null) {
                    drawable.setColor(ContextCompat.getColor(context,R.color.home_quotation_details_were_down_text_color))
                }
            }
        }
    }

    /**
     * Writes the formatted percentage into tv and returns its sign. An empty value, "--" or "null"
     * gives "--%" and 0, so the caller tints such rows the same as rises. Any other value is
     * formatted to two decimals in the English locale: 1.234 gives "+1.23%" and 1, -0.5 gives
     * "-0.50%" and -1, and zero gives "+0.00%" and 0 when isShowPlus is set.
     */
    private fun formatTextChange24(were: Any?, tv:TextView, isShowPlus:Boolean): Int {
        var result = 0
        var text = "--%"
        if (TextUtils.isEmpty(Parse.getInstance().toString(were)) || "--" == were || "null" == were) {
            text = "--%"
        } else {
            var prefix = ""
            val zdf = Parse.getInstance().parseDouble(were)
            if (zdf > 0) {
                text = String.format(Locale.ENGLISH,"%.2f", zdf)
                if (isShowPlus) {
                    prefix = "+"
                }
                result = 1
            } else if (zdf < 0) {
                text = String.format(Locale.ENGLISH,"%.2f", zdf)
                result = -1
            } else {
                text = String.format(Locale.ENGLISH,"%.2f", zdf)
                if (isShowPlus) {
                    prefix = "+"
                }
                result = 0
            }
            text =prefix+ text + "%"
        }

        tv.text = text
        return result
    }

    fun setShowVol(isShowVol: Boolean) {
        // Skips the full refresh when the flag is unchanged.
        if (this.isShowVol == isShowVol) return
        this.isShowVol = isShowVol
        notifyDataSetChanged()
    }

    // Shows at most 10 rows
    override fun getCount(): Int {
        // A list of 25 items reports 10, so only its first ten rows are ever bound; a shorter list
        // reports the base count.
        if (list == null) {
            return 0
        } else if (list.size > 10) {
            return 10
        }
        return super.getCount()
    }

    init {
        GG = context.getString(R.string.gg)
        upColor = ContextCompat.getColor(context, R.color.home_quotation_details_were_up_text_color)
        lowColor = ContextCompat.getColor(context, R.color.home_quotation_details_were_down_text_color)
        equalColor = ContextCompat.getColor(context, R.color.Color_Line)
        flatColor = ContextCompat.getColor(context, R.color.home_price_text_color)
    }
}
