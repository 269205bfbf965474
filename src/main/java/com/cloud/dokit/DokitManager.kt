/*
 * Holds one process-wide init entry point that takes the Application.
 */
package com.cloud.dokit

import android.app.Application

object DokitManager {
    fun init(application: Application) {
    }
}
