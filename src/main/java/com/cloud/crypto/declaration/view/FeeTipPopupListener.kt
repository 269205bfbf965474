/*
 * On an icon click, builds a multi-line tip popup whose text includes the fee and shows it
 * anchored to that icon.
 */
package com.cloud.crypto.declaration.view

import android.widget.ImageView
import android.widget.PopupWindow
import com.cloud.crypto.R
import com.cloud.lib.uikit.popupwindow.TipPopupWindow

class FeeTipPopupListener(
    private val activity: TransactionRefundActivity,
    private val fee: String
) : (ImageView) -> Unit {
    override fun invoke(view: android.widget.ImageView) {
        // Despite its name, contentId holds the formatted tip text. For example, the "0.5 USDT"
        // text from RefreshFeeHandler is inserted into refund_fee_tip.
        val contentId = activity.getString(R.string.refund_fee_tip, fee)
        val popupWindow: PopupWindow = TipPopupWindow(
            activity,
            contentId,
            TipPopupWindow.LineMode.MULTIPLELINE,
            TipPopupWindow.Direction.DOWN_CENTER,
            0
        )
        // Center the popup horizontally over the icon and place it above
        val offsetX = -popupWindow.getContentView().getMeasuredWidth() / 2 +
            activity.getResources().getDimensionPixelSize(R.dimen.popupOffsetX)
        // showAsDropDown puts the popup below the anchor by default, so subtracting the content's
        // measured height plus popupOffsetY lifts it above the icon.
        val offsetY = -popupWindow.getContentView().getMeasuredHeight() -
            activity.getResources().getDimensionPixelSize(R.dimen.popupOffsetY)
        popupWindow.showAsDropDown(view, offsetX, offsetY)
    }
}
