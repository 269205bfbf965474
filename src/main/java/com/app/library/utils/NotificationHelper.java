/*
 * Cancels a posted notification by its id through the system NotificationManager. The object is
 * reached through a lazily created shared instance, and the context only supplies the system
 * service.
 */
package com.app.library.utils;

import android.app.NotificationManager;
import android.content.Context;

@SuppressWarnings({"WeakerAccess", "UnusedReturnValue", "unused"})
public final class NotificationHelper {
    public static NotificationHelper instance;

    public NotificationHelper() {
    }

    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /**
     * 取消通知
     *
     * @param context 上下文
     * @param id      通知id
     */
    public void cancelNotification(Context context, int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
