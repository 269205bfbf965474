/*
 * Draws a pill-shaped on/off switch with a round thumb and moves the thumb between the two ends
 * with a Scroller. A tap or setCheckWithAnimation starts a scroll from the current end to the
 * other end. computeScroll moves circleX each frame and, when the scroll ends, sets checked from
 * the half the thumb stopped in and notifies the OnCheckListener. A horizontal drag that starts on
 * the thumb moves circleX directly, and release scrolls it to the nearer end, settling through
 * computeScroll the same way. While animating is true, onDraw fades the open color in by thumb
 * position; otherwise it draws the resting state, with a white veil when disabled.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.app.library.utils.DisplayUtils;
import com.x.library.R;

public class XSwitchView extends View {

    public interface OnCheckListener {
        void onCheck(boolean check);
    }

    public interface OnSwitchPointListener {

    }

    public void setOnSwitchPointListener(OnSwitchPointListener xSwitchPointListener) {

    }

    public final int defaultSwitchOpenColor = 0xFF4699DF;
    public final int defaultCircleColor = 0xFFFFFFFF;
    public final int[] defaultSwitchColors = new int[]{0xFFF0F0F0, 0xFFDEDFE0};
    /**
     * Starts as the very same array as defaultSwitchColors, so init writing its elements changes
     * both; element 0 fills the closed pill and element 1 outlines it.
     */
    public int[] switchCloseColors = defaultSwitchColors;
    public int switchOpenColor = defaultSwitchOpenColor;
    public int circleColor = defaultCircleColor;
    /**
     * Thumb color in the checked state; init sets it to circleColor when no attribute gives it.
     */
    public int circleOpenColor = defaultCircleColor;
    /**
     * Thumb center, written by drags, by the Scroller and by drawThumb, and read by drawTransition
     * and on release.
     */
    public float circleX;
    public float circleY;
    /**
     * alphaScale and alpha hold the open-color fade computed by the last drawTransition.
     */
    public float alphaScale;
    public int alpha;
    /**
     * Inset in pixels: the outline width of the closed pill and the gap between thumb and pill
     * edge, since the thumb radius is height/2 minus this.
     */
    public int strokeWidth;
    public Paint paint;

    public boolean checked = false;
    public Scroller scroller;
    /**
     * Whether the end of the running scroll notifies checkListener; setCheckWithAnimation(false)
     * clears it, and it returns to true once that silent scroll settles.
     */
    public boolean animated = true;
    /**
     * When true, onDraw uses drawTransition instead of drawThumb; set during drags and scrolls,
     * and cleared when a scroll finishes.
     */
    public boolean animating; // 动画正在执行

    public int touchSlop;// 防抖动
    public float downX;
    public float downY;

    public final int stateIdle = 0; // 空闲未执行操作
    public final int stateSwitching = 1;
    public final int stateDragOn = 2; //在滑块处拖动实现切换
    public final int stateDragOff = 3;
    public final int stateDragEnd = 4;
    /**
     * Class of the current touch: idle until a move passes the slop, then vertical
     * (stateSwitching), a drag from either thumb end, or a horizontal move elsewhere
     * (stateDragEnd).
     */
    public int touchState = stateIdle;

    public RectF rect;

    public XSwitchView(Context context) {
        this(context, null, 0);
    }

    public XSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Scrolls the thumb from the end that matches the current checked value to the other end, so
     * it toggles rather than restores; checked flips in computeScroll when the scroll ends. With
     * width 100, height 40 and checked true, it starts at x 80 with dx -60 and ends at 20, over
     * 100 ms because the duration is the width. It does nothing while a scroll is still running.
     */
    public final void animateToCurrentState() {
        if (!scroller.isFinished()) {
            return;
        }
        if (checked) {
            scroller.startScroll(getWidth() - getHeight() / 2, getHeight() / 2, -(getWidth() - getHeight() / 2 - getHeight() / 2), 0, getWidth());
        } else {
            scroller.startScroll(getHeight() / 2, getHeight() / 2, getWidth() - getHeight() / 2 - getHeight() / 2, 0, getWidth());
        }
        invalidate();
    }

    public void setCheckWithAnimation(boolean flag) {
        // Only a silent toggle (flag false) may go through on a disabled switch.
        if (flag && !isEnabled()) {
            return;
        }
        // flag decides only whether the listener hears about the change; the target is the
        // opposite of the current state either way.
        animated = flag;
        animateToCurrentState();
    }


    /**
     * Toggles only when flag differs from checked, so a toggle that starts lands on flag;
     * animation true notifies checkListener at the end, false does not.
     */
    public void setCheckIfChanged(boolean flag, boolean animation) {
        if (checked != flag) {
            setCheckWithAnimation(animation);
        }
    }

    /**
     * Called by the framework while drawing. While the Scroller runs, it copies the current
     * position into circleX and circleY and keeps invalidating. On the last step it decides
     * checked from where the thumb stopped: left of width/2 is off, otherwise on.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            animating = true;
            circleX = scroller.getCurrX();
            circleY = scroller.getCurrY();
            if (scroller.isFinished()) {
                if (circleX < getWidth() / 2) {
                    // checked and the listener change only when the stop side differs from
                    // checked, so a drag released back on its starting side reports nothing.
                    if (checked) {
                        checked = false;
                        if (animated) {
                            if (checkListener != null)
                                checkListener.onCheck(false);
                        } else {
                            // A silent toggle uses up the flag and turns notification back on for
                            // later changes.
                            animated = true;
                        }
                    }
                } else {
                    if (!checked) {
                        checked = true;
                        if (animated) {
                            if (checkListener != null)
                                checkListener.onCheck(true);
                        } else {
                            animated = true;
                        }
                    }
                }
                animating = false;
            }
            invalidate();
        }
    }

    /**
     * Closed-state track, drawn first by onDraw so the open fill and the thumb paint over it; a
     * corner radius of half the height gives semicircular ends.
     */
    public final void drawBackground(Canvas canvas) {
        if (switchCloseColors == null) {
            switchCloseColors = defaultSwitchColors;
        }
        // A one-element array fills the pill with no outline; setSwitchCloseColor never installs
        // one because it needs two colors, but the field is public.
        if (switchCloseColors.length == 1) {
            paint.setColor(switchCloseColors[0]);
            paint.setStyle(Paint.Style.FILL);
            RectF rect2 = new RectF();
            rect2.left = 0;
            rect2.top = 0;
            rect2.right = getWidth();
            rect2.bottom = getHeight();
            canvas.drawRoundRect(rect2, getHeight() / 2, getHeight() / 2, paint);
        } else {
            // 如果传入颜色数组则需要绘制边框颜色
            paint.setColor(switchCloseColors[0]);
            paint.setStyle(Paint.Style.FILL);
            RectF rect2 = new RectF();
            // Insetting by half the stroke keeps the outline, which is centered on the rect edge,
            // inside the view.
            rect2.left = 0 + strokeWidth / 2f;
            rect2.top = 0 + strokeWidth / 2f;
            rect2.right = getWidth() - strokeWidth / 2f;
            rect2.bottom = getHeight() - strokeWidth / 2f;
            canvas.drawRoundRect(rect2, getHeight() / 2, getHeight() / 2, paint);
            paint.setColor(switchCloseColors[1]);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            RectF rect3 = new RectF();
            rect3.left = 0 + strokeWidth / 2f;
            rect3.top = 0 + strokeWidth / 2f;
            rect3.right = getWidth() - strokeWidth / 2f;
            rect3.bottom = getHeight() - strokeWidth / 2f;
            canvas.drawRoundRect(rect3, getHeight() / 2, getHeight() / 2, paint);
        }
    }

    public final void drawThumb(Canvas canvas) {
        // Resting look: checked fills the pill with the open color and puts the thumb at the right
        // end, while unchecked leaves the closed track showing with the thumb at the left end.
        // Writing circleX and circleY here keeps them at the rest position between animations.
        if (checked) {
            paint.setColor(switchOpenColor);
            paint.setStyle(Paint.Style.FILL);
            if (rect == null) {
                rect = new RectF();
            }
            rect.left = 0;
            rect.top = 0;
            rect.right = getWidth();
            rect.bottom = getHeight();
            canvas.drawRoundRect(rect, getHeight() / 2, getHeight() / 2, paint);
            paint.setColor(circleOpenColor);
            paint.setStyle(Paint.Style.FILL);
            circleX = getWidth() - getHeight() / 2;
            circleY = getHeight() / 2;
            canvas.drawCircle(circleX, circleY, getHeight() / 2 - strokeWidth, paint);
        } else {
            paint.setColor(circleColor);
            paint.setStyle(Paint.Style.FILL);
            circleX = getHeight() / 2;
            circleY = getHeight() / 2;
            canvas.drawCircle(circleX, circleY, getHeight() / 2 - strokeWidth, paint);
        }
    }

    public final void drawTransition(Canvas canvas) {
        // 绘制背景
        alphaScale = 255f / (getWidth() - getHeight() / 2 - getHeight() / 2); // 渐变速度
        paint.setColor(switchOpenColor);
        // The fade runs over the thumb travel: width 100 and height 40 give 255/60 = 4.25 per
        // pixel, so circleX 50 gives (50-20)*4.25 = 127, with 0 at the left end and 255 at the
        // right.
        alpha = (int) ((circleX - getHeight() / 2) * alphaScale);
        // setColor also sets alpha from the color, so setAlpha has to come after it here and again
        // for the circle below.
        paint.setAlpha(alpha);
        paint.setStyle(Paint.Style.FILL);
        RectF rect = new RectF();
        rect.left = 0;
        rect.top = 0;
        rect.right = getWidth();
        rect.bottom = getHeight();
        canvas.drawRoundRect(rect, getHeight() / 2, getHeight() / 2, paint);
        // 绘制圆形不变
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.FILL);
        // An opaque base circle under the fading open-color circle drawn next, so the thumb color
        // shifts with circleX like the pill fill.
        canvas.drawCircle(circleX, circleY, getHeight() / 2 - strokeWidth, paint);
        // 顶部渐变
        paint.setColor(circleOpenColor);
        paint.setAlpha(alpha);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(circleX, circleY, getHeight() / 2 - strokeWidth, paint);
    }

    public final void drawDisabledOverlay(Canvas canvas) {
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        // 153 of 255 is 60% opacity white over the whole pill, greying out a disabled switch.
        paint.setAlpha(153);
        if (rect == null) {
            this.rect = new RectF();
        }
        rect.left = 0;
        rect.top = 0;
        rect.right = getWidth();
        rect.bottom = getHeight();
        canvas.drawRoundRect(rect, getHeight() / 2, getHeight() / 2, paint);
    }

    /**
     * Halving the platform slop makes drags and taps separate over a shorter distance; padding is
     * forced to zero because all drawing uses the full width and height.
     */
    public final void init(Context context, AttributeSet attrs) {
        scroller = new Scroller(getContext());
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop() / 2;
        paint = new Paint();
        paint.setAntiAlias(true);
        strokeWidth = DisplayUtils.getInstance().dp2px(getContext(), 2f);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XSwitchView);
            switchCloseColors[0] = a.getColor(R.styleable.XSwitchView_switchCloseFillColor, switchCloseColors[0]);
            switchCloseColors[1] = a.getColor(R.styleable.XSwitchView_switchCloseStrokeColor, switchCloseColors[1]);
            switchOpenColor = a.getColor(R.styleable.XSwitchView_switchOpenColor, switchOpenColor);
            circleColor = a.getColor(R.styleable.XSwitchView_circleColor, circleColor);
            // Without its own attribute, the open thumb color follows the circleColor just read.
            circleOpenColor = a.getColor(R.styleable.XSwitchView_circleOpenColor, circleColor);
            checked = a.getBoolean(R.styleable.XSwitchView_checked, checked);
            strokeWidth = a.getDimensionPixelSize(R.styleable.XSwitchView_strokeWidth, strokeWidth);
            // The enabled attribute defaults to true and goes through setEnabled, where onDraw and
            // onTouchEvent read it back through isEnabled.
            setEnabled(a.getBoolean(R.styleable.XSwitchView_enabled, true));
            a.recycle();
        }
        setPadding(0, 0, 0, 0);
    }


    public boolean isChecked() {
        return checked;
    }

    /**
     * Layers must go in this order: closed track, then either the moving transition or the resting
     * state, then the disabled veil on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        if (animating) {
            drawTransition(canvas);
        } else {
            drawThumb(canvas);
        }
        if (!isEnabled()) {
            drawDisabledOverlay(canvas);
        }
    }

    /**
     * The parent may not intercept from down on, and a vertical move hands the gesture back. Drags
     * start only from the thumb's current end, the right height-wide square when checked and the
     * left one when unchecked, and follow the finger. Any other horizontal move does nothing on
     * release, and a release with no classified move is a tap that toggles.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touchState = stateIdle;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each gesture is classified once: horizontal means x moved at least the slop
                // while y stayed under it, vertical the reverse, and a move that passes neither
                // test stays idle.
                if (touchState == stateIdle && Math.abs(event.getX() - downX) >= touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() <= getWidth() && event.getX() >= getWidth() - getHeight() && checked) {
                    touchState = stateDragOn;
                } else if (touchState == stateIdle && Math.abs(event.getX() - downX) >= touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() >= 0 && event.getX() <= getHeight() && !checked) {
                    touchState = stateDragOff;
                } else if (touchState == stateIdle && Math.abs(event.getX() - downX) >= touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    touchState = stateDragEnd;
                } else if (touchState == stateIdle && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) >= touchSlop) {
                    touchState = stateSwitching;
                }
                if (touchState == stateSwitching) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (touchState == stateDragOn || touchState == stateDragOff) {
                    // A disabled switch, or one still scrolling, swallows the drag without moving
                    // the thumb.
                    if (!isEnabled()) {
                        return true;
                    }
                    if (!scroller.isFinished()) {
                        return true;
                    }
                    animating = true;
                    if (touchState == stateDragOn) {
                        // The finger x is shifted by touchSlop back toward the end the thumb
                        // started from.
                        circleX = event.getX() + touchSlop;
                    } else if (touchState == stateDragOff) {
                        circleX = event.getX() - touchSlop;
                    }
                    circleY = getHeight() / 2;
                    // Clamp between the two rest centers: with width 100 and height 40, circleX
                    // stays in 20..80.
                    if (circleX > getWidth() - getHeight() / 2) {
                        circleX = getWidth() - getHeight() / 2;
                    }
                    if (circleX < getHeight() / 2) {
                        circleX = getHeight() / 2;
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (!isEnabled()) {
                    return true;
                }
                if (touchState != stateIdle) {
                    if (touchState == stateDragOn || touchState == stateDragOff) {
                        if (!scroller.isFinished()) {
                            return true;
                        }
                        // Release after a drag snaps to the nearer end, height/2 when left of
                        // width/2 and otherwise width minus height/2, over as many milliseconds as
                        // pixels travelled; computeScroll then sets checked from the end reached.
                        if (circleX < getWidth() / 2) {
                            scroller.startScroll((int) circleX, getHeight() / 2, (int) -(circleX - getHeight() / 2), 0, (int) Math.abs(circleX - getHeight() / 2));
                        } else {
                            scroller.startScroll((int) circleX, getHeight() / 2, (int) (getWidth() - getHeight() / 2 - circleX), 0, (int) Math.abs(getWidth() - getHeight() / 2 - circleX));
                        }
                        invalidate();
                    }
                } else {
                    // A release with no classified move is a tap and toggles through a full-travel
                    // scroll.
                    animateToCurrentState();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sets the state at once, with no animation and without calling checkListener.
     */
    public void setCheck(boolean check) {
        checked = check;
        invalidate();
    }

    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();
    }

    public void setCircleOpenColor(int color) {
        circleOpenColor = color;
        invalidate();
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    public OnCheckListener checkListener;

    public void setOnCheckListener(OnCheckListener listener) {
        checkListener = listener;
    }

    /**
     * Ignores the requested values and keeps padding zero, since every draw uses the full view
     * bounds.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(0, 0, 0, 0);
    }

    /**
     * Needs at least two colors, fill then outline, and ignores fewer; the array passed in is
     * stored as it is.
     */
    public void setSwitchCloseColor(int... color) {
        if (color == null || color.length < 2) {
            return;
        }
        switchCloseColors = color;
        invalidate();
    }

    public void setSwitchOpenColor(int color) {
        switchOpenColor = color;
        invalidate();
    }
}
