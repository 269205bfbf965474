/*
 * Combines the application's accessor interfaces, the injector callback and Hilt's
 * GeneratedComponent marker into one abstract type. A single component object can therefore be
 * cast to whichever of them a caller needs. AppComponentImpl extends it and implements the
 * accessors.
 */
package app;

import app.navigation2.NavigatorProvider;
import app.navigation.RegisterNavigatorProvider;
import lorladex.HistoryApiProvider;
import com.binance.hybrid.api.HybridApiEntryPoint;
import com.cloud.kline.di.KlineApiEntryPoint;
import com.cloud.wallet.api.WalletApiProvider;
import app.convert.ConvertProvider;
import crypto.TravelRuleNavigatorProvider;
import dagger.hilt.internal.GeneratedComponent;
import app.push.PushComponent;
import kyc.KycApiProvider;
import lite.LiteApiProvider;
import login.LoginNavigatorProvider;
import app.market.MarketProvider;
import staking.StakingNavigatorProvider;
import trade.TradeServiceProvider;
import auth.twofa.TwoFaNavigatorProvider;

/**
 * Declares no members of its own, so a concrete subclass has to implement the abstract methods of
 * all the listed interfaces.
 */
public abstract class ApplicationEntryPoint implements
        ApplicationInjector,
        HybridApiEntryPoint,
        HistoryApiProvider,
        NavigatorProvider,
        RegisterNavigatorProvider,
        TwoFaNavigatorProvider,
        LoginNavigatorProvider,
        LiteApiProvider,
        StakingNavigatorProvider,
        KycApiProvider,
        TravelRuleNavigatorProvider,
        TradeServiceProvider,
        PushComponent,
        ConvertProvider,
        MarketProvider,
        WalletApiProvider,
        KlineApiEntryPoint,
        GeneratedComponent
{

}
