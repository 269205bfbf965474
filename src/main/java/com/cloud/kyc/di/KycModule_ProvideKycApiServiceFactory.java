/*
 * Supplies KycApiService to Dagger from KycModule's single INSTANCE. get() delegates to the static
 * provideKycApiService(), and create() returns one shared factory held by InstanceHolder.
 */
package com.cloud.kyc.di;

import ab.KycApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KycModule_ProvideKycApiServiceFactory implements Factory<KycApiService> {
    @Override
    public KycApiService get() {
        return provideKycApiService();
    }

    public static KycModule_ProvideKycApiServiceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static KycApiService provideKycApiService() {
        // If the module returns null, this fails here with a NullPointerException instead of at
        // the injection site.
        return Preconditions.checkNotNullFromProvides(KycModule.INSTANCE.provideKycApiService());
    }

    public static final class InstanceHolder {
        private static final KycModule_ProvideKycApiServiceFactory INSTANCE = new KycModule_ProvideKycApiServiceFactory();

        public static KycModule_ProvideKycApiServiceFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
