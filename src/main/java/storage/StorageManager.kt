/*
 * Keeps one process-wide StorageManager whose storage field is an MmkvStorage. The first
 * createInstance call fixes the instance; later calls return it and ignore their arguments.
 * initialize and getInstance reuse that instance. If none exists, they build one from the
 * application found by reflection, wrapped in MutableContextWrapper, with the file name and mode
 * the companion remembers.
 */
package storage

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper

class StorageManager(context: Context, filename: String, mode: Int) {
  companion object FACTORY {
    private var appContext: Context? = null
    private var instance: StorageManager? = null
    private var filename: String = "binance-sp"
    private var mode: Int = 0

    fun createInstance(
      context: Context,
      filename: String,
      mode: Int,
    ): StorageManager {
      if (instance == null) {
        instance = StorageManager(context, filename, mode)
      }
      return instance!!
    }

    /** The shared instance, built on first use as [initialize] does. */
    @JvmStatic
    fun getInstance(): StorageManager = initialize()

    fun initialize(): StorageManager {
      if (instance != null) {
        return instance!!
      }
      if (appContext == null) {
        appContext = MutableContextWrapper(findApplication())
      }
      return createInstance(appContext!!, filename, mode)
    }

    @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    fun findApplication(): Application? {
      try {
        // Using the ActivityThread
        val method = Class.forName("android.app.ActivityThread")
          .getDeclaredMethod("currentApplication")
        var result = method?.invoke(null)
        if (result is Application) {
          return result
        }
        // Using the AppGlobals
        val method1 = Class.forName("android.app.AppGlobals")
          .getDeclaredMethod("getInitialApplication")
        result = method1?.invoke(null)
        if (result is Application) {
          return result
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      return null
    }
  }

  val storage: MmkvStorage

  /**
   * Records the context, file name and mode in the companion so a later initialize reuses them.
   */
  init {
    storage = MmkvStorage(context, filename, mode)
    appContext = context
    StorageManager.filename = filename
    StorageManager.mode = mode
  }
}
