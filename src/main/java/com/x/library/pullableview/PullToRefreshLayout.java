/*
 * Turns vertical drags into an offset of its three children. pullDownY (0 or more) moves
 * everything down to uncover the head and pullUpY (0 or less) moves it up to uncover the footer;
 * onLayout stacks head, content and footer at that offset instead of letting RelativeLayout place
 * them. dispatchTouchEvent moves these values and the state through INIT and the release states,
 * and on release starts REFRESHING or LOADING and calls the listener. closeBack animates the
 * offset to the open head or footer or to zero; the finish methods set DONE, show the result and
 * then close back to INIT.
 */
package com.x.library.pullableview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.x.library.R;
import com.x.library.databinding.LoadMoreBinding;
import com.x.library.databinding.RefreshHeadBinding;

/**
 * Pull down to refresh, pull up to load more. Its children are the refresh head, the content (a
 * Pullable, which tells when a pull may start) and the load-more footer; with the content alone the
 * head and footer are added. A pull past the head's (footer's) height and released calls the
 * listener; refreshFinish / loadmoreFinish (SUCCEED or FAIL) show the result and close it again.
 */
public class PullToRefreshLayout extends RelativeLayout {
    /**
     * Results for refreshFinish and loadmoreFinish; any value other than SUCCEED shows the failure
     * text.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    /**
     * INIT and the release states are set while dragging, REFRESHING and LOADING after a release
     * past the distance, and DONE while a result shows; only closeBack leads from DONE back to
     * INIT.
     */
    public static final int INIT = 0;
    public static final int RELEASE_TO_REFRESH = 1;
    public static final int REFRESHING = 2;
    public static final int RELEASE_TO_LOAD = 3;
    public static final int LOADING = 4;
    public static final int DONE = 5;

    /** How long a result stays before the head or footer closes, in ms. */
    private static final long RESULT_SHOWN_MS = 500;
    /** A finger moves this many times the distance the layout follows. */
    private static final float DRAG_RATIO = 2f;

    private int state = INIT;
    private OnRefreshListener refreshListener;
    private OnPullListener pullListener;

    private View refreshView;
    private View pullableView;
    private View loadmoreView;
    private RefreshHeadBinding head;
    private LoadMoreBinding footer;

    /** The content moves down by pullDownY (head showing) or up by -pullUpY (footer showing). */
    private float pullDownY;
    private float pullUpY;
    /**
     * Full heights of the head and footer, read at the first layout and kept; a pull at least this
     * far arms a refresh or load.
     */
    private float refreshDist;
    private float loadmoreDist;
    /**
     * The y of the previous touch event, so each move adds only the change since then.
     */
    private float lastY;
    /**
     * Until the first layout the distances are unknown, so touches pass straight to the children
     * and autoRefresh is put off.
     */
    private boolean laidOut;
    private boolean pendingAutoRefresh;
    private ValueAnimator backAnimator;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnRefreshListener {
        void onRefresh(View pullToRefreshLayout);

        void onLoadMore(View pullToRefreshLayout);
    }

    /** Listens to the pull itself; the layout hands it no calls of its own. */
    public interface OnPullListener {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnPullListener(OnPullListener listener) {
        pullListener = listener;
    }

    public void setRefreshBackgrounColor(int color) {
        // Binds the children first, so colours can be set before anything has been measured or
        // laid out.
        bindChildren();
        refreshView.setBackgroundColor(color);
    }

    public void setLoadmoreBackgroundColor(int color) {
        bindChildren();
        loadmoreView.setBackgroundColor(color);
    }

    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    public boolean isLoadingMore() {
        return state == LOADING;
    }

    public int getState() {
        return state;
    }

