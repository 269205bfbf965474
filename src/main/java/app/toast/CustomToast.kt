/*
 * Shows a toast with its own inflated layout, whose background tint and text color follow a shared
 * night-mode flag. makeToast cancels the toast it last showed, builds a new one, fills its text,
 * sets the duration, shows it and keeps a weak reference to it, so one toast at a time stays on
 * screen. applyNightMode must run before makeToast for the colors to match the current theme,
 * because applyText reads the flag when the toast is built.
 */
package app.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.ext.DimensionUtils
import java.lang.ref.WeakReference

class CustomToast(context: Context, gravity: Int, xOffset: Int, yOffset: Int) :
    Toast(context) {

    private val context: Context = context
    /**
     * Inflated once per toast without a parent and installed as the toast's view in init;
     * applyText looks up its children here.
     */
    private var contentView: View? = LayoutInflater.from(context).inflate(
        R.layout.F,
        null
    )

    init {
        view = contentView
        setGravity(gravity, xOffset, yOffset)
        // Default duration; makeToast replaces it with its own argument after applyText.
        duration = LENGTH_LONG
    }

    /**
     * Exceptions the platform throws while showing are swallowed, so a failed display never
     * reaches the caller.
     */
    override fun show() {
        try {
            super.show()
        } catch (ignored: Exception) {
        }
    }

    override fun cancel() {
        try {
            super.cancel()
        } catch (ignored: Exception) {
        }
    }

    fun applyText(toastText: String) {
        contentView?.let { view ->
            view.findViewById<ConstraintLayout>(R.id.k0)?.let { frameLayout ->
                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.p
                )
                // Night mode tints the background drawable with color x and day mode with y. The
                // text color below pairs y with night and w with day.
                if (nightMode) {
                    drawable?.let {
                        DrawableCompat.setTint(
                            it,
                            DimensionUtils.resolveColor(
                                R.color.x,
                                context
                            )
                        )
                        frameLayout.background = it
                    }
                } else {
                    drawable?.let {
                        DrawableCompat.setTint(
                            it,
                            DimensionUtils.resolveColor(
                                R.color.y,
                                context
                            )
                        )
                        frameLayout.background = it
                    }
                }
            }
        }
        contentView?.let {
            it.findViewById<TextView>(R.id.F0)?.let { textView ->
                textView.text = toastText
                if (nightMode) {
                    textView.setTextColor(
                        DimensionUtils.resolveColor(
                            R.color.y,
                            context
                        )
                    )
                } else {
                    textView.setTextColor(
                        DimensionUtils.resolveColor(
                            R.color.w,
                            context
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Weak, so the next makeToast can cancel the last toast without this reference keeping it
         * alive.
         */
        private var currentToast: WeakReference<CustomToast>? = null

        private var nightMode = false

        // Night mode when the night bits of the UI mode are set to "yes"
        fun applyNightMode(context: Context) {
            // Example: uiMode 33 masks to 32 and turns night mode on; 17 masks to 16 and turns it
            // off.
            nightMode = (context.resources.configuration.uiMode and 48) == 32
        }

        fun makeToast(
            context: Context,
            toastText: String,
            gravity: Int = Gravity.CENTER_VERTICAL,
            xOffset: Int = 0,
            yOffset: Int = 0,
            duration: Int = LENGTH_LONG
        ): CustomToast {
            currentToast?.get()?.cancel()
            return CustomToast(context, gravity, xOffset, yOffset).apply {
                applyText(toastText)
                this.duration = duration
                show()
                currentToast = WeakReference(this)
            }
        }
    }
}
