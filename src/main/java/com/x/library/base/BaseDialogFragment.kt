/*
 * Base for dialog fragments where subclasses supply a layout, style and theme, and the base
 * applies size, gravity, animation and dim settings to the dialog window. onCreate picks the style
 * pair, and onCreateView inflates the layout into rootView. onViewCreated then passes the view to
 * onContentViewReady, and onStart writes the window fields before the dialog becomes visible.
 * showIfNotShowing and dismissIfShowing skip the call when the dialog is already in the wanted
 * state.
 */
package com.x.library.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.x.library.R

/**
 * Manage and show dialog with DialogFragment
 */
abstract class BaseDialogFragment : DialogFragment() {
    var rootView: View? = null
    var width = WindowManager.LayoutParams.MATCH_PARENT
    var height = WindowManager.LayoutParams.WRAP_CONTENT
    var gravity: Int = Gravity.CENTER
    /**
     * A value of -1 keeps the window animations given by the dialog theme.
     */
    var windowAnimations = -1
    var dimAmount = 0.5f

    /**
     * Returning null here or from getThemeOrNull makes onCreate fall back to STYLE_NO_TITLE and
     * BaseDialogTheme.
     */
    abstract fun getStyleOrNull(): Int?

    abstract fun getThemeOrNull(): Int?

    abstract fun getLayoutId(): Int

    fun isDialogShowing(): Boolean {
        return dialog?.run {
            return@run isShowing
        } ?: false
    }

    /**
     * Changes to width, height, gravity, windowAnimations or dimAmount only reach the window when
     * this runs, and onStart is where that happens. Values set after that need another call, and
     * the call does nothing before the dialog exists.
     */
    fun applyWindowParams() {
        dialog?.run {
            window!!.run {
                this.attributes = this.attributes.apply {
                    width = this@BaseDialogFragment.width
                    height = this@BaseDialogFragment.height
                    gravity = this@BaseDialogFragment.gravity
                    if (this@BaseDialogFragment.windowAnimations != -1) {
                        windowAnimations = this@BaseDialogFragment.windowAnimations
                    }
                    dimAmount = this@BaseDialogFragment.dimAmount
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStyleOrNull's value is passed as setStyle's style argument and getThemeOrNull's value
        // as its theme.
        val theme = getStyleOrNull() ?: STYLE_NO_TITLE
        val style = getThemeOrNull() ?: R.style.BaseDialogTheme
        setStyle(theme, style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onStart() {
        // Runs before super.onStart, which shows the dialog, so the window attributes are already
        // in place when it appears.
        applyWindowParams()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentViewReady(view, savedInstanceState)
    }

    open fun onContentViewReady(view: View, savedInstanceState: Bundle?) {
    }

    fun dismissIfShowing() {
        if (isDialogShowing()) {
            this.dismiss()
        }
    }

    fun showIn(activity: FragmentActivity) {
        showIfNotShowing(activity.supportFragmentManager)
    }

    @Suppress("DEPRECATION")
    fun showIfNotShowing(manager: FragmentManager) {
        // show() queues the add and sets the fragment manager at once, while isAdded and the
        // dialog only come when the transaction runs; a second call before then is skipped.
        if (!isDialogShowing() && fragmentManager == null) {
            show(manager, "javaClass")
        }
    }
}
