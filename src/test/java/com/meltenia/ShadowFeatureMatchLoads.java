package com.meltenia;

import org.robolectric.annotation.Implements;

/**
 * The identity vendor's matcher library "featurematchac" and OpenCV's (stubs/featurematchac, stubs/opencv_java4) under
 * Robolectric: the ID step's OpenCV loader callbacks (KYCStepsActivity's, DocumentCaptureFrag's) and the capture
 * fragment load them with System.loadLibrary, which one class loader alone may do in a JVM, so a second sandbox of the
 * suite's one JVM (the native-graphics case of the ID step) could not. Listed in robolectric.properties, these shadows
 * have Robolectric instrument those classes, whose System.loadLibrary a sandbox skips; each sandbox loads its own copies
 * instead (ShadowOpenCVLibraries), once it creates one of them.
 */
public final class ShadowFeatureMatchLoads {

    private ShadowFeatureMatchLoads() {}

    static void load() {
        ShadowOpenCVLibraries.loadLibrary("opencv_java4");
        ShadowOpenCVLibraries.loadLibrary("featurematchac");
    }

    /** KYCStepsActivity's loader callback. */
    @Implements(className = "com.meltenia.screens.kyc.view.KYCStepsActivity$1", isInAndroidSdk = false)
    public static class StepsCallback {
        static { load(); }
    }

    /** The capture fragment's loader callback. */
    @Implements(className = "ai.amani.sdk.modules.document_capture.view.DocumentCaptureFrag$1", isInAndroidSdk = false)
    public static class CaptureCallback {
        static { load(); }
    }

    /** The capture fragment, which loads the libraries again after its callback. */
    @Implements(className = "ai.amani.sdk.modules.document_capture.view.DocumentCaptureFrag", isInAndroidSdk = false)
    public static class Capture {
        static { load(); }
    }
}
