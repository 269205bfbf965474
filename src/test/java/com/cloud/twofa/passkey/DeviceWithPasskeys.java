package com.cloud.twofa.passkey;

import android.content.Context;

import androidx.credentials.CredentialProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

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
        /** A new one under this shadow: the process's one may stand from an earlier test of the sandbox, unshadowed. */
        @Implementation
        protected static GoogleApiAvailability getInstance() {
            return ReflectionHelpers.callConstructor(GoogleApiAvailability.class);
        }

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
