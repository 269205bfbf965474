/*
 * Abstract data-binding base for one list row. It holds final references to the row's image view,
 * root ConstraintLayout and three text views, plus a TradPairInfo variable that the subclass
 * setter writes and getTradinginfobean reads. The static inflate and bind factories all resolve
 * against R.layout.Z1 and hand creation to the ViewDataBinding library, which returns the
 * generated subclass typed as this class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.entity.TradPairInfo;

/**
 * Base binding type for the list row layout R.layout.Z1. The subclass supplies the view lookup and
 * variable handling, and callers hold this type.
 */
public abstract class TradeListItemSearchNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final TextView tvBaseAsset;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuoteAsset;

    /**
     * Null until a setter call stores a value. It is protected so the subclass setter can assign
     * it while callers read it through the getter.
     */
    protected TradPairInfo mTradinginfobean;

    public TradeListItemSearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo,
        ConstraintLayout llRoot, TextView tvBaseAsset, TextView tvPrice, TextView tvQuoteAsset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llRoot = llRoot;
        this.tvBaseAsset = tvBaseAsset;
        this.tvPrice = tvPrice;
        this.tvQuoteAsset = tvQuoteAsset;
    }

    /**
     * Implemented by the subclass, which stores the value in mTradinginfobean; setVariable routes
     * the matching generated variable id here.
     */
    public abstract void setTradinginfobean(TradPairInfo tradinginfobean);

    public TradPairInfo getTradinginfobean() {
      return mTradinginfobean;
    }

    @NonNull
    public static TradeListItemSearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeListItemSearchNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The library inflates R.layout.Z1 into root, attaching only when attachToRoot is true, and
      // builds the binding with the given component.
      return ViewDataBinding.<TradeListItemSearchNewBinding>inflateInternal(inflater, R.layout.Z1, root, attachToRoot, component);
    }

    @NonNull
    public static TradeListItemSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeListItemSearchNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Passes a null parent and false, so the row is inflated with no parent and is left for the
      // caller to add.
      return ViewDataBinding.<TradeListItemSearchNewBinding>inflateInternal(inflater, R.layout.Z1, null, false, component);
    }

    /**
     * Expects a view that was inflated from R.layout.Z1. Any other view is not this binding's
     * layout.
     */
    public static TradeListItemSearchNewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeListItemSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only when the view came from R.layout.Z1, whose generated binding is a
      // subclass of this type.
      return (TradeListItemSearchNewBinding)bind(component, view, R.layout.Z1);
    }
}
