/*
 * Helpers for the newbie guide: a Boolean branch that treats null as failure, color and drawable
 * lookup, drawable rotation through a bitmap, visibility toggles and a completion dialog. Guide
 * targets are found by tag: a view is tagged with markAsNewbieGuideTargetView, then a walk of the
 * view tree from a root collects views with the same step tag, so tagging must happen before
 * lookup.
 */
package com.cloud.lib.common.widget.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.graphics.RectF
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.cloud.lib.common.R
import com.cloud.lib.common.widget.web.BaseWebActivity
import com.cloud.lib.uikit.dialog.DialogPosition
import com.cloud.lib.uikit.dialog.TipDialog
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager

/**
 * 安全执行逻辑
 */
fun Boolean?.check(onFail: (() -> Unit)? = null, onSuccess: (() -> Unit)?) {
    // Only true runs onSuccess; both false and null run onFail.
    if (this == true) {
        onSuccess?.invoke()
    } else {
        onFail?.invoke()
    }
}

fun Context.color(id: Int) = ContextCompat.getColor(this, id)

/**
 * Always loads through the application context's resources with no theme, so theme attributes in
 * the drawable are not resolved.
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun drawable(@DrawableRes id: Int): Drawable = AsyncLayoutInflaterManager.appContext.resources.getDrawable(id)

private fun Drawable.rotate(res: Resources, degree: Float): Drawable {
    // The drawable is first turned into a bitmap so the matrix can be applied to its pixels.
    val bm = this.toBitmap()
    val matrix = Matrix()
    matrix.postRotate(degree)
    // createBitmap sizes the result to the rotated bounds, so 90 degrees on a 40x20 bitmap gives
    // 20x40; the true flag filters the scaled pixels.
    return BitmapDrawable(
        res, Bitmap.createBitmap(
            bm, 0, 0, bm.width, bm.height, matrix, true
        )
    )
}

/**
 * 旋转资源文件为 Drawable 对象
 *
 */
fun Resources.rotateDrawable(@DrawableRes drawableResId: Int, degree: Float) =
    drawable(drawableResId).rotate(this, degree)

fun showGuideCompletedDialog(activity: Activity, moreInfoLink: String) {
    val tipDialog = TipDialog(activity,
        activity.getString(R.string.common_guide_completed),
        R.drawable.nui_il_general_success)
    tipDialog.setContentAlignment(DialogPosition.START)
    tipDialog.setCancelable(true)
    tipDialog.setCanceledOnTouchOutside(true)
    tipDialog.hideTipIcon(false)
    tipDialog.hideCancelBtn(false)
    tipDialog.setBtnTexts(activity.getString(R.string.common_ok), activity.getString(R.string.common_guide_more_info))
    tipDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
        override fun onConfirmClick(view: View) {
            tipDialog.dismiss()
        }

        // The cancel callback, not confirm, opens moreInfoLink in the web page with an empty
        // title; both buttons close the dialog.
        override fun onCancelClick(view: View) {
            BaseWebActivity.startWebActivity(activity, moreInfoLink, "")
            tipDialog.dismiss()
        }
    })
    tipDialog.show()
}

/**
 * GONE also frees the view's layout space.
 */
fun View.visible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * INVISIBLE hides the view but keeps its layout space.
 */
fun View.visibleIn(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

/**
 * Marks this view as the target of the guide step with that tag; offset widens (or narrows) the
 * highlight around it.
 */
fun View.markAsNewbieGuideTargetView(tag: String, offset: RectF? = null) {
    setTag(NewbieTradeStepGuider.VIEW_TAG_KEY, tag)
    // A null offset is stored too, clearing any offset left from an earlier mark.
    setTag(R.id.newbie_guide_highlight_offset, offset)
}

/** The views under root (root too) marked with that step tag, in layout order; null when none. */
fun getNewbieGuideTargetViewsByTag(root: View, tag: String): List<View>? {
    val found = ArrayList<View>()
    // Breadth-first: children are queued after views already pending, so shallower matches come
    // before deeper ones.
    val pending = ArrayDeque<View>().apply { add(root) }
    while (pending.isNotEmpty()) {
        val view = pending.removeFirst()
        if (view.getTag(NewbieTradeStepGuider.VIEW_TAG_KEY) == tag) found.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) pending.add(view.getChildAt(i))
    }
    return found.ifEmpty { null }
}

/**
 * Returns the first match of that walk, the shallowest one.
 */
fun getNewbieGuideTargetViewByTag(root: View, tag: String): View? =
    getNewbieGuideTargetViewsByTag(root, tag)?.firstOrNull()
