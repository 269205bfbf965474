package app.log

import config.AppConfig

/**
 * Stack traces print only when AppConfig.isDebug() is true; release builds stay silent.
 */
fun Throwable.printIfDebug() {
    if (AppConfig.isDebug()) {
        printStackTrace()
    }
}
