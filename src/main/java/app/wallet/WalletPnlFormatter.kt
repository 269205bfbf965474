/*
 * Formats wallet profit and loss for display: signed fiat amounts and percentages, a color by
 * sign, a balance-visibility flag cached in memory over LocalStore, and a time-span check. Signs
 * come from signOf, which parses with BigDecimal and treats zero as "+". formatChangePercent and
 * getChangeColor catch parse failures and fall back to "--" or the neutral color. signOf and
 * formatFiatBalance let those failures propagate.
 */
package app.wallet

import android.content.Context
import androidx.core.content.ContextCompat
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.binance.common.library.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import kotlin.math.abs

/**
 * Wallet 盈亏分析模块全局公共工具类
 * 职责：统一盈亏格式化、正负色规则、时间范围校验、货币格式化
 */
object WalletPnlFormatter {

    // ---------------------- 正负色常量（全局唯一） ----------------------
    val positiveColor = R.color.positive
    /**
     * Both values are color resource ids; getChangeColor resolves them with
     * ContextCompat.getColor.
     */
    val negativeColor = R.color.negative

    private val showBalanceKey = "cloud_store_key_wallet_pnl_show_balance"//global key
    private var balanceVisibilityCache = -1 // -1=未读取, 0=隐藏, 1=显示

    /**
     * 是否显示真实余额
     * 带缓存，只在首次调用时读取本地存储
     */
    fun isBalanceShown(): Boolean {
        // If the key was never stored, it reads as true, so balances are shown by default.
        if (balanceVisibilityCache == -1) {
            // 只读取一次，后续直接用内存缓存
            balanceVisibilityCache = if (LocalStore.getInstance().getBoolean(showBalanceKey, true)) 1 else 0
        }
        return balanceVisibilityCache == 1
    }

    /**
     * 设置余额可见性 + 写入缓存 + 持久化本地
     */
    fun setBalanceShown(isShow: Boolean) {
        // The cache is written before persisting, so isBalanceShown returns the new value at once
        // without rereading storage.
        balanceVisibilityCache = if (isShow) 1 else 0
        LocalStore.getInstance().put(showBalanceKey, isShow)
    }
    // ---------------------- 货币相关 ----------------------

    /**
     * 格式化法币金额
     * @param amount 金额（支持负数）
     * @param fiatPrice 汇率
     * @return 格式化字符串（如：+$ 100.00 / -$ 50.00）
     */
    @JvmStatic
    fun formatFiatBalance(amount: Double, fiatPrice: String): String {
        val currency = CurrencyManager.getInstance().getCurrentCurrency().symbol
        // The absolute amount is multiplied by the rate and floored to 2 decimals, and the sign is
        // added separately. Negatives therefore round toward zero: -12.345 at rate "1" becomes
        // 12.34 with a "-" prefix.
        val absNum = NumberUtils.multiply(abs(amount).toString(), fiatPrice, 2, RoundingMode.FLOOR).toPlainString()
        // An amount of zero is shown with "+".
        return "${signOf(amount.toString())}$currency ${NumberUtils.formatINT(absNum, 2, 0)}"
    }

    /**
     * 格式化涨跌幅度
     * @param rate 小数,rate>0 涨，rate<0 跌
     */
    @JvmStatic
    fun formatChangePercent(rate: String): String {
        return try {
            // Example: "-0.0123" becomes an absolute 0.0123, times 100 gives 1.2300, and signOf
            // gives "-", so the result is "-" plus the formatted 1.23 and "%".
            val percent = NumberUtils.multiply(BigDecimal(rate).abs().toPlainString(), "100").toPlainString()
            "${signOf(rate)}${NumberUtils.formatINT(percent, 8, 0)}%"
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * 是否正数（用于 +/- 符号）
     */
    @JvmStatic
    fun signOf(amount: String): String = if (BigDecimal(amount) >= BigDecimal("0")) "+" else "-"

    /**
     * 根据涨跌状态返回对应颜色
     * 内部自动调用 getColor
     *
     * @param diff 数值
     * @return 颜色值（直接可用于 setBackgroundColor）
     */
    @JvmStatic
    fun getChangeColor(context: Context, diff: String): Int {
        return try {
            // Comparisons use compareTo, so "0.00" counts as zero and gets the neutral color.
            val bigDecimal = BigDecimal(diff)
            when {
                bigDecimal < BigDecimal("0") -> ContextCompat.getColor(context, negativeColor) // 跌
                bigDecimal > BigDecimal("0") -> ContextCompat.getColor(context, positiveColor) // 涨
                else -> ContextCompat.getColor(context, R.color.neutral) // 平
            }
        } catch (e: Exception) {
            ContextCompat.getColor(context, R.color.neutral)
        }
    }
    /**
     * 判断时间区间是否 <= 1年
     * @param start 开始时间
     * @param end 结束时间
     * @return 是否在1年内
     */
    @JvmStatic
    fun isWithinOneYear(start: Long, end: Long): Boolean {
        val oneYear = 31622400000L // 366 天的毫秒值
        // 366 × 86,400,000 = 31,622,400,000 ms, so a span covering a leap year still passes. A
        // negative span, where end is before start, also returns true.
        return (end - start) <= oneYear
    }
    @JvmStatic
    fun isWithinOneYear(start: Date, end: Date): Boolean{
        // Compares the dates' epoch milliseconds from getTime.
        return isWithinOneYear(start.time, end.time)
    }
}
