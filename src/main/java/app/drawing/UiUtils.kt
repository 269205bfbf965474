/*
 * View visibility shortcuts plus a one-shot vibration helper that picks the vibration API by
 * platform version.
 */
package app.drawing

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View

fun View.hide() {
    // GONE also removes the view from layout, unlike INVISIBLE.
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun vibrate(context: Context, millisecond: Long) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    // VibrationEffect needs API 26; older devices use the duration-only call, which has no
    // amplitude.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                millisecond,
                150
            )
        )
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(millisecond)
    }
}
