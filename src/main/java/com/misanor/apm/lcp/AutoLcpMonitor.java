/*
 * Keeps a static registry from an int page key to a weakly held IPageLcpMonitor for each Activity
 * or Fragment page, and routes page events into those monitors. initDefaultPageMonitor installs
 * app-wide lifecycle callbacks that create default monitors automatically, while the public
 * onCreate overloads replace a default monitor with a PageLcpMonitorImpl for pages that register
 * themselves. Render-complete signals reach a monitor through layout listeners or
 * LcpMonitorFrameLayout wrappers, item updates arrive through onUpdateLcpView, and finished
 * results go through dispatchPageLcpRenderCompleteEvent to every registered ReportListener on the
 * configured executor. Every entry point reads and writes the same SparseArray.
 */
package com.misanor.apm.lcp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.misanor.apm.lcp.hostpage.ActivityHostPage;
import com.misanor.apm.lcp.hostpage.FragmentHostPage;
import com.misanor.apm.lcp.hostpage.IHostPage;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AutoLcpMonitor {

    /**
     * CopyOnWriteArrayList lets dispatch iterate a snapshot, so registering or unregistering a
     * listener during a dispatch does not throw ConcurrentModificationException.
     */
    private static List<ReportListener> sListenerList = new CopyOnWriteArrayList<>();
    private static final String TAG = "AutoLcpMonitor";

    /**
     * Values are weak references, so an entry can outlive its monitor; the slot stays until a
     * remove call clears it, and readers must check both the reference and get().
     */
    private static SparseArray<WeakReference<IPageLcpMonitor>> pageLcpMonitors = new SparseArray<>();

    //页面渲染完毕上报回调接口
    public interface ReportListener {
        /**
         * 上报渲染数据
         *
         * @param pageRenderPerfData 页面渲染完毕页面
         */
        void onReportLcpPageData(PageRenderPerfData pageRenderPerfData);
    }

    public static void setLogEnable(boolean isDebug) {
        LogUtils.INSTANCE.setDebug(isDebug);
    }

    /**
     * 触发页面渲染完毕事件
     */
    public static void dispatchPageLcpRenderCompleteEvent(PageRenderPerfData pageRenderPerfData) {
        // Each listener gets its own task on the configured executor, so listeners never run on
        // the caller's thread inside this loop, and their completion order depends on that
        // executor.
        for (ReportListener reportListener : sListenerList) {
            LcpMonitorExt.INSTANCE.getConfig().getExecutor().execute(() -> reportListener.onReportLcpPageData(pageRenderPerfData));
        }
    }

    /**
     * A single instance is built per initDefaultPageMonitor call and registered with every
     * FragmentActivity's support FragmentManager, so all fragment lookups share the static
     * registry.
     */
    private static FragmentManager.FragmentLifecycleCallbacks getFragmentLifecycleCallbacks() {
        return new FragmentManager.FragmentLifecycleCallbacks() {
            // Only the presence of an entry is checked, not whether its referent is still alive,
            // so any existing slot under this key stops a default monitor from being created.
            private void createPageMonitor(Fragment f) {
                FragmentHostPage hostPage = new FragmentHostPage(f, "");
                WeakReference<IPageLcpMonitor> pageMonitorRef = pageLcpMonitors.get(hostPage.getPageKey());
                if (pageMonitorRef != null) {
                    LogUtils.INSTANCE.d(TAG, () -> hostPage.getPageName() + "(" + hostPage.getPageKey() + ") already have pagelcpmonitor");
                    return;
                }
                LogUtils.INSTANCE.d(TAG, () -> hostPage.getPageName() + "(" + hostPage.getPageKey() + ") add default pagelcpmonitor");
                IPageLcpMonitor pageLcpMonitor = new DefaultFragmentPageLcpMonitorImpl(hostPage);
                pageLcpMonitors.put(hostPage.getPageKey(), new WeakReference<>(pageLcpMonitor));
                // onPreCreate runs before addObserver so the monitor is set up before the
                // Lifecycle begins delivering events to it, including the catch-up events
                // addObserver replays for the current state.
                pageLcpMonitor.onPreCreate();
                hostPage.getLifecycle().addObserver(pageLcpMonitor);
            }

            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentViewDestroyed(fm, f);
                // The lookup uses f.hashCode(), so it finds the monitor stored under
                // hostPage.getPageKey() only when the two values agree.
                WeakReference<IPageLcpMonitor> pageMonitorRef = pageLcpMonitors.get(f.hashCode());
                if (pageMonitorRef == null) {
                    return;
                }
                IPageLcpMonitor pageLcpMonitor = pageMonitorRef.get();
                // Only default fragment monitors receive these view callbacks; a
                // PageLcpMonitorImpl installed through onCreate(Fragment, url) is left untouched.
                if (pageLcpMonitor == null || !(pageLcpMonitor instanceof DefaultFragmentPageLcpMonitorImpl)) {
                    return;
                }
                ((DefaultFragmentPageLcpMonitorImpl) pageLcpMonitor).onFragmentViewDestroyed(f);
            }

            @Override
            public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
                super.onFragmentPreCreated(fm, f, savedInstanceState);
                createPageMonitor(f);
            }

            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                WeakReference<IPageLcpMonitor> pageMonitorRef = pageLcpMonitors.get(f.hashCode());
                if (pageMonitorRef == null) {
                    return;
                }
                IPageLcpMonitor pageLcpMonitor = pageMonitorRef.get();
                if (pageLcpMonitor == null || !(pageLcpMonitor instanceof DefaultFragmentPageLcpMonitorImpl)) {
                    return;
                }
                IHostPage hostPage = pageLcpMonitor.getHostPage();
                // A fragment whose host page has no view has nothing to measure, so its default
                // monitor is detached and dropped instead of being told about the view.
                if (hostPage != null && hostPage.getView() != null) {
                    ((DefaultFragmentPageLcpMonitorImpl) pageLcpMonitor).onFragmentViewCreated(f, v);
                } else {
                    LogUtils.INSTANCE.d(TAG, () -> hostPage.getPageName() + "(" + hostPage.getPageKey() + ") view is null, remove pagelcpmonitor");
                    removePageLcpMonitor(pageLcpMonitor);
                }
            }
        };
    }


    /**
     * 根据数据字段获取页面，销毁pagemonitor
     */
    public static void removePageLcpMonitor(int pageKey) {
        // Drops only the registry slot; unlike the other overload, it does not detach the monitor
        // from its host page's Lifecycle.
        pageLcpMonitors.remove(pageKey);
    }


    /**
     * 根据页面获取页面渲染监控实例，销毁pagemonitor
     */
    public static void removePageLcpMonitor(IPageLcpMonitor pageLcpMonitor) {
        // The observer is detached before the slot is removed; any exception, for example from a
        // null host page, is printed and swallowed, leaving whichever steps were not reached
        // undone.
        try {
            IHostPage hostPage = pageLcpMonitor.getHostPage();
            hostPage.getLifecycle().removeObserver(pageLcpMonitor);
            pageLcpMonitors.remove(hostPage.getPageKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据页面获取页面渲染监控实例，存在弱引用，可能为空
     *
     * @return 页面渲染监控
     */
    public static IPageLcpMonitor getPageLcpMonitor(int pageKey) {
        // Returns null both when no slot exists and when the weakly held monitor has already been
        // collected.
        WeakReference<IPageLcpMonitor> pageLcpMonitorRef = pageLcpMonitors.get(pageKey);
        return pageLcpMonitorRef != null ? pageLcpMonitorRef.get() : null;
    }

    /**
     * 根据页面获取页面渲染监控对象，存在弱引用，可能为空
     *
     * @param fragment 当前页面的fragment
     * @return 页面渲染监控对象
     */
    public static PageLcpMonitorExt getPageLcpMonitorExt(@Nullable final Fragment fragment) {
        // A null fragment yields null rather than throwing; otherwise the lookup is keyed by the
        // fragment's hashCode().
        if (fragment == null) {
            return null;
        }
        return getPageLcpMonitorExt(fragment.hashCode());
    }

    /**
     * 根据页面获取页面渲染监控对象，存在弱引用，可能为空
     *
     * @param activity Android 基类 Activity
     * @return 页面渲染监控对象
     */
    public static PageLcpMonitorExt getPageLcpMonitorExt(@Nullable final Activity activity) {
        if (activity == null) {
            return null;
        }
        return getPageLcpMonitorExt(activity.hashCode());
    }

    /**
     * Each call registers another activity callback and builds another fragment callback, so this
     * is meant to run once with the Application.
     */
    public static void initDefaultPageMonitor(Application application) {
        FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = getFragmentLifecycleCallbacks();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Only AppCompatActivity pages get a default monitor; a plain FragmentActivity still
            // gets fragment callbacks but no monitor of its own.
            private void createPageMonitor(Activity activity) {
                if (activity instanceof AppCompatActivity) {
                    AppCompatActivity compatActivity = (AppCompatActivity) activity;
                    ActivityHostPage hostPage = new ActivityHostPage(compatActivity, "");
                    WeakReference<IPageLcpMonitor> pageMonitorRef = pageLcpMonitors.get(hostPage.getPageKey());
                    if (pageMonitorRef != null) {
                        LogUtils.INSTANCE.d(TAG, () -> hostPage.getPageName() + "(" + hostPage.getPageKey() + ") already have pagelcpmonitor");
                        return;
                    }
                    LogUtils.INSTANCE.d(TAG, () -> hostPage.getPageName() + "(" + hostPage.getPageKey() + ") add default pagelcpmonitor");
                    IPageLcpMonitor pageLcpMonitor = new DefaultActivityPageLcpMonitorImpl(hostPage);
                    pageLcpMonitors.put(hostPage.getPageKey(), new WeakReference<>(pageLcpMonitor));
                    pageLcpMonitor.onPreCreate();
                    hostPage.getLifecycle().addObserver(pageLcpMonitor);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Registering with recursive set to true also covers child fragments nested inside
                // the activity's fragments.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
                }
                if (activity instanceof AppCompatActivity) {
                    AppCompatActivity compatActivity = (AppCompatActivity) activity;
                    ActivityHostPage hostPage = new ActivityHostPage(compatActivity, "");
                    // An activity with no view at creation time loses any monitor created at
                    // pre-create and gets none here, because of the early return.
                    if (hostPage.getView() == null) {
                        IPageLcpMonitor pageLcpMonitor = getPageLcpMonitor(hostPage.getPageKey());
                        if (pageLcpMonitor != null) {
                            removePageLcpMonitor(pageLcpMonitor);
                            LogUtils.INSTANCE.d(TAG, () -> hostPage.getPageName() + "(" + hostPage.getPageKey() + ") view is null, remove pagelcpmonitor");
                        }
                        return;
                    }
                }
                //如果preCreate已经初始化了pageMonitor，则不再重复初始化
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return;
                }
                createPageMonitor(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Unregisters the shared fragment callback from this activity's manager; the
                // registry entries for this activity and its fragments are not removed here.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            // Delivered only on API 29 and later, and runs before onActivityCreated, so the view
            // check there can still remove the monitor made here.
            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                createPageMonitor(activity);
            }
        });
    }

    /**
     * Returns null when no live monitor is registered under the key.
     */
    private static PageLcpMonitorExt getPageLcpMonitorExt(int pageKey) {
        IPageLcpMonitor pageLcpMonitor = getPageLcpMonitor(pageKey);
        if (pageLcpMonitor != null) {
            return pageLcpMonitor.getPageLcpMonitorExt();
        }
        return null;
    }

    /**
     * Activity页面创建过程中使用，请在页面OnCreate方法调用
     *
     * @param baseCompatActivity Android 基类 Activity
     * @param url                当前页面的url
     */
    public static void onCreate(@NonNull final AppCompatActivity baseCompatActivity, final String url) {
        // Explicit registration: any default monitor under this activity's key is removed and
        // replaced with a PageLcpMonitorImpl bound to the given url.
        onCreate(new ActivityHostPage(baseCompatActivity, url));
    }

    /**
     * Activity页面Fragmentviewcreated中使用，请在onfragmentviewcreated调用
     */
    public static View onFragmentViewCreated(View view, final Fragment fragment) {
        // A null view gets no listener and is returned as null.
        if (view == null) {
            return null;
        }
        // The listener stays on the view and fires on every layout pass, so the monitor may get
        // onPageRenderComplete many times; the monitor is looked up on each call, which means one
        // registered later is still found.
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            WeakReference<IPageLcpMonitor> pageMonitorRef = pageLcpMonitors.get(fragment.hashCode());
            if (pageMonitorRef == null) {
                return;
            }
            IPageLcpMonitor pageLcpMonitor = pageMonitorRef.get();
            if (pageLcpMonitor != null) {
                pageLcpMonitor.onPageRenderComplete(view);
            }
        });
        return view;
    }

    /**
     * Fragment页面创建过程中使用，请在页面OnCreate方法调用
     *
     * @param fragment 当前页面的fragment
     * @param url      当前页面的url
     */
    public static void onCreate(@NonNull final Fragment fragment, final String url) {
        onCreate(new FragmentHostPage(fragment, url));
    }

    /**
     * 页面中某Item渲染完毕后调用
     *
     * @param baseCompatActivity Android 基类 Activity
     * @param itemName           itemId，保证唯一，页面不同item不能重复
     */
    public static void onUpdateLcpView(final AppCompatActivity baseCompatActivity, final String itemName) {
        // Keyed by the activity's hashCode(); if no live monitor exists for it, the item update is
        // silently dropped.
        updateLcpView(baseCompatActivity.hashCode(), itemName);
    }

    /**
     * 页面中某Item渲染完毕后调用
     *
     * @param fragment 页面所属的fragment
     * @param itemName itemId，保证唯一，页面不同item不能重复
     */
    public static void onUpdateLcpView(final Fragment fragment, final String itemName) {
        updateLcpView(fragment.hashCode(), itemName);
    }

    /**
     * A no-op when the key has no slot or its monitor was collected.
     */
    private static void updateLcpView(int pageKey, final String itemName) {
        WeakReference<IPageLcpMonitor> pageMonitorRef = pageLcpMonitors.get(pageKey);
        if (pageMonitorRef == null) {
            return;
        }
        IPageLcpMonitor pageLcpMonitor = pageMonitorRef.get();
        if (pageLcpMonitor != null) {
            pageLcpMonitor.onUpdateItemLcpView(itemName);
        }
    }

    /**
     * 添加页面渲染完毕事件监听器
     */
    public static void registerListener(ReportListener listener) {
        sListenerList.add(listener);
    }

    /**
     * 解除页面渲染完毕事件监听器
     */
    public static void unregisterListener(ReportListener listener) {
        sListenerList.remove(listener);
    }

    /**
     * Only a monitor that is not a PageLcpMonitorImpl goes through removePageLcpMonitor; in every
     * case a new PageLcpMonitorImpl is created and put under the key, overwriting the slot.
     */
    private static void onCreate(IHostPage hostPage) {
        IPageLcpMonitor pageLcpMonitor = getPageLcpMonitor(hostPage.getPageKey());
        if (pageLcpMonitor != null && !(pageLcpMonitor instanceof PageLcpMonitorImpl)) {
            LogUtils.INSTANCE.d(TAG, () -> hostPage.getPageName() + "(" + hostPage.getPageKey() + ")  have default pagelcpmonitor, remove it");
            removePageLcpMonitor(pageLcpMonitor);
        }
        pageLcpMonitor = new PageLcpMonitorImpl(hostPage);
        pageLcpMonitors.put(hostPage.getPageKey(), new WeakReference<>(pageLcpMonitor));
        // Same order as the default path: onPreCreate before addObserver, so setup happens before
        // lifecycle events arrive.
        pageLcpMonitor.onPreCreate();
        hostPage.getLifecycle().addObserver(pageLcpMonitor);
    }

    /**
     * Meant for a layout-inflation hook: it returns a wrapper only for a FrameLayout tag whose id
     * resolves to android:id/content, and null for everything else so the caller inflates
     * normally.
     */
    public static LcpMonitorFrameLayout replaceActivityContentLayout(final AppCompatActivity activity, String name, Context context, AttributeSet attrs) {
        if ("FrameLayout".equals(name)) {
            int count = attrs.getAttributeCount();
            for (int x = 0; x < count; x++) {
                String attrName = attrs.getAttributeName(x);
                String attrValue = attrs.getAttributeValue(x);
                if (attrName.equals("id")) {
                    // The id attribute arrives as '@' followed by a decimal resource id, so
                    // substring(1) strips the '@'; a value in any other form makes parseInt throw
                    // NumberFormatException.
                    int id = Integer.parseInt(attrValue.substring(1));//使用资源id来构建资源的实体名称
                    String entryName = context.getResources().getResourceName(id);
                    if ("android:id/content".equals(entryName)) {
                        // The replacement is built from the same attrs, so it keeps the content id
                        // and layout attributes of the FrameLayout it stands in for.
                        final LcpMonitorFrameLayout lcpMonitorFrameLayout = new LcpMonitorFrameLayout(context, attrs);
                        lcpMonitorFrameLayout.addRenderListener(new LcpMonitorFrameLayout.RenderListener() {
                            @Override
                            public void onRenderCompleted(FrameLayout v) {
                                // The monitor is looked up by activity.hashCode() when rendering
                                // completes, not when the layout is created, so a monitor
                                // registered after inflation is still reached.
                                WeakReference<IPageLcpMonitor> pageMonitorRef = pageLcpMonitors.get(activity.hashCode());
                                if (pageMonitorRef == null) {
                                    return;
                                }
                                IPageLcpMonitor pageLcpMonitor = pageMonitorRef.get();
                                if (pageLcpMonitor != null) {
                                    pageLcpMonitor.onPageRenderComplete(v);
                                }
                            }
                        });
                        return lcpMonitorFrameLayout;
                    }
                }
            }
        }
        return null;
    }


    /**
     * 用 FrameLayout 包裹 Fragment 根布局，用于测量页面渲染
     *
     * @param view     Fragment 根布局
     * @return 包裹后的 FrameLayout 布局
     */
    @Deprecated
    public static LcpMonitorFrameLayout wrapFragmentLayout(View view, final Fragment fragment) throws Exception {
        // Wraps a fragment root in an LcpMonitorFrameLayout whose render callback reports to the
        // fragment's monitor.
        LcpMonitorFrameLayout lcpMonitorFrameLayout = new LcpMonitorFrameLayout(view.getContext());
        // addView throws IllegalStateException for a child that already has a parent, so after
        // LogUtils.createAndThrowExceptionInDebug the view is detached from its parent first.
        if (view.getParent() != null) {
            LogUtils.INSTANCE.createAndThrowExceptionInDebug("the view:{" + view.toString() + "} already have parent view, please check it");
            ((ViewGroup) view.getParent()).removeView(view);
        }
        lcpMonitorFrameLayout.addView(view);
        // The wrapper takes the child's layout params so it can occupy the child's place when the
        // fragment attaches it; with no params, the wrapper keeps its defaults.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            lcpMonitorFrameLayout.setLayoutParams(params);
        }
        lcpMonitorFrameLayout.addRenderListener(new LcpMonitorFrameLayout.RenderListener() {
            @Override
            public void onRenderCompleted(FrameLayout v) {
                // Resolved at render time by fragment.hashCode(); a missing slot or collected
                // monitor makes the callback a no-op.
                WeakReference<IPageLcpMonitor> pageMonitorRef = pageLcpMonitors.get(fragment.hashCode());
                if (pageMonitorRef == null) {
                    return;
                }
                IPageLcpMonitor pageLcpMonitor = pageMonitorRef.get();
                if (pageLcpMonitor != null) {
                    pageLcpMonitor.onPageRenderComplete(v);
                }
            }
        });
        return lcpMonitorFrameLayout;
    }
}
