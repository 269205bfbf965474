package com.engagelab.privates.api;

import android.content.Context;

import com.engagelab.privates.core.api.Address;

/**
 * Stand-in for the push SDK's entry (com.engagelab.privates, not served by the registry; the push
 * service is not rebuilt): it keeps the connection address that the app configures.
 */
public final class MTPrivatesApi {
    static Address address;

    private MTPrivatesApi() {
    }

    public static void configAddress(Context context, Address value) {
        address = value;
    }

    public static Address getAddress() {
        return address;
    }
}
