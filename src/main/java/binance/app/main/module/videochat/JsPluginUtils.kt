package binance.app.main.module.videochat

import com.binance.hybrid.api.JsPluginUtilsInterface

object JsPluginUtils: JsPluginUtilsInterface {
    /**
     * NONE mode takes no lock, so the first access must come from a single thread.
     */
    override val jsOpenChatVideoPlugin: JSOpenChatVideoPlugin by lazy(LazyThreadSafetyMode.NONE) { JSOpenChatVideoPlugin() }

    override val jsVideocallCaseClosePlugin: JSVideocallCaseClosePlugin by lazy(
        LazyThreadSafetyMode.NONE
    ) { JSVideocallCaseClosePlugin() }
}
