/*
 * Lazily creates one instance of each video chat plugin and returns that same instance on every
 * later request.
 */
package binance.app.main.module.videochat

import com.binance.hybrid.api.JsPluginUtilsInterface

object JsPluginUtils: JsPluginUtilsInterface {
    /**
     * Because the instance is reused, its stored callbackId and click timestamp carry over between
     * pages' calls.
     */
    private val openChatVideoPlugin: JSOpenChatVideoPlugin by lazy(LazyThreadSafetyMode.NONE) { JSOpenChatVideoPlugin() }

    private val caseClosePlugin: JSVideocallCaseClosePlugin by lazy(
        LazyThreadSafetyMode.NONE
    ) { JSVideocallCaseClosePlugin() }

    override fun getJsOpenChatVideoPlugin() = openChatVideoPlugin

    override fun getJsVideocallCaseClosePlugin() = caseClosePlugin
}
