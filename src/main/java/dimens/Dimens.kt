package dimens

import android.content.res.Resources

/** This many dp in pixels of the screen. */
val Int.px: Float
    get() = this * Resources.getSystem().displayMetrics.density
