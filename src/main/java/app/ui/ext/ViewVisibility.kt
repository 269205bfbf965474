/*
 * Small view helpers: dp-to-pixel conversion against the system display metrics, visibility
 * toggles, a one-shot vibration, and showing a DialogFragment through a fragment transaction. The
 * top-level functions hold the logic, and the ViewVisibility object only forwards to them under
 * other names. No state is shared between the helpers.
 */
package app.ui.ext

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Uses Resources.getSystem(), so the result follows device density, not app-level overrides;
 * toInt() truncates, e.g. 1.5 dp at density 2.625 gives 3.9375 and returns 3.
 */
fun dpToPxInt(dp: Float): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    ).toInt()

fun intDpToPxInt(dp: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * The Float variants keep the fraction, for code that wants sub-pixel sizes.
 */
fun dpToPxFloat(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
    )

fun intDpToPxFloat(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
    )

/**
 * GONE frees the view's layout space; makeInvisible keeps the space but draws nothing.
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * True when the resources' configuration lays out right to left.
 */
fun Resources.isRtl() = configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * gone and visible are aliases of hide and show.
 */
fun View.gone() = hide()

fun View.visible() = show()

//让设备震动指定的毫秒数
fun vibrate(context: Context, millisecond: Long) {
    // Vibrating needs the VIBRATE permission declared in the manifest.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // VibrationEffect exists from API 26; amplitude 150 lies within the 1..255 range it accepts,
    // while older devices take only a duration.
    if (Build.VERSION.SDK_INT >= 26) {
        //这里需要注意的是第二个参数：amplitude：振动反馈强度
        vibrator.vibrate(VibrationEffect.createOneShot(millisecond, 150))
    } else {
        vibrator.vibrate(millisecond)
    }
}

//通过反射把 DialogFragment 标记为已显示，再用事务添加；反射失败时直接添加

fun DialogFragment.showDialogFragment(manager: FragmentManager, tag: String) {
    try {
        // Sets the two flags that DialogFragment.show() sets before adding itself, so later
        // dismiss calls treat the dialog as shown by this caller.
        val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
        mDismissedField.setAccessible(true)
        mDismissedField.set(this, false)

        val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
        mShownByMeField.setAccessible(true)
        mShownByMeField.set(this, true)
        // commit() throws IllegalStateException once the host has saved its state; control then
        // reaches the catch below.
        manager.beginTransaction().add(this, tag).commit()
    } catch (e: Exception) {
        // Reached when either field cannot be found or set, or the first commit threw; a failure
        // here is ignored, so the dialog may simply not appear.
        try {
            manager.beginTransaction().add(this, tag).commit()
        } catch (e: Exception) {

        }
    }
}

/**
 * Same steps as showDialogFragment, but it commits allowing state loss.
 */
fun DialogFragment.showDialogFragmentAllowingStateLoss(manager: FragmentManager, tag: String) {
    try {
        val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
        mDismissedField.setAccessible(true)
        mDismissedField.set(this, false)

        val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
        mShownByMeField.setAccessible(true)
        mShownByMeField.set(this, true)
        // Does not throw after state is saved, but the added dialog can be lost if the host is
        // recreated.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    } catch (e: Exception) {
        try {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Exception) {

        }
    }
}

/** The helpers above for callers that name them through ViewVisibility. */
object ViewVisibility {
    fun hide(view: View) = view.hide()

    fun show(view: View) = view.show()

    fun gone(view: View) = view.hide()

    fun visible(view: View) = view.show()

    /**
     * Only the state-checked commit variant is exposed here.
     */
    fun show(dialog: DialogFragment, manager: FragmentManager, tag: String) =
        dialog.showDialogFragment(manager, tag)

    fun dpToPx(dp: Int): Int = intDpToPxInt(dp)

    fun dpToPx(dp: Float): Int = app.ui.ext.dpToPxInt(dp)

    /**
     * Qualified with the package so it reaches the top-level function rather than this member,
     * which would call itself.
     */
    fun dpToPxInt(dp: Float): Int = app.ui.ext.dpToPxInt(dp)

    fun floatDpToPx(dp: Float): Int = app.ui.ext.dpToPxInt(dp)

    fun dpToPxFloat(dp: Int): Float = intDpToPxFloat(dp)

    /**
     * dp2px and dp are further Int aliases that truncate like intDpToPxInt.
     */
    fun dp2px(dp: Int): Int = intDpToPxInt(dp)

    fun dp(dp: Int): Int = intDpToPxInt(dp)
}
