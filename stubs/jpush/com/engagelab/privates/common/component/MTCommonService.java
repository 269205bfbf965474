package com.engagelab.privates.common.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the push SDK's common service (com.engagelab.privates, not served; the push service
 * is not rebuilt): the app subclasses it (its keep-alive service), and it binds nothing.
 */
public class MTCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
