package app;

import android.app.Application;

import com.misanor.crashhunter.CrashHunter;
import com.misanor.crashhunter.CrashHunterConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * CrashHunter under Robolectric: its main-thread guard (the block that init posts, a nested
 * Looper.loop() that re-enters after each crash) would take the test's main thread for good, since
 * Robolectric's paused main looper is driven by the test; the guard is left out, so a crash on the
 * main thread fails the test. The rest of init (the uncaught-exception handler, interceptors) runs.
 */
@Implements(value = CrashHunter.class, isInAndroidSdk = false)
public class ShadowCrashHunter {

    @Implementation
    protected static void init$lambda$1(CrashHunterConfig config, Application context) {
    }
}
