/*
 * Extension functions on StorageManager that save and load a single VideoChatRouteData, always
 * under the same key, through mStorageHelper's putBean and getBean.
 */
package com.solririo.account.fire.activities.videochat.storge

import com.binance.hybrid.videochat.storge.getBean
import com.binance.hybrid.videochat.storge.putBean
import com.binance.hydrogen.storage.shared.StorageManager
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData

private const val VIDEO_CHAT_DATA = "videoChatData"
internal fun StorageManager.setVideoChatData(videoChatRouteData: VideoChatRouteData) {
    this.mStorageHelper.putBean(VIDEO_CHAT_DATA, videoChatRouteData)
}
internal fun StorageManager.getVideoChatData(): VideoChatRouteData? {
    // The nullable cast turns a null from getBean into null. An object of any other type fails the
    // cast with a ClassCastException.
    return this.mStorageHelper.getBean(VIDEO_CHAT_DATA, VideoChatRouteData::class.java) as VideoChatRouteData?
}
