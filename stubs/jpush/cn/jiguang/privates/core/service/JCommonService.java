package cn.jiguang.privates.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the push SDK's common service (cn.jiguang.privates, not served; the push service
 * is not rebuilt): the app subclasses it, and it binds nothing.
 */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
