/*
 * An image cropper. The image is drawn through one shared Matrix, imageMatrix, under a mask with a
 * clear window, clipBorder, and the user pans, pinches or double-taps to place it. onLayout sizes
 * clipBorder from the padding and the aspect ratio. Setting an image fits it so it just covers
 * that window and derives the zoom limits from that fit. Each pan, pinch and zoom step edits
 * imageMatrix, calls keepImageCoveringClip to pull the edges back over the window, then applies
 * the matrix with setImageMatrix.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.app.library.utils.DisplayUtils;

import com.x.library.R;

/**
 * 图片裁剪
 */

public class ClipImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

    public interface ClipBorderListener {

    }


    /**
     * These limits are absolute matrix scales; fitImageToClip overwrites all three with the fit
     * scale times 1, 2 and 4.
     */
    public float maxScale = 4;
    public float midScale = 2;
    public float minScale = 1;
    public float currentScale;
    public float scaleFactor;
    /**
     * Scratch array reused by getScale so that each read does not allocate.
     */
    public final float[] matrixValues = new float[9];
    public ScaleGestureDetector scaleDetector = null;
    /**
     * Animates a double-tap zoom around the tap point. Every 16 ms it multiplies the scale by a
     * fixed step until it passes the target, then corrects to the exact target.
     */
    public class ZoomAnimator implements Runnable {

        public float targetScale;
        public float focusX;
        public float focusY;
        public float scaleStep;

        public ZoomAnimator(float targetScale, float focusX, float focusY) {

            this.targetScale = targetScale;
            this.focusX = focusX;
            this.focusY = focusY;

            // When the current scale equals the target, the shrinking step is picked. The first
            // run then undershoots, and the final correction scales back up to the target.
            if (getScale() < targetScale) {
                scaleStep = 1.07f;
            }else {
                scaleStep = 0.93f;
            }
        }

        @Override
        public void run() {
            imageMatrix.postScale(scaleStep, scaleStep, focusX, focusY);
            keepImageCoveringClip();
            setImageMatrix(imageMatrix);
            float currentScale = getScale();

            // Example from scale 1 to 2: 1.07 to the 10th power is about 1.967, still below 2, so
            // another frame is posted. At the 11th step the scale is about 2.105, so the else
            // branch scales by 2/2.105, about 0.95, and lands on 2.
            if (scaleStep > 1f && currentScale < targetScale || scaleStep < 1f && targetScale < currentScale) {
                postDelayed(this, 16);
            }else {
                float scale = targetScale / currentScale;
                imageMatrix.postScale(scale, scale, focusX, focusY);
                keepImageCoveringClip();
                setImageMatrix(imageMatrix);
                // Cleared only here, so double taps are ignored while an animation runs.
                isAnimating = false;
            }
        }
    }



    /**
     * Holds the image's scale and translation; every gesture and fit writes it and then passes it
     * to setImageMatrix.
     */
    public final Matrix imageMatrix = new Matrix();
    public int lastPointerCount;
    public float lastCenterX;
    public float lastCenterY;
    public float translateX;
    public float translateY;
    public boolean moved;
    public boolean isAnimating;
    public GestureDetector gestureDetector;

    public final void initView(Context context, AttributeSet attrs) {
        // setImageMatrix affects drawing only in MATRIX mode.
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {


            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (isAnimating) return true;
                float x = e.getX();
                float y = e.getY();
                // Below midScale the view zooms in to midScale at the tap point; otherwise it
                // zooms back out to minScale.
                if (getScale() < midScale) {
                    postDelayed(new ZoomAnimator(midScale, x, y), 16);
                }else {
                    postDelayed(new ZoomAnimator(minScale, x, y), 16);
                }
                isAnimating = true;
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // Attributes missing from the layout fall back to an aspect of 1:1, a text size of 24 px
        // and a 2 dp stroke. Padding, circle mode and corner radius fall back to the fields'
        // current values.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClipImageView);
        aspectX = typedArray.getInteger(R.styleable.ClipImageView_aspectX, 1);
        aspectY = typedArray.getInteger(R.styleable.ClipImageView_aspectY, 1);
        clipPadding = typedArray.getDimensionPixelSize(R.styleable.ClipImageView_clipPadding, clipPadding);
        tip = typedArray.getString(R.styleable.ClipImageView_tip);
        maskColor = typedArray.getColor(R.styleable.ClipImageView_maskColor, 0xB2000000);
        circleClip = typedArray.getBoolean(R.styleable.ClipImageView_circleClip, circleClip);
        cornerRadius = typedArray.getDimension(R.styleable.ClipImageView_cornerRadius, cornerRadius);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.ClipImageView_textSize, 24);
        textPaint.setTextSize(textSize);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ClipImageView_strokeWidth,
                DisplayUtils.getInstance().dp2px(context,2));
        typedArray.recycle();
        textPaint.setDither(true);
    }

    /**
     * The crop window in view pixels, recomputed by updateClipRect on each layout; getClipBorder
     * hands out this same instance.
     */
    public Rect clipBorder = new Rect();
    /** 裁剪框宽高比 */
    public int aspectX;
    public int aspectY;
    /** 裁剪内边距 */
    public int clipPadding;

    /** 截取的位图的最大输出宽度 */
    public int maxOutputWidth = 0;
    /** 裁剪框下面的文字提示，如不需要，可不设置 */
    public String tip;
    public int viewWidth;
    public int viewHeight;

    public Paint maskPaint;
    public Paint textPaint;
    /** 蒙板颜色（包括半透明度） */
    public int maskColor;
    /** 圆形裁剪，true:圆形，false:方形 */
    public boolean circleClip;
    /** 圆角，用于非圆形裁剪 */
    public float cornerRadius;
    /** 裁剪边线的画笔宽度 */
    public int strokeWidth;


    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        currentScale = getScale();
        scaleFactor = detector.getScaleFactor();


        if (getDrawable() == null) return true;

        // Zooms only when the gesture moves toward a limit not yet reached. Example: at scale 3.5
        // with a pinch factor of 1.2 the product 4.2 exceeds maxScale 4, so the factor is cut to
        // 4/3.5, about 1.143, landing exactly on the limit.
        if ((currentScale < maxScale && scaleFactor > 1.0f) || (currentScale > minScale && scaleFactor < 1.0f)) {
            if (scaleFactor * currentScale < minScale) scaleFactor = minScale / currentScale;

            if (scaleFactor * currentScale > maxScale) scaleFactor = maxScale / currentScale;

            imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            keepImageCoveringClip();
            setImageMatrix(imageMatrix);
        }


        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // A consumed double tap ends handling here, so neither the scale detector nor panning sees
        // that event.
        if (gestureDetector.onTouchEvent(event)) return true;

        scaleDetector.onTouchEvent(event);
        int pointerCount = event.getPointerCount();
        float centerX = 0;
        float centerY = 0;

        // Panning follows the centroid of all pointers, so a two-finger pinch also moves the image
        // by the shift of the fingers' midpoint.
        for (int i = 0; i < pointerCount; i++) {
            centerX += event.getX(i);
            centerY += event.getY(i);
        }
        centerX /= pointerCount;
        centerY /= pointerCount;

        // Adding or lifting a finger makes the centroid jump, so the anchor is reset here to avoid
        // a sudden pan.
        if (pointerCount != lastPointerCount) {
            moved = false;
            lastCenterX = centerX;
            lastCenterY = centerY;
        }

        lastPointerCount = pointerCount;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float dx = centerX - lastCenterX;
                float dy = centerY - lastCenterY;

                if (!moved) {
                    moved = isBeyondTouchSlop(dx, dy);
                }
                if (moved) {
                    if (getDrawable() != null) {
                        RectF matrixRectF = getMatrixRectF();

                        // On an axis where the image is no wider or taller than the window, it is
                        // not panned.
                        if(matrixRectF.width() <= clipBorder.width()) dx = 0;
                        if(matrixRectF.height() <= clipBorder.height()) dy = 0;

                        imageMatrix.postTranslate(dx, dy);
                        keepImageCoveringClip();
                        setImageMatrix(imageMatrix);
                    }
                }

                lastCenterX = centerX;
                lastCenterY = centerY;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Reset so that the first event of the next gesture re-anchors the centroid.
                lastPointerCount = 0;
                break;
            }
        }
        return true;
    }

    public final boolean isBeyondTouchSlop(float dx, float dy) {
        return Math.sqrt(dx * dx + dy * dy) >= 0;
    }

    /**
     * Maps the drawable's intrinsic rectangle through imageMatrix to find where the image lies in
     * the view. With no drawable it returns an empty rectangle at the origin.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = imageMatrix;
        RectF rectF = new RectF();
        Drawable drawable = getDrawable();
        if (drawable == null) return rectF;
        rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rectF);
        return rectF;
    }

    /**
     * Moves the image so no gap shows inside the window. Example: an image left edge at 50 with
     * the window's left at 40 gives translateX -10. When the image is narrower than the window,
     * the left-edge branch wins, so the image aligns left rather than centering.
     */
    public final void keepImageCoveringClip() {
        RectF matrixRectF = getMatrixRectF();

        translateX = translateY = 0;

        if(matrixRectF.left > clipBorder.left) {
            translateX = -matrixRectF.left + clipBorder.left;
        }else if (matrixRectF.right < clipBorder.right) {
            translateX = clipBorder.right - matrixRectF.right;
        }

        if (matrixRectF.top > clipBorder.top) {
            translateY = -matrixRectF.top + clipBorder.top;
        }else if (matrixRectF.bottom < clipBorder.bottom) {
            translateY = clipBorder.bottom - matrixRectF.bottom;
        }

        imageMatrix.postTranslate(translateX, translateY);

    }

    public final void fitImageWhenReady(){
        // Before the first layout the width is 0 and clipBorder is still empty, so the fit is
        // posted to run on a later turn of the message queue.
        if (getWidth() != 0) {
            fitImageToClip();
        }else {
            post(new Runnable() {
                @Override
                public void run() {
                    fitImageToClip();
                }
            });
        }
    }

    public void fitImageToClip() {
        Drawable drawable = getDrawable();
        if (null == drawable) return;
        int dWidth = drawable.getIntrinsicWidth();
        int dHeight = drawable.getIntrinsicHeight();
        int bWidth = clipBorder.width();
        int bHeight = clipBorder.height();
        int vWidth = getWidth();
        int vHeight = getHeight();


        float scale;
        // Compares aspect ratios by cross-multiplying, so the image covers the window on both
        // axes. Example: a 1000x500 image and a 600x600 window give 600000 > 300000, so the fit is
        // by height: scale 600/500 = 1.2, making the image 1200x600.
        if (dWidth * bHeight > bWidth * dHeight) {
            scale = (float)bHeight / (float)dHeight;
        }else {
            scale = (float)bWidth / (float)dWidth;
        }

        imageMatrix.setScale(scale,scale);
        // Centers the image in the view. Adding 0.5 before the int cast truncates negatives toward
        // zero: with a 720 px wide view, (720 - 1200) / 2 + 0.5 = -239.5 becomes -239.
        imageMatrix.postTranslate((int)((vWidth - dWidth * scale) * 0.5f + 0.5f),
                (int)((vHeight - dHeight * scale) * 0.5f + 0.5f));
        setImageMatrix(imageMatrix);

        // minScale becomes the smallest zoom that still covers the window.
        minScale = scale;
        midScale = scale * 2;
        maxScale = scale * 4;
    }

    /**
     * Example: a 720x1280 view with padding 40 and aspect 4:3 gives left 40, right 680, width 640,
     * height 3*640/4 = 480, top 400 and bottom 880. In circle mode the height equals the width,
     * giving top 320 and bottom 960.
     */
    public final void updateClipRect() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        clipBorder.left = clipPadding;
        clipBorder.right = viewWidth - clipBorder.left;
        float height = (float) aspectY * ((float) clipBorder.width()) / (float) aspectX;

        if (circleClip) {
            clipBorder.top = (viewHeight - clipBorder.width()) / 2;
            clipBorder.bottom = clipBorder.top + clipBorder.width();
        }else {
            clipBorder.top = (int)((viewHeight - height) / 2);
            clipBorder.bottom = (int)((float) clipBorder.top + height);
        }
    }

    /**
     * Reads the horizontal scale entry, which equals the zoom while only scales and translations
     * are applied, as in every path of this class.
     */
    public final float getScale() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[0];
    }

    /**
     * @param canvas 画图的画布
     */
    public void drawClipMask(Canvas canvas) {
        // The mask is drawn on its own bitmap so that CLEAR erases only the mask, not the image
        // already drawn on the canvas.
        Bitmap bmp = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(bmp);

        if (null == maskPaint)
            maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(strokeWidth);
        Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        maskPaint.setColor(0x00000000);
        maskPaint.setStyle(Style.FILL);
        // The full-layer fill uses textPaint, which onDraw has set to maskColor and FILL;
        // maskPaint is used only for the cut-out.
        maskCanvas.drawRect(0, 0, maskCanvas.getWidth(), maskCanvas.getHeight(), textPaint);

    // 另外设置Xfermode，开始画结果
    maskPaint.setXfermode(xfermode);

    if (circleClip) {
        // 画两次，第一次画出中间透明的圆，第二次画出白色的圆边框，用以修饰
        float centerX = (float) clipBorder.left + (float) clipBorder.width() / 2;
        float centerY = (float) clipBorder.top + (float) clipBorder.height() / 2;
        float radius = (float) clipBorder.height() / 2;
        // With CLEAR set, maskPaint zeroes every pixel inside the shape whatever its color.
        maskCanvas.drawCircle(centerX, centerY, radius, maskPaint);

        textPaint.setStyle(Style.STROKE);
        textPaint.setColor(Color.WHITE);
        maskCanvas.drawCircle(centerX, centerY, radius, textPaint);
    } else {

        RectF all = new RectF(clipBorder.left, clipBorder.top, clipBorder.right, clipBorder.bottom);
        // 画两次，第一次画出中间透明的圆角矩形，第二次画出白色的边框，用以修饰
        maskCanvas.drawRoundRect(all, cornerRadius, cornerRadius, maskPaint);

        textPaint.setStyle(Style.STROKE);
        textPaint.setColor(Color.WHITE);
        maskCanvas.drawRoundRect(all, cornerRadius, cornerRadius, textPaint);
    }
    canvas.drawBitmap(bmp, 0, 0, null);
    // A new bitmap is made for every frame and recycled once it has been copied onto the canvas.
    bmp.recycle();
}

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // These settings feed the full-layer fill in drawClipMask, which leaves textPaint white
        // and stroked, so the tip block sets them again.
        textPaint.setColor(maskColor);
        textPaint.setStyle(Style.FILL);
        textPaint.setStrokeWidth(1);
        drawClipMask(canvas);
        if (tip != null) {
            textPaint.setColor(maskColor);
            textPaint.setStyle(Style.FILL);
            float textWidth = textPaint.measureText(tip);
            float textLeft = (viewWidth - textWidth) / 2.0f;
            FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Example: window top 400, bottom 880 and a 30 px text height put the baseline at 880
            // + 200 - 15 = 1065.
            float startLine = (float) clipBorder.bottom
                    + (clipBorder.top / 2 - (fontMetrics.descent - fontMetrics.ascent) / 2);
            textPaint.setStyle(Style.FILL);
            canvas.drawText(tip, textLeft, startLine, textPaint);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each way of setting an image refits it and resets the zoom limits.
        fitImageWhenReady();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImageWhenReady();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitImageWhenReady();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the window is recomputed here; the image matrix is not refit.
        updateClipRect();
    }

    public void setOnClipBorderListener(ClipBorderListener listener){

    }

    public void setMaxOutputWidth(int maxOutputWidth) {
        this.maxOutputWidth = maxOutputWidth;
    }

    /**
     * Takes effect at the next layout, when updateClipRect runs.
     */
    public void setAspect(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }



    public Rect getClipBorder() {
        return clipBorder;
    }

    /**
     * Returns a fresh copy each call.
     */
    public float[] getClipMatrixValues() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values;
    }

    public int getMaxOutputWidth() {
        return maxOutputWidth;
    }



    public Rect getDrawableRect() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            return drawable.getBounds();
        } else {
            return new Rect(0, 0, getWidth(), getHeight());
        }
    }


    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }
}
