package app.log

import common.AppConfig

/**
 * Stack traces print only when AppConfig.isDebug is true; release builds stay silent.
 */
fun Throwable.printIfDebug() {
    if (AppConfig.isDebug) {
        printStackTrace()
    }
}
