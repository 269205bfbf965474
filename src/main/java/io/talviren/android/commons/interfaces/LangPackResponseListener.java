/*
 * Callback that receives a string result together with a Throwable.
 */
package io.talviren.android.commons.interfaces;

public interface LangPackResponseListener {
    void onResponse(String result, Throwable error);
}
