/*
 * Contract for a page hosting FPS collection, sealed, with a fallback refresh rate of 60.
 */
package com.misanor.apm.uiblock.fps

sealed interface IFpsHostPage {

    fun checkNeedCollect(fpsData: FPSData): Boolean

    fun checkNeedTrace(): Boolean

    fun getPageName(): String

    fun getPageFullName(): String

    fun getScreenRefreshRate(): Float

    companion object {
        const val DEFAULT_REFRESH_RATE = 60f
    }

}
