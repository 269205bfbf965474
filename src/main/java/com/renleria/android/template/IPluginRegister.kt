/*
 * Implemented by generated registers, which append their plugin entries to the shared list passed
 * in.
 */
package com.renleria.android.template

import com.renleria.android.model.PluginMate

interface IPluginRegister {
    fun regiester(map: MutableList<PluginMate>)
}
