/*
 * Draws a translucent overlay over a camera preview and cuts a transparent frame out of it.
 * Without an aspect ratio the frame is an oval sized from drawUI's height and width; with one it
 * is a rectangle from getCalculatedScreenRect. The paints, the canvas reference and the colour
 * config are static, so every instance and the static visibleCaptureView share them. onDraw ends
 * by calling invalidate, so the overlay redraws continuously and picks up colour and size changes
 * without further calls.
 */
package ai.amani.sdk.modules.selfie.manual_capture.view;

import ai.amani.base.utility.GeneralParameters;
import ai.amani.sdk.modules.selfie.manual_capture.model.OvalViewConfig;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SelfieCameraView extends FrameLayout {



    /**
     * Shared by all instances; onDraw parses both of its colour strings on every pass, and
     * Color.parseColor throws for a string that is not a colour.
     */
    public static OvalViewConfig colorConfig = new OvalViewConfig();

    public static final Integer strokeWidth = 10;
    /**
     * Alpha out of 255 for the background fill, so the tint is only partly opaque.
     */
    public static final Integer backgroundAlpha = 150;

    public SelfieCameraView(Context context) {
        super(context);
        initPaints();
    }

    public SelfieCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SelfieCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public SelfieCameraView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaints();
    }

    public static Paint borderPaint;
    public static  Canvas mcanvas;
    public boolean firstDraw = true;
    public static Paint eraser;
    public Double aspectRatio ;
    /**
     * Runs from every constructor and reassigns the static eraser, border paint and canvas, so a
     * new instance replaces the paints an earlier one draws with.
     */
    public final void initPaints() {

        eraser = new Paint();
        // CLEAR makes every pixel under the shape transparent, which is how the frame becomes a
        // window onto what lies beneath.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setAntiAlias(true);

        // A FrameLayout skips onDraw by default; without this the overlay would never be painted.
        this.setWillNotDraw(false);
        // A hardware layer gives the view its own buffer, so the CLEAR eraser clears only this
        // view's pixels and the views beneath show through the hole.
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        borderPaint = new Paint();
        Paint paint = new Paint();

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mcanvas = new Canvas();
    }
    public int  frameHeight;
    public int frameWidth;

    /**
     * Both values start at zero, which gives a zero-size oval until this is called.
     */
    public void drawUI(int height, int width)
    {
        frameHeight = height;
        frameWidth =  width;
        invalidate();
    }
    @Override
    public void onDraw(Canvas canvas) {
        mcanvas = canvas;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(colorConfig.getAppBackgroundColor()));
        paint.setAlpha(backgroundAlpha);
        // The whole view is tinted first; the frame is cut out of that tint afterwards, so this
        // order matters.
        mcanvas.drawPaint(paint);


        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setColor(Color.parseColor(colorConfig.getOvalViewColor()));
        if(aspectRatio == null)
        {
            // Oval half the frame height tall and three quarters of that wide, centred: height
            // 1000 and width 720 give 500 by 375, with bounds 172, 250, 547, 750.
            double heightOfRect = frameHeight - (frameHeight * 0.5 * 1.0);
            double widthOfRect = Double.valueOf(heightOfRect).intValue() * 0.75;
            int left= (int)((double)(frameWidth - widthOfRect) / 2.0D);
            int top = (int) ((double)(frameHeight - heightOfRect) /2);
            int right = (int)(    left + widthOfRect);
            int bottom = (int)(  top + heightOfRect);
            RectF faceRect = new RectF(left, top, right, bottom);
            // The first pass after construction draws a zero-size oval instead, so nothing is cut
            // out until the following pass, which the closing invalidate triggers.
            if (firstDraw){
                faceRect = new RectF(0, 0, 0, 0);
                firstDraw = false;
                mcanvas.drawOval(faceRect, eraser);
                mcanvas.drawOval(faceRect, borderPaint);
            }
            else {

                borderPaint.setColor(Color.parseColor(colorConfig.getOvalViewColor()));
                mcanvas.drawOval(faceRect, eraser);
                mcanvas.drawOval(faceRect, borderPaint);

            }
        }

        else
        {
            // The rectangle uses the view's own size rather than drawUI's values, and its bounds
            // are published to GeneralParameters on every pass.
            RectF rectF = getCalculatedScreenRect(getHeight(), getWidth(), aspectRatio);
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            mcanvas.drawRect(rectF, eraser);
            mcanvas.drawRect(rectF, borderPaint);
            GeneralParameters.rectFofDocumentCrop = rectF;
        }

        invalidate();

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch, so none reaches views beneath.
        invalidate();
        return true;
    }
    /**
     * Centres a rectangle in the given size. Below 1, width is height times ratio plus 4 percent:
     * height 1000, width 720, ratio 0.7 give 625 by 455 at 132, 187, 587, 812. From 1 up, height
     * is divided by the ratio: ratio 1.5 gives 550 by about 367 at 176, 225, 542, 775.
     */
    public static RectF getCalculatedScreenRect(Integer height, Integer width, Double aspectRatio) {
        double heightDrawableRect = (double)height.intValue() * 0.25D;
        double widthDrawableRect = 0.0D;
        if (aspectRatio < 1.0D) {
            heightDrawableRect = (double)height.intValue() - heightDrawableRect * 1.5D;
            widthDrawableRect = (double) Double.valueOf(heightDrawableRect).intValue() * aspectRatio * 1.04D;
            int left = (int)(((double)width.intValue() - widthDrawableRect) / 2.0D);
            int top = (int)((double)height.intValue() - heightDrawableRect) / 2;
            return new RectF((float)left, (float)top, (float)((int)((double)left + widthDrawableRect)), (float)((int)((double)top + heightDrawableRect)));
        } else {
            heightDrawableRect = (double)height.intValue() * 0.30D;
            heightDrawableRect = (double)height.intValue() - heightDrawableRect * 1.5D;
            widthDrawableRect = heightDrawableRect / aspectRatio;
            int left = (int)(((double)width.intValue() - widthDrawableRect) / 2.0D);
            int top = (int)((double)height.intValue() - heightDrawableRect) / 2;
            return new RectF((float)left, (float)top, (float)((int)((double)left + widthDrawableRect)), (float)((int)((double)top + heightDrawableRect)));
        }
    }
    /**
     * Any exception, such as from an unparseable colour, is caught here.
     */
    public static void visibleCaptureView() {
        try {
            if (SelfieCameraView.borderPaint != null) {
                SelfieCameraView.borderPaint.setColor(Color.parseColor(colorConfig.getOvalViewColor()));
            }
        } catch (Exception e) {
            new StringBuilder("Exception: ").append(e);
        }
    }
    /**
     * Once set, onDraw draws the rectangle instead of the oval; nothing here sets it back to null.
     */
    public void setAspectRatio(double aspectRatio, int frameWidth) {
        this.aspectRatio =aspectRatio;

    }
    /**
     * A null config keeps the previous one; a non-null one is stored statically and so applies to
     * every instance.
     */
    public void setColorConfiguration(OvalViewConfig colorConfig) {
        if (colorConfig != null)
            SelfieCameraView.colorConfig = colorConfig;
    }

}
