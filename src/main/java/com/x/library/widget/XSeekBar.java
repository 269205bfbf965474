/*
 * Draws a horizontal seek bar: a track split at the current percentage into a filled part and an
 * unfilled part, plus a thumb. The thumb is either an image scaled to the view height or a circle
 * whose radius is half the height. Colors, thumb image and track height come from layout
 * attributes in init or from the setters, and the color, height and progress setters redraw only
 * when the value changes. onDraw works out leftPadding and rightPadding from the thumb size on
 * every pass. onTouchEvent reuses those last-drawn values to turn a horizontal drag or a tap into
 * progress.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.app.library.utils.DisplayUtils;
import com.x.library.R;

public class XSeekBar extends View {
    public final int whiteColor = 0xFFFFFFFF;
    public final int defaultBackgroundColor = 0xFFEEEEEE;
    public final int defaultProgressColor = 0xFF2871DB;
    /**
     * Fill color of the circle thumb, used only when no image thumb is available.
     */
    public int seekBarColor = whiteColor;
    public int progressBarColor = defaultProgressColor;
    public int backgroundColor = defaultBackgroundColor;
    /**
     * Stroke width in pixels for both track segments; 3dp unless an attribute or
     * setProgressBarHeight replaces it.
     */
    public int progressBarHeight;
    public final float maxProgress = 100f;
    /**
     * Percent in the range 0..maxProgress; setProgress caps both ends.
     */
    public float progress = 0f;// xxx%
    /**
     * Inset of the track on each side, recomputed on every draw as half the thumb width so the
     * thumb center lands exactly on the track ends; onTouchEvent reads these to map x to progress.
     */
    public float leftPadding;
    public float rightPadding;
    /**
     * Thumb image source; onDraw converts it into thumbBitmap the first time it needs one.
     */
    public Drawable seekBarDrawable;
    /**
     * Cached thumb pixels; null or recycled means onDraw must rebuild it from seekBarDrawable or
     * fall back to the circle.
     */
    public Bitmap thumbBitmap;
    public Paint paint;
    /**
     * Reused on every draw instead of allocated per frame; srcRect covers the whole bitmap,
     * dstRect is rebuilt at x=0 and then shifted by the progress width.
     */
    public Rect srcRect;
    public Rect dstRect;
    //触摸事件的判定
    public float touchX;
    public float touchY;
    /**
     * Position of ACTION_DOWN, the origin for telling a horizontal drag, a vertical move and a tap
     * apart.
     */
    public float downX;
    public float downY;
    /**
     * Platform touch slop in pixels; movement below it on an axis counts as no movement on that
     * axis.
     */
    public int touchSlop;


    public float dragOffset;

    public final int stateNone = 0;
    public final int stateVertical = 1;
    public final int stateHorizontal = 2;
    /**
     * Class of the current gesture, reset to stateNone on down, up and cancel.
     */
    public int touchState = stateNone;


    public interface OnSeekBarListener {

    }

    public void setOnSeekBarListener(OnSeekBarListener seekBarListener) {

    }

    public XSeekBar(Context context) {
        this(context, null);
    }

    public XSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Sets defaults first and then lets XML attributes override them; when attrs is null, as with
     * the one-argument constructor, every default stays.
     */
    public final void init(Context context, AttributeSet attrs) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Default track height before attributes are read; an XSeekBar_progressBarHeight attribute
        // replaces it.
        progressBarHeight = DisplayUtils.getInstance().dp2px(context, 3f);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XSeekBar);
            seekBarColor = a.getColor(R.styleable.XSeekBar_seekBarColor, seekBarColor);
            seekBarDrawable = a.getDrawable(R.styleable.XSeekBar_seekBarSrc);
            backgroundColor = a.getColor(R.styleable.XSeekBar_backgroundColor, backgroundColor);
            progressBarHeight = a.getDimensionPixelSize(R.styleable.XSeekBar_progressBarHeight, progressBarHeight);
            progressBarColor = a.getColor(R.styleable.XSeekBar_progressBarColor, progressBarColor);
            a.recycle();
        }

    }


    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getProgress() {
        return progress;
    }

    public int getProgressBarColor() {
        return progressBarColor;
    }

    public int getProgressBarHeight() {
        return progressBarHeight;
    }

    public int getSeekBarColor() {
        return seekBarColor;
    }

    /**
     * Lays out and paints in one pass: the thumb size decides the insets, the insets decide the
     * track length, and progress decides the split point and the thumb x.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // Nothing can be laid out at zero size, and skipping here leaves leftPadding and
        // rightPadding at their values from the last real draw.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (getVisibility() == GONE || getVisibility() == INVISIBLE) {
            return;
        }
        float midHeight = getHeight() / 2f;
        // Image branch: taken when a usable cached bitmap exists or a drawable is present to build
        // one from.
        if ((null != thumbBitmap && !thumbBitmap.isRecycled()) || seekBarDrawable != null) {
            if (seekBarDrawable != null && (null == thumbBitmap || thumbBitmap.isRecycled())) {
                // A BitmapDrawable supplies its bitmap directly; any other drawable type is
                // rendered into a new bitmap.
                if (seekBarDrawable instanceof BitmapDrawable) {
                    thumbBitmap = ((BitmapDrawable) seekBarDrawable).getBitmap();
                } else {
                    // Fallback size for drawables without an intrinsic size is view height tall
                    // and square, for example 48x48 in a 48px-high view.
                    int h = seekBarDrawable.getIntrinsicHeight() > 0 ? seekBarDrawable.getIntrinsicHeight() : getHeight();
                    int w = seekBarDrawable.getIntrinsicWidth() > 0 ? seekBarDrawable.getIntrinsicWidth() : h;
                    thumbBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Canvas thumbCanvas = new Canvas(thumbBitmap);
                    seekBarDrawable.setBounds(0, 0, w, h);
                    seekBarDrawable.draw(thumbCanvas);
                }
            }
            // Scale that makes the thumb exactly as tall as the view while keeping its aspect
            // ratio: a 20x40 bitmap in a 60px-high view gives 1.5, so dstRect becomes 30x60 and
            // each padding 15.
            float ratioHeight = (float) getHeight() / thumbBitmap.getHeight();
            if (null == srcRect) {
                srcRect = new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
            } else {
                srcRect.left = 0;
                srcRect.top = 0;
                srcRect.right = thumbBitmap.getWidth();
                srcRect.bottom = thumbBitmap.getHeight();
            }
            if (null == dstRect) {
                dstRect = new Rect(0, 0, (int) (srcRect.width() * ratioHeight), (int) (srcRect.height() * ratioHeight));
            } else {
                dstRect.left = 0;
                dstRect.top = 0;
                dstRect.right = (int) (srcRect.width() * ratioHeight);
                dstRect.bottom = (int) (srcRect.height() * ratioHeight);
            }
            // Half the scaled thumb width on each side lets the thumb center travel from the first
            // to the last track pixel without the thumb leaving the view.
            leftPadding = dstRect.width() / 2f;
            rightPadding = leftPadding;
        } else {
            //没有滑块图片时，滑块为半径等于控件一半高度的圆
            leftPadding = midHeight;
            rightPadding = midHeight;
        }
        float progressBarWidth = getWidth() - (leftPadding + rightPadding);
        float progressBarProgressWidth = (progressBarWidth * (progress / maxProgress));
        // The unfilled segment starts at the split point, so the two segments meet without
        // overlapping.
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(progressBarHeight);
        canvas.drawLine(leftPadding + progressBarProgressWidth, midHeight, getWidth() - rightPadding, midHeight, paint);
        paint.setColor(progressBarColor);
        canvas.drawLine(leftPadding, midHeight, leftPadding + progressBarProgressWidth, midHeight, paint);
        // dstRect.left was reset to 0 above, so adding the progress width puts the thumb center at
        // leftPadding plus that width, the same x as the split.
        if (null != thumbBitmap && !thumbBitmap.isRecycled()) {
            int width = dstRect.width();
            dstRect.left = (int) (dstRect.left + progressBarProgressWidth);
            dstRect.right = dstRect.left + width;
            canvas.drawBitmap(thumbBitmap, srcRect, dstRect, paint);
        } else {
            paint.setColor(seekBarColor);
            // The circle radius equals leftPadding, which in this branch is half the view height.
            canvas.drawCircle(progressBarProgressWidth + leftPadding, midHeight, leftPadding, paint);
        }
    }

    /**
     * Classifies each gesture once it passes the slop: a horizontal drag sets progress
     * continuously, and a vertical move goes to the default handling so a scrolling parent can
     * take it. A release with no classification is a tap that jumps progress to the touch point.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or fully transparent bar does not seek and leaves touches to View.
        if (!isEnabled() || getAlpha() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            default:
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touchState = stateNone;
                // Returning true on down is what makes the following move and up events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();

                // A move must pass the slop on one axis while staying within it on the other; a
                // diagonal move leaves the state unset and is checked again on the next move.
                if (touchState == stateNone) {
                    if (Math.abs(touchX - downX) >= touchSlop && Math.abs(touchY - downY) <= touchSlop) {
                        touchState = stateHorizontal;
                        dragOffset = touchX - downX;
                    } else if (Math.abs(touchX - downX) < touchSlop && Math.abs(touchY - downY) > touchSlop) {
                        touchState = stateVertical;
                    }
                }
                // While dragging, the parent may not intercept, touchX is clamped to the track,
                // and progress is its share of the track: width 200 with paddings 20 and touchX
                // 110 gives (90/160)*100 = 56.25, and touchX 5 clamps to 20 and gives 0.
                if (touchState == stateHorizontal) {
                    if (getParent() != null)
                        getParent().requestDisallowInterceptTouchEvent(true);
                    //拖动
                    //progressBarWidth的有效长度，除去滑块长度。
                    float progressBarWidth = getWidth() - (leftPadding + rightPadding);
                    //如果touchX大于进度条最右侧位置，则该位置为进度条最右侧位置
                    if (touchX > getWidth() - rightPadding)
                        touchX = getWidth() - rightPadding;
                    //如果touchX小于进度条最左侧位置，则该位置为进度条最左侧位置
                    if (touchX < leftPadding)
                        touchX = leftPadding;
                    //touchX，相对于progressBar内的位置。除以其宽度。得出百分比
                    progress = ((touchX - leftPadding) / progressBarWidth) * maxProgress;
                    // Touch events arrive on the UI thread, so invalidate can be used directly.
                    invalidate();
                    return true;
                } else {
                    return super.onTouchEvent(event);
                }
            case MotionEvent.ACTION_UP:
                // Still unclassified at release means the finger never left the slop box, so it
                // counts as a tap and uses the same clamp-and-map math as a drag.
                if (touchState == stateNone) {
                    touchX = event.getX();
                    touchY = event.getY();
                    if (getParent() != null)
                        getParent().requestDisallowInterceptTouchEvent(true);
                    //progressBarWidth的有效长度，除去滑块长度。
                    float progressBarWidth = getWidth() - (leftPadding + rightPadding);
                    //如果touchX大于进度条最右侧位置，则该位置为进度条最右侧位置
                    if (touchX > getWidth() - rightPadding)
                        touchX = getWidth() - rightPadding;
                    //如果touchX小于进度条最左侧位置，则该位置为进度条最左侧位置
                    if (touchX < leftPadding)
                        touchX = leftPadding;
                    //touchX，相对于progressBar内的位置。除以其宽度。得出百分比
                    progress = ((touchX - leftPadding) / progressBarWidth) * maxProgress;
                    invalidate();
                }
                //继续执行 ACTION_CANCEL 的处理
            case MotionEvent.ACTION_CANCEL:
                // Shared with the tap path through the fall-through: parent interception is
                // allowed again and the next down starts unclassified.
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(false);
                touchState = stateNone;
                return super.onTouchEvent(event);
        }
    }

    /**
     * Stores only the unfilled track color and does not call View's version, so the view's own
     * background is left as it is; an unchanged color skips the redraw.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (backgroundColor != color) {
            backgroundColor = color;
            postInvalidate();
        }
    }

    /**
     * 设置进度
     *
     * @param _progress
     */
    public void setProgress(float _progress) {
        // Out-of-range input is capped, so 150 becomes 100 and -5 becomes 0; a value equal to the
        // current one skips the redraw.
        if (_progress > maxProgress) {
            _progress = maxProgress;
        } else if (_progress < 0f) {
            _progress = 0f;
        }
        if (progress != _progress) {
            progress = _progress;
            // postInvalidate lets this setter be called from a thread other than the UI thread.
            postInvalidate();
        }
    }

    public void setProgressBarColor(int color) {
        if (progressBarColor != color) {
            progressBarColor = color;
            postInvalidate();
        }
    }

    public void setProgressBarHeight(int h) {
        if (progressBarHeight != h) {
            progressBarHeight = h;
            postInvalidate();
        }
    }

    /**
     * A color set here turns the thumb into the circle until setSeekBarSrc installs an image
     * again.
     */
    public void setSeekBarColor(int color) {
        if (seekBarColor != color) {
            seekBarColor = color;
            // Dropping the drawable and the cached thumb bitmap makes the color take effect.
            seekBarDrawable = null;
            thumbBitmap = null;
            postInvalidate();
        }
    }

    /**
     * 设置进度条滑块的图片
     *
     * @param resId
     */
    public void setSeekBarSrc(int resId) {
        // The cached bitmap is dropped so the next onDraw builds it from the new drawable instead
        // of drawing the old image.
        if (thumbBitmap != null) {
            thumbBitmap = null;
        }
        seekBarDrawable = ContextCompat.getDrawable(getContext(), resId);
        // Unlike the other setters this uses invalidate, so it has to be called on the UI thread.
        invalidate();
    }
}
