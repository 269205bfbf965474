/*
 * Applies a width picked in a SizePopup to one line model, redraws that line's row at position,
 * and closes the popup. Picking the current width changes nothing and leaves the popup open.
 */
package com.binance.home.dialog

import com.binance.home.widget.SizePopup
import com.cloud.android.kline.data.KLineSetModel

class LineWidthPickCallback(
    private val item: KLineSetModel,
    private val dialog: EditIndicatorDialog,
    private val position: Int
) : (String, SizePopup) -> Unit {
    override fun invoke(selectedWidth: String, pop: SizePopup) {
        if (selectedWidth != item.lineWidth) {
            item.lineWidth = selectedWidth
            dialog.lineAdapter.notifyItemChanged(position)
            pop.dismiss()
        }
    }
}
