/*
 * Small Android helpers: Parcelable lookup from Intents and Bundles that depends on the API level,
 * Gson decoding of strings, JPEG-to-Base64 encoding of bitmaps, visibility toggling, and activity
 * access that checks whether the fragment is attached.
 */
package ai.amani.base.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import java.io.ByteArrayOutputStream

/**
 * example uses
 * intent.parcelable<T>("key")
 */
@Suppress("DEPRECATION")
inline fun <reified T: Parcelable>Intent.parcelable(key: String) :T? =
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // API 33 and later use the typed overload; older levels use the deprecated untyped call, and
    // the reified T supplies the cast.
    getParcelableExtra(key, T::class.java)
} else {
    getParcelableExtra(key)
}

@Suppress("DEPRECATION")
inline fun <reified T: Parcelable>Bundle.parcelable(key: String) =
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelable(key, T::class.java)
} else {
    getParcelable(key)
}


/**
 * Gson builds T from its class, and the JSONConvertable bound pairs this with toJSON for the
 * reverse direction.
 */
inline fun <reified T: JSONConvertable> String.toObject() :T
= Gson().fromJson(this, T::class.java)

 fun Bitmap?.bitmapToBase64(): String?{
    if (this == null){
        return null
    }else{
        val byte = ByteArrayOutputStream()
        // Quality 100 keeps JPEG loss lowest, and NO_WRAP yields a single line with no line
        // breaks.
        this.compress(Bitmap.CompressFormat.JPEG, 100, byte)
        val data = byte.toByteArray()
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

}

/**
 * Only switches between VISIBLE and INVISIBLE, so a GONE view stays GONE whatever show is.
 */
fun View.visible(show: Boolean){
    if (show){
        if (this.visibility == View.INVISIBLE)
            this.visibility = View.VISIBLE
    }else{
        if (this.visibility == View.VISIBLE)
        this.visibility = View.INVISIBLE
    }
}

fun Fragment.safeRequireActivity() : Activity? {
    // While the fragment is detached, requireActivity would throw, so this returns null and the
    // overload below skips its callback.
    return if (isAdded && activity != null) {
        requireActivity()
    } else {
        null
    }
}

fun Fragment.safeRequireActivity(safeActivity: (Activity) -> Unit) {
    if (isAdded && activity != null) {
        safeActivity.invoke(requireActivity())
    }
}
