/*
 * Base fragment that defers its first data load until the root view exists and the view has been
 * initialised, then runs initEvent, onLoadData and onLazyLoad through tryLazyLoad. The lifecycle
 * callbacks onCreate, onViewCreated, onActivityCreated, onCreateAnimation and setUserVisibleHint
 * share the fields isPendingLoad, isViewInited, isVisible and lazyState to decide when that
 * happens. onCreateView inflates getLayoutId once and reuses rootView afterwards. A
 * FragmentHandler routes messages to onHandleMessage, and clicks pass a throttle before reaching
 * onSafeClick. Page visibility, pause and resume are reported to tracking helpers.
 */
package com.x.library.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.cloud.lib.common.apm.FirebaseUtil;
import com.cloud.lib.common.monitor.sensors.event.PageTrackEvent;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.app.library.utils.ClickThrottle;
import com.app.library.utils.DisplayUtils;

import java.lang.ref.WeakReference;

public abstract class BaseLazyFragment extends Fragment implements View.OnClickListener {


    /**
     * True while the load is still owed. tryLazyLoad clears it, and onCreate and
     * setUserVisibleHint set it again when a load should run.
     */
    public boolean isPendingLoad = true;
    /**
     * Set once by onViewCreated, just before initView; tryLazyLoad will not run without it.
     */
    public boolean isViewInited = false;
    /**
     * When true, the load is attempted in onActivityCreated. When false, it waits for
     * setUserVisibleHint or the enter animation, as tracked by lazyState.
     */
    public boolean isLazyEnabled = true;
    public boolean isVisible = false;
    /**
     * Set on the first setUserVisibleHint call and never cleared; the logging check after
     * tryLazyLoad in onCreateAnimation reads it.
     */
    public boolean hasUserVisibleHint;
    /**
     * True between onPause and onResume; isEffectivelyVisible combines it with isVisible.
     */
    public boolean paused;
    public FragmentHandler handler;

    public Drawable background;
    public DisplayUtils utils = DisplayUtils.getInstance();
    // Used when lazy mode is off: 0 initial, 1 shown before create, 2 created after shown,
    // 3 created before shown, 4 shown after create
    public int lazyState = 0;

    public Animation animation;
    public View rootView = null;

    public String pageName = "";
    public PageTrackEvent pageTrackEvent = new PageTrackEvent();


    /**
     * Needs both rootView from onCreateView and isViewInited from onViewCreated. The pending flag
     * is cleared before the subclass hooks run, so calling this again from inside them does
     * nothing.
     */
    public void tryLazyLoad() {
        if (isPendingLoad && rootView != null && isViewInited) {
            isPendingLoad = false;
            isVisible = true;

            initEvent();
            onLoadData();
            onLazyLoad();
        }
    }

    public void onStateChange(int state) {
    }

    public void logVisibilityChange(boolean received) {
        boolean debug = utils.isDebug(getContext());
        if (debug) {
            String str = getClass().toString() + "," + received;
        }
    }

    public boolean isEffectivelyVisible() {
        return isVisible && !paused;
    }

