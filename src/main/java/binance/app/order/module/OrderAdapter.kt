/*
 * Fills each list row of an adapter from an Order record and picks one of three layouts from
 * `types`. A value of 1 shows tvCancel inside llOrderParent. A value of 2 shows status text and an
 * icon in llOrderParent. Any other value, null included, shows rlTradeParent with fee fields. init
 * stores one AdapterOnClickListener in the tag of rlItem and of tvCancel, and onChange updates
 * their position before writing text and visibility. setDatas and setType replace adapter state
 * and call notifyDataSetChanged, so every row is rebound. Missing amounts, or amounts equal to the
 * string "0", show the gg string; other amounts pass through StockUtils.deleteEndZero.
 */
package binance.app.order.module

import android.content.Context
import android.view.View

import binance.app.order.module.databinding.ItemOrderListBinding

import com.binance.common.library.base.BaseAppAdapter
import com.widget.stock.StockUtils

import java.text.SimpleDateFormat
import java.util.Date

class OrderAdapter(context: Context) : BaseAppAdapter<Order, ItemOrderListBinding>(context) {

    /**
     * Display mode read by onChange on every bind. 1 and 2 select the llOrderParent layout, and
     * anything else, null included, selects rlTradeParent. Change it through setType so that
     * visible rows are redrawn.
     */
    var types: Int? = 1
    /**
     * SimpleDateFormat pattern used for both tvTime and tvTradesTime: hour:minute then month/day,
     * with no year.
     */
    var pattern = "HH:mm MM/dd"

    override fun getLayout(): Int {
        return R.layout.item_order_list
    }

    /**
     * Keeps each listener in its view's tag, so onChange can fetch it and update its position
     * instead of making new listeners per bind. onChange casts these tags, so init must have run
     * on a binding before onChange uses it.
     */
    override fun init(mBinding: ItemOrderListBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener<Order>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener?)
        mBinding.tvCancel.tag = AdapterOnClickListener<Order>()
        mBinding.tvCancel.setOnClickListener(mBinding.tvCancel.tag as View.OnClickListener?)
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    /**
     * Stores the given list reference as is, without a copy, then redraws all rows.
     */
    fun setDatas(lists: List<Order>) {
        dataList = lists
        notifyDataSetChanged()
    }

