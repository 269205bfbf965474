/*
 * Builds the File for a named entry under the application context's filesDir/datastore directory,
 * whatever Context it is called on.
 */
package app.datastore

import android.content.Context
import java.io.File

fun Context.getDataStoreFile(fileName: String): File {
    return File(applicationContext.filesDir, "datastore/$fileName")
}
