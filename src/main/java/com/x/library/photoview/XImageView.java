/*
 * An image view that places its drawable with its own matrix according to an ImageScaleType,
 * keeping the platform scale type at MATRIX. computeMatrix builds drawMatrix from the drawable's
 * intrinsic size and the view size. resetMatrix then clears supportMatrix and sets the combined
 * matrix on the image. checkBounds records an aligning shift in supportMatrix and updates
 * horizontalEdge. This recomputation runs when an image is set, when the scale type changes, or
 * when a draw finds the view size changed.
 */
package com.x.library.photoview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.x.library.R;

/**
 * Image view that positions its drawable according to an {@link ImageScaleType}.
 */
public class XImageView extends AppCompatImageView {

    public XImageView(Context context) {
        this(context, null);
    }

    public XImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init runs after the superclass constructor. If that constructor sets an image,
        // drawMatrix is still null, so computeMatrix returns early and the first draw positions
        // the image.
        init(context, attrs);
    }


    /**
     * 水平边缘
     * 0 表示命中左
     * 1 表示命中右
     * 2 没有命中左右
     * -1 超出左右两边
     */
    public int horizontalEdge = 2;

    /**
     * The view size at the last recompute. Both start at 0, so the first draw with a nonzero size
     * always computes the matrix.
     */
    public int lastHeight = 0;
    public int lastWidth = 0;
    /**
     * The screen width from the default display at construction, used only by WIDTH_ALIGN_START.
     * checkBounds declares a local of the same name that holds the view width.
     */
    public int viewWidth;
    /**
     * drawMatrix is the placement from the scale type and supportMatrix is the extra shift from
     * checkBounds. displayMatrix is drawMatrix followed by supportMatrix, rewritten on each
     * getDisplayMatrix call.
     */
    public Matrix displayMatrix;
    public Matrix drawMatrix;
    public Matrix supportMatrix;
    /**
     * Reused by getDisplayRect, so callers must copy it to keep a value.
     */
    public RectF displayRect;
    public ImageScaleType scaleType;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // super.onDraw draws with the current matrix first; a size change then triggers a
        // recompute.
        if (getHeight() != lastHeight || getWidth() != lastWidth) {
            lastHeight = getHeight();
            lastWidth = getWidth();
            applyDrawableMatrix();
        }
    }

    private void init(Context context, AttributeSet attrs) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        viewWidth = display.getWidth();
        drawMatrix = new Matrix();
        displayMatrix = new Matrix();
        supportMatrix = new Matrix();
        displayRect = new RectF();
        scaleType = ImageScaleType.FIT_CENTER;
        setScaleType(ScaleType.MATRIX);
        if (attrs != null) {
            // Reads the PhotoView styleable through PhotoView.fromNativeInt, so both views share
            // the photoScaleType attribute and map unknown values to FIT_CENTER.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PhotoView);
            scaleType = PhotoView.fromNativeInt(ta.getInt(R.styleable.PhotoView_photoScaleType, scaleType.nativeInt));
            ta.recycle();
        }
    }


    private void setImageViewMatrix(Matrix matrix) {
        setImageMatrix(matrix);
    }

    public void setIMGScaleType(ImageScaleType scaleType) {
        if (scaleType == null) {
            return;
        }
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;
            applyDrawableMatrix();
        }
    }


    public final void checkBounds() {
        // Works on the drawable's bounds mapped through drawMatrix plus the current supportMatrix.
        // With no drawable, nothing changes.
        RectF rectF = getDisplayRect(getDisplayMatrix());
        if (null == rectF) {
            return;
        }
        final float displayHeight = rectF.height();
        final float displayWidth = rectF.width();
        float deltaX = 0, deltaY = 0;
        final float viewHeight = getHeight();
        // An image no taller than the view is placed by scale type: FIT_START puts its top at 0,
        // FIT_END puts its bottom at the view's bottom, and every other type centres it. With a
        // view height of 1000 and an image height of 600 at top 50, centring gives 200 - 50 = 150
        // and FIT_END gives 1000 - 600 - 50 = 350.
        if (displayHeight <= viewHeight) {
            switch (scaleType) {
                case FIT_START:
                    deltaY = -rectF.top;
                    break;
                case FIT_END:
                    deltaY = viewHeight - displayHeight - rectF.top;
                    break;
                default:
                    deltaY = (viewHeight - displayHeight) / 2 - rectF.top;
                    break;
            }
        } else if (rectF.top > 0) {
            deltaY = -rectF.top;
        } else if (rectF.bottom < viewHeight) {
            deltaY = viewHeight - rectF.bottom;
        }
        final float viewWidth = getWidth();
        if (displayWidth <= viewWidth) {
            switch (scaleType) {
                case FIT_START:
                    deltaX = -rectF.left;
                    break;
                case FIT_END:
                    deltaX = viewWidth - displayWidth - rectF.left;
                    break;
                default:
                    deltaX = (viewWidth - displayWidth) / 2 - rectF.left;
                    break;
            }
            horizontalEdge = 2;//不处于任何边缘状态
        } else if (rectF.left > 0) {
            horizontalEdge = 0;//已经是左边缘
            deltaX = -rectF.left;
        } else if (rectF.right < viewWidth) {
            deltaX = viewWidth - rectF.right;
            horizontalEdge = 1;//右边边缘
        } else {
            horizontalEdge = -1;
        }
        supportMatrix.postTranslate(deltaX, deltaY);
    }


    private void applyDrawableMatrix() {
        computeMatrix(getDrawable());
    }

    public final void computeMatrix(Drawable d) {

        if (d == null) {
            return;
        }
        Matrix m = drawMatrix;
        if (m == null) {
            return;
        }
        float designWidth = getWidth();
        float designHeight = getHeight();
        int intrinsicWidth = d.getIntrinsicWidth();
        int intrinsicHeight = d.getIntrinsicHeight();
        // Every type starts from identity, so MATRIX leaves the image at its natural size at the
        // top-left.
        m.reset();
        // These are the ratios of view size to image size per axis; a 1000x1000 view and a 500x250
        // image give widthScale 2 and heightScale 4.
        float widthScale = designWidth / intrinsicWidth;
        float heightScale = designHeight / intrinsicHeight;
        float scale;
        if (scaleType == ImageScaleType.CENTER) {
            m.postTranslate((designWidth - intrinsicWidth) / 2, (designHeight - intrinsicHeight) / 2);
        } else if (scaleType == ImageScaleType.CENTER_CROP) {
            scale = Math.max(widthScale, heightScale);
            m.postScale(scale, scale);
            m.postTranslate((designWidth - (intrinsicWidth * scale)) / 2,
                    (designHeight - (intrinsicHeight * scale)) / 2);
        } else if (scaleType == ImageScaleType.CENTER_INSIDE) {
            // Capped at 1, so small images are never enlarged.
            scale = Math.min(1.0f, Math.min(widthScale, heightScale));
            m.postScale(scale, scale);
            m.postTranslate((designWidth - (intrinsicWidth * scale)) / 2,
                    (designHeight - (intrinsicHeight * scale)) / 2);

        } else if (scaleType == ImageScaleType.CROP_START) {
            scale = Math.max(widthScale, heightScale);
            m.postScale(scale, scale);
            m.postTranslate(0, 0);//以左上角对齐
        } else if (scaleType == ImageScaleType.CROP_END) {
            scale = Math.max(widthScale, heightScale);
            m.postScale(scale, scale);
            // A larger widthScale means the height overflows, so the bottom is aligned; otherwise
            // the right edge is aligned. A 1000x1000 view and a 500x1000 image give scale 2,
            // height 2000 and a shift of -1000.
            if (widthScale > heightScale) {
                //底部对齐
                m.postTranslate(0, designHeight - (intrinsicHeight * scale));
            } else {
                //右侧对齐
                m.postTranslate(designWidth - (intrinsicWidth * scale), 0);
            }
        } else if (scaleType == ImageScaleType.WIDTH_ALIGN_CENTER) {
            // The width always fills the view, and a taller result overflows top and bottom
            // equally.
            m.postScale(widthScale, widthScale);
            m.postTranslate(0, (designHeight - (intrinsicHeight * widthScale)) / 2);//以中心对齐
        } else if (scaleType == ImageScaleType.WIDTH_ALIGN_START) {
            //宽度对齐，顶部开始
            if (intrinsicWidth >= intrinsicHeight || (designHeight - (intrinsicHeight * widthScale)) > 0) {//宽图，或按宽度缩放后高度未填满
                scale = Math.max(widthScale, heightScale);
                // The larger ratio is kept unless the scaled width reaches the screen width; in
                // that case the image is scaled to the screen width. Both cases are centred.
                if ((intrinsicWidth * scale) < viewWidth) {
                    m.postScale(scale, scale);
                    m.postTranslate((designWidth - (intrinsicWidth * scale)) / 2,
                            (designHeight - (intrinsicHeight * scale)) / 2);
                } else {
                    scale = viewWidth / (float) intrinsicWidth;
                    m.postScale(scale, scale);
                    m.postTranslate(
                            (designWidth - (intrinsicWidth * scale)) / 2,
                            (designHeight - (intrinsicHeight * scale)) / 2
                    );
                }
            } else {
                // For a tall image, a view narrower than the screen uses the larger ratio, centred
                // horizontally. Otherwise the image is scaled to the view width and pinned at the
                // top-left.
                if (designWidth < viewWidth) {//高图
                    scale = Math.max(widthScale, heightScale);
                    m.postScale(scale, scale);
                    double half = (designHeight - (intrinsicHeight * scale)) / 2;
                    // The pi factors cancel, so height = half × (1 − 2 × heightScale × scale),
                    // clamped to at most 0. A 500x1000 view and a 500x2000 image give scale 1,
                    // heightScale 0.5 and half -500, so the height is 0 and the top is aligned.
                    double s = heightScale / Math.PI;
                    float height = (float) (half - s * half * scale * (2 * Math.PI));
                    height = height > 0 ? 0 : height;
                    m.postTranslate((designWidth - (intrinsicWidth * scale)) / 2, height);//水平居中
                } else {
                    m.postScale(widthScale, widthScale);
                    m.postTranslate(
                            0, 0
                    );
                }

            }

        } else {
            // The FIT_ types map the whole image rectangle onto the view rectangle with the
            // matching ScaleToFit mode.
            RectF mTempSrc = new RectF(0, 0, intrinsicWidth, intrinsicHeight);
            RectF mTempDst = new RectF(0, 0, designWidth, designHeight);
            switch (scaleType) {
                case FIT_XY:
                    m.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.FILL);
                    break;
                case FIT_START:
                    m.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.START);
                    break;
                case FIT_CENTER:
                    m.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.CENTER);
                    break;
                case FIT_END:
                    m.setRectToRect(mTempSrc, mTempDst, Matrix.ScaleToFit.END);
                    break;
                case MATRIX:
                default:
                    break;
            }
        }
        resetMatrix();
    }

    public final void resetMatrix() {
        // Clearing supportMatrix first means the image matrix set here is drawMatrix alone, and
        // checkBounds fills supportMatrix from that state.
        supportMatrix.reset();
        setImageViewMatrix(getDisplayMatrix());
        checkBounds();
    }


    public Matrix getDisplayMatrix() {
        displayMatrix.set(drawMatrix);
        displayMatrix.postConcat(supportMatrix);
        return displayMatrix;
    }

    public final RectF getDisplayRect(Matrix matrix) {
        Drawable d = getDrawable();
        if (null != d) {
            displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(displayRect);
            return displayRect;
        }
        return null;
    }

    public ImageScaleType getIMGScaleType() {
        return scaleType;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public ScaleType getScaleType() {
        return ImageView.ScaleType.MATRIX;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The recompute runs after super has stored the new drawable, since it reads
        // getDrawable().
        applyDrawableMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        applyDrawableMatrix();
    }

    @Override
    public void setImageDrawable(Drawable d) {
        super.setImageDrawable(d);
        applyDrawableMatrix();
    }


    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        applyDrawableMatrix();
    }
}
