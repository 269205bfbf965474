package appcontext

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * The running application, read from the framework's ActivityThread (the process has exactly
 * one).
 */
@SuppressLint("PrivateApi", "DiscouragedPrivateApi")
fun currentApplication(): Application =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

/** The application's context. */
fun appContext(): Context = currentApplication().applicationContext
