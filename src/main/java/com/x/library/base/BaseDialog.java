/*
 * Base class for dialogs tied to an AppCompatActivity. onCreate inflates the subclass layout and
 * sets it as content, then calls bindViews, initData, initView and initEvent in that order. Clicks
 * pass a shared throttle before they reach onViewClick. show() applies any configured width,
 * height and dim setting to the window once it is on screen. getActivity() reads the activity
 * through a weak reference, so it can return null.
 */
package com.x.library.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.x.library.R;
import com.app.library.utils.ClickThrottle;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.ThreadPoolManager;

import java.lang.ref.WeakReference;

public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    public WeakReference<AppCompatActivity> activityRef;

    public boolean noDimBehind = false;
    /**
     * -10 marks a dimension as unset, and show() then leaves that dimension at the window's
     * current value. The one- and two-argument constructors leave both unset, so they keep the
     * size the theme gives.
     */
    public int dialogWidth = -10;
    public int dialogHeight = -10;

    public DisplayUtils utils = DisplayUtils.getInstance();

    public int layoutId;

    public abstract void initEvent();

    public abstract int getLayoutId();

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public boolean canClick() {
        return ClickThrottle.getInstance().allowClick();
    }

    public abstract void initView();

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an AppCompatActivity or this cast throws ClassCastException;
        // getActivity() returns null once the weak reference has been cleared.
        activityRef = new WeakReference<>((AppCompatActivity) context);
    }

    public BaseDialog(Context context, int theme, int dialogWidth, int dialogHeight) {
        this(context, theme);
        activityRef = new WeakReference<>((AppCompatActivity) context);
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
    }

    public BaseDialog(Context context, int theme, int dialogHeight) {
        this(context, theme);
        activityRef = new WeakReference<>((AppCompatActivity) context);
        // Width is the display's full width in pixels, read through the dialog's window manager,
        // so this constructor gives a full-width dialog of the given height.
        this.dialogWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        this.dialogHeight = dialogHeight;
    }

    public abstract void initData();

    public View inflateContentView() {
        layoutId = getLayoutId();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // With a null parent, the layout root's own layout_* attributes are not applied; the size
        // comes from the theme, or from dialogWidth and dialogHeight in show().
        return inflater.inflate(layoutId, null);
    }

    public abstract void bindViews(View contentView);

    public AppCompatActivity getActivity() {
        if (activityRef == null) {
            return null;
        }
        return activityRef.get();
    }

    public abstract void onViewClick(View v);

    public String getStringRes(int id) {
        return getContext().getString(id);
    }

    /**
     * 线程池运行任务
     */
    public void runInBackground(Runnable task) {
        if (task == null) {
            DisplayUtils.getInstance().showToast(getContext(), getStringRes(R.string.task_error));
            return;
        }
        ThreadPoolManager.getInstance().getExecutor().execute(task);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The throttle gates only onViewClick; the click is still reported to the analytics helper
        // when it is rejected.
        if (canClick()) {
            onViewClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initData, initView and initEvent so that those hooks can use
        // them.
        View content = inflateContentView();
        setContentView(content);
        bindViews(content);
        initData();
        initView();
        initEvent();
    }

    @Override
    public void onDetachedFromWindow() {
        if (isShowing()) {
            dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void show() {
        super.show();
        // For example, dialogWidth -10 and dialogHeight 600 change only lp.height, to 600, and
        // keep the current width.
        if (dialogWidth != -10 || dialogHeight != -10) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (dialogWidth != -10) {
                lp.width = dialogWidth;
            }
            if (dialogHeight != -10) {
                lp.height = dialogHeight;
            }
            getWindow().setAttributes(lp);
        }
        if (getWindow() != null) {
            // The dim flag is set or cleared on every show, so a change to noDimBehind between
            // shows takes effect on the next show.
            if (noDimBehind) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

}
