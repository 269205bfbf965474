/*
 * A vertical layout whose first child is a header that scrolls out of view and whose second child,
 * the content view, is sized to fill the layout. Dragging up first collapses the header by
 * scrolling this layout, then hands the gesture to the inner scrolling view. dispatchTouchEvent
 * feeds every event to a GestureDetector whose ScrollGestureListener classifies the drag, moves
 * the layout and sets interceptTouch; dispatchTouchEvent then reads that flag to decide whether
 * children get the event or a synthetic cancel. Flings run through the Scroller and computeScroll,
 * which forwards the part beyond the collapsed position to scrollTarget. onLayout derives
 * scrollRange from the header height or maxScrollY, and an IsSlideViewPager found in the content
 * is kept from sliding while the layout is dragged.
 */
package com.x.library.pullableview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.x.library.widget.IsSlideViewPager;


public class PullableScrollToLinearLayout extends LinearLayout implements Pullable, IsScrollY {

    /**
     * Defaults to the child at index 1 on the first layout; while it is null or gone, touches
     * reach the children unchanged.
     */
    public View contentView;

    //是否有下拉刷新
    public boolean refreshEnabled = true;

    //是否有上拉加载
    public boolean loadMoreEnabled = false;

    //最大滑动高度
    public int maxScrollY = 0;

    /**
     * When false, dispatchTouchEvent skips all gesture handling and behaves like a plain
     * LinearLayout.
     */
    public boolean eventEnabled=true;

    public Scroller scroller;

    public GestureDetector gestureDetector;

    public float downX;
    public float downY;

    /**
     * Optional inner scroller set through setOnIsScrollY; it decides whether a downward drag may
     * reopen the header, and it receives fling overshoot past scrollRange.
     */
    public IsScrollY scrollTarget;

    //滑动内容距离
    public float scrollOffset;

    //slider的滑动区域
    public int scrollRange;

    //上一次Y的位置
    public float lastY;
    /**
     * Scroller Y from the previous computeScroll pass; its difference to the current Y is the step
     * forwarded to scrollTarget once a fling runs past scrollRange.
     */
    public int lastScrollY;

    /**
     * Pixel distance a finger must move from the down point on one axis before onScroll picks
     * horizontal or vertical.
     */
    public int touchSlop;

    /**
     * Snapshot of the pager's enabled state taken in onDown and written back on release, because
     * dragging the layout turns sliding off.
     */
    public boolean slideEnabled;
    public IsSlideViewPager slideViewPager;

    /**
     * This layout's height, used in onLayout as the base height of the content view.
     */
    public int viewHeight;

    /**
     * Touch states: idle until the slop is passed, then horizontal or vertical. Vertical becomes
     * slide-out (finger down, header reopening) or scroll-out (finger up, header collapsing) once
     * the layout itself takes the drag.
     */
    public final int stateIdle = 0;
    public final int stateHorizontal = 1;
    public final int stateVertical = 2;
    public final int stateSlideOut = 3;
    public final int stateScrollOut = 4;
    public final int stateUnused = 5;
    public int touchState;

    /**
     * True while this layout moves itself with the drag; dispatchTouchEvent then keeps events from
     * the children and cancels their touch on release. Reset on each down.
     */
    public boolean interceptTouch = false;

    public PullableScrollToLinearLayout(Context context) {
        super(context);
        initView(context);
    }

