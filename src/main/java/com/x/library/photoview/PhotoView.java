/*
 * An image view with zoom. It keeps the platform scale type pinned to MATRIX and routes image
 * placement, scale limits, taps, clicks and long clicks to a ZoomHelper built for it. Its own
 * ImageScaleType, read from XML or set in code, is stored in that helper. Each image setter tells
 * the helper to update after the superclass has taken the new image.
 */
package com.x.library.photoview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.x.library.R;

public class PhotoView extends AppCompatImageView implements Zoomable {
    /**
     * Created in init, after the superclass constructor has run. A setter called during that
     * constructor sees it as null, which is why the image setters check it.
     */
    public ZoomHelper zoomHelper;
    /**
     * Only carries the XML choice into the helper during init, after which it is set to null; read
     * the current type with getIMGScaleType.
     */
    public ImageScaleType scaleType = ImageScaleType.FIT_CENTER;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Goes through the override below, which passes MATRIX to the superclass whatever it
        // receives.
        setScaleType(ImageView.ScaleType.MATRIX);
        zoomHelper = new ZoomHelper(this);
        boolean zoomable = true;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PhotoView);
            // The attribute falls back to FIT_CENTER's value, and fromNativeInt maps any unknown
            // number to FIT_CENTER as well.
            scaleType = fromNativeInt(ta.getInt(R.styleable.PhotoView_photoScaleType, scaleType.nativeInt));
            zoomable = ta.getBoolean(R.styleable.PhotoView_zoomable, true);
            ta.recycle();
        }
        zoomHelper.setZoomable(zoomable);
        // When attrs is null, the FIT_CENTER default is still passed to the helper.
        if (scaleType != null) {
            setIMGScaleType(scaleType);
            scaleType = null;
        }
    }

    public void setAllowParentInterceptOnEdge(boolean allowParentInterceptOnEdge) {
        zoomHelper.setAllowParentInterceptOnEdge(allowParentInterceptOnEdge);
    }

    public void setIMGScaleType(ImageScaleType scaleType) {

        // The check only matters before init has created the helper.
        if (zoomHelper != null) {
            zoomHelper.setScaleType(scaleType);
        }
    }


    /**
     * A linear search by nativeInt: 6 gives CENTER_CROP, and 42, which matches nothing, gives
     * FIT_CENTER.
     */
    public static ImageScaleType fromNativeInt(int ni) {
        for (ImageScaleType scaleType : ImageScaleType.allValues()) {
            if (scaleType.nativeInt == ni) {
                return scaleType;
            }
        }
        return ImageScaleType.FIT_CENTER;
    }

    @Override
    public ImageView.ScaleType getScaleType() {
        // Always MATRIX; the chosen ImageScaleType is read with getIMGScaleType.
        return ImageView.ScaleType.MATRIX;
    }


    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        // The argument is ignored.
        super.setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The helper recomputes placement for the new image; this is skipped while the helper does
        // not exist yet.
        if (null != zoomHelper) {
            zoomHelper.update();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (null != zoomHelper) {
            zoomHelper.update();
        }
    }

    @Override
    public void setImageDrawable(Drawable d) {
        super.setImageDrawable(d);
        if (null != zoomHelper) {
            zoomHelper.update();
        }
    }


    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (null != zoomHelper) {
            zoomHelper.update();
        }
    }


    @Override
    public void onDetachedFromWindow() {
        // The helper is cleaned up before the superclass detach runs.
        zoomHelper.cleanup();
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnMatrixChangeListener(ZoomHelper.MatrixChangeListener listener) {
        zoomHelper.setOnMatrixChangeListener(listener);
    }

    @Override
    public void setOnPhotoTapListener(ZoomHelper.PhotoTapListener listener) {
        zoomHelper.setOnPhotoTapListener(listener);
    }

    @Override
    public void setOnViewTapListener(ZoomHelper.ViewTapListener listener) {
        zoomHelper.setOnViewTapListener(listener);
    }


    /**
     * Click and long-click listeners are registered on the helper rather than on this View.
     */
    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        zoomHelper.setOnLongClickListener(listener);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        zoomHelper.setOnClickListener(listener);
    }


    /**
     * Returns the maximum allowed scale value.
     */
    public float getMaxScale() {
        return zoomHelper.getMaxScale();
    }

    public void setMaxScale(float maxScale) {
        zoomHelper.setMaxScale(maxScale);
    }


    /**
     * Returns the minimum allowed scale value.
     */
    public float getMinScale() {
        return zoomHelper.getMinScale();
    }

    public void setMinScale(float minScale) {
        zoomHelper.setMinScale(minScale);
    }


    /**
     * Returns the current scale value.
     *
     * @return float - current scale value
     */
    public float getScale() {
        return zoomHelper.getScale();
    }

    /**
     * Returns the current scale type.
     *
     * @return ImageScaleType - current scale type
     */
    public ImageScaleType getIMGScaleType() {
        return zoomHelper.getScaleType();
    }

    /**
     * Sets whether zooming of PhotoView is allowed.
     */
    public void setZoomable(boolean zoomable) {
        zoomHelper.setZoomable(zoomable);
    }

    /**
     * Return the display bounds of the current drawable.
     *
     * @return RectF - Rectangle defining current bounds
     */
    public RectF getDisplayRect() {
        return zoomHelper.getDisplayRect();
    }


    public float getMidScale() {
        return zoomHelper.getMidScale();
    }


    public void setMidScale(float midScale) {
        zoomHelper.setMidScale(midScale);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An IllegalArgumentException thrown while dispatching is printed, and the event is
        // reported as not handled by returning false.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
