/*
 * Formats and converts market data for display and holds user-session helpers, all reached through
 * one lazily created Util instance. The fiat converters look up the quote asset's rate in a
 * caller-supplied map and multiply it by the given price or amount. They pass the product to
 * StockUtils, which formats it in the current ExrateUtils currency. For a TRY display with a USDT
 * or BUSD quote, they first swap in an Exrate carrying only a TRY rate, and a missing input yields
 * a "--" placeholder. The 2FA helpers read flags from the current UserManager user to pick a route
 * or a dialog, and getUserInfo refreshes that user from the server before its callback runs. The
 * other methods do string-based BigDecimal arithmetic, mask e-mail addresses and check weekday
 * hours.
 */
package com.binance.common.library.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.binance.common.library.R
import com.binance.common.library.arouter.Router
import com.binance.common.library.dialog.TwoFADialog
import com.binance.common.library.extensions.callServer
import com.binance.common.library.http_callback.SimpleAppGetCallback
import com.binance.common.library.http_callback.SimpleResponseListener
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.monitor.sensors.SensorsMonitor
import com.cloud.lib.common.utils.NumberUtils
import com.cydatia.Exrate
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import com.widget.stock.StockUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.LazyThreadSafetyMode

/**
 * Instances come only from the companion's lazy instance, so every caller shares one object,
 * including its mutable DEF_DIV_SCALE.
 */
class Util private constructor() {

    /* 运算精度 */
    var DEF_DIV_SCALE = 3


    /**
     * Delegates to StockUtils.deleteEndZero with 0 as the second argument, and a null input is
     * passed straight through.
     */
    fun deleteRMBZero(rmb: String?): String {
        return StockUtils.getInstance().deleteEndZero(rmb, 0)
    }

