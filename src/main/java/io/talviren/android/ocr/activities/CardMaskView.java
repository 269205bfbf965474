/*
 * An image view that shows its picture centred and scaled to fit inside a 30-pixel inset on each
 * side. It also exposes an image width, an image height and a rectangle as public fields, each
 * with its own getter and setter.
 */
package io.talviren.android.ocr.activities;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CardMaskView extends AppCompatImageView {
    /**
     * These start at zero and rect starts empty, and within this class only the setters change
     * them.
     */
    public int imageWidth = 0;
    public int imageHeight = 0;
    public Rect rect = new Rect();

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public Rect getRect() {
        return rect;
    }

    public void setDefaultPosition(boolean forceFullScreen) {

    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public CardMaskView(Context context) {
        super(context);
        setup(context);
    }

    public CardMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CardMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * All three constructors call this after super, so inflated and code-built views look the
     * same. The padding is in raw pixels, not dp.
     */
    public final void setup(Context context) {
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
        setPadding(30, 30, 30, 30);
    }
}
