/*
 * Turns order-book maps of price to quantity into display data. The handleDepthDataByDecimal
 * functions bucket price levels to a set number of decimals and add up the quantities in each
 * bucket. The sortDepthData functions order levels by price and drop those with zero quantity.
 * getBaseQuantity derives a scale value from the merged bid and ask lists. The map-based overload
 * chains bucketing of both sides into the list-based overload, and the input collections are never
 * reordered.
 */
package com.binance.home.utils

import com.widget.stock.utils.Parse
import com.x.library.utils.DigitUtils
import java.math.RoundingMode
import java.util.Collections
import java.util.TreeMap
import kotlin.math.max

object TradeDepthUtils {
    const val GG = "--"

    fun getBaseQuantity(bidMap: LinkedHashMap<String, String>, askMap: LinkedHashMap<String, String>, decimalNumber: Int): Double {
        val bids: ArrayList<List<String>> = handleDepthDataByDecimal(bidMap, decimalNumber, true)
        val asks: ArrayList<List<String>> = handleDepthDataByDecimal(askMap, decimalNumber, false)
        return getBaseQuantity(bids, asks)
    }

    /**
     * Both sides are pooled into one new list, so sorting never reorders the caller's lists.
     */
    fun getBaseQuantity(bidList: ArrayList<List<String>>, askList: ArrayList<List<String>>): Double {
        val allList = ArrayList<List<String>>()
        allList.addAll(bidList)
        allList.addAll(askList)

        var result = 0.0
        if (allList.isNotEmpty()) {
            // Sorts ascending by quantity, which is index 1; the price at index 0 is ignored.
            Collections.sort(allList, object : Comparator<List<String>> {
                override fun compare(o1: List<String>?, o2: List<String>?): Int {
                    val result = Parse.getInstance().parseDouble(o1!![1]) - Parse.getInstance().parseDouble(o2!![1])
                    return if (result > 0) {
                        1
                    } else if (result < 0) {
                        -1
                    } else {
                        0
                    }
                }
            })
            // Takes the level two thirds of the way up the sorted list. For example, 6 levels give
            // index 4, and 1 level gives index 0. Because size*2/3 is less than size, the index
            // always stays in range.
            result = Parse.getInstance().parseDouble(allList[((allList.size * 2.0f / 3f).toInt())][1])
        }
        // Floors the value at 1.0, then scales it by 100/48. A picked quantity of 24 gives 50.0,
        // while an empty book gives about 2.083.
        result = max(result, 1.0) * 100 / 48.0
        return result
    }

    /**
     * @param depthMap key为价格，value为数量
     * */
    fun handleDepthDataByDecimal(depthMap: LinkedHashMap<String, String>, decimalNumber: Int, isBid: Boolean): ArrayList<List<String>> {
        // The LinkedHashMap keeps buckets in the order their first level appears.
        val result = LinkedHashMap<String, String>()
        // Bids round DOWN and asks round CEILING. At one decimal, a bid of 10.29 lands in bucket
        // 10.2, and an ask of 10.21 lands in bucket 10.3.
        ArrayList(depthMap.entries).forEachIndexed { index, (key, value) ->
            val decimalPrice = DigitUtils.formatByFractionDigits(key, decimalNumber, decimalNumber, if (isBid) RoundingMode.DOWN else RoundingMode.CEILING)
            // A missing or empty bucket takes the level's quantity unchanged. Otherwise the
            // quantities are summed as Doubles, so "1" plus "2" is stored as "3.0".
            if (result[decimalPrice].isNullOrEmpty()) {
                result[decimalPrice] = value
            } else {
                result[decimalPrice] = (Parse.getInstance().parseDouble(result[decimalPrice]) + Parse.getInstance().parseDouble(value)).toString()
            }
        }
        // Each bucket becomes a [price, quantity] list, which is the shape getBaseQuantity reads.
        val list = ArrayList<List<String>>()
        result.forEach { (key, value) ->
            list.add(arrayListOf(key, value))
        }
        return list
    }

