/*
 * A pull-down-to-refresh container for a chat list. Its first child is a header holding a loading
 * icon and a result icon, and its second child is the content, which must implement Pullable.
 * dispatchTouchEvent sorts each gesture into a horizontal drag, a vertical pull or a long press,
 * and adds damped finger movement to pullDistance. onLayout shifts both children down by that
 * distance. On release, or after finishRefresh, a Timer task posts a message every 5 ms to
 * RefreshHandler, which shrinks the pull step by step until it reaches zero, or stops at
 * refreshDistance while refreshing.
 */
package com.x.library.chat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.x.library.R;
import com.x.library.base.BaseContextHandler;
import com.x.library.pullableview.PullToRefreshLayout;
import com.x.library.pullableview.Pullable;

import java.util.Timer;
import java.util.TimerTask;


/**
 * 聊天下拉加载layer
 */
public class ChatLayout extends RelativeLayout {
    // 初始状态
    public final int stateIdle = 0;
    /**
     * The pull has passed refreshDistance, so letting go now starts a refresh.
     */
    public final int stateReleased = 1;
    // 正在刷新状态
    public final int stateRefreshing = 2;
    public final int stateDone = 3;
    // 下拉状态
    public int state = stateIdle;
    // 拖动模式：横向滑动
    public final int modeDefault = 1;
    // 这2个view是不能单独从外面传进来的，必须是ChatLayout的直接孩子
    public View contentView, headerView;
    // 下拉的距离
    // 松手时，如果下拉距离超过刷新距离，则进入刷新状态
    public float pullDistance = 0;
    // 刷新距离
    public int refreshDistance = 200;
    public ImageView loadingImage,// 刷新动画
            doneImage;// 刷新结果
    /**
     * Taken from loadingImage's drawable in initViews, so the loading resource must be an
     * AnimationDrawable or the cast fails.
     */
    public AnimationDrawable loadingAnimation;
    /**
     * finishRefresh treats only code 0 as success; any other code shows failResId.
     */
    private final int SUCCEED = 0;

    /**
     * Created in init and again on attach if missing; released and set to null on detach.
     */
    public TimerHelper timerHelper;
    /**
     * Raw finger movement is divided by this before it is added to pullDistance; it starts at 2
     * and is recomputed on every pull move.
     */
    public float dragFactor = 2.0F;

    // 是否允许继续下拉
    public boolean canPull = true;
    // 正在刷新的图片
    public int loadingResId = R.drawable.n,
            // 刷新成功的图片
    successResId = R.drawable.i,
            // 刷新失败的图片
    failResId = R.drawable.h;
    // 拖动方向：0 未定，1 横向，2 纵向下拉，3 长按
    public int dragMode = 0;
    /**
     * Touch-down position; moves are measured against it with edgeSlop to choose dragMode.
     */
    public float downX;
    public float downY;

    /**
     * Set to -1 when a secondary pointer goes down or up. The next pull move then skips its
     * distance step and resets it to 0, so a jump in getY between pointers is not added to the
     * pull.
     */
    public int pointerState;
    /**
     * edgeSlop is the platform's scaled edge slop in pixels; resultCode keeps the last
     * finishRefresh code so onAttachedToWindow can replay it.
     */
    public int edgeSlop, resultCode;
    /**
     * False from finishRefresh until its delayed collapse step runs; if the view is reattached
     * before then, the refresh result is shown again.
     */
    public boolean finished = true;
    public RefreshHandler handler = null;

