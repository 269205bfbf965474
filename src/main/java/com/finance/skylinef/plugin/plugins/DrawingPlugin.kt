/*
 * Drives chart drawing tools on the Flutter side: toggles drawing modes, starts a tool, edits or
 * deletes drawings and styles the lens shadow. Every call goes through the weakly held channel;
 * only getDefaultDrawingConfig passes a callback, so replies to the other calls are not received
 * here.
 */
package com.finance.skylinef.plugin.plugins

import com.finance.skylinef.plugin.DrawingData
import io.flutter.plugin.common.MethodChannel

class DrawingPlugin : BasePlugin() {
    private val methodEnableDrawingMode = "enableDrawingMode";
    private val methodStartDrawing = "startDrawing";
    private val methodUpdateSelectedConfig = "updateSelectedConfig";
    private val methodDeleteCurrentSelectedDrawing = "deleteCurrentSelectedDrawing";
    private val methodDeleteAllDrawing = "deleteAllDrawing";
    private val methodGetDefaultDrawingConfig = "getDefaultDrawingConfig";
    private val methodEnableContinuousDrawing = "enableContinuousDrawing";
    private val methodHideAllDrawing = "hideAllDrawing";
    private val methodSetLensShadowColor = "setLensShadowColor";
    private val methodHasDrawingData = "hasDrawingData";

    fun enableDrawingMode(enable: Boolean){
        delegate?.invokeMethod(methodEnableDrawingMode, enable);
    }

    /**
     * The enum constant's name is sent, e.g. DrawingType.horizontal_line goes as the string
     * "horizontal_line", so renaming a constant changes what the receiver sees.
     */
    fun startDrawing(drawingType: DrawingType){
        delegate?.invokeMethod(methodStartDrawing, drawingType.name);
    }

    /**
     * The config is sent as whatever toJson returns, not as the DrawingData object itself.
     */
    fun updateSelectedConfig(config: DrawingData){
        delegate?.invokeMethod(methodUpdateSelectedConfig, config.toJson());
    }

    fun deleteCurrentSelectedDrawing(){
        delegate?.invokeMethod(methodDeleteCurrentSelectedDrawing, null);
    }

    fun deleteAllDrawing(){
        delegate?.invokeMethod(methodDeleteAllDrawing, null);
    }

    /**
     * The reply arrives through result; if no channel is attached, result is never called.
     */
    fun getDefaultDrawingConfig(result: MethodChannel.Result){
        delegate?.invokeMethod(methodGetDefaultDrawingConfig, null, result);
    }

    fun enableContinuousDrawing(enable: Boolean){
        delegate?.invokeMethod(methodEnableContinuousDrawing, enable);
    }

    fun hideAllDrawing(hide: Boolean){
        delegate?.invokeMethod(methodHideAllDrawing, hide);
    }

    fun setLensShadowColor(color: Int){
        delegate?.invokeMethod(methodSetLensShadowColor, color);
    }

    fun hasDrawingData(){
        delegate?.invokeMethod(methodHasDrawingData, null);
    }
}
