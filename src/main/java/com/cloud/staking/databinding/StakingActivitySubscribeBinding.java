/*
 * Binds a screen whose ConstraintLayout root combines six included sub-layouts with four plain
 * views, exposing each included section as its own nested binding. bind finds each include's root
 * by ID, hands it straight to that section's bind, and stores the object returned. Callers
 * therefore reach inner views through two field steps, for example layoutInput and then one of its
 * fields. Lookups run in a fixed order and stop at the first missing view, which is reported by ID
 * in a NullPointerException.
 */
package com.cloud.staking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.lib.uikit.notification.NuiNotification;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;
import com.cloud.staking.R;

public final class StakingActivitySubscribeBinding implements ViewBinding {
    /**
     * This field and the next five hold the objects returned by each section's bind, not views.
     * Each was given the root view of its include.
     */
    public final StakingLayoutSubscribeAutoBinding layoutAutoSubscribe;
    public final StakingLayoutSubscribeConfirmBinding layoutConfirm;
    public final StakingLayoutSubscribeDurationBinding layoutDuration;
    public final StakingLayoutSubscribeInputBinding layoutInput;
    public final StakingLayoutSubscribeSummaryFlexibleBinding layoutSummaryFlexible;
    public final StakingLayoutSubscribeSummaryLockedBinding layoutSummaryLocked;
    public final NuiNotification notificationTip;
    private final ConstraintLayout rootView;
    public final Space spaceTip;
    public final NuiTitleBar titleBar;
    public final View viewDivider;

    /**
     * Private, so instances come only from bind, after every view and nested binding has been
     * obtained.
     */
    private StakingActivitySubscribeBinding(ConstraintLayout rootView, StakingLayoutSubscribeAutoBinding layoutAutoSubscribe, StakingLayoutSubscribeConfirmBinding layoutConfirm, StakingLayoutSubscribeDurationBinding layoutDuration, StakingLayoutSubscribeInputBinding layoutInput, StakingLayoutSubscribeSummaryFlexibleBinding layoutSummaryFlexible, StakingLayoutSubscribeSummaryLockedBinding layoutSummaryLocked, NuiNotification notificationTip, Space spaceTip, NuiTitleBar titleBar, View viewDivider) {
        this.rootView = rootView;
        this.layoutAutoSubscribe = layoutAutoSubscribe;
        this.layoutConfirm = layoutConfirm;
        this.layoutDuration = layoutDuration;
        this.layoutInput = layoutInput;
        this.layoutSummaryFlexible = layoutSummaryFlexible;
        this.layoutSummaryLocked = layoutSummaryLocked;
        this.notificationTip = notificationTip;
        this.spaceTip = spaceTip;
        this.titleBar = titleBar;
        this.viewDivider = viewDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static StakingActivitySubscribeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done manually after inflating with attachToRoot false, so bind receives the
     * layout root rather than parent. If attachToParent is true, parent must not be null.
     */
    public static StakingActivitySubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each include root is bound as soon as it is found, before the next lookup. If a nested bind
     * throws, its exception leaves this method and no later ID is tried. The message at the end
     * covers only views missing at this level.
     */
    public static StakingActivitySubscribeBinding bind(View rootView) {
        int id = R.id.u0;
        // Found as a plain View, because the include's root type is set by the included layout,
        // and then passed to that layout's own bind.
        View layoutAutoSubscribe = ViewBindings.findChildViewById(rootView, id);
        if (layoutAutoSubscribe != null) {
            StakingLayoutSubscribeAutoBinding bindLayoutAutoSubscribe = StakingLayoutSubscribeAutoBinding.bind(layoutAutoSubscribe);
            id = R.id.v0;
            View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirm != null) {
                StakingLayoutSubscribeConfirmBinding bindLayoutConfirm = StakingLayoutSubscribeConfirmBinding.bind(layoutConfirm);
                id = R.id.w0;
                View layoutDuration = ViewBindings.findChildViewById(rootView, id);
                if (layoutDuration != null) {
                    StakingLayoutSubscribeDurationBinding bindLayoutDuration = StakingLayoutSubscribeDurationBinding.bind(layoutDuration);
                    id = R.id.x0;
                    View layoutInput = ViewBindings.findChildViewById(rootView, id);
                    if (layoutInput != null) {
                        StakingLayoutSubscribeInputBinding bindLayoutInput = StakingLayoutSubscribeInputBinding.bind(layoutInput);
                        id = R.id.y0;
                        View layoutSummaryFlexible = ViewBindings.findChildViewById(rootView, id);
                        if (layoutSummaryFlexible != null) {
                            StakingLayoutSubscribeSummaryFlexibleBinding bindLayoutSummaryFlexible = StakingLayoutSubscribeSummaryFlexibleBinding.bind(layoutSummaryFlexible);
                            id = R.id.z0;
                            View layoutSummaryLocked = ViewBindings.findChildViewById(rootView, id);
                            if (layoutSummaryLocked != null) {
                                StakingLayoutSubscribeSummaryLockedBinding bindLayoutSummaryLocked = StakingLayoutSubscribeSummaryLockedBinding.bind(layoutSummaryLocked);
                                id = R.id.L0;
                                NuiNotification notificationTip = (NuiNotification) ViewBindings.findChildViewById(rootView, id);
                                if (notificationTip != null) {
                                    id = R.id.d1;
                                    Space spaceTip = (Space) ViewBindings.findChildViewById(rootView, id);
                                    if (spaceTip != null) {
                                        // This is the same ID constant used for titleBar in both
                                        // redeem bindings.
                                        id = R.id.u1;
                                        NuiTitleBar titleBar = (NuiTitleBar) ViewBindings.findChildViewById(rootView, id);
                                        if (titleBar != null) {
                                            id = R.id.z3;
                                            View viewDivider = ViewBindings.findChildViewById(rootView, id);
                                            if (viewDivider != null) {
                                                // Reached only after all ten lookups succeed and all
                                                // six nested binds return. Casting rootView fails
                                                // with ClassCastException if the layout root is not
                                                // a ConstraintLayout.
                                                return new StakingActivitySubscribeBinding((ConstraintLayout) rootView, bindLayoutAutoSubscribe, bindLayoutConfirm, bindLayoutDuration, bindLayoutInput, bindLayoutSummaryFlexible, bindLayoutSummaryLocked, notificationTip, spaceTip, titleBar, viewDivider);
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
        // id still holds the last ID tried, so a missing include root is reported by its include
        // ID, not by any ID inside the included layout. getResourceName throws
        // Resources.NotFoundException if that ID is absent from rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
