/*
 * Draws a translucent white overlay with a clear, white-outlined rectangle where the user frames a
 * document. The host passes the frame's height-to-width ratio and a minimum dimension through
 * setAspectRatio, and the view size through drawUI. onDraw reads these fields to size and place
 * the rectangle, and draws no rectangle until a ratio is set. The eraser and border paints are
 * static, so each newly built view replaces them for all instances, and the static visibility
 * toggles change the border colour every drawn frame uses.
 */
package ai.amani.sdk.modules.document_capture.view;

import android.annotation.SuppressLint;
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

public class DocumentCropperView extends FrameLayout {

    public int viewHeight;
    public int viewWidth;
    public int minDimension;

    public DocumentCropperView(Context context) {
        super(context);
        Color.parseColor("#50000000");
        initPaints();
    }

    public DocumentCropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Color.parseColor("#50000000");
        initPaints();
    }

    public DocumentCropperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Color.parseColor("#50000000");
        initPaints();
    }

    public DocumentCropperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Color.parseColor("#50000000");
        initPaints();
    }

    /**
     * Shared by all instances; initPaints on the most recently constructed view replaces both
     * paints.
     */
    public static Paint eraser, borderPaint;
    public static Canvas mcanvas;

    /**
     * Makes only the border transparent, so the clear hole stays visible without its outline; the
     * null check covers calls made before any view has been built.
     */
    public static void invisibleCaptureView() {
        try {
            if (borderPaint != null) {
                borderPaint.setColor(Color.TRANSPARENT);
            }
        } catch (Exception ignored) {
        }
    }

    public static void visibleCaptureView() {
        try {
            if (borderPaint != null) {
                borderPaint.setColor(Color.WHITE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default. The hardware
     * layer gives the CLEAR eraser an off-screen buffer, so the cleared pixels show what lies
     * behind the view rather than black.
     */
    public final void initPaints() {
        eraser = new Paint();
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setAntiAlias(true);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        new Paint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mcanvas = new Canvas();
    }

    /**
     * Stores the size that onDraw lays the rectangle out in; until this is called both values are
     * 0.
     */
    public void drawUI(int height, int width) {
        viewHeight = height;
        viewWidth = width;

        this.invalidate();
    }

    /**
     * Height divided by width of the frame, since onDraw multiplies it by the inner width to get
     * the rectangle height; while null only the background is drawn.
     */
    public Double aspectRatio;

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Alpha 165 of 255 leaves the camera preview dimly visible through the white wash.
        final Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setAlpha(165);
        canvas.drawPaint(backgroundPaint);

        RectF rect;

        // The colour starts white in initPaints; a transparent colour from invisibleCaptureView
        // lasts until visibleCaptureView.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(6);

        if (aspectRatio != null) {
            if (aspectRatio < 1) {
                //Landscape
                if (viewWidth >= minDimension && viewWidth != minDimension) {
                    final int initMinPadding = 40;
                    int minPadding = initMinPadding + (viewWidth - minDimension) / 2;
                    Double newHeight = aspectRatio * (viewWidth - 2 * minPadding);
                    // The rectangle sits one third of the leftover height from the top, shifted
                    // down 12 more pixels, so it stays above the vertical centre.
                    int imageMargin = (viewHeight - newHeight.intValue()) / 3;
                    rect = new RectF(minPadding, imageMargin + 12, viewWidth - minPadding, newHeight.floatValue() + imageMargin + 12);
                } else {
                    int minPadding = 40;
                    double newWidth = viewWidth - 2 * minPadding;
                    Double newHeight = aspectRatio * newWidth;
                    int imageMargin = (viewHeight - newHeight.intValue()) / 3;
                    rect = new RectF(minPadding, imageMargin + 12, viewWidth - minPadding, newHeight.floatValue() + imageMargin + 12);
                }

            } else {
                //Portrait
                if (viewWidth >= minDimension && viewWidth != minDimension) {
                    final int initMinPadding = 40;
                    int minPadding = initMinPadding + (viewWidth - minDimension) / 2;
                    Double newHeight = aspectRatio * (viewWidth - 2 * minPadding);
                    int imageMargin = (viewHeight - newHeight.intValue()) / 3;
                    rect = new RectF(minPadding, imageMargin + 12, viewWidth - minPadding, newHeight.floatValue() + imageMargin + 12);
                } else {
                    // For narrow portrait views the side padding grows with height, for example 7%
                    // of 1920 gives 134.
                    int minPadding = (int) (viewHeight * 0.07);
                    Double newHeight = aspectRatio * (viewWidth - 2 * minPadding);
                    int imageMargin = (viewHeight - newHeight.intValue()) / 3;
                    rect = new RectF(minPadding, imageMargin + 12, viewWidth - minPadding, newHeight.floatValue() + imageMargin + 12);
                }
            }

            // The hole is cleared first and the stroke drawn after it, so the eraser does not wipe
            // out the border.
            canvas.drawRect(rect, eraser);
            canvas.drawRect(rect, borderPaint);
        }
        // Schedules the next frame from inside onDraw, so the view keeps redrawing and colour
        // changes made by the static toggles appear without any other trigger.
        invalidate();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches this view.
        invalidate();
        return true;
    }

    /**
     * Only the ratio and minDimension are stored; the view picks them up on its next draw.
     */
    public void setAspectRatio(double a, int screenWidth, int minDimension) {
        aspectRatio = a;
        this.minDimension = minDimension;
    }
}
