package com.x.library.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.library.utils.DisplayUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The library's fragment base that the picture viewer's pages extend (written from that caller): it inflates
 * getLayout(), then runs init, initView, setViewData and initEvent, and getData once the page is shown (at
 * once when isPreloading); clicks go to onClickListener, handler messages to handlerMessage.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private static final ExecutorService RUNNABLES = Executors.newCachedThreadPool();

    public boolean isPreloading;
    public DisplayUtils utils = DisplayUtils.getInstance();
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (isAdded()) {
                handlerMessage(msg);
            }
        }
    };
    private boolean loaded;

    protected abstract int getLayout();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void setViewData();

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void onClickListener(View v);

    protected abstract void getData();

    protected abstract void handlerMessage(Message msg);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaded = false;
        init(savedInstanceState);
        initView();
        setViewData();
        initEvent();
        if (isPreloading || getUserVisibleHint()) {
            load();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            load();
        }
    }

    private void load() {
        if (!loaded) {
            loaded = true;
            getData();
        }
    }

    /** Whether this page is the one on screen: resumed, not hidden and (in a pager) the current page. */
    public boolean isShow() {
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    public View findViewById(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    public void startRunnable(Runnable runnable) {
        RUNNABLES.execute(runnable);
    }

    @Override
    public void onClick(View v) {
        onClickListener(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