    /**
     * 24h涨幅/TextView
     *
     * @param textview
     */
    fun getChanged24(change24h: Any?, textview: TextView): Int {
        // The sign of the returned Int, not the raw change24h, decides the colour below: positive
        // takes upColor, negative takes lowColor, and zero keeps the TextView's current colour.
        val change: Int = StockUtils.getInstance().formatTextZDFOfZDFBackground(change24h, textview, true)
        val newColor: Int = if (change > 0) {
            StockUtils.getInstance().colorsConfigure.upColor
        } else if (change < 0) {
            StockUtils.getInstance().colorsConfigure.lowColor
        } else {
            textview.currentTextColor
        }
        // Re-wraps whatever text the view holds now, so that one ForegroundColorSpan covers it
        // from 0 to its full length.
        val ss = SpannableString(textview.text)
        ss.setSpan(ForegroundColorSpan(newColor), 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textview.text = ss
        // Colour 0 is fully transparent in Android's ARGB ints, so any background the view had is
        // cleared and only the text colour shows the direction.
        textview.setBackgroundColor(0)
        return change
    }

    /**
     * 24h涨幅
     *
     * @param textview
     */
    fun getChanged24NotBg(change24h: Double, textview: TextView): String {
        // Here the colour follows the sign of change24h itself, and the view's background is left
        // untouched.
        val showText = StockUtils.getInstance().formatTextZDFOfZDF(change24h, textview, true)
        val newColor: Int = if (change24h > 0) {
            StockUtils.getInstance().colorsConfigure.upColor
        } else if (change24h < 0) {
            StockUtils.getInstance().colorsConfigure.lowColor
        } else {
            textview.currentTextColor
        }
        val ss = SpannableString(textview.text)
        ss.setSpan(ForegroundColorSpan(newColor), 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textview.text = ss
        return showText
    }

    /**
     * 输入币种的价格 返回所折算的法币价格
     *
     * @param price      价格
     * @param quoteAsset 计价币种
     * @param exrates    汇率
     * @return 法币字符串
     */
    @Deprecated("getPriceFiat")
    fun getPriceFiat(mapSymbolExtract: Map<String, SymbolExrateModel?>?, price: Any?, quoteAsset: String?, exrates: Exrate?): String {
        // exrate may be replaced below, and unlike the other overloads, this one does not reject a
        // null rate up front.
        var exrate = exrates
        //无法获取到汇率时 --
        if (mapSymbolExtract == null || quoteAsset == null) {
            return "${ExrateUtils.getInstance().exrateType.symbol} --"
        }
        // With the TRY display currency and a USDT or BUSD quote, the caller's rate is discarded.
        // A fresh Exrate is used instead, carrying only the matching TRY rate from ExrateUtils.
        if (ExrateUtils.getInstance().exrateType == ExrateType.TRY &&
            (quoteAsset.equals("USDT") || quoteAsset.equals("BUSD"))
        ) {
            // TRY 下 USDT/BUSD 使用各自的专用汇率
            exrate = Exrate()
            if (quoteAsset.equals("USDT")) {
                exrate.setTRY(ExrateUtils.getInstance().usdttry)
            } else {
                exrate.setTRY(ExrateUtils.getInstance().busdtry)
            }
        }

        // Example: an entry whose price parses to 2.0 and a price of 3.5 give 7.0, which
        // parse2String formats to 4 places after the currency symbol and a space.
        val exrateModel = mapSymbolExtract.get(quoteAsset) ?: return "${ExrateUtils.getInstance().exrateType.symbol} --"
        val numPrice: Double = Parse.getInstance().parseDouble(exrateModel.price) * Parse.getInstance().parseDouble(price)
        return ExrateUtils.getInstance().exrateType.symbol + " " + StockUtils.getInstance().parse2String(numPrice, false, 4, ExrateUtils.getInstance().exrateType, exrate)
    }


    /**
     * 输入币种的价格 返回所折算的法币价格
     *
     * @param quotePrice 价格
     * @param baseAsset  基础币种
     * @param quoteAsset 计价币种
     * @param exrates    汇率
     * @return 法币字符串
     */
    fun getPriceFiat(mapSymbolExtract: Map<String, SymbolExrateModel?>?, quotePrice: Any?, baseAsset: String?, quoteAsset: String?, exrates: Exrate?): String {
        var exrate = exrates
        //无法获取到汇率时 --
        if (ExrateUtils.getInstance().exrateType != ExrateType.USD && exrate == null) {
            return "${ExrateUtils.getInstance().exrateType.symbol} --"
        }
        if (mapSymbolExtract == null || quoteAsset == null || baseAsset == null) {
            return "${ExrateUtils.getInstance().exrateType.symbol} --"
        }
        if (ExrateUtils.getInstance().exrateType == ExrateType.TRY &&
            (quoteAsset.equals("USDT") || quoteAsset.equals("BUSD"))
        ) {
            // TRY 下 USDT/BUSD 使用各自的专用汇率
            exrate = Exrate()
            if (quoteAsset.equals("USDT")) {
                exrate.setTRY(ExrateUtils.getInstance().usdttry)
            } else {
                exrate.setTRY(ExrateUtils.getInstance().busdtry)
            }
        }

        val exrateModel = mapSymbolExtract.get(quoteAsset) ?: return "${ExrateUtils.getInstance().exrateType.symbol} --"
        // A null quotePrice returns a bare "--" without the currency symbol, unlike the other
        // placeholders.
        if (quotePrice == null) {
            return "--"
        }
        val price: Double = Parse.getInstance().parseDouble(exrateModel.price) * Parse.getInstance().parseDouble(quotePrice)
        // Formats with parse2USString, whereas the deprecated overload uses parse2String.
        return ExrateUtils.getInstance().exrateType.symbol + " " + StockUtils.getInstance().parse2USString(price, false, 4, ExrateUtils.getInstance().exrateType, exrate)
    }

    /**
     * 输入币种的价格 返回所折算的法币价格
     *
     * @param quotePrice   价格
     * @param baseAsset    基础币种
     * @param quoteAsset   计价币种
     * @param exrates      汇率
     * @param isShowSymbol 是否带法币符号
     * @return 法币字符串
     */
    fun getPriceFiat(mapSymbolExtract: Map<String, SymbolExrateModel?>?, quotePrice: Any?, baseAsset: String?, quoteAsset: String?, exrates: Exrate?, isShowSymbol: Boolean?): String {
        //无法获取到汇率时 --
        if (ExrateUtils.getInstance().exrateType != ExrateType.USD && exrates == null) {
            // isShowSymbol is force-unwrapped at every placeholder and at the final return, so a
            // null flag throws once any of those branches is reached. Only a null quotePrice
            // returns without reading it.
            return if (isShowSymbol!!) {
                "${ExrateUtils.getInstance().exrateType.symbol} --"
            } else {
                "--"
            }
        }
        var exrate = exrates
        if (mapSymbolExtract == null || quoteAsset == null || baseAsset == null) {
            return if (isShowSymbol!!) {
                "${ExrateUtils.getInstance().exrateType.symbol} --"
            } else {
                "--"
            }
        }
        if (ExrateUtils.getInstance().exrateType == ExrateType.TRY &&
            (quoteAsset.equals("USDT") || quoteAsset.equals("BUSD"))
        ) {
            // TRY 下 USDT/BUSD 使用各自的专用汇率
            exrate = Exrate()
            if (quoteAsset.equals("USDT")) {
                exrate.setTRY(ExrateUtils.getInstance().usdttry)
            } else {
                exrate.setTRY(ExrateUtils.getInstance().busdtry)
            }
        }


        val exrateModel = mapSymbolExtract.get(quoteAsset) ?: return if (isShowSymbol!!) {
            "${ExrateUtils.getInstance().exrateType.symbol} --"
        } else {
            "--"
        }
        // Always returns "--", whatever isShowSymbol says.
        if (quotePrice == null) {
            return "--"
        }
        val price: Double = Parse.getInstance().parseDouble(exrateModel.price) * Parse.getInstance().parseDouble(quotePrice)
        // Both branches format the same product; the flag only decides whether the symbol and a
        // space are put in front.
        return if (isShowSymbol!!) {
            ExrateUtils.getInstance().exrateType.symbol + " " + StockUtils.getInstance().parse2USString(price, false, 4, ExrateUtils.getInstance().exrateType, exrate)
        } else {
            StockUtils.getInstance().parse2USString(price, false, 4, ExrateUtils.getInstance().exrateType, exrate)
        }
    }

    /**
     * Runs the same checks and TRY override as getPriceFiat, but multiplies the rate by
     * quoteAmount rather than quotePrice, so the result is a total value. For example, a rate of
     * 2.0 and an amount of 10 format 20.0.
     */
    fun getPrice2Fiat(mapSymbolExtract: Map<String, SymbolExrateModel?>?, quotePrice: Any?, quoteAmount: Any?, baseAsset: String?, quoteAsset: String?, exrates: Exrate?): String {
        var exrate = exrates
        //无法获取到汇率时 --
        if (ExrateUtils.getInstance().exrateType != ExrateType.USD && exrate == null) {
            return "${ExrateUtils.getInstance().exrateType.symbol} --"
        }

        if (mapSymbolExtract == null || quoteAsset == null || baseAsset == null) {
            return "${ExrateUtils.getInstance().exrateType.symbol} --"
        }
        if (ExrateUtils.getInstance().exrateType == ExrateType.TRY &&
            (quoteAsset.equals("USDT") || quoteAsset.equals("BUSD"))
        ) {
            // TRY 下 USDT/BUSD 使用各自的专用汇率
            exrate = Exrate()
            if (quoteAsset.equals("USDT")) {
                exrate.setTRY(ExrateUtils.getInstance().usdttry)
            } else {
                exrate.setTRY(ExrateUtils.getInstance().busdtry)
            }
        }
        val exrateModel = mapSymbolExtract.get(quoteAsset) ?: return "${ExrateUtils.getInstance().exrateType.symbol} --"
        val price: Double = Parse.getInstance().parseDouble(exrateModel.price) * Parse.getInstance().parseDouble(quoteAmount)
        return ExrateUtils.getInstance().exrateType.symbol + " " + StockUtils.getInstance().parse2USString(price, false, 4, ExrateUtils.getInstance().exrateType, exrate)
    }

    /**
     * 输入币种的价值数量 返回所折算的法币价格
     *
     * @param numQuote   数量
     * @param baseAsset  基础币种
     * @param quoteAsset 计价币种
     * @param exrate     汇率
     * @return 法币字符串
     */
    fun getPrice3Fiat(mapSymbolExtract: Map<String, SymbolExrateModel?>?, numQuote: Any?, baseAsset: String?, quoteAsset: String?, exrate: Exrate?): String {
        //无法获取到汇率时 --
        if (ExrateUtils.getInstance().exrateType != ExrateType.USD && exrate == null) {
            return "${ExrateUtils.getInstance().exrateType.symbol} --"
        }

        if (mapSymbolExtract == null || quoteAsset == null || baseAsset == null) {
            return "${ExrateUtils.getInstance().exrateType.symbol} --"
        }
        // Kept separate from the exrate parameter so that the TRY override can reassign it.
        var exrateUsed = exrate
        if (ExrateUtils.getInstance().exrateType == ExrateType.TRY &&
            (quoteAsset.equals("USDT") || quoteAsset.equals("BUSD"))
        ) {
            // TRY 下 USDT/BUSD 使用各自的专用汇率
            exrateUsed = Exrate()
            if (quoteAsset.equals("USDT")) {
                exrateUsed.setTRY(ExrateUtils.getInstance().usdttry)
            } else {
                exrateUsed.setTRY(ExrateUtils.getInstance().busdtry)
            }
        }
        val exrateModel = mapSymbolExtract.get(quoteAsset) ?: return "${ExrateUtils.getInstance().exrateType.symbol} --"
        // Multiplies the string forms through NumberUtils and converts to Double only afterwards,
        // so the product is taken before any double rounding.
        val numPrice = NumberUtils.multiply(exrateModel.price, numQuote.toString()).toDouble()
        return ExrateUtils.getInstance().exrateType.symbol + " " + StockUtils.getInstance().parse2USString(numPrice, false, 4, ExrateUtils.getInstance().exrateType, exrateUsed)
    }


    /**
     * 从特殊格式转换为正常格式
     * @param number
     * @return
     */
    fun removeUSFormat(number: String): Double {
        // Blank or whitespace-only input gives 0.0. Otherwise every comma is stripped as a
        // thousands separator, so "1,234.5" parses to 1234.5.
        return if (number.trim().length == 0) {
            0.0
        } else if (number.contains(",")) {
            val str = number.replace(",", "")
            Parse.getInstance().parseDouble(str)
        } else {
            Parse.getInstance().parseDouble(number)
        }
    }

    /**
     * 用户是否开启了二次验证
     */
    fun hasOpen2FA(): Boolean {
        // With no logged-in user, both safe calls give null, which never equals 1, so the result
        // is false.
        return (UserManager.getInstance().getUser()?.smsAuth == 1 ||
                UserManager.getInstance().getUser()?.googleAuth == 1)
    }

    /**
     * 允许交易的2FA的跳转页
     */
    fun navigateTo2FA(activity: Activity, requestCode: Int = 1) {
        // The index extra encodes which factors are on: -1 for both, 1 for SMS only and 0 for
        // Google only. With neither enabled, nothing is navigated.
        if (UserManager.getInstance().getUser()?.smsAuth == 1 && UserManager.getInstance().getUser()?.googleAuth == 1) {
            Router.build("/login/2fa").withInt("type", 1).withInt("index", -1).navigation(activity, requestCode)
        } else if (UserManager.getInstance().getUser()?.smsAuth == 1) {
            Router.build("/login/2fa").withInt("type", 1).withInt("index", 1).navigation(activity, requestCode)
        } else if (UserManager.getInstance().getUser()?.googleAuth == 1) {
            Router.build("/login/2fa").withInt("type", 1).withInt("index", 0).navigation(activity, requestCode)
        }
    }

    /**
     * Routes to the 2FA page when any factor is enabled, and otherwise shows TwoFADialog in the
     * activity instead.
     */
    fun check2FA(activity: FragmentActivity, requestCode: Int) {
        if (hasOpen2FA()) {
            navigateTo2FA(activity, requestCode)
        } else {
            TwoFADialog().showIn(activity)
        }
    }

    /**
     * 获取用户信息，登录之后调用
     * 获取开启的二步验证，以便交易的时候决定是否走验证流程
     */
    fun getUserInfo(context: Context, successBlock: () -> Unit) {
        // Without a login, no request is made and successBlock never runs.
        if (!UserManager.getInstance().isLogin()) return
        SimpleAppGetCallback<Any>("v1/user", false, true, false).callServer(object : SimpleResponseListener<Any> {
            override fun onSuccess(obj: Any?, type: BaseHttpCallback.DataType) {
                // Only a non-null JSON object is accepted. Anything else goes to onError with
                // HTTP_OK and the data_error string, which shows a toast, and successBlock is
                // skipped.
                if (type != BaseHttpCallback.DataType.JsonObject || obj == null) {
                    onError(HttpURLConnection.HTTP_OK, R.string.data_error)
                    return
                }
                // The user record is updated before successBlock runs, so the block can already
                // read the refreshed 2FA flags through hasOpen2FA.
                UserManager.getInstance().updateUser(obj as MutableMap<String, Any>)
                successBlock()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                Utils.getInstance().showToast(context, errorCode, errorMsg)
            }

            override fun onError(errorCode: Int, resStr: Int) {
                Utils.getInstance().showToast(context, errorCode, resStr)
            }
        })
    }

    fun handlerEmail(em: String?): String? {
        var em = em
        if (em == null) return ""
        // Input without an '@', or with an empty part before it, throws inside the try. The stack
        // trace is printed and the original string is returned unchanged, while a null input
        // returns an empty string.
        try {
            var data: String? = ""
            var d1: String? = ""
            val str = em.split("@")
            if (str[0].length >= 9) {
                data = str[0].substring(0, 3)
                for (i in 0 until str[0].length - 6) {
                    data += "*"
                }
                d1 = str[0].substring(str[0].length - 3)
                data += d1
            } else if (str[0].length >= 5) {
                for (i in 0 until str[0].length - 3) {
                    data += "*"
                }
                d1 = str[0].substring(str[0].length - 3)
                data += d1
            } else {
                d1 = str[0].substring(1)
                data = "*$d1"
            }
            em = "$data@${str[1]}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return em
    }

    /**
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    fun doubleReduce(v1: String, v2: String): String {
        // BigDecimal(String) keeps the decimal digits exactly and throws NumberFormatException on
        // non-numeric text; the add, multiply and divide helpers parse the same way.
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        return Parse.getInstance().toString(b1.subtract(b2))
    }

    /**
     * @param v1
     * @param v2
     * @return 两个参数的和
     */
    fun doubleAdd(v1: String, v2: String): String {
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        return Parse.getInstance().toString(b1.add(b2))
    }

    /**
     * @param v1
     * @param v2
     * @return 两个参数的积
     */
    fun doubleMul(v1: String, v2: String): String {
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        return Parse.getInstance().toString(b1.multiply(b2))
    }

    /**
     * 除法。按 DEF_DIV_SCALE 位小数向下截断，如需其他小数位请使用divide(v1, v2, scale, roundingMode)
     */
    fun doubleDivide(v1: String, v2: String): String {
        // DEF_DIV_SCALE is a var on the shared instance, so changing it alters this result for
        // every caller. At 3, "2" divided by "3" gives 0.666 because DOWN truncates.
        return divide(v1, v2, DEF_DIV_SCALE, RoundingMode.DOWN)
    }

    /**
     *
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     *
     * 定精度，以后的数字按roundingMode舍入。
     *
     * @param v1
     * 被除数
     *
     * @param v2
     * 除数
     *
     * @param scale
     * 表示表示需要精确到小数点以后几位。
     *
     * @param roundingMode
     * 指定的舍入模式。
     *
     * @return 两个参数的商
     */
    fun divide(v1: String, v2: String, scale: Int, roundingMode: RoundingMode): String {
        // A negative scale is rejected here, and a zero divisor makes BigDecimal.divide throw
        // ArithmeticException.
        if (scale < 0) {
            throw IllegalArgumentException(
                    "The scale must be a positive integer or zero")
        }
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        return Parse.getInstance().toString(b1.divide(b2, scale, roundingMode))
    }

    /**
     * 能够获取平台需要的小数位 setScale 设置小数位数
     *
     * @param digit         待格式化的值
     * @param num           保留的小数位
     * @param precisionMode 舍入模式
     * @return
     */
    fun formatByFractionPercision(digit: Double, num: Int, precisionMode: RoundingMode): String {
        // BigDecimal.valueOf uses the double's shortest decimal form, so rounding works on it; 2.675
        // at 2 places HALF_UP gives 2.68.
        val bigDecimal = BigDecimal.valueOf(digit).setScale(num, precisionMode)
        // BigDecimal.toString switches to exponent notation for very small values. For example,
        // 1.0E-7 at 10 places yields "1.000E-7".
        return bigDecimal.toString()
    }

    /**
     * 登录并用神策统计用户
     * @param userInfo 用户信息
     */
    fun login(userInfo: Map<String, *>?, openId: String?) {
        // A null map returns before any tracking or login. Tracking happens only for a non-empty
        // uid, but UserManager.login runs either way.
        if (userInfo == null) return
        val uid = userInfo["uid"] as String?
        if (!uid.isNullOrEmpty()) {
            SensorsMonitor.trackLogin(uid)
        }
        @Suppress("UNCHECKED_CAST")
        UserManager.getInstance().login(userInfo as Map<String, Any>)
    }

    /**
     * 是否是银行工作时间
     * 在以下时间有可能为假: 公共假期，紧急停机等
     * 周一到周五，09:00~17:59
     */
    fun isBankWorking(): Boolean {
        // Uses a fixed GMT+03:00 zone rather than the device zone, so the answer is the same on
        // every device.
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+03:00")
        val now = Date(System.currentTimeMillis())
        calendar.time = now
        val day = calendar[Calendar.DAY_OF_WEEK]
        val minute = calendar[Calendar.HOUR_OF_DAY]
        // Calendar numbers Sunday as 1, so 2..6 is Monday to Friday, and an HOUR_OF_DAY value in
        // 9..17 covers 09:00 to 17:59. Friday at 17:30 gives true, while Friday at 18:00 or any
        // time on Saturday gives false.
        return (day in 2..6) && minute in 9..17
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy initializer creates the single Util only once, even when several
         * threads reach it first at the same time.
         */
        val instance: Util by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { Util() }
    }

}
