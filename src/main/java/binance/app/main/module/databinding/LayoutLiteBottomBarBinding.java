/*
 * Wraps the lite bottom-bar layout: a RelativeLayout root holding five entries (buy/sell, home,
 * market, trade, wallet), each made of a LinearLayout container, an AppCompatImageView and a
 * TextView. The inflate overloads build the views from the layout resource and hand the root to
 * bind, which resolves each required child by id and fails fast if one is absent. The object then
 * holds only final view references, so callers read the fields directly instead of repeating
 * findViewById, and it keeps no other state.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import binance.app.main.module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so every field of an object a
 * caller receives is non-null.
 */
public final class LayoutLiteBottomBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnBuySell;

    @NonNull
    public final AppCompatImageView btnHome;

    @NonNull
    public final AppCompatImageView btnMarket;

    @NonNull
    public final AppCompatImageView btnTrade;

    @NonNull
    public final AppCompatImageView btnWallet;

    @NonNull
    public final LinearLayout llBuySell;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llMarket;

    @NonNull
    public final LinearLayout llTrade;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final TextView tvBuySell;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMarket;

    @NonNull
    public final TextView tvTrade;

    @NonNull
    public final TextView tvWallet;

    /**
     * Private so that construction goes through bind, which has already checked each view for
     * null; the arguments are stored as they are.
     */
    private LayoutLiteBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnBuySell,
                                       @NonNull AppCompatImageView btnHome, @NonNull AppCompatImageView btnMarket,
                                       @NonNull AppCompatImageView btnTrade, @NonNull AppCompatImageView btnWallet,
                                       @NonNull LinearLayout llBuySell, @NonNull LinearLayout llHome,
                                       @NonNull LinearLayout llMarket, @NonNull LinearLayout llTrade,
                                       @NonNull LinearLayout llWallet, @NonNull TextView tvBuySell,
                                       @NonNull TextView tvHome, @NonNull TextView tvMarket,
                                       @NonNull TextView tvTrade, @NonNull TextView tvWallet) {
        this.rootView = rootView;
        this.btnBuySell = btnBuySell;
        this.btnHome = btnHome;
        this.btnMarket = btnMarket;
        this.btnTrade = btnTrade;
        this.btnWallet = btnWallet;
        this.llBuySell = llBuySell;
        this.llHome = llHome;
        this.llMarket = llMarket;
        this.llTrade = llTrade;
        this.llWallet = llWallet;
        this.tvBuySell = tvBuySell;
        this.tvHome = tvHome;
        this.tvMarket = tvMarket;
        this.tvTrade = tvTrade;
        this.tvWallet = tvWallet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiteBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiteBottomBarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs, while parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_lite_bottom_bar, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiteBottomBarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labelled block lets any failed lookup break straight to the throw below, skipping
        // the constructor, with id holding the id of the lookup that failed. For example, if
        // btn_home is absent, btn_buy_sell is found, id is set to R.id.btn_home, the lookup
        // returns null and the break leaves id at that value.
        missingId: {
            id = R.id.btn_buy_sell;
            AppCompatImageView btnBuySell = ViewBindings.findChildViewById(rootView, id);
            if (btnBuySell == null) {
                break missingId;
            }

            id = R.id.btn_home;
            AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_market;
            AppCompatImageView btnMarket = ViewBindings.findChildViewById(rootView, id);
            if (btnMarket == null) {
                break missingId;
            }

            id = R.id.btn_trade;
            AppCompatImageView btnTrade = ViewBindings.findChildViewById(rootView, id);
            if (btnTrade == null) {
                break missingId;
            }

            id = R.id.btn_wallet;
            AppCompatImageView btnWallet = ViewBindings.findChildViewById(rootView, id);
            if (btnWallet == null) {
                break missingId;
            }

            id = R.id.ll_buy_sell;
            LinearLayout llBuySell = ViewBindings.findChildViewById(rootView, id);
            if (llBuySell == null) {
                break missingId;
            }

            id = R.id.ll_home;
            LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null) {
                break missingId;
            }

            id = R.id.ll_market;
            LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
            if (llMarket == null) {
                break missingId;
            }

            id = R.id.ll_trade;
            LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
            if (llTrade == null) {
                break missingId;
            }

            id = R.id.ll_wallet;
            LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
            if (llWallet == null) {
                break missingId;
            }

            id = R.id.tv_buy_sell;
            TextView tvBuySell = ViewBindings.findChildViewById(rootView, id);
            if (tvBuySell == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_market;
            TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvMarket == null) {
                break missingId;
            }

            id = R.id.tv_trade;
            TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
            if (tvTrade == null) {
                break missingId;
            }

            id = R.id.tv_wallet;
            TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvWallet == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException
            // if rootView is not a RelativeLayout, even though every child was found.
            return new LayoutLiteBottomBarBinding((RelativeLayout) rootView, btnBuySell, btnHome, btnMarket,
                    btnTrade, btnWallet, llBuySell, llHome, llMarket, llTrade, llWallet, tvBuySell,
                    tvHome, tvMarket, tvTrade, tvWallet);
        }
        // getResourceName turns the numeric id into a package-qualified name such as
        // package:id/btn_home, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