    /** Opens the head and refreshes as if pulled; before the first layout it waits for it. */
    public void autoRefresh() {
        if (state == REFRESHING || state == LOADING) {
            return;
        }
        if (!laidOut) {
            pendingAutoRefresh = true;
            return;
        }
        pullUpY = 0;
        // Opens the head fully, as a drag to exactly refreshDist would, and calls the listener at
        // once without waiting for a release.
        pullDownY = refreshDist;
        changeState(REFRESHING);
        requestLayout();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void refreshFinish(int result) {
        // Without a running refresh there is no result to show; the head just snaps shut at the
        // next layout, without animation.
        if (state != REFRESHING) {
            pullDownY = 0;
            requestLayout();
            return;
        }
        showResult(head.refreshingIcon, head.stateTv, result,
                R.string.refresh_succeed, R.string.refresh_fail);
    }

    public void loadmoreFinish(int result) {
        if (state != LOADING) {
            pullUpY = 0;
            requestLayout();
            return;
        }
        showResult(footer.loadingIcon, footer.loadstateTv, result,
                R.string.load_succeed, R.string.load_fail);
    }

    private void showResult(View progress, android.widget.TextView stateText, int result, int succeedRes, int failRes) {
        progress.setVisibility(GONE);
        stateText.setText(result == SUCCEED ? succeedRes : failRes);
        // DONE blocks new drags until closeBack has finished and set INIT.
        state = DONE;
        postDelayed(this::closeBack, RESULT_SHOWN_MS);
    }

    private void changeState(int to) {
        state = to;
        // Makes sure the head and footer bindings exist before any of their views is touched.
        bindChildren();
        switch (to) {
            case INIT:
                // INIT resets both head and footer, so icons hidden by REFRESHING or LOADING come
                // back; the release states change only the text.
                head.stateTv.setText(R.string.pull_to_refresh);
                head.pullIcon.setVisibility(VISIBLE);
                head.refreshingIcon.setVisibility(GONE);
                footer.loadstateTv.setText(R.string.pullup_to_load);
                footer.pullupIcon.setVisibility(VISIBLE);
                footer.loadingIcon.setVisibility(GONE);
                break;
            case RELEASE_TO_REFRESH:
                head.stateTv.setText(R.string.release_to_refresh);
                break;
            case REFRESHING:
                head.pullIcon.setVisibility(GONE);
                head.refreshingIcon.setVisibility(VISIBLE);
                head.stateTv.setText(R.string.refreshing);
                break;
            case RELEASE_TO_LOAD:
                footer.loadstateTv.setText(R.string.release_to_load);
                break;
            case LOADING:
                footer.pullupIcon.setVisibility(GONE);
                footer.loadingIcon.setVisibility(VISIBLE);
                footer.loadstateTv.setText(R.string.loading_more);
                break;
            default:
        }
    }

    /** Moves back to the open head/footer while working, else closed. */
    private void closeBack() {
        // A running return is stopped first so two animations don't write the offsets at once.
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        final float fromDown = pullDownY;
        final float fromUp = pullUpY;
        // While REFRESHING the head stays open and while LOADING the footer does; otherwise both
        // close. Example: a release at pullDownY 180 with refreshDist 120 becomes REFRESHING and
        // slides to 120, and after refreshFinish it slides from 120 to 0.
        final float toDown = state == REFRESHING ? refreshDist : 0;
        final float toUp = state == LOADING ? -loadmoreDist : 0;
        backAnimator = ValueAnimator.ofFloat(0f, 1f);
        backAnimator.setDuration(200);
        backAnimator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            pullDownY = fromDown + (toDown - fromDown) * f;
            pullUpY = fromUp + (toUp - fromUp) * f;
            requestLayout();
            // Only a closing from DONE that reaches zero resets the texts and icons to INIT.
            if (f >= 1f && state == DONE && toDown == 0 && toUp == 0) {
                changeState(INIT);
            }
        });
        backAnimator.start();
    }

    private boolean canPullDown() {
        // Content that does not implement Pullable may always be pulled down but never up.
        return !(pullableView instanceof Pullable) || ((Pullable) pullableView).canPullDown();
    }

