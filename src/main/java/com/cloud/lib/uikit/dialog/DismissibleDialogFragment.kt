/*
 * Cancelability is fixed at construction. The animation starts as the view is created, and the
 * window background is cleared in onStart once the window exists. onDismiss forwards to the
 * optional callback after the framework's own dismiss handling.
 */
package com.cloud.lib.uikit.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.cloud.lib.uikit.databinding.NuiLoadingDialogBinding

/**
 * The kit's loading dialog: a playing loading animation, cancelable by back or outside touch only
 * when built so; the dismiss callback runs however it goes.
 */
class DismissibleDialogFragment(cancelable: Boolean = false) : AppCompatDialogFragment() {

    private var dismissCallback: (() -> Unit)? = null

    init {
        // Set before the fragment is shown, so the dialog it creates takes this flag for both back
        // presses and outside touches.
        isCancelable = cancelable
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NuiLoadingDialogBinding.inflate(inflater, container, false)
        // Playback starts as soon as the view exists, before the dialog is visible.
        binding.loadingLotte.playAnimation()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window is ready by then. A transparent background
        // leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after super.onDismiss, so the fragment's own dismiss handling has already
        // finished when the callback fires.
        dismissCallback?.invoke()
    }
}
