/*
 * Applies a colour picked in a ColorPopup to one line model, redraws that line's row at position,
 * and closes the popup. Picking the current colour changes nothing and leaves the popup open.
 */
package com.binance.home.dialog

import com.binance.home.widget.ColorPopup
import com.cloud.android.kline.data.KLineSetModel

class LineColorPickCallback(
    private val item: KLineSetModel,
    private val dialog: EditIndicatorDialog,
    private val position: Int
) : (String, ColorPopup) -> Unit {
    override fun invoke(selectedColor: String, pop: ColorPopup) {
        if (selectedColor != item.lineColor) {
            item.lineColor = selectedColor
            dialog.lineAdapter.notifyItemChanged(position)
            pop.dismiss()
        }
    }
}
