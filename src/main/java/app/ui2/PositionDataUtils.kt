/*
 * Returns the tab position at an index and synthesises one beyond either end by shifting the
 * nearest edge item sideways by whole item widths.
 */
package app.ui2

import com.velnenor.android.uikit.tabs.PositionData

object PositionDataUtils {
    /**
     * 获取 PositionData，支持 index 小于 0 或大于最大下标的情况（自动模拟对应数据）
     *
     * @param positionDataList 集合
     * @param index            若超过范围，则模拟数据
     * @return 当前对应下标的数据
     */
    fun getPositionData(positionDataList: List<PositionData>, index: Int): PositionData {
        if (index >= 0 && index <= positionDataList.size - 1) {
            return positionDataList[index]
        }
        val result: PositionData = PositionData()
        val offset: Int
        val refer: PositionData
        // The offset counts widths from the first or last item: index -2 gives -2, and with size
        // 3, index 4 gives 4-3+1=2. The list must be non-empty here.
        if (index < 0) {
            offset = index
            refer = positionDataList[0]
        } else {
            offset = index - positionDataList.size + 1
            refer = positionDataList[positionDataList.size - 1]
        }
        result.left = refer.left + offset * refer.width();
        // The vertical bounds are copied unchanged.
        result.top = refer.top;
        result.right = refer.right + offset * refer.width();
        result.bottom = refer.bottom;
        result.contentLeft = refer.contentLeft + offset * refer.width();
        result.contentTop = refer.contentTop;
        result.contentRight = refer.contentRight + offset * refer.width();
        result.contentBottom = refer.contentBottom;
        return result
    }
}
