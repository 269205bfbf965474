/*
 * Builds and holds the application's dependency graph. Builder fills any missing module with a
 * fresh instance and hands all four to AppComponentImpl, whose constructor stores them and then
 * wires one provider field per binding. Each provider is a SwitchingProvider that picks a factory
 * call by its integer index. All but one are wrapped in DoubleCheck, so each accessor backed by
 * them returns the same object after its first call. Bindings at indices 2, 3, 4 and 10 read the
 * stored module fields when they run, while the rest call static factories.
 */
package app;

import app.navigation2.Navigator;
import app.navigation.RegisterNavigator;
import api.HistoryApi;
import binance.app.main.module.videochat.HybridInternalModule_ProvideHybridServiceFactory;

import com.binance.common.library.jpush.di.JpushOpenCallbackImpl;
import com.binance.hybrid.api.HybridApiService;
import com.cloud.account.di.AccountModule_ProvideAccountApiServiceFactory;
import com.cloud.auth.di.AuthModule_ProvideWalletApiServiceFactory;
import com.cloud.lorladex.di.LorlaDexModule;
import com.cloud.lorladex.di.LorlaDexModule_ProvideLorlaDexApiServiceFactory;
import com.cloud.convert.di.ConvertModule;
import com.cloud.convert.di.ConvertModule_ProvideCryptoApiServiceFactory;
import com.cloud.crypto.di.CryptoModule;
import com.cloud.crypto.di.CryptoModule_ProvideCryptoApiServiceFactory;
import com.cloud.jpush.di.JpushModule_ProvideJpushApiServiceFactory;
import com.cloud.kline.di.KlineApiService;
import com.cloud.klineinternal.di.KlineInternalModule_ProvideKlineApiServiceFactory;
import com.cloud.kyc.di.KycModule_ProvideKycApiServiceFactory;
import com.cloud.lite.main.di.LiteModule_ProvideLiteApiServiceFactory;
import com.cloud.login.di.LoginModule_ProvideLoginApiServiceFactory;
import com.cloud.market.di.MarketModule;
import com.cloud.market.di.MarketModule_ProvideMarketApiServiceFactory;
import com.cloud.staking.di.StakingModule_ProvideStakingApiServiceFactory;
import com.cloud.trade.spot.di.TradeModule_ProvideTradeApiServiceFactory;
import com.cloud.twofa.di.TwoFaModule_ProvideTwoFaApiServiceFactory;
import com.cloud.wallet.api.WalletApiService;
import com.cloud.wallet.di.WalletModule_ProvideWalletApiServiceFactory;
import app.convert.ConvertNavigator;
import crypto.TravelRuleNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import app.push.JPushClient;
import app.push.NotificationClickHandler;
import ab.KycApiService;
import service.LiteApiService;
import login.LoginNavigator;
import app.market.MarketNavigator;
import app.trade.bridge.TradeService;
import auth.twofa.TwoFaNavigator;

public final class AppComponent {

    /**
     * Each call returns a new, independent Builder, so nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The module fields are public and may be assigned directly before build; any left null is
     * replaced with a default-constructed module.
     */
    public static final class Builder {

        public MarketModule marketModule;

        public ConvertModule convertModule;

        public LorlaDexModule lorlaDexModule;

        public CryptoModule cryptoModule;

        /**
         * Throws from Preconditions.checkNotNull when given null; otherwise the module is not
         * stored and has no effect on what build produces.
         */
        @Deprecated
        public Builder appModule(ApplicationContextModule appModule) {
            Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Each call creates a new AppComponentImpl, so two builds give two graphs with separate
         * cached instances, although the modules filled in here stay on the builder and are shared
         * by both.
         */
        public ApplicationEntryPoint build() {
            if (lorlaDexModule == null) {
                this.lorlaDexModule = new LorlaDexModule();
            }

            if (convertModule == null) {
                this.convertModule = new ConvertModule();
            }

            if (cryptoModule == null) {
                this.cryptoModule = new CryptoModule();
            }

            if (marketModule == null) {
                this.marketModule = new MarketModule();
            }

            return new AppComponentImpl(lorlaDexModule, convertModule, cryptoModule, marketModule);
        }
    }

    /**
     * The four module fields are set once in the constructor and are read later by
     * SwitchingProvider cases 2, 3, 4 and 10 each time those bindings are first created.
     */
    public static final class AppComponentImpl extends ApplicationEntryPoint {

        /**
         * Self-reference handed to every SwitchingProvider. Instance field initializers run before
         * the constructor body, so it is already set when initialize runs.
         */
        public final AppComponentImpl appComponent = this;

        public final LorlaDexModule lorlaDexModule;

        public final ConvertModule convertModule;

