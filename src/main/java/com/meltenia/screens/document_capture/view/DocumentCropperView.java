/*
 * Draws a dimmed overlay with a transparent, white-bordered crop box punched out of it. The host
 * passes the box ratio and a reference width through setAspectRatio and the view size through
 * drawUI, and onDraw recomputes the box from these on every draw. The border paint is static, so
 * visibleCaptureView and invisibleCaptureView toggle the border on whichever instance last ran
 * initPaints.
 */
package com.meltenia.screens.document_capture.view;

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

import com.meltenia.base.util.SessionManager;

public class DocumentCropperView extends FrameLayout {

    public DocumentCropperView(Context context) {
        super(context);
        initPaints();
    }

    public DocumentCropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DocumentCropperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public DocumentCropperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    /**
     * Static and reassigned by every initPaints, so all instances share the last one created.
     */
    public static Paint borderPaint;
    public static Paint eraser;
    public Paint maskPaint;
    /**
     * Height-to-width ratio of the box, since onDraw multiplies the box width by it; while it is
     * null, only the dimmed fill is drawn.
     */
    public Double aspectRatio;
    /**
     * Reference width: when the view is wider, the box width becomes ratioSide minus 80.
     */
    public int ratioSide;
    public int viewWidth, viewHeight;
    private final int MASK_COLOR = android.graphics.Color.parseColor("#50000000");
    public static Canvas mcanvas;


    public final void initPaints() {
        eraser = new Paint();
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setAntiAlias(true);
        // A ViewGroup skips onDraw unless this is false. The hardware layer gives the view its own
        // offscreen buffer, so the CLEAR eraser makes the box transparent in this layer and shows
        // what lies beneath.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mcanvas = new Canvas();
    }

    public static void invisibleCaptureView() {
        try {
            // Colour 0 is fully transparent, hiding the border while the cleared box remains.
            if (borderPaint != null)
                borderPaint.setColor(0);
        } catch (Exception e) {
            Log.e("TAG", "invisibleCaptureView: ", e);
        }
    }

    public static void visibleCaptureView() {
        try {
            if (borderPaint != null)
                borderPaint.setColor(Color.WHITE);
        } catch (Exception e) {
            Log.e("TAG", "visibleCaptureView: ", e);
        }
    }

    /**
     * Stores width as the box ratio and imgWidth as ratioSide; height is not stored.
     */
    public void setAspectRatio(double width, int height, int imgWidth) {
        aspectRatio = width;
        ratioSide = imgWidth;

    }

    /**
     * Takes height first, then width, and redraws with the new size.
     */
    public void drawUI(int height, int width) {

        viewHeight = height;
        viewWidth = width;
        invalidate();


    }


    @Override
    public void onDraw(Canvas canvas) {

        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor(SessionManager.getAppBackground(getContext())));
        // Alpha 165 of 255 dims whatever lies behind the fill.
        p.setAlpha(165);
        canvas.drawPaint(p);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6);
        if (aspectRatio != null) {
            RectF rectF = null;
            if (aspectRatio < 1) {
                // Taken when viewWidth is strictly larger than ratioSide; the margin centres a box
                // ratioSide minus 80 wide. With viewWidth 1080, ratioSide 1000 and ratio 0.63, the
                // margin is 80, the width 920 and the height 579.6, and on a 1920-high view top is
                // (1920 - 579) / 3 = 447, so the box spans y 459 to 1038.6.
                if (viewWidth >= ratioSide && viewWidth != ratioSide) {
                    int horizontalMargin = ((viewWidth - ratioSide) / 2) + 40;
                    double cropHeight = (viewWidth - horizontalMargin * 2) * aspectRatio;
                    // The box sits one third of the spare height from the top, then 12 px lower.
                    int top = (viewHeight - (int) cropHeight) / 3;
                    rectF = new RectF(horizontalMargin, top + 12, viewWidth - horizontalMargin, (float) cropHeight + top + 12.0F);

                } else {
                    int horizontalMargin = 40;
                    double cropHeight = (viewWidth - horizontalMargin * 2) * aspectRatio;
                    int top = (viewHeight - (int) cropHeight) / 3;
                    rectF = new RectF(horizontalMargin, top + 12, viewWidth - horizontalMargin, (float) cropHeight + top + 12.0F);
                }
            } else {

                if (viewWidth >= ratioSide && viewWidth != ratioSide) {
                    int horizontalMargin = ((viewWidth - ratioSide) / 2) + 40;
                    double cropHeight = (viewWidth - horizontalMargin * 2) * aspectRatio;
                    int top = (viewHeight - (int) cropHeight) / 3;
                    rectF = new RectF(horizontalMargin, top + 12, viewWidth - horizontalMargin, (float) cropHeight + top + 12.0F);
                } else {
                    // For ratios of 1 or more without a narrower reference width, the margin is 7%
                    // of the view height, e.g. 134 on a 1920-high view.
                    int horizontalMargin = (int) (viewHeight * 0.07);
                    double cropHeight = (viewWidth - horizontalMargin * 2) * aspectRatio;
                    int top = (viewHeight - (int) cropHeight) / 3;
                    rectF = new RectF(horizontalMargin, top + 12, viewWidth - horizontalMargin, (float) cropHeight + top + 12.0F);
                }

            }

            // Clearing first and stroking after keeps the border drawn over the hole.
            canvas.drawRect(rectF, eraser);
            canvas.drawRect(rectF, borderPaint);

        }
        // Each draw requests the next, so border colour changes from the static methods show on
        // the following frame.
        invalidate();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        invalidate();
        return true;
    }


}
