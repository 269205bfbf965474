package com.x.library.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread Handler that holds its Context weakly and hands messages on while it is reachable.
 */
public abstract class BaseHandler extends Handler {

    private final WeakReference<Context> mContext;

    public BaseHandler(Context context) {
        super(Looper.getMainLooper());
        mContext = new WeakReference<>(context);
    }

    @Override
    public void handleMessage(Message msg) {
        Context context = mContext.get();
        if (context != null) {
            handleMessage(context, msg);
        }
    }

    protected abstract void handleMessage(Context context, Message msg);
}
