/*
 * Shows a small custom-view dialog with one clickable item, which reports the fixed value 0 to
 * monitorListener.
 */
package com.binance.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.binance.home.databinding.KlineDialogChooseMoreBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2

class KlineChooseMoreDialog : NuiBaseDialogFragment2() {

    var monitorListener: ((Int) -> Unit)? = null

    lateinit var binding: KlineDialogChooseMoreBinding
    /**
     * The view is inflated without attaching it to the container. Because binding is lateinit,
     * reading it before this method has run throws.
     */
    override fun onCreateCustomView(container: FrameLayout): View {
        binding =
            KlineDialogChooseMoreBinding.inflate(LayoutInflater.from(container.context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tvMonitor.clickWithTrigger{
                // If no listener has been set, the click is ignored.
                monitorListener?.invoke(0)
            }
        }
    }
}
