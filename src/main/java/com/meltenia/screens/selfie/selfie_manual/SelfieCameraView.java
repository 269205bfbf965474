/*
 * Draws a dimmed overlay for the camera preview with a window and a white border. onDraw fills the
 * view with the app background at partial alpha, then either cuts out an oval (no aspect ratio
 * set) or clears the whole view and draws a rectangular border (after setAspectRatio). The
 * rectangle is also published to two static GeneralParameters fields. Paints are static, so the
 * static show and hide methods change the border of every instance; drawUI supplies the size the
 * window is computed from.
 */
package com.meltenia.screens.selfie.selfie_manual;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import ai.amani.base.utility.GeneralParameters;
import com.meltenia.base.util.SessionManager;

public class SelfieCameraView extends FrameLayout {

    public final float density = getResources().getDisplayMetrics()
            .density;

    public Paint holePaint;

    /**
     * Its CLEAR mode erases what onDraw painted earlier; the hardware layer set in initPaints
     * keeps the cleared pixels transparent.
     */
    public static Paint eraser; // Draws hole in background

    public static Paint borderPaint; // Paints border around
    // cutout

    public static Canvas mcanvas;
    /**
     * Null selects the oval window; set through setAspectRatio.
     */
    public Double aspectRatio;
    public int uiHeight;
    public int uiWidth;

    /**
     * The first frame draws an empty oval, so nothing is cut out until the next frame.
     */
    public boolean initialDraw = true;

    /**
     * Makes the border transparent; onDraw keeps a transparent border as it is, so it stays hidden
     * until visibleCaptureView runs.
     */
    public static void invisibleCaptureView() {
        try {
            if (borderPaint != null) {
                borderPaint.setColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            Log.e("TAG", "invisibleCaptureView: ", e);
        }
    }


    public static void visibleCaptureView() {

        try {
            if (borderPaint != null) {
                borderPaint.setColor(Color.WHITE);
            }
        } catch (Exception e) {
            Log.e("TAG", "visibleCaptureView: ", e);
        }
    }

    /**
     * Overwritten from GeneralParameters.topToolBar at the start of each onDraw, so the value
     * given to setAspectRatio is replaced on the next draw.
     */
    public int topOffset;

    public final void initPaints() {
        eraser = new Paint();

        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setAntiAlias(true);

        // FrameLayout skips onDraw by default; this turns drawing on.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        borderPaint = new Paint();


        holePaint = new Paint();
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mcanvas = new Canvas();

    }

    /**
     * Until this is called the size is 0 and the window is empty.
     */
    public void drawUI(int pageHeight, int pageWidth) {
        uiHeight = pageHeight;
        uiWidth = pageWidth;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        mcanvas = canvas;
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor(SessionManager.getAppBackground(getContext())));
        // About 65 percent opacity out of 255.
        p.setAlpha(165);
        canvas.drawPaint(p);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        topOffset = GeneralParameters.topToolBar;

        if (aspectRatio == null) {
            RectF rectF;
            // Oval example: uiHeight 1000, uiWidth 800 gives sq 200, fr 800, secondFr 600, and an
            // oval from (100,100) to (700,900), centred.
            Double sq = ((double) uiHeight) * 0.2;
            Double fr = (uiHeight - sq * 1d);

            Double secondFr = fr.intValue() * 0.75;

            int left = (int) ((uiWidth - secondFr) / 2d);
            int top = (int) (uiHeight - fr) / 2;
            int right = (int) (left + (secondFr));
            int bottom = (int) (top + fr);

            rectF = new RectF(left, top, right, bottom);
            if (initialDraw) {
                rectF = new RectF(0, 0, 0, 0);
                initialDraw = false;
                canvas.drawOval(rectF, eraser);
                canvas.drawOval(rectF, borderPaint);
            } else {
                // Only a visible border is reset to white, which keeps a hidden one hidden.
                if (borderPaint.getColor() != Color.TRANSPARENT) {
                    borderPaint.setColor(Color.WHITE);
                }
                canvas.drawOval(rectF, eraser);
                canvas.drawOval(rectF, borderPaint);
            }
        } else {

            RectF rectF;
            Double sq = ((double) uiHeight) * .1;
            // Example: uiHeight 1000, uiWidth 800, ratio 0.75 gives fr 900, width 702, left 49, so
            // the window runs from 49 to 751 and is 900 tall below topOffset.
            if (aspectRatio < 1) {
                Double fr = (uiHeight - sq * 1d);

                double secondFr = fr.intValue() * aspectRatio * 1.04;
                double thirdWidth = (uiWidth - secondFr) / 2.0;

                rectF = new RectF(
                        (int) thirdWidth,
                        topOffset,
                        (int) (uiWidth - (float) thirdWidth), (int) (fr + topOffset));

            } else {

                // Example: uiHeight 1380, uiWidth 1100 gives fr 1000, diff 100, no shrink, left
                // 50.
                double fr = uiHeight / 1.38;
                double diff = uiWidth - fr;
                // When the window would come within 100px of the view width, 200px of height is
                // dropped and the window moves 100px down. The reduced height applies to this
                // frame only.
                int windowHeight = uiHeight;
                if (diff < 100) {
                    fr = (uiHeight - 200) / 1.36;
                    windowHeight = uiHeight - 200;
                    topOffset += 100;
                }
                float left = (uiWidth - (int) (fr)) / 2;
                rectF = new RectF(left, topOffset,
                        (int) ((float) fr + left), (windowHeight + topOffset));

            }
            RectF mView = new RectF(0, 0, getWidth(), getHeight());
            GeneralParameters.rectAutoCrop = rectF;
            // Clears the whole view, dim fill included, so in this branch only the border remains
            // visible.
            canvas.drawRect(mView, eraser);
            canvas.drawRect(rectF, borderPaint);

            GeneralParameters.rectFofDocumentCrop = rectF;
        }
        // Schedules another draw each time, so the overlay redraws continuously.
        invalidate();
    }

    public SelfieCameraView(Context context) {
        super(context);
        Integer color = Color.parseColor("#50000000"); // transparent black

        initPaints();
    }

    public SelfieCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Integer color = Color.parseColor("#50000000"); // transparent black
        initPaints();
    }

    public SelfieCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Integer color = Color.parseColor("#50000000"); // transparent black
        initPaints();
    }

    public SelfieCameraView(Context context, AttributeSet attrs, int defStyle,
                            int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        Integer color = Color.parseColor("#50000000"); // transparent
        // black

        initPaints();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch and requests a redraw.
        invalidate();
        return true;

    }

    /**
     * Switches onDraw to the rectangular window on the next redraw; below 1 the height drives the
     * width, otherwise the width comes from uiHeight / 1.38.
     */
    public void setAspectRatio(double ratio, int topOffset) {
        aspectRatio = ratio;
        this.topOffset = topOffset;
    }
}
