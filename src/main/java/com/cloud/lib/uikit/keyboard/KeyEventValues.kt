/*
 * Exposes every NuiKeyEvent as a function object: calling it returns NuiKeyEvent.values().
 */
package com.cloud.lib.uikit.keyboard

import com.cloud.lib.uikit.keyboard.NuiNumKeyboard.NuiKeyEvent

/**
 * 返回数字键盘所有的 [NuiKeyEvent]
 */
internal object KeyEventValues : () -> Array<NuiKeyEvent> {
    override operator fun invoke(): Array<NuiKeyEvent> {
        return NuiKeyEvent.values()
    }
}
