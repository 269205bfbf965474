package com.meltenia;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * The app's native library "cloud-secret" (its stand-in, stubs/cloud-secret) under Robolectric: the Application loads it
 * with System.loadLibrary, and a JVM lets one class loader load a library file, so in the suite's one JVM a second
 * sandbox (another graphics mode, as the capture previews' native-graphics case) could not start the app ("already
 * loaded in another classloader"). Listed for every test in robolectric.properties, this shadow has Robolectric
 * instrument the Application, whose System.loadLibrary the sandbox then skips; each sandbox loads its own copy of the
 * file instead, as ShadowOpenCVLibraries does for OpenCV's stand-in (this class is loaded once a sandbox;
 * as a shadow of an Application it extends the framework's).
 */
@Implements(className = "app.AppBinanceApplication", isInAndroidSdk = false)
public class ShadowAppNativeLibrary extends ShadowApplication {

    static {
        ShadowOpenCVLibraries.loadLibrary("cloud-secret");
    }
}
