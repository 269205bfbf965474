/*
 * Binds the indicator settings screen's layout to typed fields. inflate loads
 * activity_indicators_setting and hands its root to bind. bind looks up each required child by ID
 * and wraps the six included setting rows in their own IncludeKlineSettingItemBinding objects. The
 * result holds direct references to the title bar, three text views and the six rows, so callers
 * never search the view tree again. bind stops at the first missing view and throws an exception
 * that names it.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.binance.home.R;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once in the private constructor. Instances come only from bind
 * or inflate, so each field is non-null once construction succeeds.
 */
public final class ActivityIndicatorsSettingBinding implements ViewBinding {
    /**
     * The six indicator rows share one included layout type. Each field wraps the included view
     * whose ID matches the field's name.
     */
    @NonNull
    public final IncludeKlineSettingItemBinding boll;
    @NonNull
    public final IncludeKlineSettingItemBinding ema;
    @NonNull
    public final IncludeKlineSettingItemBinding kdj;
    @NonNull
    public final IncludeKlineSettingItemBinding ma;
    @NonNull
    public final IncludeKlineSettingItemBinding macd;
    @NonNull
    public final IncludeKlineSettingItemBinding rsi;
    @NonNull
    public final NuiTitleBar titleBar;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvTitle;
    /**
     * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityIndicatorsSettingBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeKlineSettingItemBinding boll,
            @NonNull IncludeKlineSettingItemBinding ema, @NonNull IncludeKlineSettingItemBinding kdj, @NonNull IncludeKlineSettingItemBinding ma,
            @NonNull IncludeKlineSettingItemBinding macd, @NonNull IncludeKlineSettingItemBinding rsi, @NonNull NuiTitleBar titleBar,
            @NonNull TextView tvMain, @NonNull TextView tvSub, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.boll = boll;
        this.ema = ema;
        this.kdj = kdj;
        this.ma = ma;
        this.macd = macd;
        this.rsi = rsi;
        this.titleBar = titleBar;
        this.tvMain = tvMain;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }


    @NonNull
    public static ActivityIndicatorsSettingBinding bind(@NonNull View rootView) {
        // id is set just before each lookup, so when the chain falls through it still holds the ID
        // of the first view that was not found.
        int id;
        // Each lookup is nested inside the previous one's success. Control therefore reaches the
        // throw below only when some lookup returned null.
        missingId:
        {
            id = R.id.boll;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // gives null when no view carries that ID.
            View boll = ViewBindings.findChildViewById(rootView, id);
            if (boll != null) {
                // The included row is wrapped in its own binding as soon as it is found, before
                // the next ID is tried.
                IncludeKlineSettingItemBinding bollBinding = IncludeKlineSettingItemBinding.bind(boll);
                id = R.id.ema;
                View ema = ViewBindings.findChildViewById(rootView, id);
                if (ema != null) {
                    IncludeKlineSettingItemBinding emaBinding = IncludeKlineSettingItemBinding.bind(ema);
                    id = R.id.kdj;
                    View kdj = ViewBindings.findChildViewById(rootView, id);
                    if (kdj != null) {
                        IncludeKlineSettingItemBinding kdjBinding = IncludeKlineSettingItemBinding.bind(kdj);
                        id = R.id.ma;
                        View ma = ViewBindings.findChildViewById(rootView, id);
                        if (ma != null) {
                            IncludeKlineSettingItemBinding m = IncludeKlineSettingItemBinding.bind(ma);
                            id = R.id.macd;
                            View macd = ViewBindings.findChildViewById(rootView, id);
                            if (macd != null) {
                                IncludeKlineSettingItemBinding macd1 = IncludeKlineSettingItemBinding.bind(macd);
                                id = R.id.rsi;
                                View rsi = ViewBindings.findChildViewById(rootView, id);
                                if (rsi != null) {
                                    IncludeKlineSettingItemBinding rsiBinding = IncludeKlineSettingItemBinding.bind(rsi);
                                    id = R.id.titleBar;
                                    NuiTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                                    if (titleBar != null) {
                                        id = R.id.tvMain;
                                        TextView tvMain = ViewBindings.findChildViewById(rootView, id);
                                        if (tvMain != null) {
                                            id = R.id.tvSub;
                                            TextView tvSub = ViewBindings.findChildViewById(rootView, id);
                                            if (tvSub != null) {
                                                id = R.id.tvTitle;
                                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvTitle != null) {
                                                    // Reached only when all ten lookups succeeded. The
                                                    // cast throws ClassCastException if the root is not
                                                    // a ConstraintLayout.
                                                    return new ActivityIndicatorsSettingBinding((ConstraintLayout) rootView, bollBinding, emaBinding, kdjBinding, m, macd1, rsiBinding, titleBar, tvMain, tvSub, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvSub is absent, id still equals R.id.tvSub, so the message ends with
        // that entry's resource name and tvTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityIndicatorsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIndicatorsSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // A given parent only supplies layout params here, and attaching is done by hand below so
        // bind always receives that root.
        View root = inflater.inflate(R.layout.activity_indicators_setting, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
