/*
 * Pushes styling for the close-price line, its label and its triangle marker to the Flutter side,
 * each setter sending one named method with its single value as the argument. Calls are
 * fire-and-forget and do nothing until a channel is attached.
 */
package com.finance.skylinef.plugin.plugins

class CloseInfoPlugin : BasePlugin() {
    /**
     * These strings must match the names the Flutter-side handler expects; a mismatch is not
     * reported here.
     */
    private val methodSetCloseTextSize = "setCloseTextSize";
    private val methodSetCloseTextColor = "setCloseTextColor";
    private val methodSetCloseLabelStrokeColor = "setCloseLabelStrokeColor";
    private val methodSetCloseLabelSolidColor = "setCloseLabelSolidColor";
    private val methodSetCloseLabelPadding = "setCloseLabelPadding";
    private val methodSetCloseLineColor = "setCloseLineColor";
    private val methodSetCloseLineWidth = "setCloseLineWidth";
    private val methodSetCloseTextContainerRadius = "setCloseTextContainerRadius";
    private val methodSetCloseTriangleVisible = "setCloseTriangleVisible";
    private val methodSetCloseTriangleColor = "setCloseTriangleColor";

    /**
     * Sizes, paddings, widths and radii go across as Double, while colors go as Int, as the
     * parameter types set.
     */
    fun setCloseTextSize(size: Double){
        delegate?.invokeMethod(methodSetCloseTextSize, size);
    }

    fun setCloseTextColor(color: Int){
        delegate?.invokeMethod(methodSetCloseTextColor, color);
    }

    fun setCloseLabelStrokeColor(color: Int){
        delegate?.invokeMethod(methodSetCloseLabelStrokeColor, color);
    }

    fun setCloseLabelSolidColor(color: Int){
        delegate?.invokeMethod(methodSetCloseLabelSolidColor, color);
    }

    fun setCloseLabelPadding(padding: Double){
        delegate?.invokeMethod(methodSetCloseLabelPadding, padding);
    }

    fun setCloseLineColor(color: Int){
        delegate?.invokeMethod(methodSetCloseLineColor, color);
    }

    fun setCloseLineWidth(width: Double){
        delegate?.invokeMethod(methodSetCloseLineWidth, width);
    }

    fun setCloseTextContainerRadius(radius: Double){
        delegate?.invokeMethod(methodSetCloseTextContainerRadius, radius);
    }

    /**
     * Only the visibility flag is sent; the triangle color is set separately by
     * setCloseTriangleColor.
     */
    fun setCloseTriangleVisible(visible: Boolean){
        delegate?.invokeMethod(methodSetCloseTriangleVisible, visible);
    }

    fun setCloseTriangleColor(color: Int){
        delegate?.invokeMethod(methodSetCloseTriangleColor, color);
    }
}
