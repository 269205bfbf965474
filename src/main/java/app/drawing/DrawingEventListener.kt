/*
 * Callback contract a drawing component uses to report completion, selection, status changes and
 * double taps.
 */
package app.drawing

import drawing.DrawingData
import drawing.DrawingStatusData

interface DrawingEventListener {

    fun notifyDrawingCompleted()

    fun notifyDrawingSelectedStatus(drawingData: DrawingData)

    fun reportDrawingStatusChanged(drawingStatusData: DrawingStatusData)

    fun reportDoubleTap(area: DoubleTapArea)
}
