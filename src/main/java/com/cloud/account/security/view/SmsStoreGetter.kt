/*
 * Invoking this returns the activity's viewModelStore, looked up at each call.
 */
package com.cloud.account.security.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SmsStoreGetter(private val activity: ComponentActivity) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
