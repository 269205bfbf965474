package chart

import com.cloud.android.kline.data.KLineData

/**
 * The candles of a k-line chart (oldest first) for com.cloud.android.kline.view.KLineChartFrameLayout,
 * which observes it: a changed list redraws the chart, updatePosition moves its first visible candle.
 */
class KLineChartAdapter {

    /** The chart's side: told of each change of the list and of each position asked for. */
    interface Observer {
        fun onDataChanged()
        fun onPositionChanged(position: Int)
    }

    private var dataList = ArrayList<KLineData>()
    private val observers = ArrayList<Observer>()

    fun registerObserver(observer: Observer) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun unregisterObserver(observer: Observer) {
        observers.remove(observer)
    }

    /** The candle at that index, or null outside the list. */
    fun getItem(position: Int): KLineData? = dataList.getOrNull(position)

    fun getDataCount(): Int = dataList.size

    fun getDataList(): ArrayList<KLineData> = dataList

    fun setDataList(list: ArrayList<KLineData>) {
        dataList = list
        notifyDataChanged()
    }

    fun addData(data: KLineData) {
        dataList.add(data)
        notifyDataChanged()
    }

    /** Asks the chart to show the candle at that index first (its left edge). */
    fun updatePosition(position: Int) {
        observers.toList().forEach { it.onPositionChanged(position) }
    }

    fun clear() {
        dataList = ArrayList()
        notifyDataChanged()
    }

    private fun notifyDataChanged() {
        observers.toList().forEach { it.onDataChanged() }
    }
}