    /**
     * Runs per bind. It sets the listener positions first, so a click on a reused row reports the
     * current index.
     */
    override fun onChange(mBinding: ItemOrderListBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).setPosition(position)
        (mBinding.tvCancel.tag as AdapterOnClickListener<*>).setPosition(position)
        val bean = list[position]
        // createTime is formatted into tvTime in every mode, before the layout branch.
        mBinding.tvTime.text = getDateToString(bean.createTime, pattern)
        // Trade layout. It ends with an early return, so none of the order-layout code below runs
        // in this mode.
        if (types == null || (types!! != 1 && types!! != 2)) {
            // A rebateStatus of 10, or of 0 or below, shows the fee text. Any other positive
            // value, such as 5, hides the fee text and shows ivFeeLoad instead.
            if (bean.rebateStatus > 0) {
                if (bean.rebateStatus == 10) {
                    mBinding.ivFeeLoad.visibility = View.GONE
                    mBinding.atvFee.visibility = View.VISIBLE
                } else {
                    mBinding.ivFeeLoad.visibility = View.VISIBLE
                    mBinding.atvFee.visibility = View.GONE
                }
            } else {
                mBinding.ivFeeLoad.visibility = View.GONE
                mBinding.atvFee.visibility = View.VISIBLE
            }
            mBinding.llOrderParent.visibility = View.GONE
            mBinding.rlTradeParent.visibility = View.VISIBLE
            // Only isBuyer == 1 gives the buy label; 0 or any other value gives the sell label and
            // colour.
            if (bean.isBuyer == 1) {
                mBinding.tvSideTypeTrade.setTextColor(context.resources.getColor(R.color.home_trade_list_text_sell_color))
                mBinding.tvSideTypeTrade.text = context.getString(R.string.buy)
            } else {
                mBinding.tvSideTypeTrade.setTextColor(context.resources.getColor(R.color.home_trade_side_text_sell_color))
                mBinding.tvSideTypeTrade.text = context.getString(R.string.sell)
            }
            mBinding.tvSymbolTrade.text = bean.symbol
            mBinding.tvFilled.text = context.getString(R.string.order_amount)
            mBinding.llFee.visibility = View.VISIBLE
            mBinding.tvTradesTime.text = getDateToString(bean.time, pattern)
            mBinding.tvTradesTime.visibility = View.VISIBLE
            mBinding.tvDealAmount.text = context.resources.getString(R.string.order_Total)
            // Only an empty value or the exact string "0" falls back to gg. A value like "0.00"
            // still goes through deleteEndZero.
            if (bean.quoteQty.isNullOrEmpty() || bean.quoteQty.equals("0")) {
                mBinding.atvDealAmount.text = context.getString(R.string.gg)
            } else {
                mBinding.atvDealAmount.text = StockUtils.getInstance().deleteEndZero(bean.quoteQty, 0)
            }
            mBinding.atvAmount.text = StockUtils.getInstance().deleteEndZero(bean.qty, 0)
            mBinding.atvPrice.text = StockUtils.getInstance().deleteEndZero(bean.price, 0)
            mBinding.atvFee.text = StockUtils.getInstance().deleteEndZero(bean.commission, 0)
            // The order_fee string is used as a format pattern, with commissionAsset as its
            // argument.
            mBinding.tvFee.text = String.format(context.getString(R.string.order_fee), bean.commissionAsset)
            return
        }
        // Price source in order: executedPrice unless empty or "0", then price unless empty or
        // "0", then gg. Example: executedPrice "0" and price "12.50" shows price.
        if (bean.executedPrice.isNullOrEmpty() || bean.executedPrice.equals("0")) {
            if (bean.price.isNullOrEmpty() || bean.price.equals("0")) {
                mBinding.atvPrice.text = context.getString(R.string.gg)
            } else {
                mBinding.atvPrice.text = StockUtils.getInstance().deleteEndZero(bean.price, 0)
            }
        } else {
            mBinding.atvPrice.text = StockUtils.getInstance().deleteEndZero(bean.executedPrice, 0)
        }
        mBinding.llOrderParent.visibility = View.VISIBLE
        mBinding.rlTradeParent.visibility = View.GONE
        // side 0 is buy, and every other value is sell.
        if (bean.side == 0) {
            mBinding.tvSideSymbol.setTextColor(context.resources.getColor(R.color.home_trade_list_text_sell_color))
            mBinding.tvSideSymbol.text = "${context.getString(R.string.buy)} - ${bean.symbol}"
        } else {
            mBinding.tvSideSymbol.setTextColor(context.resources.getColor(R.color.home_trade_side_text_sell_color))
            mBinding.tvSideSymbol.text = "${context.getString(R.string.sell)} - ${bean.symbol}"
        }
        /**
         * 取消按钮
         */
        if (types != null && types!! == 1) {
            // Mode 1: cancel button shown, status row hidden, fee row hidden unless the
            // conditional-type block below reopens it.
            mBinding.tvType.text = setTypes(bean.type)
            mBinding.tvCancel.visibility = View.VISIBLE
            mBinding.llStatus.visibility = View.GONE
            mBinding.llFee.visibility = View.GONE
            mBinding.tvDealAmount.text = context.resources.getString(R.string.order_deal_amount)
            // Deal amount source in order: origQuoteQty, then executedQuoteQty, then gg; each is
            // skipped when empty or "0".
            if (bean.origQuoteQty.isNullOrEmpty() || bean.origQuoteQty.equals("0")) {
                if (bean.executedQuoteQty.isNullOrEmpty() || bean.executedQuoteQty.equals("0")) {
                    mBinding.atvDealAmount.text = context.getString(R.string.gg)
                } else {
                    mBinding.atvDealAmount.text = StockUtils.getInstance().deleteEndZero(bean.executedQuoteQty, 0)
                }
            } else {
                mBinding.atvDealAmount.text = StockUtils.getInstance().deleteEndZero(bean.origQuoteQty, 0)
            }
            mBinding.tvFilled.text = context.resources.getString(R.string.order_filter_amount)
            // Only an empty executedQty becomes gg; "0" is still formatted.
            val exec_qty = if (bean.executedQty.isNullOrEmpty()) context.getString(R.string.gg) else StockUtils.getInstance().deleteEndZero(bean.executedQty, 0)
            // Type 2 repeats the executed quantity on both sides of the slash. Other types show
            // executed/original quantity.
            if (bean.type == 2) {
                mBinding.atvAmount.text = "$exec_qty/$exec_qty"
            } else {
                mBinding.atvAmount.text = "${exec_qty}/${StockUtils.getInstance().deleteEndZero(bean.origQty, 0)}"
            }
            mBinding.tvTradesTime.visibility = View.GONE
            mBinding.tvTime.visibility = View.VISIBLE
            // Types 4 and 6 add a condition row. For buy, type 4 uses "≥" and type 6 uses "≤", and
            // sell reverses them. Example: side 1, type 4, stopPrice "100" gives "≤" plus the
            // formatted 100. This must follow the llFee GONE above, since it overrides it.
            if (bean.type == 4 || bean.type == 6) {
                var bs = if (bean.side == 0) {
                    if (bean.type == 4) "≥" else "≤"
                } else {
                    if (bean.type == 4) "≤" else "≥"
                }
                mBinding.llFee.visibility = View.VISIBLE
                mBinding.tvFee.text = context.getString(R.string.conditions)
                mBinding.atvFee.text = bs + StockUtils.getInstance().deleteEndZero(bean.stopPrice, 0)
            }

        } else {
            // Reached only when types is 2, because every other value returned early or took the
            // branch above.
            mBinding.tvType.text = setTypes(bean.type)
            mBinding.tvFilled.text = context.resources.getString(R.string.order_filter_amount)
            mBinding.tvCancel.visibility = View.GONE
            mBinding.llStatus.visibility = View.VISIBLE
            val statu = setStatus(bean.status)
            mBinding.tvStatus.text = statu

            // Status 2 and status 1 each get their own colour, and every other status uses the
            // default order_pair_title colour.
            if (bean.status == 2) {
                mBinding.tvStatus.setTextColor(context.resources.getColor(R.color.order_pair_title_filled))
            } else if (bean.status == 1) {
                mBinding.tvStatus.setTextColor(context.resources.getColor(R.color.order_pair_title_partial))
            } else {
                mBinding.tvStatus.setTextColor(context.resources.getColor(R.color.order_pair_title))
            }
            mBinding.llFee.visibility = View.GONE
            mBinding.tvDealAmount.text = context.resources.getString(R.string.order_deal_amount)
            // Same deal-amount order as mode 1: origQuoteQty, then executedQuoteQty, then gg.
            if (bean.origQuoteQty.isNullOrEmpty() || bean.origQuoteQty.equals("0")) {
                if (bean.executedQuoteQty.isNullOrEmpty() || bean.executedQuoteQty.equals("0")) {
                    mBinding.atvDealAmount.text = context.getString(R.string.gg)
                } else {
                    mBinding.atvDealAmount.text = StockUtils.getInstance().deleteEndZero(bean.executedQuoteQty, 0)
                }
            } else {
                mBinding.atvDealAmount.text = StockUtils.getInstance().deleteEndZero(bean.origQuoteQty, 0)
            }

            val exec_qty = if (bean.executedQty.isNullOrEmpty()) context.getString(R.string.gg) else StockUtils.getInstance().deleteEndZero(bean.executedQty, 0)
            if (bean.type == 2) {
                mBinding.atvAmount.text = "${exec_qty}/${exec_qty}"
            } else {
                mBinding.atvAmount.text = "${exec_qty}/${StockUtils.getInstance().deleteEndZero(bean.origQty, 0)}"
            }
            // ivStatus is visible only for status 2 and explicitly hidden otherwise, so recycled
            // rows don't keep a stale icon.
            if (bean.status == 2) {
                mBinding.ivStatus.visibility = View.VISIBLE
            } else {
                mBinding.ivStatus.visibility = View.GONE
            }

            mBinding.tvTradesTime.visibility = View.GONE
            mBinding.tvTime.visibility = View.VISIBLE

            // Same condition-row logic as mode 1. It has to come after llFee is set GONE above so
            // it can show the row again.
            if (bean.type == 4 || bean.type == 6) {
                var bs = if (bean.side == 0) {
                    if (bean.type == 4) "≥" else "≤"
                } else {
                    if (bean.type == 4) "≤" else "≥"
                }
                mBinding.llFee.visibility = View.VISIBLE
                mBinding.tvFee.text = context.getString(R.string.conditions)
                mBinding.atvFee.text = bs + StockUtils.getInstance().deleteEndZero(bean.stopPrice, 0)
            }

        }
    }

    /**
     * Changing the mode rebinds every visible row, because each branch sets different views
     * visible.
     */
    fun setType(typess: Int) {
        this.types = typess
        notifyDataSetChanged()
    }

    /**
     * 时间戳转日期
     */
    fun getDateToString(milSecond: Long, pattern: String): String {
        // milSecond is epoch milliseconds. A new SimpleDateFormat is built per call with the
        // default locale and time zone.
        val date = Date(milSecond)
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * Maps status codes 0, -2 and 1 to 6 to strings. Any other code returns an empty string,
     * leaving tvStatus blank.
     */
    fun setStatus(statu: Int): String {
        return when (statu) {
            0 -> {
                context.resources.getString(R.string.status_inital)
            }
            -2 -> {
                context.resources.getString(R.string.status_doing)
            }
            1 -> {
                context.resources.getString(R.string.status_part)
            }
            2 -> {
                context.resources.getString(R.string.status_part_all)
            }
            3 -> {
                context.resources.getString(R.string.status_part_revoke)
            }
            4 -> {
                context.resources.getString(R.string.status_part_revoke_ing)
            }
            5 -> {
                context.resources.getString(R.string.status_part_order_fail)
            }
            6 -> {
                context.resources.getString(R.string.status_part_order_timeout)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Maps order type codes 1 to 7 to labels. Any other code returns an empty string for tvType.
     */
    fun setTypes(type: Int): String {
        return when (type) {
            1 -> {
                context.resources.getString(R.string.type_1)
            }
            2 -> {
                context.resources.getString(R.string.type_2)

            }
            3 -> {
                context.resources.getString(R.string.type_3)

            }
            4 -> {
                context.resources.getString(R.string.type_4)

            }
            5 -> {
                context.resources.getString(R.string.type_5)
            }
            6 -> {
                context.resources.getString(R.string.type_6)
            }
            7 -> {
                context.resources.getString(R.string.type_7)
            }
            else -> {
                ""
            }
        }
    }


}
