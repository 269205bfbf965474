/*
 * Keeps three matrices for an ImageView: a base placement computed from the scale type and the
 * view and picture sizes, a supplementary matrix that gathers the user's zoom and pan, and their
 * product, which is set as the image matrix. Touches go to a scale detector and a gesture
 * detector. Pinches and double taps scale the supplementary matrix around a focus point and drags
 * translate it; after each change checkBounds shifts it so the picture stays centred or keeps
 * covering the view. A size change or a new scale type rebuilds the base and drops the zoom.
 */
package com.x.library.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Zoom and pan of an image view: the picture is first placed by its scale type, then pinches,
 * drags and double taps scale and move it within the minimum and maximum scale; taps are told
 * apart as taps on the picture or beside it.
 */
public class ZoomHelper implements View.OnTouchListener, View.OnLayoutChangeListener {

    public interface MatrixChangeListener {
        void onMatrixChanged(RectF rect);
    }

    /** x and y are fractions (0 to 1) of the picture's width and height. */
    public interface PhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    /** x and y are in view pixels. */
    public interface ViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private final ImageView imageView;
    /**
     * Placement from the scale type alone; rebuilt by updateBaseMatrix and never changed by
     * gestures.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan, applied after the base placement in view coordinates; getScale
     * reads its scale.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Scratch result of getDrawMatrix, overwritten on each call, so a caller must use it before
     * the next call.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Shared by each call of the private getDisplayRect; the public getDisplayRect hands out a
     * copy.
     */
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private float minScale = 1.0f;
    private float midScale = 1.75f;
    private float maxScale = 3.0f;
    private boolean zoomable = true;
    private boolean allowParentInterceptOnEdge = true;
    private ImageScaleType scaleType = ImageScaleType.FIT_CENTER;

