package com.binance.flutter

import android.app.Activity
import android.content.res.Configuration
import androidx.core.view.WindowCompat
import com.binance.flutter.channel.AccountChannelMethod
import com.binance.flutter.channel.AudioMethodChannel
import com.binance.flutter.channel.CommonChannelMethod
import io.flutter.embedding.engine.FlutterEngine
import java.lang.ref.WeakReference

/**
 * The work that every Flutter host screen shares: the page draws under the status bar, the common,
 * account and audio channels are registered on the host's engine and dropped again, and the Dart
 * side's account is brought up to date when the host comes back.
 */
class BinanceFlutterOperationDelegate {
    private var common: CommonChannelMethod? = null
    private var account: AccountChannelMethod? = null
    private var audio: AudioMethodChannel? = null
    private var underStatusBar = false

    fun compactStatusBar(activity: Activity, underStatusBar: Boolean) {
        this.underStatusBar = underStatusBar
        WindowCompat.setDecorFitsSystemWindows(activity.window, !underStatusBar)
    }

    fun registerMethod(activity: Activity, engine: FlutterEngine) {
        val messenger = engine.dartExecutor.binaryMessenger
        common = CommonChannelMethod(WeakReference(activity)).also { it.registerChannelMethod(messenger) }
        account = AccountChannelMethod().also { it.registerChannelMethod(messenger) }
        audio = AudioMethodChannel().also { it.registerChannelMethod(messenger) }
    }

    fun unRegisterMethod() {
        common?.unRegisterChannelMethod()
        account?.unRegisterChannelMethod()
        audio?.unRegisterChannelMethod()
        common = null
        account = null
        audio = null
    }

    fun onResume() {
        account?.updateDartAccountInfo()
    }

    /** A configuration change (rotation, night mode) recreates the window's insets: the status bar setting is applied again. */
    fun handleConfig(activity: Activity, newConfig: Configuration) {
        compactStatusBar(activity, underStatusBar)
    }
}
