package app.screenshot

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import android.view.WindowManager
import androidx.core.content.ContextCompat
import strings.StringCiphers
import java.util.Locale

internal object ScreenshotDetector : MediaStoreObserver.UriListener {

    // Columns queried for each changed image
    private val projection = arrayOf(
        StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()),
        StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()),
        StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()),
        StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf())
    )

    // Matched against the lowercased image path
    private val keywords = arrayOf<String>()

    private var resolver: ContentResolver? = null
    private val internalObserver: MediaStoreObserver
    private val externalObserver: MediaStoreObserver

    init {
        val thread = HandlerThread(StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()))
        thread.start()
        val handler = Handler(thread.looper)
        internalObserver = MediaStoreObserver(handler)
        externalObserver = MediaStoreObserver(handler)
        internalObserver.setListener(this)
        externalObserver.setListener(this)
    }

    override fun onUriChanged(uri: Uri) {
        try {
            val contentResolver = resolver ?: return
            val imageCursor = if (Build.VERSION.SDK_INT >= 26) {
                val queryArgs = Bundle()
                queryArgs.putInt(StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()), 0)
                queryArgs.putInt(StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()), 1)
                contentResolver.query(uri, projection, queryArgs, null)
            } else {
                contentResolver.query(uri, projection, null, null, StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()))
            }
            imageCursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val dataIndex = cursor.getColumnIndex(StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()))
                    val dateIndex = cursor.getColumnIndex(StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()))
                    val widthIndex = cursor.getColumnIndex(StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()))
                    val heightIndex = cursor.getColumnIndex(StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf()))

                    val data = cursor.getString(dataIndex)
                    val date = cursor.getLong(dateIndex)
                    val width: Int
                    val height: Int
                    if (widthIndex >= 0 && heightIndex >= 0) {
                        width = cursor.getInt(widthIndex)
                        height = cursor.getInt(heightIndex)
                    } else {
                        width = 0
                        height = 0
                    }

                    onImageAdded(data, date, width, height)
                }
            }
        } catch (e: Throwable) { }
    }

    private fun assertMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) {
            StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf())
        }
    }

    fun startObserving(context: Context, callback: (String) -> Unit) {
        assertMainThread()
        if (ContextCompat.checkSelfPermission(context, StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf())) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        this.callback = callback
        lastTakenTime = System.currentTimeMillis() / 1000
        resolver = context.contentResolver

        if (screenSize == null) {
            val point = Point()
            try {
                (context.getSystemService(StringCiphers.instance.decrypt(byteArrayOf(), byteArrayOf())) as WindowManager).defaultDisplay?.getRealSize(point)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            screenSize = point
        }

        try {
            // A repeated start replaces the earlier registration rather than adding another
            resolver?.unregisterContentObserver(internalObserver)
            resolver?.unregisterContentObserver(externalObserver)
            resolver?.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver)
            resolver?.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver)
            recentPaths.clear()
        } catch (e: Throwable) { }
    }

    private fun onImageAdded(data: String, date: Long, width: Int, height: Int) {
        if (data.isBlank()) return
        if (date <= lastTakenTime || System.currentTimeMillis() / 1000 - date > 10000L) return
        // Skip images that fit the screen in neither orientation
        screenSize?.let { screenSize ->
            if (!((width <= screenSize.x && height <= screenSize.y) || (height <= screenSize.x && width <= screenSize.y))) {
                return
            }
        }

        val fileName = data.lowercase(Locale.getDefault())
        keywords.forEach { keyword ->
            if (fileName.contains(keyword)) {
                callback?.also {
                    if (data !in recentPaths) {
                        // Keep the list of reported paths short
                        if (recentPaths.size >= 20) {
                            repeat(5) { recentPaths.removeAt(0) }
                        }
                        recentPaths.add(data)
                        lastTakenTime = date
                        it(data)
                    }
                }
                return
            }
        }
    }

    private var callback: ((String) -> Unit)? = null
    private var lastTakenTime: Long = 0
    private var screenSize: Point? = null
    private val recentPaths = arrayListOf<String>()
}
