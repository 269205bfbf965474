/*
 * Wraps Handler sends and removals so that a null handler is simply skipped: each send returns
 * false when there is no handler, and otherwise returns whatever the Handler's own send call
 * returns. The overloads build the Message from what, obj, arg1 or a Bundle with obtainMessage,
 * and the plain and delayed variants pass through to a few core calls.
 */
package com.x.library.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Sends messages to a Handler that may be null: with no handler nothing is sent.
 */
public class HandlerUtils {
    private static HandlerUtils instance;

    /**
     * The shared instance is created lazily; the lock lets two threads that call this at once end
     * up with the same object.
     */
    public static synchronized HandlerUtils getInstance() {
        if (instance == null) {
            instance = new HandlerUtils();
        }
        return instance;
    }

    public boolean sendEmptyMessage(Handler handler, int what) {
        // The && short-circuits, so the handler is touched only when it is non-null.
        return handler != null && handler.sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed(Handler handler, int what, long delayMillis) {
        return handler != null && handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public boolean sendMessage(Handler handler, int what, Object obj) {
        // A delay of 0 queues the message just as an immediate send would.
        return sendMessageDelayed(handler, what, obj, 0);
    }

    public boolean sendMessage(Handler handler, int what, int arg1, Object obj) {
        if (handler == null) {
            return false;
        }
        // obtainMessage sets this handler as the message's target, so sendMessage delivers it back
        // to the same handler.
        Message msg = handler.obtainMessage(what, obj);
        msg.arg1 = arg1;
        return handler.sendMessage(msg);
    }

    public boolean sendMessage(Handler handler, int what, Object obj, Bundle data) {
        if (handler == null) {
            return false;
        }
        Message msg = handler.obtainMessage(what, obj);
        // The Bundle travels beside obj; the receiver reads it with getData.
        msg.setData(data);
        return handler.sendMessage(msg);
    }

    public boolean sendMessageWithData(Handler handler, int what, Object obj, Bundle data) {
        return sendMessage(handler, what, obj, data);
    }

    /**
     * With no obj, this sends an empty message with only what set.
     */
    public boolean sendMessageDelayed(Handler handler, int what, long delayMillis) {
        return sendEmptyMessageDelayed(handler, what, delayMillis);
    }

    public boolean sendMessageDelayed(Handler handler, int what, Object obj, long delayMillis) {
        return handler != null && handler.sendMessageDelayed(handler.obtainMessage(what, obj), delayMillis);
    }

    public void removeMessages(Handler handler, int what) {
        if (handler != null) {
            handler.removeMessages(what);
        }
    }

    public void removeCallbacks(Handler handler, Runnable runnable) {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Handler treats a null token as "remove every pending callback and message" for this handler.
     */
    public void removeCallbacksAndMessages(Handler handler, Object token) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(token);
        }
    }
}
