/*
 * Callback that receives a single Throwable when its operation completes.
 */
package io.talviren.android.commons.interfaces;

public interface LocalizationInstantiationListener {
    void onCompletion(Throwable error);
}
