/*
 * Stand-in for the clipboard manager of Samsung's phone SDK (not served; a service of the maker's phones), which the
 * crash hunter's crash list (CrashListActivity) calls as one of its crash triggers. The service is the device's: this
 * device has none, so the call fails as it would on a phone without it.
 */
package com.samsung.android.content.clipboard;

public class SemClipboardManager {

    public static void testLatestClipEx1() {
        throw new UnsupportedOperationException("no Samsung clipboard service on this device");
    }
}