        public final CryptoModule cryptoModule;

        public final MarketModule marketModule;

        public Provider<ConvertNavigator> convertApiProvider;

        public Provider<Navigator> accountApiProvider;

        public Provider<LoginNavigator> loginApiProvider;

        public Provider<TwoFaNavigator> twoFaApiProvider;

        public Provider<app.navigation4.Navigator> stakingApiProvider;

        public Provider<KycApiService> kycApiProvider;

        public Provider<TradeService> tradeApiProvider;

        public Provider<RegisterNavigator> authWalletApiProvider;

        public Provider<WalletApiService> walletApiProvider;

        public Provider<JpushOpenCallbackImpl> jpushCallbackProvider;

        public Provider<MarketNavigator> marketApiProvider;

        public Provider<HistoryApi> lorlaDexApiProvider;

        public Provider<LiteApiService> liteApiProvider;

        public Provider<JPushClient> jpushApiProvider;

        public Provider<NotificationClickHandler> jpushOpenCallbackProvider;

        public Provider<TravelRuleNavigator> cryptoApiProvider;

        /**
         * Fields are assigned before initialize is called, so the marketModule field passed on
         * already equals marketModuleParam.
         */
        public AppComponentImpl(LorlaDexModule lorlaDexModule, ConvertModule convertModule, CryptoModule cryptoModule, MarketModule marketModuleParam) {

            this.lorlaDexModule = lorlaDexModule;
            this.convertModule = convertModule;
            this.cryptoModule = cryptoModule;
            this.marketModule = marketModuleParam;
            initialize(lorlaDexModule, convertModule, cryptoModule, marketModule);
        }

        /**
         * Has an empty body, so calling it performs no injection into the application.
         */
        @Override
        public void injectApplication(AppBinanceApplication _realAppBinanceApplication) {
        }

        /**
         * Calls the factory on every request instead of going through a DoubleCheck provider, so
         * any caching is left to the factory.
         */
        @Override
        public HybridApiService hybridApiService() {
            return HybridInternalModule_ProvideHybridServiceFactory.provideHybridService();
        }

        /**
         * This and the other provider-backed accessors call get on a DoubleCheck wrapper: the
         * first call creates the object through its SwitchingProvider case, here 13, and later
         * calls return that same object.
         */
        @Override
        public TwoFaNavigator getNavigator() {
            return twoFaApiProvider.get();
        }

        @Override
        public LoginNavigator loginApi() {
            return loginApiProvider.get();
        }

        @Override
        public LiteApiService liteApi() {
            return liteApiProvider.get();
        }

        @Override
        public app.navigation4.Navigator stakingApi() {
            return stakingApiProvider.get();
        }

        @Override
        public KycApiService kycApi() {
            return kycApiProvider.get();
        }

        @Override
        public TravelRuleNavigator cryptoApi() {
            return cryptoApiProvider.get();
        }

        @Override
        public TradeService tradeApi() {
            return tradeApiProvider.get();
        }

        @Override
        public JPushClient getPushApi() {
            return jpushApiProvider.get();
        }

        @Override
        public NotificationClickHandler getNotificationHandler() {
            return jpushOpenCallbackProvider.get();
        }

        @Override
        public RegisterNavigator getRegisterNavigator() {
            return authWalletApiProvider.get();
        }

        @Override
        public WalletApiService getWalletApi() {
            return walletApiProvider.get();
        }

        @Override
        public HistoryApi lorlaDexApi() {
            return lorlaDexApiProvider.get();
        }

        /**
         * Like hybridApiService, bypasses the provider fields and calls the factory on each call.
         */
        @Override
        public KlineApiService klineApiService() {
            return KlineInternalModule_ProvideKlineApiServiceFactory.provideKlineApiService();
        }

        @Override
        public ConvertNavigator getConvertNavigator() {
            return convertApiProvider.get();
        }

        @Override
        public Navigator getNavigator3() {
            return accountApiProvider.get();
        }

        @Override
        public MarketNavigator getNavigator2() {
            return marketApiProvider.get();
        }

