package com.cloud.twofa.passkey;

import android.content.Context;

import androidx.credentials.CredentialProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.credentials.DevicePasskeyProvider;

/**
 * The device of the passkey tests: it has Play services, and its credential service is the
 * stand-in passkey provider (stubs/credential-provider), which androidx.credentials' CredentialManager
 * picks as it picks the platform's on a phone.
 */
public final class DeviceWithPasskeys {

    private DeviceWithPasskeys() {
    }

    @Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(className = "androidx.credentials.CredentialProviderFactory$Companion", isInAndroidSdk = false)
    public static class CredentialService {
        @Implementation
        protected CredentialProvider getBestAvailableProvider(Context context) {
            return new DevicePasskeyProvider(context);
        }
    }
}