    public abstract void onLazyLoad();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isLazyEnabled) {
            tryLazyLoad();
            logVisibilityChange(isVisible);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // onSafeClick runs only when the throttle in isNetworkAvailable allows the click; the
        // tracking call runs either way.
        if (isNetworkAvailable()) {
            onSafeClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler exists from here until onDestroy sets it to null.
        handler = new FragmentHandler(this);
        initParams(savedInstanceState);
        // With lazy mode off, a fragment created before any visibility hint moves lazyState from 0
        // to 3. One already shown moves from 1 to 2, which re-arms the load that
        // setUserVisibleHint(true) had cleared.
        if (!isLazyEnabled) {
            if (lazyState == 0) {
                lazyState = 3;
            } else if (lazyState == 1) {
                lazyState = 2;
                isPendingLoad = true;
            }
        } else {
            isPendingLoad = true;
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (isLazyEnabled) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        // With an enter animation resource, tryLazyLoad waits until the animation ends; without
        // one it runs immediately below.
        if (enter && nextAnim != 0) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tryLazyLoad();
                    // Logging is skipped while the load is still pending, or when a visibility
                    // hint has arrived and lazyState is not 2.
                    if ((hasUserVisibleHint || isPendingLoad) && lazyState != 2 || isPendingLoad) {
                        return;
                    }
                    logVisibilityChange(isVisible);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            return animation;
        }
        tryLazyLoad();
        if ((hasUserVisibleHint || isPendingLoad) && lazyState != 2 || isPendingLoad) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        logVisibilityChange(isVisible);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is inflated only once. Later calls reuse rootView and first detach it
            // from its old parent, since a view can have only one parent.
            if (rootView == null) {
                int id = getLayoutId();
                rootView = inflater.inflate(id, container, false);
                // A background set before inflation replaces the layout's own; otherwise the
                // layout's background is remembered in the field.
                if (background == null) {
                    background = rootView.getBackground();
                } else {
                    rootView.setBackground(background);
                }
            } else {
                ViewParent viewParent = rootView.getParent();
                if (viewParent != null) {
                    ViewGroup parent = (ViewGroup) viewParent;
                    parent.removeView(rootView);
                }
            }
            return rootView;
        } catch (Exception e) {
            e.printStackTrace();
            utils.showToast(getContext(), "Init error.");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages and callbacks are dropped before the handler is released.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        animation = null;
        isVisible = false;
    }

    @Override
    public void onDestroyView() {
        // pageTrackEvent is reported under pageName each time the view is torn down.
        pageTrackEvent.report(pageName);
        isVisible = false;
        super.onDestroyView();
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a real change flips isVisible and logs it; a repeated call with the same value only
        // tracks.
        if (isVisible != !hidden) {
            isVisible = !hidden;
            utils.isDebug(getContext());
            logVisibilityChange(isVisible);
        }
        FirebaseUtil.INSTANCE.recordLog(getClass().getSimpleName() + " onHiddenChanged , hidden = " + hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume stamp the current time on pageTrackEvent and toggle paused. A visible
        // fragment whose load has already run also logs the change.
        pageTrackEvent.pageInVisible(System.currentTimeMillis());
        paused = true;
        if (isVisible) {
            if (!isPendingLoad) {
                utils.isDebug(getContext());
                logVisibilityChange(!isVisible);
            }
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        pageTrackEvent.pageVisible(System.currentTimeMillis());
        paused = false;
        if (isVisible) {
            if (!isPendingLoad) {
                utils.isDebug(getContext());
                logVisibilityChange(isVisible);
            }
        }
        FirebaseUtil.INSTANCE.recordLog(getClass().getSimpleName() + " onResume");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isViewInited) {
            isViewInited = true;
            initView();
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        hasUserVisibleHint = true;
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isLazyEnabled) {
            if (!isPendingLoad) {
                logVisibilityChange(isVisibleToUser);
            }
        } else {
            // With lazy mode off and the fragment shown: from state 0 it records 1 and leaves the
            // load to onCreate; from state 3 it moves to 4, re-arms the load and tries it at once.
            // Being hidden clears the pending load without running it.
            if (isVisibleToUser) {
                isPendingLoad = false;
                if (lazyState == 0) {
                    lazyState = 1;
                } else if (lazyState == 3) {
                    lazyState = 4;
                    isPendingLoad = true;
                    tryLazyLoad();
                }
                if (lazyState == 2 || lazyState == 4) {
                    logVisibilityChange(isVisibleToUser);
                }
            } else {
                if (!isPendingLoad) {
                    logVisibilityChange(isVisibleToUser);
                }
                isPendingLoad = false;
            }
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void lcpEnd() {

    }

    public abstract void initParams(Bundle savedInstanceState);

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initEvent();

    public abstract void onLoadData();

    public abstract void onSafeClick(View view);

    public abstract void onHandleMessage(Message msg);

    /**
     * Returns whether ClickThrottle allows a click right now; onClick gates onSafeClick on this
     * result.
     */
    public boolean isNetworkAvailable() {
        return ClickThrottle.getInstance().allowClick();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        if (rootView != null) {
            return (T) rootView.findViewById(id);
        }
        return null;
    }

    /**
     * Holds the fragment weakly and forwards messages to onHandleMessage only while it is still
     * reachable. Exceptions are printed and swallowed.
     */
    public class FragmentHandler extends Handler {

        public WeakReference<Fragment> fragmentRef;

        public FragmentHandler(Fragment fragment) {
            if (fragment == null) {
                throw new NullPointerException();
            }
            fragmentRef = new WeakReference<Fragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (fragmentRef != null && fragmentRef.get() != null) {
                    onHandleMessage(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