    public ChatLayout(Context context) {
        super(context);
        init(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Returns true every time. Except for the UP of a horizontal drag, the event reaches the
     * children only once, after this method's own handling, and possibly rewritten to a cancel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 0) {
                    // Because lastY is reset on every undecided move, the move that picks pull
                    // mode adds nothing; only movement after that point counts.
                    this.lastY = ev.getY();
                    // Example with edgeSlop 24: 30 px sideways with under 12 px vertical gives
                    // mode 1; 12 px or more vertical with at most 24 px sideways gives mode 2;
                    // otherwise the mode stays undecided. Either choice removes the pending
                    // long-press message.
                    if ((Math.abs(ev.getX() - this.downX) > this.edgeSlop) && (Math.abs(ev.getY() - this.downY) < this.edgeSlop / 2)) {
                        this.dragMode = 1;
                        if (this.handler != null)
                            this.handler.removeMessages(0x1);
                    } else if ((Math.abs(ev.getY() - this.downY) >= this.edgeSlop / 2) && (Math.abs(ev.getX() - this.downX) <= this.edgeSlop)) {
                        this.dragMode = 2;
                        if (this.handler != null)
                            this.handler.removeMessages(0x1);
                    }
                }
                if (dragMode == 2)// 处理下拉刷新
                {
                    if (pointerState == 0) {
                        // The pull grows only while the content is at its top and canPull is set.
                        // Pushing above zero clamps the pull at 0 and clears canPull, so the next
                        // move only resets the flag.
                        if (((Pullable) contentView).canPullDown() && canPull) {
                            pullDistance += (ev.getY() - lastY) / dragFactor;// 滑动距离 累加
                            if (pullDistance < 0) {
                                pullDistance = 0;
                                canPull = false;
                            }
                            if (pullDistance > getMeasuredHeight())
                                pullDistance = getMeasuredHeight();
                            // Dragging during a refresh sets holding, which keeps RefreshHandler
                            // from pinning or collapsing the header until a release past
                            // refreshDistance clears it.
                            if (state == stateRefreshing) {
                                holding = true;
                            }
                        } else {
                            resetCanPull();
                        }
                    } else {
                        pointerState = 0;
                    }
                    lastY = ev.getY();
                    // 根据下拉距离改变比例
                    dragFactor = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight() * pullDistance));
                    requestLayout();

                    // State 5 is the value set by finishRefresh's delayed step, so pulling during
                    // the collapse moves back into idle or released.
                    if (pullDistance <= refreshDistance
                            && (state == stateReleased || state == 5)) {// 如果下拉距离没达到刷新的距离且当前状态是释放刷新，改变状态为下拉刷新
                        setState(stateIdle);
                    }
                    if (pullDistance >= refreshDistance && (state == stateIdle || state == 5)) {// 如果下拉距离达到刷新的距离且当前状态是初始状态刷新，改变状态为释放刷新
                        setState(stateReleased);
                    }

