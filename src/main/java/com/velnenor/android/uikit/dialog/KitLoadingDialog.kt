/*
 * Shows a loading dialog fragment and reports its lifecycle events to FragmentTrackHelper. The
 * companion factories build the dialog, attach an optional dismiss callback, then show it while
 * tolerating state loss. onCreate picks one of two frameless styles from isTransparent. onStart
 * applies the touch-outside and cancel flags to the dialog, and onDismiss runs the stored
 * callback.
 */
package com.velnenor.android.uikit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.ext.showAllowStateLoss
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

class KitLoadingDialog constructor(private var canceledOnTouchOutside: Boolean = false, private var canCancel: Boolean = true, var isTransparent: Boolean = false) : DialogFragment() {

    companion object {
        /**
         * This overload never passes isTransparent, so its dialog always uses the opaque
         * KitLoadingDialog style.
         */
        fun loadingShow(
            fragmentManager: FragmentManager,
            canceledOnTouchOutside: Boolean = false,
            canCancel: Boolean = true,
            tag: String = "loading",
            dismissCallback: (() -> Unit)? = null
        ): KitLoadingDialog {
            return KitLoadingDialog(
                canceledOnTouchOutside,
                canCancel
            ).apply {
                // The apply block stores the callback before calling show, so it is already in
                // place if the dialog is dismissed right away.
                mDismissCallback = dismissCallback
                showAllowStateLoss(fragmentManager, tag)
            }
        }

        fun loadingShow(
            fragmentManager: FragmentManager,
            canceledOnTouchOutside: Boolean = false,
            canCancel: Boolean = true,
            isTransparent: Boolean = false,
            tag: String = "loading",
            dismissCallback: (() -> Unit)? = null
        ): KitLoadingDialog {
            return KitLoadingDialog(
                canceledOnTouchOutside,
                canCancel,
                isTransparent
            ).apply {
                mDismissCallback = dismissCallback
                showAllowStateLoss(fragmentManager, tag)
            }
        }
    }

    private var mDismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isTransparent has to be set before onCreate runs, because setStyle only takes effect
        // before the dialog is built.
        if (isTransparent) {
            setStyle(
                STYLE_NO_FRAME,
                R.style.KitTranspareLoadingDialog
            )
        } else {
            setStyle(
                STYLE_NO_FRAME,
                R.style.KitLoadingDialog
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.uikit_loading_dialog, container
        )
    }

    override fun onStart() {
        try {
            super.onStart()
            // These calls come after super.onStart so they act on the dialog instance that now
            // exists, and their values override whatever the style sets.
            dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog?.setCancelable(canCancel)
        } catch (e: Exception) {
        }
    }

    fun loadingDismiss() {
        // Dismissing while allowing state loss lets this work even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    /**
     * Replaces any callback given to a factory, since only one callback is kept.
     */
    fun setLickCallback(dismissCallback: () -> Unit) {
        mDismissCallback = dismissCallback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including cancellation by back press or an outside touch, not
        // only loadingDismiss.
        mDismissCallback?.invoke()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
