/*
 * Typed handle for the ocbs_fragment_sell layout: public final references to the sixteen views the
 * code uses, plus the bound OcbsSellViewModel. The static inflate and bind factories create or
 * attach an instance for that layout. A concrete subclass fills the fields through the protected
 * constructor and implements setViewModel, which drives the actual binding.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.ocbs.modle.OcbsSellViewModel;
import com.x.library.widget.layout.XLinearLayout;

public abstract class OcbsFragmentSellBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final EditText etFromAmount;
    @NonNull
    public final EditText etToAmount;
    @NonNull
    public final ImageView ivFromArrow;
    @NonNull
    public final ImageView ivFromIcon;
    @NonNull
    public final ImageView ivToArrow;
    @NonNull
    public final ImageView ivToIcon;
    @NonNull
    public final LinearLayout llFrom;
    @NonNull
    public final LinearLayout llTo;
    @NonNull
    public final TextView tvAvailabeValue;
    @NonNull
    public final TextView tvFromHint;
    @NonNull
    public final TextView tvFromName;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvToHint;
    @NonNull
    public final TextView tvToName;
    @NonNull
    public final XLinearLayout xllFromAsset;
    @NonNull
    public final XLinearLayout xllToAsset;
    @Bindable
    protected OcbsSellViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The view references come
     * from the subclass's mapped bindings array.
     */
    protected OcbsFragmentSellBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etFromAmount, EditText etToAmount, ImageView ivFromArrow, ImageView ivFromIcon, ImageView ivToArrow, ImageView ivToIcon, LinearLayout llFrom, LinearLayout llTo, TextView tvAvailabeValue, TextView tvFromHint, TextView tvFromName, TextView tvSell, TextView tvToHint, TextView tvToName, XLinearLayout xllFromAsset, XLinearLayout xllToAsset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFromAmount = etFromAmount;
        this.etToAmount = etToAmount;
        this.ivFromArrow = ivFromArrow;
        this.ivFromIcon = ivFromIcon;
        this.ivToArrow = ivToArrow;
        this.ivToIcon = ivToIcon;
        this.llFrom = llFrom;
        this.llTo = llTo;
        this.tvAvailabeValue = tvAvailabeValue;
        this.tvFromHint = tvFromHint;
        this.tvFromName = tvFromName;
        this.tvSell = tvSell;
        this.tvToHint = tvToHint;
        this.tvToName = tvToName;
        this.xllFromAsset = xllFromAsset;
        this.xllToAsset = xllToAsset;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind; null detaches the views
     * from any model.
     */
    public abstract void setViewModel(@Nullable OcbsSellViewModel viewModel);

    @Nullable
    public OcbsSellViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OcbsFragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. attachToRoot follows the LayoutInflater
        // rules for root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OcbsFragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OcbsFragmentSellBinding>inflateInternal(inflater, R.layout.ocbs_fragment_sell, root, attachToRoot, component);
    }
    @NonNull
    public static OcbsFragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OcbsFragmentSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<OcbsFragmentSellBinding>inflateInternal(inflater, R.layout.ocbs_fragment_sell, null, false, component);
    }
    public static OcbsFragmentSellBinding bind(@NonNull View view) {
        // Attaches to a view that already exists instead of inflating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OcbsFragmentSellBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the sell layout id. The cast assumes the view was inflated from
        // that layout.
        return (OcbsFragmentSellBinding)bind(component, view, R.layout.ocbs_fragment_sell);
    }
}
