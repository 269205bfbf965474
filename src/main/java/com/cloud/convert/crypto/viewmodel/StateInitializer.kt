/*
 * Returns a new ConvertViewModel on every call, never a cached one.
 */
package com.cloud.convert.crypto.viewmodel

object StateInitializer : Function0<ConvertViewModel> {
    override operator fun invoke(): ConvertViewModel {
        return ConvertViewModel()
    }
}
