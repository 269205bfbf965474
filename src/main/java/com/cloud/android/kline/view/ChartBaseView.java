/*
 * Abstract RelativeLayout base for chart views that holds shared drawing state (two paints, a
 * path, canvas and bitmap slots) and text styling. Each constructor computes lineWidth and a
 * default textColor, then calls initAttributes, which turns on anti-aliasing and lets XML
 * attributes override text size, color, decimal places, mode, visibility and typeface. Subclasses
 * supply startUpdates and stopUpdates, and the window attach and detach hooks call them.
 */
package com.cloud.android.kline.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.drawing.UiHelper;
import drawing.ChartManager;
import drawing.HomeViewModel;

import com.cloud.android.kline.R;

public abstract class ChartBaseView extends RelativeLayout {

    public HomeViewModel config = HomeViewModel.getInstance();
    public ChartManager manager = ChartManager.getInstance();
    public Paint paint = new Paint();
    public TextPaint textPaint = new TextPaint();
    public Path path = new Path();
    public int mode = 0;                               // view mode
    public boolean enabled = false;
    public boolean dirty = false;
    public Canvas canvas;
    public Bitmap bitmap;
    public BitmapDrawable bitmapDrawable;
    public float scaleRatio = 0.2f;
    public float offsetRatio = 0.05f;
    /**
     * Final, so each of the three constructors must assign it; it holds the dpToPx result for 0.5.
     */
    public final int lineWidth;
    public int textColor;
    public int textSize;
    public boolean visible = true;
    public int decPlace = 2;

    public ChartBaseView(Context context) {
        super(context);
        lineWidth = UiHelper.converter.dpToPx(context, 0.5f);
        // Set before initAttributes because the color attribute falls back to this value when it
        // is absent.
        textColor = ContextCompat.getColor(getContext(), R.color.defaultText);
        initAttributes(context, null);
    }

    public ChartBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineWidth = UiHelper.converter.dpToPx(context, 0.5f);
        textColor = ContextCompat.getColor(getContext(), R.color.defaultText);
        initAttributes(context, attrs);
    }

    public ChartBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineWidth = UiHelper.converter.dpToPx(context, 0.5f);
        textColor = ContextCompat.getColor(getContext(), R.color.defaultText);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        // Default size, kept when attrs is null or the attribute is missing, since it is passed as
        // the fallback below.
        textSize = UiHelper.converter.dpToPx(context, 10f);

        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.styleable);
            // Read attrs
            textSize = attributes.getDimensionPixelSize(R.styleable.textSizeAttr, textSize);
            textColor = attributes.getColor(R.styleable.textColorAttr, textColor);
            decPlace = attributes.getInt(R.styleable.decPlaceAttr, decPlace);
            // Unlike the other reads, mode falls back to a literal 0 rather than to its current
            // value.
            mode = attributes.getInt(R.styleable.modeAttr, 0);
            visible = attributes.getBoolean(R.styleable.visibleAttr, visible);
            // Set typeface
            int typeface = attributes.getInteger(R.styleable.typefaceAttr, -1);
            switch (typeface) {
                case 1:
                    textPaint.setTypeface(Typeface.SANS_SERIF);
                    break;
                case 2:
                    textPaint.setTypeface(Typeface.SERIF);
                    break;
                case 3:
                    textPaint.setTypeface(Typeface.MONOSPACE);
                    break;
                default:
                    textPaint.setTypeface(null);
                    break;
            }
            // Recycled only after all reads; the TypedArray must not be used after this call.
            attributes.recycle();
        }
    }

    /**
     * Returns this so calls can be chained; only the field changes, and no redraw is requested
     * here.
     */
    public ChartBaseView setDecPlace(int decPlace) {
        if (this.decPlace != decPlace) {
            this.decPlace = decPlace;
        }
        return this;
    }

    public int getDecPlace() {
        return decPlace;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Called after super, so the view is already attached when the subclass starts its work.
        startUpdates();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Called after super has finished detaching, pairing with startUpdates on attach.
        stopUpdates();
    }

    //<editor-fold desc="Setters">
    public void setTextColor(int textColor) {
        // Stores the value only; textPaint is not updated and no redraw is requested here.
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
    //</editor-fold>

    public abstract void stopUpdates();
    /**
     * A view can be attached and detached more than once, so each method can run several times
     * over its life.
     */
    public abstract void startUpdates();

}
