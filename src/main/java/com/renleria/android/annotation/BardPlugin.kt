/*
 * Names a plugin class and its priority; kept only in source.
 */
package com.renleria.android.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class BardPlugin(val name: String,
                            val priority: Int = -1)
