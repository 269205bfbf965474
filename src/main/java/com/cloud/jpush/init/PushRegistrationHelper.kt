/*
 * Passes through to the push SDK to read the registration ID and set an alias.
 */
package com.cloud.jpush.init

import android.content.Context
import androidx.annotation.Keep
import com.engagelab.privates.core.api.MTCorePrivatesApi
import com.engagelab.privates.push.api.MTPushPrivatesApi

object PushRegistrationHelper {

    @Keep
    fun getRegistrationId2(context: Context?): String {
        // MtJpushConfig treats an empty result as meaning there is no registration yet.
        return MTCorePrivatesApi.getRegistrationId(context)
    }

    @Keep
    fun setAlias(context: Context, alias: String) {
        MTPushPrivatesApi.setAlias(context, -1, alias)
    }
}
