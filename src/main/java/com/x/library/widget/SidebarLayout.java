/*
 * A FrameLayout that holds a content view plus a left drawer, a right drawer, or both, and slides
 * the drawers in with drags, flings or the open and close methods. The first onLayout takes the
 * children by index, restacks them according to each drawer's effect and parks the drawers off
 * screen. After that, a drawer's position lives only in leftOffset or rightOffset, and
 * layoutLeftPanel and layoutRightPanel turn that offset into margins and scale.
 * onInterceptTouchEvent decides when a horizontal drag belongs to this layout. SwipeListener then
 * moves the offset per scroll event or starts a Scroller animation on a fling, onTouchEvent snaps
 * a released drawer to either end, and computeScroll feeds each animation frame back into the same
 * panel methods.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.core.view.MotionEventCompat;
import com.x.library.R;

/**
 * Children must be declared in the order content, then the left or right drawer, then the right
 * drawer when both exist; layoutMode decides which indexes are read.
 */
public class SidebarLayout extends FrameLayout {

    public float contentHeight;                // 内容高度
    public float contentWidth;                 // 内容宽度
    /**
     * Becomes true at the end of the first onLayout. While it is false, onLayout re-reads the
     * children by index and arrangeChildren removes and re-adds them, so resetting it to false
     * repeats that setup on the next layout.
     */
    public boolean attached = false;           // 是否已附加
    /**
     * Set true when a snap, fling or open/close animation starts, and cleared by the next down
     * event or when a panel reports exactly 100 percent open.
     */
    public boolean settling;                   // 是否正在刷新位置
    public boolean tracking;                   // 内容跟踪

    /**
     * Paging slop from ViewConfiguration; every direction test compares horizontal and vertical
     * travel since the down point against it.
     */
    public int touchSlop;                      // 允许触发事件的最小位移
    public float downX;                        // 按下X位置
    public float downY;                        // 按下Y位置

    public boolean leftTouchable = true;       // 是否允许左面板响应触摸事件
    public boolean rightTouchable = true;      // 是否允许右面板响应触摸事件
    public int layoutMode = 1;                 // 布局模式（1：左，2：右，3：左右）
    public int leftEffect = 1;                 // 左抽屉效果
    public int rightEffect = 1;                // 右抽屉效果
    /**
     * Also used as the left drawer's width. A value at or below zero, or wider than the content,
     * is replaced by 80 percent of the content width on the first arrangement.
     */
    public int leftDistance;                   // 左抽屉拖动可以显示的距离
    public int rightDistance;                  // 右抽屉拖动可以显示的距离
    public boolean leftShown;                  // 左抽屉是否打开了
    public boolean rightShown;                 // 右抽屉是否打开了
    /**
     * Current reveal of the left drawer in pixels, kept within 0..leftDistance by onScroll; 0 is
     * closed and leftDistance is fully open. Both drags and Scroller frames write it.
     */
    public int leftOffset = 0;                 // 左抽屉移动的距离
    /**
     * Same as leftOffset for the right drawer; it grows as the drawer slides in from the right
     * edge.
     */
    public int rightOffset = 0;                // 右抽屉移动的距离

    /**
     * Animates one offset from its current value to 0 or to the full distance over 300 ms;
     * computeScroll reads it each frame.
     */
    public Scroller scroller;
    public GestureDetector gestureDetector;
    public View contentView;                   // 内容呈现
    public View leftView;                      // 左抽屉
    public View rightView;                     // 右抽屉
    /**
     * The drawer that the current gesture or animation acts on in mode 3. It is null when neither
     * or both drawers were shown at the down event, which lets the first drag direction choose a
     * drawer.
     */
    public View activeView;                    // 有效抽屉

    public final int directionNone = 0;        // 触摸方向:无
    public final int directionLeft = 1;        // 触摸方向:从左向右
    public final int directionRight = 2;       // 触摸方向:从右向左
    public final int directionVertical = 3;    // 触摸方向:竖直
    /**
     * Reset to none on each down and set once per gesture by the first onScroll that passes the
     * slop test; scroll and fling move a drawer only once it is left or right.
     */
    public int scrollDirection = 0;            // 触摸方向

    public SidebarLayout(Context context) {
        this(context, null);
    }