    public PullableScrollToLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PullableScrollToLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
    }

    private void initView(Context context) {
        // Every constructor runs this, since computeScroll and dispatchTouchEvent use the Scroller
        // and GestureDetector without null checks.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(getContext(), new ScrollGestureListener());
        this.setPadding(0,0,0,0);
    }

    @Override
    public boolean isScrollAtTop() {
        // Reports this layout's own scroll, so an outer instance using this one as scrollTarget
        // sees it at bottom once its header is fully collapsed.
        return getScrollY() == 0;
    }

    @Override
    public boolean isScrollAtBottom() {
        return getScrollY() == scrollRange;
    }

    @Override
    public boolean canPullDown() {
        if (!refreshEnabled) return false;
        // Pull-down needs the header fully shown. An inner target must then also be at its top,
        // and its own canPullDown is preferred when it is Pullable.
        if (getScrollY() == 0) {
            if (scrollTarget != null) {
                if (scrollTarget instanceof Pullable) {
                    return ((Pullable) scrollTarget).canPullDown();
                }
                // A target that is not Pullable is asked for its top edge.
                return scrollTarget.isScrollAtTop();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean canPullUp() {
        if (!loadMoreEnabled) return false;
        // Pull-up needs the header fully collapsed and the inner target, if any, at its end.
        if (getScrollY() == scrollRange) {
            if (scrollTarget != null) {
                if (scrollTarget instanceof Pullable) {
                    return ((Pullable) scrollTarget).canPullUp();
                }
                return scrollTarget.isScrollAtBottom();
            }
            return true;
        }
        return false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Scroller Y is used directly as the layout offset. The fling starts at scrollOffset with
        // no vertical bounds, so it can run past 0 or scrollRange.
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {

            int currY = scroller.getCurrY();
            scrollOffset = currY;
            if (scrollOffset < 0) {
                scrollOffset = 0;
                scroller.abortAnimation();
            } else if (scrollOffset > scrollRange) {
                scrollOffset = scrollRange;
                // Past scrollRange the header stays collapsed and each frame's step goes to the
                // target; for example, lastScrollY 500 and currY 540 with scrollRange 500 scroll
                // the target by 40. The fling stops once the target reports its bottom, or at once
                // when there is no target.
                if (scrollTarget != null) {
                    if (scrollTarget.isScrollAtBottom()) {
                        scroller.abortAnimation();
                    } else if (scrollTarget instanceof AbsListView) {
                        ((AbsListView) scrollTarget).smoothScrollBy(currY - lastScrollY,0);
                        // postInvalidate schedules another computeScroll, so the fling keeps
                        // driving the target.
                        postInvalidate();
                    } else if (scrollTarget instanceof RecyclerView) {
                        ((RecyclerView) scrollTarget).smoothScrollBy(0, currY - lastScrollY);
                        postInvalidate();
                    } else if (scrollTarget instanceof ScrollView) {
                        ((ScrollView) scrollTarget).smoothScrollBy(0, currY - lastScrollY);
                        postInvalidate();
                    } else if (scrollTarget instanceof NestedScrollView) {
                        ((NestedScrollView) scrollTarget).smoothScrollBy(0, currY - lastScrollY);
                        postInvalidate();
                    }else if (scrollTarget instanceof PullableScrollToLinearLayout) {
                        ((PullableScrollToLinearLayout) scrollTarget).scrollByOffset(currY - lastScrollY);
                        postInvalidate();
                    }
                } else {
                    scroller.abortAnimation();
                }
            }
            // Updated before the early return so the next step is measured from this frame.
            lastScrollY = currY;

            // Once the layout already sits at scrollRange, only the target moves, so scrollTo and
            // lastY are skipped.
            if (getScrollY() == scrollRange) {
                return;
            }
            scrollTo(0, (int) scrollOffset);
            lastY = scrollOffset;
        }
    }

    public void scrollByOffset(int offset) {
        // Lets an outer instance pass fling overshoot on, clamped like any other offset.
        scrollToOffset((int) (scrollOffset + offset));
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null             //如果初次没加载完时，直接交给子view处理
                || contentView.getVisibility() == GONE || !eventEnabled) {
            return super.dispatchTouchEvent(ev);
        }
        int actionMasked = ev.getActionMasked();
            //交给手势检测器解析手势
            if (gestureDetector.onTouchEvent(ev)) {
                if ((actionMasked == MotionEvent.ACTION_UP
                        || actionMasked == MotionEvent.ACTION_CANCEL)) {
                    if (touchState == stateSlideOut || touchState == stateScrollOut) {
                        if (slideViewPager != null) {
                            slideViewPager.setSlide(slideEnabled);
                        }
                    }
                    // If the drag was handed back to the children before release, they still get
                    // the up event so their own gesture ends normally; otherwise they get a
                    // cancel.
                    if (!interceptTouch) {
                        super.dispatchTouchEvent(ev);
                        return true;
                    }
                    cancelChildTouch(ev);
                }
                // Returning without calling super keeps the consumed event from the children.
                return false;
            }

            // During an intercepted drag, events the detector did not consume also stay away from
            // the children, whose touch is cancelled on release.
            if (interceptTouch) {
                if (actionMasked == MotionEvent.ACTION_UP
                        || actionMasked == MotionEvent.ACTION_CANCEL) {
                    cancelChildTouch(ev);
                    if (touchState == stateSlideOut || touchState == stateScrollOut) {
                        if (slideViewPager != null) {
                            slideViewPager.setSlide(slideEnabled);
                        }
                        return false;
                    }
                }
                return false;
            }

            // A release after a slide or scroll drag that was not intercepted still restores the
            // pager state before the event reaches the children.
            if ((actionMasked == MotionEvent.ACTION_UP
                    || actionMasked == MotionEvent.ACTION_CANCEL) ) {
                if(touchState == stateSlideOut || touchState == stateScrollOut) {
                    if (slideViewPager != null) {
                        slideViewPager.setSlide(slideEnabled);
                    }
                    if(interceptTouch) return false;
                }
            }
        try {
            // An exception thrown while children dispatch is printed and the event still counts as
            // handled, so the gesture goes on.
            super.dispatchTouchEvent(ev);
        }  catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void cancelChildTouch(MotionEvent ev) {
        // A copy carries the cancel, so the caller's event keeps its action; the copy is recycled
        // right after.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Shows the header fully again after a configuration change.
        scrollToOffset(0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Child 0 is treated as the header; the content view is child 1 unless it was set
        // beforehand.
        if (contentView == null) contentView = getChildAt(1);
        if (contentView == null) return;

        ViewGroup.LayoutParams selfLP = getLayoutParams();
        if (selfLP != null) {
            // Forcing MATCH_PARENT makes viewHeight the full space the parent gives, and the
            // content height is built from it.
            if(selfLP.height != LayoutParams.MATCH_PARENT){
                selfLP.height = LayoutParams.MATCH_PARENT;
                setLayoutParams(selfLP);
            }
        }

        if (viewHeight != getHeight()) {
            viewHeight = getHeight();
        }

        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp != null) {
            // With no maxScrollY, or one equal to the header height, the content is as tall as the
            // layout, so it fills the view once the header is scrolled out.
            if (lp.height != viewHeight && (maxScrollY <= 0 || getChildAt(0).getHeight() == maxScrollY)) {
                lp.height = viewHeight;
                contentView.setLayoutParams(lp);
            }
        }

        // scrollRange is the header height unless a positive maxScrollY replaces it.
        if(maxScrollY <= 0){
            if (scrollRange != getChildAt(0).getHeight()) {
                scrollRange = getChildAt(0).getHeight();
            }
        }else {
            scrollRange = maxScrollY;
            if(getChildAt(0).getHeight() > scrollRange){
                // A header taller than maxScrollY keeps part of itself visible when collapsed, so
                // the content shrinks by that part; for example, viewHeight 1000, header 300 and
                // maxScrollY 200 give content 900.
                int padding = viewHeight - (getChildAt(0).getHeight() - scrollRange);
                if (lp.height != padding) {
                    lp.height = padding;
                    contentView.setLayoutParams(lp);
                }
            }else if(getChildAt(0).getHeight() < scrollRange){
                // A header shorter than maxScrollY lets the content grow by the difference so the
                // full range can still be scrolled; for example, viewHeight 1000, header 150 and
                // maxScrollY 200 give content 1050.
                int padding = viewHeight + (scrollRange - getChildAt(0).getHeight());
                if (lp.height != padding) {
                    lp.height = padding;
                    contentView.setLayoutParams(lp);
                }
            }
        }

        // The search repeats on each layout until a pager is found.
        if (slideViewPager == null){
            findSlideViewPager(contentView);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // A WRAP_CONTENT header is measured again with a very large AT_MOST height, so it
            // takes its full natural height instead of being limited to this layout's height.
            // Margins narrow its width only for apps targeting API 23 or later.
            if (lp.height == LayoutParams.WRAP_CONTENT) {
                // 如果子控件的高度是 WRAP_CONTENT 则重新计算它的高度
                int padding = 0;
                if (getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                    padding = lp.leftMargin + lp.rightMargin;
                }
                int childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(
                        widthMeasureSpec, padding, lp.width);
                int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        536870911, MeasureSpec.AT_MOST);
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
    }

    //在内容view中查找IsSlideViewPager
    public final void findSlideViewPager(View view) {
        if (view == null) return;
        if (view instanceof IsSlideViewPager) {
            slideViewPager = (IsSlideViewPager) view;
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            // Depth-first search; the loop stops at the first IsSlideViewPager found, so any later
            // one is ignored.
            for (int i = 0; i < vp.getChildCount() && slideViewPager == null; i++) {
                findSlideViewPager(vp.getChildAt(i));
            }
        }
    }

    public void setEvent(boolean eventEnabled) {
        this.eventEnabled = eventEnabled;
    }

    public void setLoadMore(boolean isLoadMore) {
        this.loadMoreEnabled = isLoadMore;
    }

    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = maxScrollY;
    }

    public void setOnIsScrollY(IsScrollY scrollTarget) {
        this.scrollTarget = scrollTarget;
    }

    public void setRefresh(boolean isRefresh) {
        this.refreshEnabled = isRefresh;
    }


    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch stops any running fling, resyncs scrollOffset from the real scroll
            // position and resets the drag state.
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            if (slideViewPager != null){
                slideEnabled = slideViewPager.isSlideEnabled();
            }
            interceptTouch = false;
            scrollOffset = getScrollY();
            downX = e.getX();
            downY = e.getY();
            touchState = stateIdle;
            lastY = scrollOffset;
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only a drag this layout is moving becomes a fling. The velocity is negated because a
            // finger moving up must raise the offset, and Y is unbounded so computeScroll can
            // forward the overshoot.
            if (touchState == stateSlideOut || touchState == stateScrollOut){
                if(interceptTouch){
                    if (scrollOffset < 0 || scrollOffset > scrollRange) {
                        return super.onFling(e1, e2, velocityX, velocityY);
                    } else {
                        scroller.fling(0, (int) scrollOffset, (int) -velocityX, (int) -velocityY, 0, getWidth(), Integer.MIN_VALUE, Integer.MAX_VALUE);
                        postInvalidate();
                        return true;
                    }
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float offsetY = e2.getY() - downY;
            float offsetX = e2.getX() - downX;

            // Horizontal wins when X passes the slop while Y stays under it; if both pass in the
            // same event, the state stays idle.
            if (touchState == stateIdle && Math.abs(offsetX) >= touchSlop && Math.abs(offsetY) < touchSlop) {
                touchState = stateHorizontal;
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (touchState == stateIdle && Math.abs(offsetX) < touchSlop && Math.abs(offsetY) >= touchSlop || (touchState == stateVertical)) {
                touchState = stateVertical;
                if (scrollTarget != null) {
                    // A finger moving up while the header is not fully collapsed makes this layout
                    // scroll.
                    if (offsetY < 0) {
                        if (scrollOffset < scrollRange) {
                            touchState = stateScrollOut;
                            return true;
                        }
                    } else if (offsetY >= 0) {
                        if (scrollOffset > 0) {
                            // 按下位置不在内容view内时直接滑出
                            Rect rect = new Rect();
                            contentView.getHitRect(rect);
                            if (!rect.contains((int) downX, (int) (downY + scrollOffset))) {
                                touchState = stateSlideOut;
                                return true;
                            }
                            // Inside the content, the header reopens only when the target is at
                            // its top, so the content scrolls back first.
                            if (scrollTarget.isScrollAtTop()) {
                                touchState = stateSlideOut;
                                return true;
                            }
                        }
                    }
                } else {
                    if (offsetY < 0) {
                        if (scrollOffset < scrollRange) {
                            touchState = stateScrollOut;
                            return true;
                        }
                    } else if (offsetY >= 0) {
                        if (scrollOffset > 0) {
                            touchState = stateSlideOut;
                            return true;
                        }
                    }
                }

                // Otherwise the vertical drag stays with the children.
                return super.onScroll(e1, e2, distanceX, distanceY);
            } else if (touchState == stateScrollOut || touchState == stateSlideOut) {
                // Sliding is off while the layout moves; dispatchTouchEvent writes slideEnabled
                // back on release.
                if (slideViewPager != null) {
                    slideViewPager.setSlide(false);
                }
                // A downward move while the target is not at its top goes back to the children so
                // they scroll first.
                if (scrollTarget != null && distanceY < 0) {
                    if (!scrollTarget.isScrollAtTop()) {
                        interceptTouch = false;
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                }
                // distanceY is positive when the finger moves up, which raises the offset and
                // collapses the header.
                scrollOffset = scrollOffset + distanceY;

                if (scrollOffset < 0) {
                    scrollOffset = 0;
                } else if (scrollOffset > scrollRange) {
                    scrollOffset = scrollRange;
                }
                scrollTo(0, (int) scrollOffset);
                lastY = scrollOffset;
                // Full collapse releases the drag to the children within the same gesture; for
                // example, offset 480 with range 500 and a 30 pixel move clamps to 500, and the
                // rest of the drag scrolls the content.
                if (scrollOffset == scrollRange) {
                    interceptTouch = false;
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                // The children stop waiting for a long press once the layout takes the drag.
                if (!interceptTouch) cancelLongPress();
                interceptTouch = true;
                return true;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }


    /**
     * scrollOffset is clamped to 0..scrollRange, and the view is scrolled to the clamped value.
     */
    public void scrollToOffset(int offset) {
        scrollOffset = offset;
        if (scrollOffset < 0) {
            scrollOffset = 0;
        } else if (scrollOffset > scrollRange) {
            scrollOffset = scrollRange;
        }
        scrollTo(0, (int) scrollOffset);
    }

    public interface OnScrollChangeListener {
    }
}
