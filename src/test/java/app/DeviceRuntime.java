package app;

import org.junit.runner.notification.RunListener;

/**
 * The device's runtime in the test JVM (surefire's listener, loaded before the first test): a device's runtime sets the
 * root uncaught-exception handler before an app starts, and the app's own handlers (the analytics SDK's, the crash
 * hunter's) hand a background thread's crash on to it. Robolectric sets none, so the analytics SDK's handler, finding
 * no handler before it, ended the one JVM of every test (System.exit(10)). The root handler here logs the crash, as
 * the device's log does, and the tests go on.
 */
public class DeviceRuntime extends RunListener {

    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("FATAL EXCEPTION: " + thread.getName());
            e.printStackTrace();
        });
    }
}
