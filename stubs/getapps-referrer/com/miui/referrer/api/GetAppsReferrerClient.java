/*
 * Stand-in for the install-referrer client of Xiaomi's GetApps store (not served), which the AppsFlyer
 * SDK asks for its install referrer when the class is on the class path. The store app and its service
 * are the device's: here there is none, so a connection always ends as "service unavailable" and the
 * client never becomes ready.
 */
package com.miui.referrer.api;

import android.content.Context;

public class GetAppsReferrerClient {

    /** The answer codes of setup: the store's referrer service is not on this device. */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps referrer service is not connected");
    }

    public void endConnection() {
    }
}
