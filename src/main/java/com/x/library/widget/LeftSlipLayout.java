/*
 * A horizontal row that reveals its second child by sliding the first one left, as in a
 * swipe-to-reveal item. On first layout the first child is stretched to the full inner width,
 * which leaves the second child beyond the right edge. Sliding sets the first child's leftMargin
 * between 0 (closed) and minus the second child's measured width (open). onInterceptTouchEvent and
 * onTouchEvent share the down point and slideState: a leftward drag past the slop becomes dirBoth
 * and follows the finger, a rightward drag that started on the second child becomes dirOther, and
 * vertical moves are marked dirLeft or dirRight and then left alone. On release, a NumberAnimator
 * snaps the margin to open or closed, and this layout receives its frames and its end through the
 * listener callbacks.
 */
package com.x.library.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.core.view.MotionEventCompat;

import animation.BaseAnimator;
import animation.NumberAnimator;

public class LeftSlipLayout extends LinearLayout implements NumberAnimator.IAnimatorUpdateListener, BaseAnimator.IAnimatorListener {

    /**
     * Filled once in onLayout with the first two children: index 0 is the sliding content and
     * index 1 the revealed part. It stays null until the layout has two children, and every slide
     * path checks this.
     */
    public View[]                 views            = new View[2];
    public boolean                slideEnabled     = true;
    public int                    touchSlop;
    /**
     * This flag is static, so every LeftSlipLayout shares it. It is set on ACTION_DOWN and cleared
     * when a gesture or animation ends. While it is set, any instance without its own touchDown
     * rejects touch events.
     */
    public static boolean sTouchActive;
    public final int dirNone           = 0;
    public final int dirLeft           = 1;
    public final int dirRight          = 2;
    public final int dirBoth           = 3;
    public final int dirOther          = 4;
    /**
     * Holds one of the dir constants and is decided only while it is still dirNone in a gesture.
     */
    public int                    slideState       = 0;
    public float                  downX;
    public float                  downY;
    /**
     * True when the first child's margin equals minus the second child's width, and false at 0. It
     * is updated by animation frames and by endTouch.
     */
    public boolean                opened           = false;
    public boolean                animating        = false;
    /**
     * Cleared after the first layout with two or more children, so later layouts do not reset the
     * stretched width.
     */
    public boolean                needsInit        = true;
    public boolean                touchDown;

    public LeftSlipLayout(Context context) {
        this(context, null);
    }

    public LeftSlipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(11)
    public LeftSlipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public boolean isAnimating() {
        return this.animating;
    }

    public View[] getViews() {
        return this.views;
    }

