/*
 * Exposes the Navigator returned by StakingModule.INSTANCE.provideStakingApiService() through the
 * javax.inject Provider interface. get() delegates to the static provideStakingApiService(), so
 * both paths give the same result. create() hands out the single factory held by InstanceHolder,
 * which the JVM builds on first access to that nested class.
 */
package com.cloud.staking.di;

import app.navigation4.Navigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StakingModule_ProvideStakingApiServiceFactory implements Provider {
    public static StakingModule_ProvideStakingApiServiceFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Navigator provideStakingApiService() {
        // Preconditions.checkNotNull throws a NullPointerException if the module returns null, so
        // callers never receive a null Navigator.
        return Preconditions.checkNotNull(StakingModule.INSTANCE.provideStakingApiService());
    }

    @Override
    public Navigator get() {
        return provideStakingApiService();
    }

    public static final class InstanceHolder {
        private static final StakingModule_ProvideStakingApiServiceFactory INSTANCE = new StakingModule_ProvideStakingApiServiceFactory();

        public static StakingModule_ProvideStakingApiServiceFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
