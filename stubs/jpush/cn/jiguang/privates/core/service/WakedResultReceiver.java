package cn.jiguang.privates.core.service;

import android.content.Context;

/**
 * Stand-in for the push SDK's wake callback (cn.jiguang.privates, not served; the push service is
 * not rebuilt): the app overrides both callbacks; nothing wakes the app here.
 */
public class WakedResultReceiver {
    public void onWake(int wakedBy) {
    }

    public void onWake(Context context, int wakedBy) {
    }
}