    /**
     * Returns an array that callers must cast. The first element is a LinkedHashMap of price to
     * quantity, sorted descending for bids and ascending for asks. The second element is a Double.
     */
    fun sortDepthData(depthMap: LinkedHashMap<String, String>, isBid: Boolean): Array<Any> {
        val result = ArrayList(depthMap.entries)
        Collections.sort(result, Comparator<Map.Entry<String, String>> { o1, o2 ->
            val value = Parse.getInstance().parseDouble(o1.key) - Parse.getInstance().parseDouble(o2.key)
            val result = if (value > 0) {
                1
            } else if (value < 0) {
                -1
            } else {
                0
            }
            // Negating the comparison puts the highest bid first.
            if (isBid) -1 * result else result
        })
        val resultMap = LinkedHashMap<String, String>()
        result.forEachIndexed { index, (key, value) ->
            if (Parse.getInstance().parseDouble(value) != 0.0) {
                resultMap[key] = value
            }
        }
        // The Double is the price of the last sorted entry, taken before zero-quantity levels are
        // removed. It is the lowest bid or the highest ask, or 0.0 for an empty map.
        return arrayOf(
                resultMap,
                if (result.size > 0) Parse.getInstance().parseDouble(result[result.size - 1].key) else 0.0
        )
    }

    /**
     * @param depthMap key为价格，value为数量
     * */
    fun handleDepthDataByDecimal2(depthMap: Map<Double,String>, decimalNumber: Int, isBid: Boolean): ArrayList<ArrayList<String>> {
        val result = LinkedHashMap<String, String>()
        ArrayList(depthMap.entries).forEachIndexed { index, (key, value) ->
            val decimalPrice = DigitUtils.formatByFractionDigits(key.toString(), decimalNumber, decimalNumber, if (isBid) RoundingMode.DOWN else RoundingMode.CEILING)
            if (result[decimalPrice].isNullOrEmpty()) {
                result[decimalPrice] = value
            } else {
                result[decimalPrice] = (Parse.getInstance().parseDouble(result[decimalPrice]) + Parse.getInstance().parseDouble(value)).toString()
            }
        }
        val list = ArrayList<ArrayList<String>>()
        result.forEach { (key, value) ->
            list.add(arrayListOf(key, value))
        }
        return list
    }

    /**
     * Works like sortDepthData. Because the TreeMap is already ascending, the sort only changes
     * the order for bids. Keys are written back to the result map with Double.toString.
     */
    fun sortDepthData2(depthMap: TreeMap<Double, String>, isBid: Boolean): Array<Any> {
        val result = ArrayList(depthMap.entries)
        Collections.sort(result, Comparator<Map.Entry<Double, String>> { o1, o2 ->
            val value = Parse.getInstance().parseDouble(o1.key) - Parse.getInstance().parseDouble(o2.key)
            val result = if (value > 0) {
                1
            } else if (value < 0) {
                -1
            } else {
                0
            }
            if (isBid) -1 * result else result
        })
        val resultMap = LinkedHashMap<String, String>()
        result.forEachIndexed { index, (key, value) ->
            if (Parse.getInstance().parseDouble(value) != 0.0) {
                resultMap[key.toString()] = value
            }
        }
        return arrayOf(
                resultMap,
                if (result.size > 0) Parse.getInstance().parseDouble(result[result.size - 1].key) else 0.0
        )
    }

    /**
     * Performs the same computation as getBaseQuantity, for the lists returned by
     * handleDepthDataByDecimal2.
     */
    fun getBaseQuantity2(bidList: ArrayList<ArrayList<String>>, askList: ArrayList<ArrayList<String>>): Double {
        val allList = ArrayList<List<String>>()
        allList.addAll(bidList)
        allList.addAll(askList)
        var result = 0.0
        if (allList.isNotEmpty()) {
            Collections.sort(allList, object : Comparator<List<String>> {
                override fun compare(o1: List<String>?, o2: List<String>?): Int {
                    val result = Parse.getInstance().parseDouble(o1!![1]) - Parse.getInstance().parseDouble(o2!![1])
                    return if (result > 0) {
                        1
                    } else if (result < 0) {
                        -1
                    } else {
                        0
                    }
                }
            })
            result = Parse.getInstance().parseDouble(allList[((allList.size * 2.0f / 3f).toInt())][1])
        }
        result = max(result, 1.0) * 100 / 48.0
        return result
    }

}
