/*
 * Shows a bottom-anchored wheel picker over items and reports the user's pick through callbacks.
 * Each onStart copies items into a fresh WheelItemAdapter and wires up the wheel and the two
 * buttons. Each wheel scroll records selectedItem and fires itemSelectedListener, and Confirm then
 * hands the last recorded item to confirmListener. Items must therefore be assigned before the
 * dialog starts.
 */
package com.cloud.lorladex.createPlan.wheelDialog

import android.view.Gravity

import androidx.core.content.ContextCompat

import com.cloud.lorladex.databinding.LorladexWheelDialogBinding
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.velnenor.android.uikit.datepicker.PickerOptions

import com.velnenor.android.uikit.datepicker.wheelview.listener.OnItemSelectedListener
import model.WheelItem
import com.cloud.lorladex.R

class WheelDialog<T : WheelItem> : BaseDialogFragment<LorladexWheelDialogBinding>() {

    init {
        customGravity = Gravity.BOTTOM
    }

    /**
     * Read only in onStart, so a change made after the dialog has started reaches the wheel only
     * on the next onStart.
     */
    var items: List<WheelItem> = emptyList()

    private var cyclic = false
    /**
     * Stays null until the wheel reports a selection, so confirming without scrolling passes null
     * to confirmListener.
     */
    private var selectedItem: T? = null

    var cancelListener: (() -> Unit)? = null
        private set
    var confirmListener: ((item: T?) -> Unit)? = null
    var itemSelectedListener: ((item: T?) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        val wheelItemAdapter = WheelItemAdapter().apply { items = this@WheelDialog.items }
        with(binding){
            // Allowing state loss avoids the exception a plain dismiss throws once the host state
            // is saved. The listener runs after dismissal is requested.
            tvCancel.clickWithTrigger {
                dismissAllowingStateLoss()
                cancelListener?.invoke()
            }
            tvConfirm.clickWithTrigger {
                dismissAllowingStateLoss()
                confirmListener?.invoke(selectedItem)
            }
            wvItemWheel.apply {
                val pickerOptions = PickerOptions()
                setCyclic(cyclic)
                setAdapter(wheelItemAdapter)
                setTextSize(20f)
                setDividerColor(pickerOptions.dividerColor)
                setTextColorCenter(
                    ContextCompat.getColor(
                        context,
                        R.color.textColorCenter
                    )
                )
                setTextColorOut(pickerOptions.textColorNormal)

                setOnItemSelectedListener(object : OnItemSelectedListener{
                    override fun onItemSelected(index: Int) {
                        // T is erased, so only the WheelItem type is checked here
                        (items[index] as? T)?.let {
                            selectedItem = it
                            itemSelectedListener?.invoke(it)
                        }
                    }
                })
            }
        }
    }
}
