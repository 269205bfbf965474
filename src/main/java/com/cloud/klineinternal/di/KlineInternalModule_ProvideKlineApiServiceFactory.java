/*
 * Supplies the kline module's KlineApiService to Dagger. get() and the static
 * provideKlineApiService() both ask KlineInternalModule's single INSTANCE for the service, and
 * create() hands out one shared factory.
 */
package com.cloud.klineinternal.di;

import com.cloud.kline.di.KlineApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KlineInternalModule_ProvideKlineApiServiceFactory implements Factory<KlineApiService> {
    @Override
    public KlineApiService get() {
        return provideKlineApiService();
    }

    public static KlineInternalModule_ProvideKlineApiServiceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static KlineApiService provideKlineApiService() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(KlineInternalModule.INSTANCE.provideKlineApiService());
    }

    public static final class InstanceHolder {
        /**
         * Kept in a nested holder class so the JVM builds the shared factory only when create()
         * first touches InstanceHolder.
         */
        private static final KlineInternalModule_ProvideKlineApiServiceFactory INSTANCE = new KlineInternalModule_ProvideKlineApiServiceFactory();

        public static KlineInternalModule_ProvideKlineApiServiceFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
