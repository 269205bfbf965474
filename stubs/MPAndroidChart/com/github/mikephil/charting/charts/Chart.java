// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the base of
// the chart views; it holds the data, components and settings the app gives it and draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import android.graphics.Typeface;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private float extraBottomOffset;
    /**
     * The library's setter clamps this, turning a negative value into 0 and 1 or more into 0.999;
     * this stub stores any value as given.
     */
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean highlightPerTapEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlighted;
    private final float[] extraOffsets = new float[4];
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final ChartTouchListener touchListener = new ChartTouchListener();
    private DataRenderer renderer;
    private int noDataTextColor;
    private Typeface noDataTextTypeface;
    private float extraLeftOffset;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    /**
     * The library stores this offset converted from dp to pixels, as it does the left offset; this
     * stub keeps the raw number.
     */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /**
     * In the library this sets the offsets that the single-side getters read; here it fills a
     * separate array, so those getters do not change.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /** Selects these values; null or none clears the selection and tells the listener. */
    public void highlightValues(Highlight[] highs) {
        // The library calls no listener here and sets the touch listener's last highlight; this
        // stub calls onNothingSelected on clearing and leaves the touch listener alone.
        highlighted = highs;
        if ((highs == null || highs.length == 0) && selectionListener != null) {
            selectionListener.onNothingSelected();
        }
    }

    /** Takes the data's new values (the ranges of its data sets). */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public DataRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
    }

    /** The touch handling of the chart (it keeps the value last selected by touch). */
    public ChartTouchListener getOnTouchListener() {
        return touchListener;
    }

    /** Animates the values in over the given time; here they stand at once. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animator.setPhaseY(1f);
        invalidate();
    }

    /** Selects one value (null clears the selection). */
    public void highlightValue(Highlight high) {
        highlightValues(high == null ? null : new Highlight[]{high});
    }

    public int getNoDataTextColor() {
        return noDataTextColor;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        noDataTextTypeface = typeface;
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }
}
