/*
 * Declares three native methods; their bodies come from native code, not Java.
 */
package com.meltenia.jniLibrary;

public class FeatureMatchLib {
    public native String jniCallString();

    public native void stringValues(String arg1, String arg2);

    public native CroppedResult processMethod(long arg1, int arg2, long arg3);
}
