/*
 * Holds only the log tag constant used for push messaging code.
 */
package com.cloud.lib.common.fcm

class BaseFCMService {
    companion object{
        const val TAG_FCM = "FCM_PUSH"
    }

}