    private MatrixChangeListener matrixChangeListener;
    private PhotoTapListener photoTapListener;
    private ViewTapListener viewTapListener;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    public ZoomHelper(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // A pinch may zoom in only below maxScale and out only above minScale, and the
                // result is then clamped. Example with max 3: at 2.8 with factor 1.2 the target
                // 3.36 becomes 3, so the step is 3 / 2.8; at 3 with factor 1.1 nothing changes.
                if ((scale < maxScale || factor < 1f) && (scale > minScale || factor > 1f)) {
                    float target = Math.max(minScale, Math.min(maxScale, scale * factor));
                    scaleBy(target / scale, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Pans are ignored while a pinch is running so the two don't fight over the
                // matrix.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // dx and dy are the distance scrolled since the last event, the opposite of the
                // finger's movement, hence the minus signs that make the picture follow the
                // finger.
                suppMatrix.postTranslate(-dx, -dy);
                boolean atEdge = !checkBounds();
                apply();
                ViewParent parent = imageView.getParent();
                if (parent != null) {
                    // The parent may take over the gesture only when allowParentInterceptOnEdge is
                    // set and checkBounds had to shift the picture sideways, that is, it is held
                    // at a left or right edge. Otherwise the view keeps the touches.
                    parent.requestDisallowInterceptTouchEvent(!(allowParentInterceptOnEdge && atEdge));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(imageView);
                }
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The click listener runs on every confirmed single tap, before and besides the
                // photo or view tap.
                if (clickListener != null) {
                    clickListener.onClick(imageView);
                }
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    // Fractions of the shown picture: with rect.left 100 and width 400, a tap at x
                    // 300 gives 0.5.
                    photoTapListener.onPhotoTap(imageView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                    return true;
                }
                // Reached for taps beside the picture, or when there is no photo tap listener or
                // no picture rect.
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(imageView, e.getX(), e.getY());
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Cycles min to mid to max and back. With the defaults a double tap takes 1 to
                // 1.75, then to 3, then to 1; a scale between mid and max goes to max.
                float target = scale < midScale ? midScale : scale < maxScale ? maxScale : minScale;
                animateScale(target, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch to the view's own handling when zoom is off or there is
        // no picture.
        if (!zoomable || imageView.getDrawable() == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            // Keeps the parent from taking the gesture from its start; onScroll may hand it back
            // at an edge.
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Both detectors see every event; the scale detector goes first so onScroll can tell a
        // pinch is in progress.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change of width or height rebuilds the placement; a move at the same size keeps
        // the zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    /** Places the picture again by its scale type and forgets the zoom. */
    public void update() {
        updateBaseMatrix(imageView.getDrawable());
    }

    public void cleanup() {
        // Detaches the touch and layout listeners and drops the matrix, photo and view tap
        // listeners.
        imageView.setOnTouchListener(null);
        imageView.removeOnLayoutChangeListener(this);
        matrixChangeListener = null;
        photoTapListener = null;
        viewTapListener = null;
    }

    private void updateBaseMatrix(Drawable d) {
        // Both matrices are reset, so any zoom and pan are lost whenever the base is rebuilt.
        baseMatrix.reset();
        suppMatrix.reset();
        // The picture is fitted to the content area inside the padding, not to the full view.
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        // With no picture, or a zero size on either side, there is nothing to fit, but the reset
        // matrices are still applied.
        if (d == null || viewWidth <= 0 || viewHeight <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            apply();
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        float widthScale = viewWidth / dw;
        float heightScale = viewHeight / dh;
        switch (scaleType) {
            case MATRIX:
                break;
            case CENTER:
                baseMatrix.postTranslate((viewWidth - dw) / 2f, (viewHeight - dh) / 2f);
                break;
            case CENTER_CROP:
            case CROP_START:
            case CROP_END: {
                // Scales so the picture covers both sides and crops the rest. A 2000x500 picture
                // in a 1000x500 view gets s = max(0.5, 1) = 1, and CENTER_CROP shifts it by (1000
                // - 2000) / 2 = -500; CROP_START keeps the top left, CROP_END aligns the bottom
                // right.
                float s = Math.max(widthScale, heightScale);
                baseMatrix.postScale(s, s);
                float x = scaleType == ImageScaleType.CROP_START ? 0 : scaleType == ImageScaleType.CROP_END ? viewWidth - dw * s : (viewWidth - dw * s) / 2f;
                float y = scaleType == ImageScaleType.CROP_START ? 0 : scaleType == ImageScaleType.CROP_END ? viewHeight - dh * s : (viewHeight - dh * s) / 2f;
                baseMatrix.postTranslate(x, y);
                break;
            }
            case CENTER_INSIDE: {
                // Never enlarges: the same 2000x500 picture in 1000x500 gets s = min(1, 0.5, 1) =
                // 0.5 and moves down (500 - 250) / 2 = 125; a smaller picture stays at s = 1.
                float s = Math.min(1.0f, Math.min(widthScale, heightScale));
                baseMatrix.postScale(s, s);
                baseMatrix.postTranslate((viewWidth - dw * s) / 2f, (viewHeight - dh * s) / 2f);
                break;
            }
            case WIDTH_ALIGN_CENTER:
            case WIDTH_ALIGN_START:
                // Fills the width whatever the height; WIDTH_ALIGN_START keeps the top at 0, and
                // WIDTH_ALIGN_CENTER centres vertically, with a negative shift when the scaled
                // picture is taller than the view.
                baseMatrix.postScale(widthScale, widthScale);
                if (scaleType == ImageScaleType.WIDTH_ALIGN_CENTER) {
                    baseMatrix.postTranslate(0, (viewHeight - dh * widthScale) / 2f);
                }
                break;
            default: {
                RectF src = new RectF(0, 0, dw, dh);
                RectF dst = new RectF(0, 0, viewWidth, viewHeight);
                // FIT_XY stretches to fill, FIT_START and FIT_END keep the aspect and align to the
                // start or end; every other type, FIT_CENTER included, is centred.
                Matrix.ScaleToFit fit = scaleType == ImageScaleType.FIT_XY ? Matrix.ScaleToFit.FILL
                        : scaleType == ImageScaleType.FIT_START ? Matrix.ScaleToFit.START
                        : scaleType == ImageScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
                baseMatrix.setRectToRect(src, dst, fit);
                break;
            }
        }
        apply();
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        // Scaling around the focus keeps that point of the picture under the finger; checkBounds
        // then pulls the picture back over the view.
        suppMatrix.postScale(factor, factor, focusX, focusY);
        checkBounds();
        apply();
    }

    private void animateScale(final float target, final float focusX, final float focusY) {
        final float start = getScale();
        final long startTime = System.currentTimeMillis();
        ViewPoster.postRunnable(imageView, new Runnable() {
            @Override
            public void run() {
                float t = Math.min(1f, (System.currentTimeMillis() - startTime) / 200f);
                float scale = start + (target - start) * t;
                // Scales by the ratio of the wanted to the current scale, so each frame lands on
                // the absolute value even if checkBounds or rounding moved the scale in between.
                scaleBy(scale / getScale(), focusX, focusY);
                if (t < 1f) {
                    // Reposts itself until 200 ms have passed; the last frame, with t at 1, sets
                    // the scale to target.
                    ViewPoster.postRunnable(imageView, this);
                }
            }
        });
    }

    /** Keeps the picture over the view; false when it had to be held at an edge. */
    private boolean checkBounds() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect == null) {
            return false;
        }
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // On each axis a picture no larger than the view is centred, and a larger one is pulled so
        // no gap shows at either edge. Example: view height 800 with the rect from 50 to 1250
        // gives dy = -50.
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        suppMatrix.postTranslate(dx, dy);
        // True only when no horizontal shift was needed; onScroll treats false as being held at a
        // side edge.
        return dx == 0;
    }

    private Matrix getDrawMatrix() {
        // The base comes first and then supp, so zoom and pan act in view coordinates on the
        // already placed picture.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private void apply() {
        imageView.setImageMatrix(getDrawMatrix());
        if (matrixChangeListener != null) {
            // drawMatrix was just set by getDrawMatrix above, so it still holds the matrix being
            // shown.
            RectF rect = getDisplayRect(drawMatrix);
            if (rect != null) {
                matrixChangeListener.onMatrixChanged(rect);
            }
        }
    }

    private RectF getDisplayRect(Matrix matrix) {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    /** Where the picture stands in the view now, or null without a picture. */
    public RectF getDisplayRect() {
        // Corrects the bounds before reading them, so the result is where the picture stands after
        // checkBounds.
        checkBounds();
        RectF rect = getDisplayRect(getDrawMatrix());
        return rect == null ? null : new RectF(rect);
    }

    /** The zoom on top of the placement by scale type: 1 is not zoomed. */
    public float getScale() {
        suppMatrix.getValues(values);
        // The length of the supplementary matrix's x axis, which is its scale even with a
        // rotation; the base placement is not counted.
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * Min, mid and max are not checked against each other, and the current zoom is left as it is;
     * new limits apply from the next pinch or double tap.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public float getMidScale() {
        return midScale;
    }

    public void setMidScale(float midScale) {
        this.midScale = midScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public ImageScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageScaleType scaleType) {
        // A null or unchanged type is ignored; otherwise the placement is rebuilt and any zoom is
        // lost.
        if (scaleType != null && scaleType != this.scaleType) {
            this.scaleType = scaleType;
            update();
        }
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        // update also clears any current zoom.
        update();
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        this.allowParentInterceptOnEdge = allow;
    }

    public void setOnMatrixChangeListener(MatrixChangeListener listener) {
        matrixChangeListener = listener;
    }

    public void setOnPhotoTapListener(PhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnViewTapListener(ViewTapListener listener) {
        viewTapListener = listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }
}