        /**
         * Each index must match its case in SwitchingProvider.get. For example, loginApiProvider
         * uses 9, so the first loginApi call runs case 9 and later calls return the stored result.
         * A wrong index still compiles, because the cast in get is unchecked, and fails only when
         * a caller receives the wrong type.
         */
        public final void initialize(final LorlaDexModule lorlaDexModule, final ConvertModule convertModule, final CryptoModule cryptoModule, final MarketModule marketModule) {
            // Wrapping with DoubleCheck keeps one instance per component after the first get.
            convertApiProvider = DoubleCheck.provider(new SwitchingProvider<ConvertNavigator>(appComponent, 3));
            accountApiProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(appComponent, 0));
            loginApiProvider = DoubleCheck.provider(new SwitchingProvider<LoginNavigator>(appComponent, 9));
            twoFaApiProvider = DoubleCheck.provider(new SwitchingProvider<TwoFaNavigator>(appComponent, 13));
            stakingApiProvider = DoubleCheck.provider(new SwitchingProvider<app.navigation4.Navigator>(appComponent, 11));
            kycApiProvider = DoubleCheck.provider(new SwitchingProvider<KycApiService>(appComponent, 7));
            tradeApiProvider = DoubleCheck.provider(new SwitchingProvider<TradeService>(appComponent, 12));
            authWalletApiProvider = DoubleCheck.provider(new SwitchingProvider<RegisterNavigator>(appComponent, 1));
            walletApiProvider = DoubleCheck.provider(new SwitchingProvider<WalletApiService>(appComponent, 14));
            // Left unwrapped, so each direct get builds a new JpushOpenCallbackImpl; only the
            // instance reached through jpushOpenCallbackProvider is cached.
            jpushCallbackProvider = new SwitchingProvider<JpushOpenCallbackImpl>(appComponent, 6);
            marketApiProvider = DoubleCheck.provider(new SwitchingProvider<MarketNavigator>(appComponent, 10));
            lorlaDexApiProvider = DoubleCheck.provider(new SwitchingProvider<HistoryApi>(appComponent, 2));
            liteApiProvider = DoubleCheck.provider(new SwitchingProvider<LiteApiService>(appComponent, 8));
            jpushApiProvider = DoubleCheck.provider(new SwitchingProvider<JPushClient>(appComponent, 5));
            // The raw cast lets the JpushOpenCallbackImpl provider serve as a
            // NotificationClickHandler provider. This line must come after jpushCallbackProvider
            // is assigned, since it wraps that field's current value.
            jpushOpenCallbackProvider = DoubleCheck.provider((Provider) jpushCallbackProvider);
            cryptoApiProvider = DoubleCheck.provider(new SwitchingProvider<TravelRuleNavigator>(appComponent, 4));
        }

        /**
         * One class serves all fifteen bindings: the index fixed at construction selects the
         * factory call, so no per-binding provider class is needed.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl component;

            public final int providerIndex;

            public SwitchingProvider(AppComponentImpl component, int providerIndex) {
                this.component = component;
                this.providerIndex = providerIndex;
            }

            /**
             * The cast to T is unchecked, so a mismatch between index and T surfaces only as a
             * ClassCastException where the result is used.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (providerIndex) {
                    case 0:
                        return (T) AccountModule_ProvideAccountApiServiceFactory.provideAccountApiService();
                    case 1:
                        return (T) AuthModule_ProvideWalletApiServiceFactory.provideWalletApiService();
                    case 2:
                        // Module-backed cases read the module from component at call time, so they
                        // use the modules stored by the constructor.
                        return (T) LorlaDexModule_ProvideLorlaDexApiServiceFactory.provideLorlaDexApiService(component.lorlaDexModule);
                    case 3:
                        return (T) ConvertModule_ProvideCryptoApiServiceFactory.provideCryptoApiService(component.convertModule);
                    case 4:
                        return (T) CryptoModule_ProvideCryptoApiServiceFactory.provideCryptoApiService(component.cryptoModule);
                    case 5:
                        return (T) JpushModule_ProvideJpushApiServiceFactory.provideJpushApiService();
                    case 6:
                        return (T) new JpushOpenCallbackImpl();
                    case 7:
                        return (T) KycModule_ProvideKycApiServiceFactory.provideKycApiService();
                    case 8:
                        return (T) LiteModule_ProvideLiteApiServiceFactory.provideLiteApiService();
                    case 9:
                        return (T) LoginModule_ProvideLoginApiServiceFactory.provideLoginApiService();
                    case 10:
                        return (T) MarketModule_ProvideMarketApiServiceFactory.provideMarketApiService(component.marketModule);
                    case 11:
                        return (T) StakingModule_ProvideStakingApiServiceFactory.provideStakingApiService();
                    case 12:
                        return (T) TradeModule_ProvideTradeApiServiceFactory.provideTradeApiService();
                    case 13:
                        return (T) TwoFaModule_ProvideTwoFaApiServiceFactory.provideTwoFaApiService();
                    case 14:
                        return (T) WalletModule_ProvideWalletApiServiceFactory.provideWalletApiService();
                    // Any index outside 0 to 14, such as 15, throws an AssertionError carrying
                    // that index.
                    default:
                        throw new AssertionError(providerIndex);
                }
            }
        }
    }
}
