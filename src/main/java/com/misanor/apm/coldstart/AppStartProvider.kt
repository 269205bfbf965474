package com.misanor.apm.coldstart

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * The cold start's beginning for [AppStartMonitor]: the system creates the manifest's providers with
 * the process, before the Application's onCreate, and this one stamps that time (its internal
 * [AppStartMonitor.onStart]). It serves no data.
 */
class AppStartProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        AppStartMonitor.onStart()
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
