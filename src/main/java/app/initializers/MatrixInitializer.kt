/*
 * Startup initializer named MatrixInitializer, set to run off the main thread, whose create does
 * no work and returns null.
 */
package app.initializers

import android.content.Context
import com.misanor.startup.AndroidInitializer

class MatrixInitializer : AndroidInitializer<Unit?>() {
    private val methodIdMap = HashMap<Int, String>()
    private val TAG = "MatrixAPP"

    override val name: String
        get() = "MatrixInitializer"

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(e: Context): Unit? {
        return null
    }

}