    public SidebarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SidebarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads the style attributes once. Without an AttributeSet the field initializers stay, so
     * both distances remain 0 until arrangeChildren replaces them with 80 percent of the width.
     */
    public final void init(Context context, AttributeSet attrs) {
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new SwipeListener());
        // Without long press, a finger that rests before dragging still produces onScroll events,
        // because the detector stops reporting scrolls after a long press.
        gestureDetector.setIsLongpressEnabled(false);
        attached = false;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SidebarLayout);
            layoutMode = ta.getInt(R.styleable.SidebarLayout_layoutMode, layoutMode);
            leftEffect = ta.getInt(R.styleable.SidebarLayout_leftEffect, leftEffect);
            rightEffect = ta.getInt(R.styleable.SidebarLayout_rightEffect, rightEffect);
            // A missing attribute falls back to a fixed 864 pixels rather than the field's current
            // value; arrangeChildren still caps it at the content width.
            leftDistance = ta.getDimensionPixelSize(R.styleable.SidebarLayout_leftDistance, 864);
            rightDistance = ta.getDimensionPixelSize(R.styleable.SidebarLayout_rightDistance, 864);
            leftTouchable = ta.getBoolean(R.styleable.SidebarLayout_leftTouch, leftTouchable);
            rightTouchable = ta.getBoolean(R.styleable.SidebarLayout_rightTouch, rightTouchable);
            // Returns the TypedArray to the framework pool; ta must not be read after this.
            ta.recycle();
        }
    }

    /**
     * Before attach this restacks the children. Afterwards arrangeChildren no longer reorders
     * them, so only the way layoutLeftPanel moves the views changes, and the drawing order chosen
     * at attach stays.
     */
    public void setLeftEffect(int _leftEffect) {
        leftEffect = _leftEffect;
        arrangeChildren();
    }

    public void setRightEffect(int _rightEffect) {
        rightEffect = _rightEffect;
        arrangeChildren();
    }

    /**
     * The new value is used as is by the next drag or animation. The clamp to the content width
     * runs only before attach, and the drawer's width follows only when arrangeChildren next runs
     * with both drawers closed.
     */
    public void setLeftDistance(int _leftDistance) {
        leftDistance = _leftDistance;
    }

    public int getLeftDistance() {
        return leftDistance;
    }

    public void setRightDistance(int _rightDistance) {
        rightDistance = _rightDistance;
    }

    public int getRightDistance() {
        return rightDistance;
    }

    /**
     * When false, drags and flings on the left drawer are ignored. In mode 3 with only the right
     * drawer touchable, a shown left drawer also stops tracking for that gesture.
     */
    public void setLeftTouch(boolean isAllow) {
        leftTouchable = isAllow;
    }

    public void setRightTouch(boolean isAllow) {
        rightTouchable = isAllow;
    }

    /**
     * Before attach it clamps the distances, checks that the children the mode needs exist, and
     * re-adds them in drawing order. On every call with both drawers closed it sizes the content
     * to the padded area and parks each drawer just outside it. For effects 3 and 4, which move
     * the content aside to uncover the drawer, the drawer is added before the content so it is
     * drawn beneath it; for other effects it is added after and covers the content.
     */
    public final void arrangeChildren() {
        if (!attached) {
            leftShown = false;
            rightShown = false;

            // Example: a content width of 1000 with leftDistance 0 or 1200 gives (int)(1000 * 0.8)
            // = 800.
            if (leftDistance <= 0 || leftDistance > contentWidth) {
                leftDistance = (int) (contentWidth * 0.8f);
            }

            if (rightDistance <= 0 || rightDistance > contentWidth) {
                rightDistance = (int) (contentWidth * 0.8f);
            }

            // Re-adding sets the z-order, since FrameLayout draws later children on top.
            removeAllViews();
            if (layoutMode == 1) {
                if (contentView == null || leftView == null) {
                    // Thrown when the layout has fewer children than the mode reads by index.
                    throw new NullPointerException();
                }

                if (leftEffect == 3 || leftEffect == 4) {
                    addView(leftView);
                    addView(contentView);
                } else {
                    addView(contentView);
                    addView(leftView);
                }
            } else if (layoutMode == 2) {
                if (contentView == null || rightView == null) {
                    throw new NullPointerException();
                }

                if (rightEffect == 3 || rightEffect == 4) {
                    addView(rightView);
                    addView(contentView);
                } else {
                    addView(contentView);
                    addView(rightView);
                }
            } else if (layoutMode == 3) {
                if (contentView == null || leftView == null || rightView == null) {
                    throw new NullPointerException();
                }

                // With both drawers present, each goes beneath or above the content independently
                // of the other.
                if (leftEffect == 3 || leftEffect == 4) {
                    addView(leftView);
                    if (rightEffect == 3 || rightEffect == 4) {
                        addView(rightView);
                        addView(contentView);
                    } else {
                        addView(contentView);
                        addView(rightView);
                    }
                } else {
                    if (rightEffect == 3 || rightEffect == 4) {
                        addView(rightView);
                        addView(contentView);
                    } else {
                        addView(contentView);
                        addView(rightView);
                    }

                    addView(leftView);
                }
            } else {
                // A mode outside 1..3 leaves the layout with no children and skips sizing;
                // onLayout still marks it attached.
                return;
            }
        }

        // Sizing runs only with both drawers closed, so a relayout during a drag or while a drawer
        // is open does not reset their margins.
        if (!leftShown && !rightShown) {
            FrameLayout.LayoutParams params = (LayoutParams) contentView.getLayoutParams();
            params.width = (int) contentWidth;
            params.height = (int) contentHeight;
            params.leftMargin = 0;
            params.topMargin = 0;
            contentView.setLayoutParams(params);

            if (leftView != null) {
                params = (LayoutParams) leftView.getLayoutParams();
                params.width = leftDistance;
                params.height = (int) contentHeight;
                params.topMargin = 0;
                // FrameLayout places the child at paddingLeft + leftMargin, so this puts the
                // drawer's right edge at the view's own left edge. layoutLeftPanel reuses the same
                // value for a closed drawer.
                params.leftMargin = -leftDistance - getPaddingLeft();
                leftView.setLayoutParams(params);

            }

            if (rightView != null) {
                params = (LayoutParams) rightView.getLayoutParams();
                params.width = rightDistance;
                params.height = (int) contentHeight;
                params.topMargin = 0;
                // The child's left edge lands at paddingLeft + contentWidth + paddingRight, which
                // is the view's right edge.
                params.leftMargin = (int) contentWidth + getPaddingRight();
                rightView.setLayoutParams(params);
            }
        }
    }

    /**
     * While the Scroller runs, each draw pass copies its current x into the animated drawer's
     * offset and re-lays that drawer out; invalidate requests the next frame until the Scroller
     * finishes. In mode 3 the drawer is picked through activeView, so an animation started with
     * activeView null moves nothing.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (!scroller.isFinished()) {
            if (scroller.computeScrollOffset()) {
                if (layoutMode == 1) {
                    leftOffset = scroller.getCurrX();
                    layoutLeftPanel(leftOffset);
                } else if (layoutMode == 2) {
                    rightOffset = scroller.getCurrX();
                    layoutRightPanel(rightOffset);
                } else if (layoutMode == 3) {
                    if (activeView == leftView) {
                        leftOffset = scroller.getCurrX();
                        layoutLeftPanel(leftOffset);
                    } else if (activeView == rightView) {
                        rightOffset = scroller.getCurrX();
                        layoutRightPanel(rightOffset);
                    }
                }

                invalidate();
            }
        }
    }

    /**
     * contentWidth and contentHeight are recomputed on every pass and read by the panel methods.
     * Example: a 1000-pixel-wide view with 20 pixels of padding on each side gives 960. Only the
     * first pass captures the children by index.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        contentWidth = getWidth() - (getPaddingLeft() + getPaddingRight());
        contentHeight = getHeight() - (getPaddingTop() + getPaddingBottom());

        if (!attached) {
            contentView = getChildAt(0);

            if (layoutMode == 1) {
                leftView = getChildAt(1);
            } else if (layoutMode == 2) {
                rightView = getChildAt(1);
            } else if (layoutMode == 3) {
                leftView = getChildAt(1);
                rightView = getChildAt(2);
            }
        }

        // attached is set after this call, so arrangeChildren still runs its first-time setup
        // here.
        arrangeChildren();
        attached = true;
    }

    /**
     * Returning true sends the rest of the gesture to onTouchEvent instead of the children. A down
     * is claimed only to catch a running animation or a touch on the content beside an open
     * drawer. A move is claimed only when horizontal travel passes touchSlop while vertical travel
     * stays under it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // tracking stays true until a vertical drag, or a drag that cannot move the
                // relevant drawer, clears it. After that no move in the gesture is claimed, except
                // in mode 3 with both drawers touchable, where tracking is not checked.
                tracking = true;
                scrollDirection = directionNone;

                if (leftShown && !rightShown) {
                    activeView = leftView;
                } else if (!leftShown && rightShown) {
                    activeView = rightView;
                } else {
                    activeView = null;
                }

                // A down during the animation of a shown, touchable drawer stops it where it is
                // and claims the gesture, so the finger carries on from that offset.
                if (leftTouchable && leftShown && !scroller.isFinished()) {
                    if (scroller.computeScrollOffset()) {
                        scroller.abortAnimation();
                        return true;
                    }
                }

                if (rightTouchable && rightShown && !scroller.isFinished()) {
                    if (scroller.computeScrollOffset()) {
                        scroller.abortAnimation();
                        return true;
                    }
                }

                if (leftShown) {
                    // x = leftOffset + paddingLeft is where the open drawer ends and the content
                    // begins. A down on the content side is claimed so the release can close the
                    // drawer.
                    if (downX >= leftOffset + getPaddingLeft()) {
                        return true;
                    }
                }

                if (rightShown) {
                    // Example: with a content width of 1000 and rightOffset 800, downs at x up to
                    // 200 plus the left padding fall on the content side.
                    if (downX <= contentWidth - rightOffset + getPaddingLeft()) {
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // 竖直方向滑动超过touchSlop而水平方向未超过时，不再跟踪水平拖动
                if (tracking && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) > touchSlop) {
                    tracking = false;
                }
                // In modes 1 and 2 a drag is claimed when it would move the drawer, that is, close
                // an open drawer or open a closed one. The opposite drag clears tracking so the
                // children keep that gesture.
                if (layoutMode == 1) {
                    if (leftShown) {
                        if (leftTouchable && tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() < downX) {
                            //从右向左滑动，而且左面板是打开状态
                            return true;
                        }
                        if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() > downX) {
                            //从左向右滑动，而且左面板是打开状态
                            tracking = false;
                        }
                    } else {
                        if (leftTouchable && tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() > downX) {
                            //从左向右滑动，而且左面板是关闭状态
                            return true;
                        }
                        if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() < downX) {
                            //从右向左滑动，而且左面板是关闭状态
                            tracking = false;
                        }
                    }
                } else if (layoutMode == 2) {
                    if (rightShown) {
                        if (rightTouchable && tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() > downX) {
                            //从左向右滑动，而且右面板是打开状态
                            return true;
                        }
                        if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() < downX) {
                            //从右向左滑动，而且右面板是打开状态
                            tracking = false;
                        }
                    } else {
                        if (rightTouchable && tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() < downX) {
                            //从右向左滑动，而且右面板是关闭状态
                            return true;
                        }
                        if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() > downX) {
                            //从左向右滑动，而且右面板是关闭状态
                            tracking = false;
                        }
                    }

                } else if (layoutMode == 3) {
                    // With both drawers touchable, any horizontal drag is claimed, and
                    // SwipeListener later decides which drawer moves.
                    if (leftTouchable && rightTouchable) {
                        if (Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                            return true;
                        }
                    } else if (leftTouchable && !rightTouchable) {
                        // A right drawer that cannot be dragged is open, so nothing in this
                        // gesture is claimed.
                        if (rightShown) {
                            tracking = false;
                        }
                        if (leftShown) {
                            if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() < downX) {
                                //从右向左滑动，而且左面板是打开状态
                                return true;
                            }
                            if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() > downX) {
                                //从左向右滑动，而且左面板是打开状态
                                tracking = false;
                            }
                        } else {
                            if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() > downX) {
                                //从左向右滑动，而且左面板是关闭状态
                                return true;
                            }
                            if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() < downX) {
                                //从右向左滑动，而且左面板是关闭状态
                                tracking = false;
                            }
                        }
                    } else if (rightTouchable && !leftTouchable) {
                        if (leftShown) {
                            tracking = false;
                        }
                        if (rightShown) {
                            if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() > downX) {
                                //从左向右滑动，而且右面板是打开状态
                                return true;
                            }
                            if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() < downX) {
                                //从右向左滑动，而且右面板是打开状态
                                tracking = false;
                            }
                        } else {
                            if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() < downX) {
                                //从右向左滑动，而且右面板是关闭状态
                                return true;
                            }
                            if (tracking && Math.abs(event.getX() - downX) > touchSlop && Math.abs(event.getY() - downY) < touchSlop && event.getX() > downX) {
                                //从左向右滑动，而且右面板是关闭状态
                                tracking = false;
                            }
                        }
                    } else if (!leftTouchable && !rightTouchable) {
                        // Neither drawer accepts touch, so no move is ever claimed.
                        tracking = false;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Every event goes to the gesture detector first. onDown always returns true, so the view
     * keeps getting the gesture, and a fling that starts an animation makes the detector consume
     * the up. An up or cancel that gets past the detector either closes an open drawer after a tap
     * on the content or snaps a partly dragged drawer to the nearer end.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settling = true;
                // No direction means horizontal travel never passed touchSlop, so the release is
                // treated as a tap.
                if (scrollDirection == directionNone) {
                    if (leftShown) {
                        if (downX >= leftOffset + getPaddingLeft()) {
                            // Animates from the current offset to 0 over 300 ms. If the offset is
                            // already 0, the tap goes to the default handling.
                            if (leftOffset > 0) {
                                scroller.startScroll(leftOffset, 0, -leftOffset, 0, 300);
                                invalidate();
                                return true;
                            }
                            return super.onTouchEvent(event);
                        }
                    }

                    if (rightShown) {
                        if (downX <= contentWidth - rightOffset + getPaddingLeft()) {
                            if (rightOffset > 0) {
                                scroller.startScroll(rightOffset, 0, -rightOffset, 0, 300);
                                invalidate();
                                return true;
                            }
                            return super.onTouchEvent(event);
                        }
                    }
                }

                // At half the distance or more the drawer opens fully; below half but above 0 it
                // closes. Example: leftDistance 800 and leftOffset 500 gives 500 >= 400, so it
                // scrolls +300 to 800, while leftOffset 300 scrolls -300 to 0. An offset already
                // at 0 or at leftDistance starts no animation.
                if (layoutMode == 1) {
                    if (leftOffset >= leftDistance / 2f) {
                        if (leftOffset < leftDistance) {
                            scroller.startScroll(leftOffset, 0, leftDistance - leftOffset, 0, 300);
                            invalidate();
                            return true;
                        }
                    } else if (leftOffset < leftDistance / 2f && leftOffset > 0) {
                        scroller.startScroll(leftOffset, 0, -leftOffset, 0, 300);
                        invalidate();
                        return true;
                    }
                } else if (layoutMode == 2) {
                    if (rightOffset >= rightDistance / 2f) {
                        if (rightOffset < rightDistance) {
                            scroller.startScroll(rightOffset, 0, rightDistance - rightOffset, 0, 300);
                            invalidate();
                            return true;
                        }
                    } else if (rightOffset < rightDistance / 2f && rightOffset > 0) {
                        scroller.startScroll(rightOffset, 0, -rightOffset, 0, 300);
                        invalidate();
                        return true;
                    }
                } else if (layoutMode == 3) {
                    // Mode 3 snaps only the drawer held in activeView; if that is null, the
                    // release falls through to the default handling.
                    if (activeView == leftView) {
                        if (leftOffset >= leftDistance / 2f) {
                            if (leftOffset < leftDistance) {
                                scroller.startScroll(leftOffset, 0, leftDistance - leftOffset, 0, 300);
                                invalidate();
                                return true;
                            }
                        } else if (leftOffset < leftDistance / 2f && leftOffset > 0) {
                            scroller.startScroll(leftOffset, 0, -leftOffset, 0, 300);
                            invalidate();
                            return true;
                        }
                    } else if (activeView == rightView) {
                        if (rightOffset >= rightDistance / 2f) {
                            if (rightOffset < rightDistance) {
                                scroller.startScroll(rightOffset, 0, rightDistance - rightOffset, 0, 300);
                                invalidate();
                                return true;
                            }
                        } else if (rightOffset < rightDistance / 2f && rightOffset > 0) {
                            scroller.startScroll(rightOffset, 0, -rightOffset, 0, 300);
                            invalidate();
                            return true;
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Converts a left reveal in pixels into view positions and reports progress. Effects 1 and 2
     * slide the drawer so its right edge sits _offset pixels past the left padding, and effect 2
     * also pushes the content right by the same amount. Effects 3 and 4 push the content right
     * while the drawer moves a third as fast, and effect 3 also shrinks the content.
     */
    public final void layoutLeftPanel(float _offset) {
        // layoutRightPanel mirrored: the drawer comes in from the left edge, the content moves right.
        leftShown = _offset > 0;
        // Percent of the full distance; leftDistance 800 and _offset 200 give 25.
        float offset = _offset / leftDistance * 100;
        FrameLayout.LayoutParams params = (LayoutParams) leftView.getLayoutParams();
        FrameLayout.LayoutParams contentParams = (LayoutParams) contentView.getLayoutParams();
        if (leftEffect == 1 || leftEffect == 2) {
            params.leftMargin = (int) (_offset - leftDistance);
            if (leftEffect == 2) {
                contentParams.leftMargin = (int) _offset;
                contentView.setLayoutParams(contentParams);
            }
        } else if (leftEffect == 3 || leftEffect == 4) {
            // Example with leftDistance 900: _offset 0 gives margin -300, _offset 450 gives -150
            // and _offset 900 gives 0, so the drawer starts one third hidden.
            params.leftMargin = (int) (leftDistance / 3f * 2 + _offset / 3f - leftDistance);
            contentParams.leftMargin = (int) _offset;
            if (leftEffect == 3) {
                // Scale falls linearly from 1 at _offset 0 to 0.8 at leftDistance; leftDistance
                // 800 and _offset 400 give 0.9.
                float scale = 0.8f + 0.2f / leftDistance * (leftDistance - _offset);
                contentView.setScaleX(scale);
                contentView.setScaleY(scale);
                // Scaling shrinks around the view's pivot, by default its center, which moves the
                // visible left edge inward by width * (1 - scale) / 2. Subtracting that keeps the
                // visible edge at _offset: a width of 1000, scale 0.9 and _offset 400 give a
                // margin of 350.
                contentParams.leftMargin = (int) (_offset - contentView.getWidth() * (1 - scale) / 2);
            }
            contentView.setLayoutParams(contentParams);
        }
        // A closed drawer returns to the parked position used by arrangeChildren, which for
        // effects 3 and 4 is fully off screen rather than one third hidden.
        if (_offset <= 0) {
            params.leftMargin = -leftDistance - getPaddingLeft();
        }

        leftView.setLayoutParams(params);
        if (moveChangeListener != null) {
            moveChangeListener.onMoveLeftChangeListener(offset);
            // The exact comparison holds when the offset equals leftDistance, which clamping and
            // the Scroller's end value produce, because x / x * 100 is exactly 100. The open
            // callback and the settling reset fire on every call at that value, not just once.
            if (offset == 100) {
                moveChangeListener.onLeftOpen();
            }
        }
        if (offset == 100 && settling) {
            settling = false;
        }
    }

    /**
     * Mirror of layoutLeftPanel for a drawer entering from the right, with the content moved left
     * through a negative margin.
     */
    public final void layoutRightPanel(float _offset) {
        if (_offset <= 0) {
            rightShown = false;
        } else {
            rightShown = true;
        }

        float offset = _offset / rightDistance * 100;
        FrameLayout.LayoutParams params = (LayoutParams) rightView.getLayoutParams();

        if (rightEffect == 1 || rightEffect == 2) {
            // While the drawer's width equals rightDistance, this is contentWidth - _offset.
            // Example: contentWidth 1000, rightDistance 800 and _offset 300 give margin 700, so
            // 300 pixels of the drawer show.
            params.leftMargin = (int) (contentWidth - params.width + rightDistance - _offset);
            if (rightEffect == 2) {
                FrameLayout.LayoutParams contentParams = (LayoutParams) contentView.getLayoutParams();
                contentParams.leftMargin = (int) (-_offset);
                contentView.setLayoutParams(contentParams);
            }
        } else if (rightEffect == 3) {
            // space is how far the drawer's left edge sits inside the right edge. It grows from
            // two thirds of rightDistance to all of it, a third as fast as _offset; with
            // rightDistance 900, _offset 450 gives 750.
            float space = rightDistance / 3f * 2 + _offset / 3f;
            params.leftMargin = (int) (contentWidth - params.width + rightDistance - space);

            float scale = 0.8f + 0.2f / rightDistance * (rightDistance - _offset);
            contentView.setScaleX(scale);
            contentView.setScaleY(scale);
            FrameLayout.LayoutParams contentParams = (LayoutParams) contentView.getLayoutParams();
            // Uses the same pivot correction as the left side, negated, so the content's visible
            // right edge stays _offset pixels in from the right edge.
            contentParams.leftMargin = (int) (-(_offset - contentView.getWidth() * (1 - scale) / 2));
            contentView.setLayoutParams(contentParams);
        } else if (rightEffect == 4) {
            float space = rightDistance / 3f * 2 + _offset / 3f;
            params.leftMargin = (int) (contentWidth - params.width + rightDistance - space);
            FrameLayout.LayoutParams contentParams = (LayoutParams) contentView.getLayoutParams();
            contentParams.leftMargin = (int) (-_offset);
            contentView.setLayoutParams(contentParams);
        }

        // A closed drawer goes back to the parked position set by arrangeChildren.
        if (_offset <= 0) {
            params.leftMargin = (int) contentWidth + getPaddingRight();
        }

        rightView.setLayoutParams(params);
        if (moveChangeListener != null) {
            moveChangeListener.onMoveRightChangeListener(offset);
            if (offset == 100) {
                moveChangeListener.onRightOpen();
            }
        }
        if (offset == 100 && settling) {
            settling = false;
        }
    }

    /**
     * Called from the panel methods: each layout step passes the reveal as a percent of the
     * drawer's distance, and the open callback follows whenever that percent equals 100.
     */
    public interface OnMoveChangeListener {
        void onRightOpen();

        void onLeftOpen();

        void onMoveLeftChangeListener(float percentage);

        void onMoveRightChangeListener(float percentage);
    }

    /**
     * Holds one listener; while it is null, no callbacks are made.
     */
    public OnMoveChangeListener moveChangeListener;

    public void setOnMoveChangeListener(OnMoveChangeListener listener) {
        moveChangeListener = listener;
    }

    /**
     * Reflects the last layout step, so it is true as soon as leftOffset is above 0, including a
     * partly dragged drawer.
     */
    public boolean isLeftOpen() {
        return leftShown;
    }

    /** Slides the left drawer fully open, as a fling does. */
    public void openLeft() {
        // activeView lets computeScroll in mode 3 route the animation to this drawer; settling
        // stays true until the panel reports 100 percent or a new down arrives.
        activeView = leftView;
        settling = true;
        scroller.startScroll(leftOffset, 0, leftDistance - leftOffset, 0, 300);
        invalidate();
    }

    /** Slides the left drawer shut, as a fling does. */
    public void closeLeft() {
        // Animates from the current offset to 0; activeView again routes mode 3 frames to the left
        // drawer.
        activeView = leftView;
        settling = true;
        scroller.startScroll(leftOffset, 0, -leftOffset, 0, 300);
        invalidate();
    }

    public boolean isRightOpen() {
        return rightShown;
    }

    /** Slides the right drawer fully open, as a fling does. */
    public void openRight() {
        activeView = rightView;
        settling = true;
        scroller.startScroll(rightOffset, 0, rightDistance - rightOffset, 0, 300);
        invalidate();
    }

    /** Slides the right drawer shut, as a fling does. */
    public void closeRight() {
        // Animates rightOffset back to 0, routed through activeView in mode 3.
        activeView = rightView;
        settling = true;
        scroller.startScroll(rightOffset, 0, -rightOffset, 0, 300);
        invalidate();
    }

    /**
     * Fed by onTouchEvent. It shares downX, downY, scrollDirection and activeView with the
     * intercept code, and onScroll is the only place where a drag changes an offset.
     */
    public class SwipeListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Resets the per-gesture state. computeScrollOffset returns true while an animation runs,
         * so any animation is stopped and the finger takes over at the current offset. Returning
         * true makes onTouchEvent claim the down, so the view receives the rest of the gesture.
         */
        @Override
        public boolean onDown(MotionEvent event) {
            settling = false;
            downX = event.getX();
            downY = event.getY();
            scrollDirection = directionNone;

            if (scroller.computeScrollOffset()) {
                scroller.abortAnimation();
            }

            if (leftShown && !rightShown) {
                activeView = leftView;
            } else if (!leftShown && rightShown) {
                activeView = rightView;
            } else {
                activeView = null;
            }
            return true;
        }

        /**
         * A fling acts only after onScroll has fixed a horizontal direction. A positive velocityX,
         * meaning rightward, opens the left drawer or closes the right one, and a negative one
         * does the opposite; the animation always takes 300 ms regardless of speed. A velocityX of
         * exactly 0 falls through to super, which returns false and leaves the up to the snap rule
         * in onTouchEvent.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (layoutMode == 1) {
                if (leftTouchable && (scrollDirection == directionLeft || scrollDirection == directionRight)) {
                    settling = true;

                    if (velocityX > 0) {
                        scroller.startScroll(leftOffset, 0, leftDistance - leftOffset, 0, 300);
                        invalidate();
                        return true;
                    } else if (velocityX < 0) {
                        scroller.startScroll(leftOffset, 0, -leftOffset, 0, 300);
                        invalidate();
                        return true;
                    }
                }
            } else if (layoutMode == 2) {
                if (rightTouchable && (scrollDirection == directionLeft || scrollDirection == directionRight)) {
                    settling = true;

                    if (velocityX > 0) {
                        scroller.startScroll(rightOffset, 0, -rightOffset, 0, 300);
                        invalidate();
                        return true;
                    } else if (velocityX < 0) {
                        scroller.startScroll(rightOffset, 0, rightDistance - rightOffset, 0, 300);
                        invalidate();
                        return true;
                    }
                }
            } else if (layoutMode == 3) {
                // In mode 3 a fling affects only the drawer held in activeView.
                if (activeView == leftView) {
                    if (leftTouchable && (scrollDirection == directionLeft || scrollDirection == directionRight)) {
                        settling = true;

                        if (velocityX > 0) {
                            scroller.startScroll(leftOffset, 0, leftDistance - leftOffset, 0, 300);
                            invalidate();
                            return true;
                        } else if (velocityX < 0) {
                            scroller.startScroll(leftOffset, 0, -leftOffset, 0, 300);
                            invalidate();
                            return true;
                        }
                    }
                } else if (activeView == rightView) {
                    if (rightTouchable && (scrollDirection == directionLeft || scrollDirection == directionRight)) {
                        settling = true;

                        if (velocityX > 0) {
                            scroller.startScroll(rightOffset, 0, -rightOffset, 0, 300);
                            invalidate();
                            return true;
                        } else if (velocityX < 0) {
                            scroller.startScroll(rightOffset, 0, rightDistance - rightOffset, 0, 300);
                            invalidate();
                            return true;
                        }
                    }
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        /**
         * The first move past touchSlop only fixes the direction and returns without moving
         * anything; later events move the drawer. distanceX is the previous x minus the current x,
         * so a rightward move makes it negative, which grows leftOffset and shrinks rightOffset.
         * The direction stays fixed for the whole gesture, so reversing the drag moves the same
         * drawer back.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Both axes are measured from the down point. A move past touchSlop on both axes, or
            // on neither, leaves the direction unset and moves nothing.
            if (scrollDirection == directionNone && Math.abs(e2.getX() - downX) > touchSlop && Math.abs(e2.getY() - downY) < touchSlop && e2.getX() > downX) {
                scrollDirection = directionLeft;
                return true;
            } else if (scrollDirection == directionNone && Math.abs(e2.getX() - downX) > touchSlop && Math.abs(e2.getY() - downY) < touchSlop && e2.getX() < downX) {
                scrollDirection = directionRight;
                return true;
            } else if (scrollDirection == directionNone && Math.abs(e2.getX() - downX) < touchSlop && Math.abs(e2.getY() - downY) > touchSlop) {
                // Returning false lets onTouchEvent go on to its own handling; a vertical gesture
                // never moves a drawer.
                scrollDirection = directionVertical;
                return false;
            }

            if (layoutMode == 1) {
                if (leftTouchable && (scrollDirection == directionLeft || scrollDirection == directionRight)) {
                    // The compound assignment narrows to int and drops the fraction of each step.
                    // Example: leftOffset 100 and a 30-pixel move right give distanceX -30 and
                    // leftOffset 130, which the clamp keeps within 0..leftDistance.
                    leftOffset -= distanceX;
                    if (leftOffset > leftDistance) {
                        leftOffset = leftDistance;
                    } else if (leftOffset < 0) {
                        leftOffset = 0;
                    }
                    layoutLeftPanel(leftOffset);
                    return true;
                }
            } else if (layoutMode == 2) {
                if (rightTouchable && (scrollDirection == directionLeft || scrollDirection == directionRight)) {
                    rightOffset += distanceX;
                    if (rightOffset > rightDistance) {
                        rightOffset = rightDistance;
                    } else if (rightOffset < 0) {
                        rightOffset = 0;
                    }
                    layoutRightPanel(rightOffset);
                    return true;
                }
            } else if (layoutMode == 3) {
                // With nothing open in mode 3, the direction picks the drawer: a rightward drag
                // opens the left one and a leftward drag the right one. activeView is then set, so
                // the rest of the gesture and the release act on that drawer.
                if (!leftShown && !rightShown && activeView == null) {
                    if (leftTouchable && scrollDirection == directionLeft) {
                        leftOffset -= distanceX;
                        if (leftOffset > leftDistance) {
                            leftOffset = leftDistance;
                        } else if (leftOffset < 0) {
                            leftOffset = 0;
                        }
                        layoutLeftPanel(leftOffset);
                        activeView = leftView;
                        return true;
                    } else if (rightTouchable && scrollDirection == directionRight) {
                        rightOffset += distanceX;
                        if (rightOffset > rightDistance) {
                            rightOffset = rightDistance;
                        } else if (rightOffset < 0) {
                            rightOffset = 0;
                        }
                        layoutRightPanel(rightOffset);
                        activeView = rightView;
                        return true;
                    }
                } else if (activeView == leftView) {
                    if (leftTouchable && (scrollDirection == directionLeft || scrollDirection == directionRight)) {
                        leftOffset -= distanceX;
                        if (leftOffset > leftDistance) {
                            leftOffset = leftDistance;
                        } else if (leftOffset < 0) {
                            leftOffset = 0;
                        }
                        layoutLeftPanel(leftOffset);
                        return true;
                    }
                } else if (activeView == rightView) {
                    if (rightTouchable && (scrollDirection == directionLeft || scrollDirection == directionRight)) {
                        rightOffset += distanceX;
                        if (rightOffset > rightDistance) {
                            rightOffset = rightDistance;
                        } else if (rightOffset < 0) {
                            rightOffset = 0;
                        }
                        layoutRightPanel(rightOffset);
                        return true;
                    }
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

}
