/*
 * Wraps an AppCompat dialog fragment with window settings for size, gravity, dim, animations and
 * outside-touch cancel, which updateAttrs pushes onto the dialog window each time the fragment
 * starts. Subclasses set the custom fields before onStart runs so that they take effect. When
 * hidden is true, dismissing only hides the window, and showDialog re-shows that same dialog while
 * the fragment is still added. Otherwise showDialog adds the fragment through showSafely.
 */
package com.cloud.lib.uikit.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.cloud.lib.uikit.ext.showSafely

open class NuiBaseDialogFragment : AppCompatDialogFragment() {

    var customWindowAnimations: Int? = null

    // When set, dismissing only hides the dialog so it can be shown again
    protected open var hidden = false
    /**
     * -1 and -2 are the values of ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so by
     * default the window spans the full width and wraps its content height.
     */
    var customWidth = -1
    var customHeight = -2
    var customGravity = Gravity.CENTER
    protected open var dimAmount = 0.5f
    var canceledOnTouchOutside = true

    open fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!hidden) {
            super.onDismiss(dialog)
        } else {
            this.dialog?.hide()
        }
    }

    override fun onStart() {
        super.onStart()
        updateAttrs()
    }

    override fun onStop() {
        super.onStop()
        // A hidden dialog still gets dismissDialog once the fragment stops. The default
        // dismissDialog uses dismissAllowingStateLoss, so this call is allowed after the host has
        // saved its state.
        if (hidden) {
            dismissDialog()
        }
    }

    open fun showDialog(manager: FragmentManager? = null, tag: String? = null) {
        try {
            if (hidden) {
                if (isAdded) {
                    dialog?.show()
                } else {
                    if (manager != null) {
                        // Without a tag, every subclass is added under the base class's simple
                        // name.
                        showSafely(manager, tag ?: NuiBaseDialogFragment::class.java.simpleName)
                    }
                }
            } else if (manager != null) {
                showSafely(manager, tag ?: NuiBaseDialogFragment::class.java.simpleName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateAttrs() {
        dialog?.window?.run {
            attributes = attributes.apply {
                width = customWidth
                height = customHeight
                gravity = customGravity
                dimAmount = this@NuiBaseDialogFragment.dimAmount
                customWindowAnimations?.let {
                    this.windowAnimations = it
                }
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }
}
