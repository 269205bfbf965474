/*
 * Declares the binding type for the fragment_referral_link layout. It exposes seven views as
 * public fields: a pull-to-refresh container, the scrollable content inside it, a copy icon, a
 * parent layout, and content, hint and invite text views. Each field is set once by the
 * constructor from views a subclass has already looked up. A protected slot holds a
 * ReferralLinkViewModel that subclasses set through setViewModel. Static inflate and bind methods
 * without a component add the default DataBindingUtil component and forward to the deprecated
 * overloads, which use this layout's resource id.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;

public abstract class FragmentReferralLinkBinding extends ViewDataBinding {
    @NonNull
    public final com.x.library.pullableview.PullableScrollView contentView;
    @NonNull
    public final android.widget.ImageView ivCopy;
    @NonNull
    public final android.widget.LinearLayout layoutParent;
    /**
     * The refresh container. The concrete subclass also treats it as a bound view and clears its
     * mapping tag.
     */
    @NonNull
    public final com.x.library.pullableview.PullToRefreshLayout refreshView;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvInviteFriends;
    /**
     * Null until setViewModel runs. getViewModel returns the field unchanged.
     */
    protected com.binance.mine.viewmodel.ReferralLinkViewModel mViewModel;

    public FragmentReferralLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.x.library.pullableview.PullableScrollView contentView
        , android.widget.ImageView ivCopy
        , android.widget.LinearLayout layoutParent
        , com.x.library.pullableview.PullToRefreshLayout refreshView
        , android.widget.TextView tvContent
        , android.widget.TextView tvHint
        , android.widget.TextView tvInviteFriends
    ) {
        // Passes the local field count to ViewDataBinding before the final view fields are
        // assigned. The subclass in this document passes 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.ivCopy = ivCopy;
        this.layoutParent = layoutParent;
        this.refreshView = refreshView;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.tvInviteFriends = tvInviteFriends;
    }
    public abstract void setViewModel(@Nullable com.binance.mine.viewmodel.ReferralLinkViewModel ViewModel);
    @Nullable
    public com.binance.mine.viewmodel.ReferralLinkViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReferralLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReferralLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReferralLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReferralLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout
        // parameters for the new view.
        return ViewDataBinding.<FragmentReferralLinkBinding>inflateInternal(inflater, R.layout.fragment_referral_link, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentReferralLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller is responsible for adding the returned root to a
        // container.
        return ViewDataBinding.<FragmentReferralLinkBinding>inflateInternal(inflater, R.layout.fragment_referral_link, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentReferralLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view that is the root of fragment_referral_link. Other views do not
        // match this type.
        return (FragmentReferralLinkBinding)bind(component, view, R.layout.fragment_referral_link);
    }
}