    public boolean isOpened() {
        // Reports closed while an animation runs, because opened changes frame by frame and is not
        // final yet.
        return this.animating ? false : this.opened;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!slideEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // During an animation every event is intercepted, so children receive nothing until the
        // snap ends.
        if (this.animating) {
            return true;
        }

        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getX();
                this.downY = ev.getY();
                this.slideState = dirNone;
                touchDown = true;
                LeftSlipLayout.sTouchActive = true;
                // The down event is never intercepted, so children can still receive taps; only a
                // clear horizontal move takes the gesture.
                return super.onInterceptTouchEvent(ev);
            // Secondary pointers are ignored, so a multi-touch gesture cannot start a slide.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                return false;
            case MotionEvent.ACTION_MOVE:
                if (this.slideState == dirNone) {
                    // A horizontal slide needs vertical travel within the slop. For example, with
                    // a slop of 16, moving 30px left and 5px down becomes dirBoth.
                    if (Math.abs(this.downY - ev.getY()) <= (float)this.touchSlop) {
                        if (this.downX - ev.getX() > 0.0F && Math.abs(this.downX - ev.getX()) >= (float)this.touchSlop) {
                            this.slideState = dirBoth;
                            if (getParent() != null) {
                                // The parent is asked not to intercept, so an enclosing list
                                // cannot steal the drag once it is horizontal.
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            return true;
                        }

                        // A rightward move is intercepted as dirOther here, without the hit test
                        // on the second child that onTouchEvent applies.
                        if (this.downX - ev.getX() < 0.0F && Math.abs(this.downX - ev.getX()) >= (float)this.touchSlop) {
                            this.slideState = dirOther;
                            return true;
                        }
                    } else {
                        // Vertical moves past the slop are recorded as dirLeft (up) or dirRight
                        // (down), only so that no horizontal slide can start later in the same
                        // gesture.
                        if (this.downY - ev.getY() > 0.0F && Math.abs(this.downY - ev.getY()) >= (float)this.touchSlop) {
                            this.slideState = dirLeft;
                        } else if (this.downY - ev.getY() < 0.0F && Math.abs(this.downY - ev.getY()) >= (float)this.touchSlop) {
                            this.slideState = dirRight;
                        }
                    }
                }
            // MOVE events that decide nothing fall through to this default.
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onAnimationUpdate(NumberAnimator animator) {
        if (this.views[0] != null && this.views[1] != null) {
            // Values come from setIntValues, so they run from the start margin to either 0 or
            // minus the second child's width, with overshoot in between.
            int l = (Integer)animator.getAnimatedValue();

            LinearLayout.LayoutParams topLP = (LinearLayout.LayoutParams)this.views[0].getLayoutParams();
            topLP.leftMargin = l;
            this.views[0].setLayoutParams(topLP);
            // Overshoot frames beyond either end leave opened unchanged; only the exact end values
            // set it.
            if (l == 0 || l == -this.views[1].getMeasuredWidth()) {
                if (l == 0) {
                    this.opened = false;
                } else {
                    this.opened = true;
                }
            }

        }
    }

    @Override
    public void onAnimationStart(BaseAnimator animation) {

    }

    @Override
    public void onAnimationEnd(BaseAnimator animation) {
        // Clearing touchDown and the static flag here releases touch handling for every instance
        // once the snap finishes.
        this.animating = false;
        this.touchDown = false;
        LeftSlipLayout.sTouchActive = false;
        // The listeners are removed because each animator is created for one gesture and is not
        // reused.
        animation.removeAllListeners();
        if (animation instanceof NumberAnimator) {
            ((NumberAnimator)animation).removeAllUpdateListeners();
        }

    }

    @Override
    public void onAnimationRepeat(BaseAnimator animation) {

    }

    public void animateOpen() {
        // This runs only while the item is open and not animating. It animates the margin from
        // minus the second child's width to 0, so it ends with opened false.
        if (this.views[0] != null && this.views[1] != null && !this.animating && this.opened) {
            this.animating = true;
            NumberAnimator animator = new NumberAnimator();
            // The duration is 2ms per pixel of the second child's width, capped at 600ms; a 200px
            // child gives 400ms.
            long time = this.views[1].getMeasuredWidth() * 2;
            animator.setDuration(time > 600L ? 600L : time);
            animator.setInterpolator(new OvershootInterpolator());
            animator.setIntValues(-this.views[1].getMeasuredWidth(), 0);
            animator.addUpdateListener(this);
            animator.addListener(this);
            animator.start();
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 首次布局时记录前两个子View，并让第一个子View占满可用宽度
        if (needsInit && getChildCount() > 1) {
            needsInit = false;
            views[0] = getChildAt(0);
            views[1] = getChildAt(1);
            ViewGroup.LayoutParams layoutParams = views[0].getLayoutParams();
            // The first child takes the whole inner width, so the row overflows and the second
            // child stays hidden until the margin goes negative.
            layoutParams.width = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());
            views[0].setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!slideEnabled) {
            return super.onTouchEvent(event);
        }
        // Another instance owns the current gesture, so this one takes no part in it.
        if (LeftSlipLayout.sTouchActive && !this.touchDown) {
            return false;
        }

        LinearLayout.LayoutParams topLP = null;

        // topLP stays null without children, and every use below sits behind the views null check.
        if (this.views[0] != null) {
            topLP = (LinearLayout.LayoutParams)this.views[0].getLayoutParams();
        }

        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.slideState = dirNone;
                this.touchDown = true;
                LeftSlipLayout.sTouchActive = true;
                // super still receives the down event, so the layout's own press and click
                // handling keep working.
                super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.slideState == dirNone) {
                    if (Math.abs(this.downY - event.getY()) <= (float)this.touchSlop) {
                        if (this.downX - event.getX() > 0.0F && Math.abs(this.downX - event.getX()) >= (float)this.touchSlop) {
                            this.slideState = dirBoth;
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        } else if (this.downX - event.getX() < 0.0F && Math.abs(this.downX - event.getX()) >= (float)this.touchSlop) {
                            // A rightward drag only counts when it began on the second child,
                            // which is visible only while the item is at least partly open.
                            Rect rect = new Rect();
                            this.views[1].getHitRect(rect);
                            if (rect.contains((int)this.downX, (int)this.downY)) {
                                this.slideState = dirOther;
                                if (getParent() != null) {
                                    getParent().requestDisallowInterceptTouchEvent(true);
                                }
                                // This break exits the whole switch, so this move skips the margin
                                // update and super and returns true.
                                break;
                            }
                        }
                    } else if (this.downY - event.getY() > 0.0F && Math.abs(this.downY - event.getY()) >= (float)this.touchSlop) {
                        this.slideState = dirLeft;
                    } else if (this.downY - event.getY() < 0.0F && Math.abs(this.downY - event.getY()) >= (float)this.touchSlop) {
                        this.slideState = dirRight;
                    }
                }

                if (this.views[0] != null && this.views[1] != null && this.slideState == dirBoth) {
                    // Once the margin reaches fully open, later moves in this gesture no longer
                    // change it.
                    if (topLP.leftMargin != -this.views[1].getMeasuredWidth()) {
                        // The margin follows the finger, offset by the slop. For example, down at
                        // 400, now at 300, with a slop of 16 gives -84, which is then clamped
                        // between minus the second child's width and 0.
                        topLP.leftMargin = (int)(event.getX() - this.downX) + this.touchSlop;
                    }

                    if (topLP.leftMargin < -this.views[1].getMeasuredWidth()) {
                        topLP.leftMargin = -this.views[1].getMeasuredWidth();
                    } else if (topLP.leftMargin > 0) {
                        topLP.leftMargin = 0;
                    }

                    this.views[0].setLayoutParams(topLP);
                }
                super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only horizontal gestures animate. Vertical or undecided ones fall through to
                // clear the touch flags and pass the event to super.
                if (this.slideState != dirNone && this.slideState != dirLeft && this.slideState != dirRight) {
                    if (this.slideState == dirBoth || this.slideState == dirOther) {
                        if (this.getParent() != null) {
                            // The parent may intercept again now that the slide is finished.
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }

                        if (this.views[0] != null && this.views[1] != null) {
                            NumberAnimator animator = new NumberAnimator();
                            animator.setInterpolator(new OvershootInterpolator());
                            long animationDuration;
                            if (this.slideState == dirBoth) {
                                // The duration is 2ms per pixel left to travel to fully open,
                                // capped at 600ms. The target is open once at least a third of the
                                // second child is revealed. With a 300px child and a margin of
                                // -120, 120 >= 100, so it animates to -300 over 360ms; with a
                                // margin of -90 it returns to 0.
                                animationDuration = ((long)(this.views[1].getMeasuredWidth() - Math.abs(topLP.leftMargin)) << 1);
                                animator.setDuration(animationDuration > 600L ? 600L : animationDuration);
                                if (Math.abs(topLP.leftMargin) >= this.views[1].getMeasuredWidth() / 3) {
                                    animator.setIntValues(topLP.leftMargin, -this.views[1].getMeasuredWidth());
                                } else {
                                    animator.setIntValues(topLP.leftMargin, 0);
                                }
                            } else {
                                // dirOther always closes, taking 2ms per pixel of the current
                                // margin, capped at 600ms.
                                animationDuration = Math.abs(topLP.leftMargin) << 1;
                                animator.setDuration(animationDuration > 600L ? 600L : animationDuration);
                                animator.setIntValues(topLP.leftMargin, 0);
                            }

                            animator.addUpdateListener(this);
                            animator.addListener(this);
                            if (this.slideState == dirBoth) {
                                // The margin is already at an end, so nothing is started: endTouch
                                // only records the state and releases the touch flags.
                                if (topLP.leftMargin <= -(this.views[1].getMeasuredWidth())
                                        || topLP.leftMargin == 0) {
                                    this.endTouch(animator, topLP);
                                    return false;
                                }

                                // animating stays true until onAnimationEnd, which also clears the
                                // touch flags.
                                this.animating = true;
                                animator.start();
                                return false;
                            }

                            // For dirOther, a margin of 0 or more means the item is already
                            // closed.
                            if (topLP.leftMargin >= 0) {
                                this.endTouch(animator, topLP);
                                return false;
                            }

                            this.animating = true;
                            animator.start();
                            return false;
                        }
                    }
                }
                this.touchDown = false;
                LeftSlipLayout.sTouchActive = false;
            // Fallthrough: UP and CANCEL reach super after clearing the flags, as do all other
            // actions.
            default:
                super.onTouchEvent(event);
        }

        // Returning true keeps later events of the gesture arriving; pointer events and the
        // release paths above return false instead.
        return true;
    }

    private void endTouch(final NumberAnimator animator, final LinearLayout.LayoutParams lp) {
        // Any non-zero margin counts as open.
        if (lp.leftMargin == 0) {
            this.opened = false;
        } else {
            this.opened = true;
        }

        this.touchDown = false;
        LeftSlipLayout.sTouchActive = false;
    }

    /**
     * Disabling slides also animates an open item back to closed; after that, both touch hooks
     * defer to LinearLayout.
     */
    public void setEvent(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
        if (!slideEnabled && isOpened()) {
            animateOpen();
        }
    }
}
