/*
 * Copies text to the system clipboard, reads back its first item as text, and deep-copies objects
 * by writing them out and reading them back through a Parcel or Java serialization. The helpers
 * keep no state and look up the ClipboardManager from the given context on every call.
 */
package com.cloud.lib.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.cloud.lib.common.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * ClipboardUtils
 */
 object CopyUtils {
    /**
     * 复制
     * @param context
     * @param content
     */
    @JvmStatic
    fun copy(context: Context, content: CharSequence?) {
        // Null or empty content shows a no-data toast instead of changing the clipboard.
        if (content.isNullOrEmpty()) {
            ToastUtils.showToast(context, context.getString(R.string.common_no_data))
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard!!.setPrimaryClip(ClipData.newPlainText(null, content))
        ToastUtils.showToast(context, context.getString(R.string.common_content_copy_clipboard))
    }

    @JvmStatic
    fun copyOnly(context: Context, content: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard!!.setPrimaryClip(ClipData.newPlainText(null, content))
    }

    @JvmStatic
    fun <T : Parcelable> deepCopy(obj: T): T {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(obj, 0)
            // Rewinding to the start is needed before reading, or the read would begin after the
            // data just written.
            parcel.setDataPosition(0)
            // Uses the object's own class loader so its concrete Parcelable class can be found.
            return parcel.readParcelable<T>(obj.javaClass.classLoader) as T
        } finally {
            // Recycling happens in finally, so the pooled Parcel is returned even if reading
            // throws.
            parcel.recycle()
        }
    }


    fun getClipboardFirstContent(context: Context): CharSequence? {
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboard!!.hasPrimaryClip()) {
                val clip = clipboard.primaryClip
                if (clip != null && clip.itemCount > 0) {
                    val data = clip.getItemAt(0)
                    // Only the first item's text is returned; this is null if that item carries no
                    // text.
                    return data?.text
                }
            }
            // An empty string, not null, is returned when there is no primary clip or any
            // exception is caught.
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    fun <T : Serializable> T.deepCopy(obj: T?): T? {
        if (obj == null) {
            return null
        }
        val byteOut = ByteArrayOutputStream()
        val out = ObjectOutputStream(byteOut)
        // Writes the whole reachable object graph, so every object in it must be Serializable or
        // writeObject throws NotSerializableException.
        out.writeObject(obj)
        out.close()
        val byteIn = ByteArrayInputStream(byteOut.toByteArray())
        val input = ObjectInputStream(byteIn)
        return input.readObject() as T
    }
}
