package ui.style

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span which changes the typeface of the text.
 */
internal class TypefaceSpan(private val typeface: Typeface) :
  MetricAffectingSpan() {

  /**
   * Setting the typeface at draw time and at measure time keeps text width matched to what is
   * drawn.
   */
  override fun updateDrawState(paint: TextPaint) {
    paint.typeface = typeface
  }

  override fun updateMeasureState(paint: TextPaint) {
    paint.typeface = typeface
  }
}
