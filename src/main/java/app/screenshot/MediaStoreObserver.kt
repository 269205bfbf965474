package app.screenshot

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

internal class MediaStoreObserver(handler: Handler) : ContentObserver(handler) {
    private lateinit var listener: UriListener
    private var lastUri: Uri? = null

    fun setListener(listener: UriListener) {
        this.listener = listener
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        try {
            super.onChange(selfChange, uri)
            if (lastUri != uri && uri != null) {
                lastUri = uri
                listener.onUriChanged(uri)
            }
        } catch (e: Throwable) { }
    }

    interface UriListener {
        fun onUriChanged(uri: Uri)
    }
}
