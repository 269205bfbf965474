/*
 * Stand-in (see GetAppsReferrerClient): the listener of the referrer service's connection.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
