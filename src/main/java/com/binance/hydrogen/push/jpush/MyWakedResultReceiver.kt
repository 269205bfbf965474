/*
 * Subclasses the SDK's wake receiver to log each wake callback after the base handling runs.
 */
package com.binance.hydrogen.push.jpush

import android.content.Context
import cn.jiguang.privates.core.service.WakedResultReceiver
import com.binance.hydrogen.push.PushLog

/**
 * 记录唤醒事件："wake0:" 和 "wake:" + 包名 + 唤醒类型
 */
class MyWakedResultReceiver : WakedResultReceiver() {
    override fun onWake(wakedBy: Int) {
        super.onWake(wakedBy)
        PushLog.d("wake0:")
    }

    override fun onWake(context: Context?, wakedBy: Int) {
        super.onWake(context, wakedBy)
        // Package name and wakedBy are joined with no separator; a null context prints "null" in
        // the name's place.
        PushLog.d("wake:${context?.applicationContext?.packageName}$wakedBy")
    }
}
