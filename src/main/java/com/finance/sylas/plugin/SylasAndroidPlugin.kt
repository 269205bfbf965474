/*
 * Flutter plugin that, when attached to an engine, opens the sylas/error channel and the capture
 * and init services on the engine's messenger, and tears them down on detach. initService must be
 * assigned before attachment to get registered, and capture() and listenError only act between
 * attach and detach, since their fields are null otherwise.
 */
package com.finance.sylas.plugin

import android.content.Intent

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class SylasAndroidPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    var initService: InitService? = null

    companion object {
        /**
         * Extract additional arguments from the intent.
         */
        fun getArgsFromIntent(intent: Intent): Array<String>? {
            // Each enabled boolean extra maps to one engine flag; for example, with trace-startup
            // and start-paused set, the result is [--trace-startup, --start-paused], in the order
            // of these checks.
            val args: MutableList<String> = ArrayList()
            if (intent.getBooleanExtra("trace-startup", false)) {
                args.add("--trace-startup")
            }
            if (intent.getBooleanExtra("start-paused", false)) {
                args.add("--start-paused")
            }
            if (intent.getBooleanExtra("enable-dart-profiling", false)) {
                args.add("--enable-dart-profiling")
            }
            // Null, not an empty array, signals that no flags were requested.
            return if (!args.isEmpty()) {
                args.toTypedArray()
            } else {
                null
            }
        }
    }


    private var errorChannel: MethodChannel? = null

    // Sets the handler for calls arriving on the error channel.
    fun listenError(handler: MethodChannel.MethodCallHandler) {
        errorChannel?.setMethodCallHandler(handler)
    }

    private var captureService: CaptureService? = null

    fun capture() = captureService

    private fun setUpBuildInChannel(binaryMessenger: BinaryMessenger) {
        errorChannel = MethodChannel(binaryMessenger, "sylas/error")

        captureService = CaptureService()
        captureService?.register(binaryMessenger)
        initService?.register(binaryMessenger)
    }

    fun closeBuildInChannel() {
        errorChannel?.setMethodCallHandler(null)
        errorChannel = null
        captureService?.unregister()
        captureService = null
        initService?.unregister()
        // Clearing initService means a later attach registers no init channel unless a new one is
        // assigned first.
        initService = null
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val binaryMessenger = flutterPluginBinding.binaryMessenger
        setUpBuildInChannel(binaryMessenger)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        closeBuildInChannel()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {

    }
}
