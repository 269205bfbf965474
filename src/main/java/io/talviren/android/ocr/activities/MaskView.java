/*
 * Covers its whole area with a background colour and cuts a rounded, card-shaped window into it,
 * with an optional border. The window is either erased to transparent or filled with the card
 * colour. Colours and sizes come from resources at construction. Each setter updates a paint, the
 * rectangle or the flag and then calls invalidate, so the next onDraw picks up the change.
 */
package io.talviren.android.ocr.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import io.talviren.android.ocr.R;

public class MaskView extends View {

    public final Paint backgroundPaint = new Paint();
    public final Paint cardPaint = new Paint();
    public final Paint clearPaint = new Paint();
    public final Paint strokePaint = new Paint();
    /**
     * Null until setCardRect is called, and while it is null only the background is drawn.
     */
    public RectF cardRect;
    public float strokeWidth;
    public float cornerRadius;
    public boolean drawOverlay = false;

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        backgroundPaint.setColor(getResources().getColor(R.color.talviren_ocr_mask_layer_background_color));
        backgroundPaint.setStyle(Paint.Style.FILL);

        // CLEAR mode sets covered pixels to transparent instead of painting a colour, which erases
        // the background drawn just before.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        cardPaint.setColor(getResources().getColor(R.color.talviren_ocr_mask_card_color));
        cardPaint.setStyle(Paint.Style.FILL);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getResources().getColor(R.color.talviren_ocr_mask_border_stroke_color));
        // getDimension returns pixels already scaled for the screen density.
        strokeWidth = getResources().getDimension(R.dimen.talviren_ocr_mask_border_stroke_width);
        strokePaint.setStrokeWidth(strokeWidth);
        cornerRadius = getResources().getDimension(R.dimen.talviren_ocr_mask_border_corner_radius);
    }

    public void setStrokeColor(int color) {
        this.strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        this.strokePaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background must be drawn first so the card shape drawn next can clear or cover part
        // of it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);

        if (cardRect != null) {
            if(drawOverlay) {
                canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint);
            } else {
                canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, clearPaint);
            }
            // A zero or negative width skips the border. A STROKE paint is centred on the
            // rectangle's edge, so half the width falls outside the window.
            if(strokeWidth > 0) {
                canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, strokePaint);
            }
        }
    }

    public void setCardRect(Rect rect) {
        // Copies the integer Rect into a new RectF, so later changes to the caller's Rect do not
        // move the window.
        this.cardRect = new RectF(rect);
        invalidate();
    }

    /**
     * When true, the window is filled with cardPaint instead of being cleared.
     */
    public void setDrawOverlay(boolean drawOverlay) {
        this.drawOverlay = drawOverlay;
        invalidate();
    }
}
