/*
 * Wraps an activity as a function that returns that activity's view-model store on each call.
 */
package com.cloud.crypto.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreGetter(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