    private boolean canPullUp() {
        return pullableView instanceof Pullable && ((Pullable) pullableView).canPullUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!laidOut) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Lets the user catch the head or footer while it slides back; a return after a
                // result is not stopped, so it still reaches INIT.
                if (backAnimator != null && state != DONE) {
                    backAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A 60 px finger move shifts the layout 30 px.
                float dy = (ev.getY() - lastY) / DRAG_RATIO;
                lastY = ev.getY();
                // While working or showing a result, moves go to the children and the offset stays
                // put.
                if (state == REFRESHING || state == LOADING || state == DONE) {
                    break;
                }
                // A pull down goes on once started, or starts when no footer is shown, the finger
                // moves down and the content allows it.
                if (pullDownY > 0 || (pullUpY == 0 && dy > 0 && canPullDown())) {
                    // Kept between 0 and the layout's height; moving back up stops at 0, and a
                    // later upward move can then begin a pull up.
                    pullDownY = Math.max(0, Math.min(pullDownY + dy, getMeasuredHeight()));
                    changeState(pullDownY >= refreshDist ? RELEASE_TO_REFRESH : INIT);
                    requestLayout();
                    cancelChildTouch(ev);
                    // Consuming the move keeps it from the children, which were just sent a
                    // cancel.
                    return true;
                }
                if (pullUpY < 0 || (dy < 0 && canPullUp())) {
                    pullUpY = Math.min(0, Math.max(pullUpY + dy, -getMeasuredHeight()));
                    changeState(-pullUpY >= loadmoreDist ? RELEASE_TO_LOAD : INIT);
                    requestLayout();
                    cancelChildTouch(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release past the distance starts the work; a shorter pull stays INIT and just
                // closes.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    changeState(LOADING);
                    if (refreshListener != null) {
                        refreshListener.onLoadMore(this);
                    }
                }
                if (pullDownY != 0 || pullUpY != 0) {
                    closeBack();
                }
                break;
            default:
        }
        // Each event not consumed above, the release included, still reaches the children.
        return super.dispatchTouchEvent(ev);
    }

    /** Tells the children the gesture now belongs to the pull. */
    private void cancelChildTouch(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        // Sent through the super method so the copy skips this override's pull logic; it is
        // recycled because obtain made it.
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    /** The head, content and footer from the children, adding the head and footer where missing. */
    private void bindChildren() {
        // Binding happens once; later calls return here.
        if (pullableView != null) {
            return;
        }
        // With three or more children they are taken in order as head, content and footer;
        // onLayout places only these three.
        if (getChildCount() >= 3) {
            refreshView = getChildAt(0);
            pullableView = getChildAt(1);
            loadmoreView = getChildAt(2);
            head = RefreshHeadBinding.bind(refreshView);
            footer = LoadMoreBinding.bind(loadmoreView);
        } else {
            // Otherwise the first child is the content, and a head is put in front of it and a
            // footer at the end.
            pullableView = getChildAt(0);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            head = RefreshHeadBinding.inflate(inflater, this, false);
            footer = LoadMoreBinding.inflate(inflater, this, false);
            refreshView = head.getRoot();
            loadmoreView = footer.getRoot();
            addView(refreshView, 0);
            addView(loadmoreView);
        }
        // pullableView is already set, so the bindChildren inside changeState returns at once;
        // this sets the first texts and icons.
        changeState(state);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        bindChildren();
        if (!laidOut) {
            laidOut = true;
            // Measured heights at the first layout become the distances; later changes in the
            // head's size are not picked up.
            refreshDist = refreshView.getMeasuredHeight();
            loadmoreDist = loadmoreView.getMeasuredHeight();
        }
        // The head sits just above the content and the footer just below, all shifted by the sum
        // of both pulls. Example: with a 120 px head at offset 0 the head spans -120 to 0, out of
        // sight; at offset 120 it spans 0 to 120 and the content starts at 120.
        int offset = (int) (pullDownY + pullUpY);
        int width = getMeasuredWidth();
        refreshView.layout(0, offset - refreshView.getMeasuredHeight(), width, offset);
        pullableView.layout(0, offset, width, offset + pullableView.getMeasuredHeight());
        int contentBottom = offset + pullableView.getMeasuredHeight();
        loadmoreView.layout(0, contentBottom, width, contentBottom + loadmoreView.getMeasuredHeight());
        if (pendingAutoRefresh) {
            pendingAutoRefresh = false;
            // Posted so the deferred refresh runs after this layout pass, when refreshDist is
            // known.
            post(this::autoRefresh);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Binding before measuring lets an inflated head and footer be measured with the rest.
        bindChildren();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