                    // Past 8 px of pull, the children receive a cancel instead of the move, which
                    // ends their own scroll or press handling.
                    if (pullDistance > 8)
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragMode == 1) {
                    // A horizontal drag's UP goes straight to the children and returns their
                    // result, skipping the shared dispatch at the end.
                    return super.dispatchTouchEvent(ev);
                } else if (dragMode == 2) {
                    // 手指松开，进入刷新状态并开始回弹
                    if (pullDistance > refreshDistance) {
                        holding = false;
                    }
                    if (state == stateReleased) {
                        setState(stateRefreshing);
                    }
                    // The spring-back loop starts on every vertical release, whether or not a
                    // refresh began.
                    startTimer();
                } else if (dragMode == 3) {
                    // Mode 3 is set by the handler's what-1 message, 300 ms after ACTION_DOWN if
                    // no move has chosen a direction by then.
                    this.performLongClick();
                }
                break;
            // 5 and 6 are ACTION_POINTER_DOWN and ACTION_POINTER_UP.
            case 5:
            case 6:
                pointerState = -1;
                break;
            case MotionEvent.ACTION_DOWN:
                dragMode = 0;
                this.downY = ev.getY();
                this.downX = ev.getX();
                // Stops any spring-back in progress so the finger can catch the header where it
                // is.
                this.timerHelper.cancelTask();
                this.pointerState = 0;
                this.resetCanPull();
                if (this.handler != null)
                    this.handler.sendEmptyMessageDelayed(0x1, 300L);
                break;
        }
        super.dispatchTouchEvent(ev);
        return true;
    }

    public boolean holding = false;
    public float lastY;

    /**
     * Opens the header fully in the refreshing state. Before the first layout it only sets
     * pendingStart, and onLayout calls it again once the children are known.
     */
    public void startRefresh() {
        if (this.isRefreshing()) {
            return;
        }
        if (initialized) {
            pendingRefresh = true;
            pullDistance = refreshDistance;
            requestLayout();
            setState(stateRefreshing);
        } else {
            pendingStart = true;
        }
    }

    /**
     * Only toggles icon visibility. The idle case restarts the animation that finishRefresh
     * stopped; any other value, such as 5, is just stored.
     */
    public final void setState(int state) {
        this.state = state;
        switch (this.state) {
            case stateRefreshing:
                doneImage.setVisibility(GONE);
                loadingImage.setVisibility(VISIBLE);
                break;
            case stateIdle:
                doneImage.setVisibility(GONE);
                loadingImage.setVisibility(VISIBLE);
                loadingAnimation.start();
                break;
            case stateReleased:
                doneImage.setVisibility(GONE);
                loadingImage.setVisibility(VISIBLE);
                break;
            default:
        }
    }

    /**
     * A task runs at once and then every 5 ms; each run sends one what-0 message to the handler.
     * Any task already running is replaced.
     */
    public final void startTimer() {
        this.timerHelper.scheduleTask(5L);
    }

    public class RefreshHandler extends BaseContextHandler {
        public RefreshHandler(Context context) {
            super(context);
        }

        @Override
        public void handleMessage(final Context ctx, Message msg) {
            // Ignores messages from a handler that has been replaced after a reattach.
            if (ChatLayout.this.handler != this) {
                return;
            }
            if (msg.what == 0x1) {
                dragMode = 3;
            } else {
                // Step size grows with depth: 8 px at pull 0 and 13 px at half the view height, so
                // deep pulls collapse faster.
                scrollSpeed = (float) (8 + 5 * Math.tan(Math.PI / 2 / getMeasuredHeight() * pullDistance));
                if (!holding) {
                    // While refreshing and not held, a pull that has shrunk to refreshDistance or
                    // below is pinned there and the timer stops, leaving the header fully shown.
                    if (state == stateRefreshing && pullDistance <= refreshDistance) {
                        pullDistance = refreshDistance;
                        timerHelper.cancelTask();
                        requestLayout();
                        return;
                    } else if (state == stateIdle && state == 5) {
                        pullDistance = 0;
                        if (state != stateRefreshing) {
                            setState(stateIdle);
                        }
                        timerHelper.cancelTask();
                    }
                }
                // This step is skipped when the branch above has pinned the pull at
                // refreshDistance.
                if (pullDistance > 0) {
                    pullDistance -= scrollSpeed;
                }
                // At zero the loop ends, and any non-refreshing state, including 5, becomes idle.
                if (pullDistance <= 0) {
                    pullDistance = 0;
                    if (state != stateRefreshing) {
                        setState(stateIdle);
                    }
                    timerHelper.cancelTask();
                }
                requestLayout();
            }
        }
    }

    /**
     * The header must contain refreshing_icon and state_iv; runs once, from the first onLayout.
     */
    public final void initViews() {
        loadingImage = (ImageView) headerView.findViewById(R.id.refreshing_icon);
        doneImage = (ImageView) headerView.findViewById(R.id.state_iv);
        loadingImage.setImageResource(loadingResId);
        loadingAnimation = (AnimationDrawable) loadingImage.getDrawable();
        loadingAnimation.start();
    }

    /**
     * Called by every constructor.
     */
    public final void init(Context context) {
        handler = new RefreshHandler(context);
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
        timerHelper = new TimerHelper();
    }

    public boolean isRefreshing() {
        return state == stateRefreshing;
    }

    /**
     * Needs initViews to have run. If the view is detached, handler is null and the delayed step
     * is not posted, but finished stays false so onAttachedToWindow repeats this call.
     */
    public void finishRefresh(int code) {
        resultCode = code;
        pendingRefresh = false;
        finished = false;
        loadingAnimation.stop();
        loadingImage.setVisibility(GONE);
        if (code != SUCCEED) {
            doneImage.setVisibility(VISIBLE);
            doneImage.setImageResource(failResId);
        } else {
            doneImage.setVisibility(VISIBLE);
            doneImage.setImageResource(successResId);
        }
        if (this.handler != null) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 刷新完成，回弹收起
                    ChatLayout.this.setState(5);
                    ChatLayout.this.startTimer();
                    ChatLayout.this.finished = true;
                }
            }, 200);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.handler == null)
            this.handler = new RefreshHandler(this.getContext());
        if (this.timerHelper == null) {
            this.timerHelper = new TimerHelper();
        }
        if (!finished) {
            finishRefresh(resultCode);
        } else {
            if (state == stateRefreshing) {
                // Restarts the animation, which is stopped on detach.
                loadingAnimation.start();
                this.setState(this.state);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if ((this.loadingAnimation != null) && (this.loadingAnimation.isRunning())) {
            this.loadingAnimation.stop();
        }

        if (this.timerHelper != null) {
            this.timerHelper.release();
            this.timerHelper = null;
        }

        if (this.handler != null) {
            // Drops pending long-press, spring-back and delayed finish messages so none run after
            // detach.
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    public float scrollSpeed = 8.0F;
    /**
     * Set by startRefresh and cleared by finishRefresh.
     */
    public boolean pendingRefresh = false;
    public boolean pendingStart = false;
    public boolean initialized = false;

    /**
     * Owns one Timer thread and at most one repeating task at a time.
     */
    public class TimerHelper {
        public Timer timer = new Timer();

        public TimerHelper() {
        }

        public void scheduleTask(long delay) {
            if (this.task != null) {
                this.task.cancel();
                this.task = null;
            }

            this.task = new TimerHelper.RefreshTask();
            // The delay argument is used as the period; the first run is immediate.
            this.timer.schedule(this.task, 0, delay);
        }

        public void cancelTask() {
            if (this.task != null) {
                this.task.cancel();
                this.task = null;
            }
        }

        /**
         * A cancelled Timer cannot be scheduled again, so onAttachedToWindow creates a new
         * TimerHelper after this.
         */
        public void release() {
            cancelTask();
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
        }

        public RefreshTask task;

        public class RefreshTask extends TimerTask {
            public RefreshTask() {
            }

            @Override
            public void run() {
                // Runs on the timer thread, so it only posts a message. The handler field is read
                // once into a local so that a detach setting it to null cannot cause a call on
                // null.
                RefreshHandler h = ChatLayout.this.handler;
                if (h != null)
                    h.obtainMessage().sendToTarget();
            }
        }
    }

    public interface OnPullLoadListener {
    }

    public void setOnPullListener(PullToRefreshLayout.OnPullListener onPullListener) {
    }

    public void setOnPullLoadListener(OnPullLoadListener onPullLoadListener) {
    }


    /**
     * The first layout takes child 0 as the header and child 1 as the content, and sets
     * refreshDistance to the header's measured height, following it on later layouts.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!initialized) {
            headerView = getChildAt(0);
            contentView = getChildAt(1);
            initialized = true;
            initViews();
            refreshDistance = headerView.getMeasuredHeight();
        }
        if (refreshDistance != headerView.getMeasuredHeight()) {
            refreshDistance = headerView.getMeasuredHeight();
        }
        // 刷新布局的起始位置x,y
        float headerX = 0;
        float headerY = pullDistance;
        // 刷新布局的宽高
        int headerWidth = headerView.getMeasuredWidth();
        int headerHeight = headerView.getMeasuredHeight();
        // The header sits directly above the content. With a 150 px header and pull 60, the header
        // spans -90 to 60 and the content starts at 60, so 60 px of header show.
        int headerTop = (int) headerY - headerHeight;
        int headerBottom = (int) headerY;
        headerView.layout((int) headerX, headerTop, (int) headerX + headerWidth, headerBottom);
        float contentX = 0;
        float contentY = pullDistance;
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();
        int contentTop = (int) contentY;
        int contentBottom = (int) contentY + contentHeight;
        contentView.layout((int) contentX, contentTop, (int) contentX + contentWidth, contentBottom);

        // Carries out a startRefresh that was called before the children were known.
        if (initialized && pendingStart) {
            pendingStart = false;
            this.startRefresh();
        }
    }

    public final void resetCanPull() {
        canPull = true;
    }
}
