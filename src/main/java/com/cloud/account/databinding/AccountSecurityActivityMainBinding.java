/*
 * Holds typed references to the root ConstraintLayout of layout R.layout.L and to twenty-one of
 * its child views, so callers reach them through final fields instead of repeated lookups. Both
 * inflate overloads end in bind, and bind ends in the private constructor. bind finds each child
 * by ID, stops at the first one that is absent and throws, and only builds the object once all are
 * present. Nothing is shared between instances. Each binding wraps one view tree and never changes
 * after construction.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.account.R;
import com.cloud.account.security.view.MainFunctionView;
import com.cloud.lib.common.widget.SwitchView;
import com.cloud.lib.common.widget.selection.MenuSelection;
import com.cloud.lib.uikit.titlebar.NuiTitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can reach the inflated tree through getRoot without
 * knowing the concrete layout type.
 */
public final class AccountSecurityActivityMainBinding implements ViewBinding {
    /**
     * Like every public view field here, this is final and set only by the private constructor,
     * which bind calls only after every lookup returned non-null, so no field is null on a
     * constructed instance.
     */
    @NonNull
    public final MenuSelection accountAddressManagement;

    @NonNull
    public final MainFunctionView accountAntiPhishing;

    @NonNull
    public final MainFunctionView accountChangePassword;

    @NonNull
    public final MenuSelection accountConnections;

    @NonNull
    public final MenuSelection accountDeviceManagement;

    @NonNull
    public final MainFunctionView accountEmailReset;

    @NonNull
    public final MainFunctionView accountGoogleAuthenticator;

    @NonNull
    public final MenuSelection accountManagement;

    @NonNull
    public final MenuSelection accountMessageManagement;

    @NonNull
    public final MainFunctionView accountPasskey;

    @NonNull
    public final MainFunctionView accountSmsAuthenticator;

    @NonNull
    public final ConstraintLayout accountSmsWithdraw;

    @NonNull
    public final SwitchView accountSmsWithdrawSwitch;

    /**
     * Declared as plain View, so whatever view class sits under this ID is accepted; unlike the
     * other typed fields, the assignment in bind cannot fail on a type mismatch.
     */
    @NonNull
    public final View accountSmsWithdrawSwitchMask;

    @NonNull
    public final AppCompatTextView accountSmsWithdrawTitle;

    @NonNull
    public final ConstraintLayout accountTouchId;

    @NonNull
    public final SwitchView accountTouchIdSwitch;

    @NonNull
    public final AppCompatTextView accountTouchIdTitle;

    @NonNull
    public final MainFunctionView accountWhatsapp;

    @NonNull
    public final ImageView ivExpand;

    /**
     * Kept private and handed out only through getRoot; it is the same object bind received, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NuiTitleBar titlebar;

    /**
     * Private so that bind is the only way to build an instance, which is what guarantees the
     * non-null fields.
     */
    private AccountSecurityActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull MenuSelection accountAddressManagement, @NonNull MainFunctionView accountAntiPhishing, @NonNull MainFunctionView accountChangePassword, @NonNull MenuSelection accountConnections, @NonNull MenuSelection accountDeviceManagement, @NonNull MainFunctionView accountEmailReset, @NonNull MainFunctionView accountGoogleAuthenticator, @NonNull MenuSelection accountManagement, @NonNull MenuSelection accountMessageManagement, @NonNull MainFunctionView accountPasskey, @NonNull MainFunctionView accountSmsAuthenticator, @NonNull ConstraintLayout accountSmsWithdraw, @NonNull SwitchView accountSmsWithdrawSwitch, @NonNull View accountSmsWithdrawSwitchMask, @NonNull AppCompatTextView accountSmsWithdrawTitle, @NonNull ConstraintLayout accountTouchId, @NonNull SwitchView accountTouchIdSwitch, @NonNull AppCompatTextView accountTouchIdTitle, @NonNull MainFunctionView accountWhatsapp, @NonNull ImageView ivExpand, @NonNull NuiTitleBar titlebar) {
        this.rootView = rootView;
        this.accountAddressManagement = accountAddressManagement;
        this.accountAntiPhishing = accountAntiPhishing;
        this.accountChangePassword = accountChangePassword;
        this.accountConnections = accountConnections;
        this.accountDeviceManagement = accountDeviceManagement;
        this.accountEmailReset = accountEmailReset;
        this.accountGoogleAuthenticator = accountGoogleAuthenticator;
        this.accountManagement = accountManagement;
        this.accountMessageManagement = accountMessageManagement;
        this.accountPasskey = accountPasskey;
        this.accountSmsAuthenticator = accountSmsAuthenticator;
        this.accountSmsWithdraw = accountSmsWithdraw;
        this.accountSmsWithdrawSwitch = accountSmsWithdrawSwitch;
        this.accountSmsWithdrawSwitchMask = accountSmsWithdrawSwitchMask;
        this.accountSmsWithdrawTitle = accountSmsWithdrawTitle;
        this.accountTouchId = accountTouchId;
        this.accountTouchIdSwitch = accountTouchIdSwitch;
        this.accountTouchIdTitle = accountTouchIdTitle;
        this.accountWhatsapp = accountWhatsapp;
        this.ivExpand = ivExpand;
        this.titlebar = titlebar;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, or the cast at the return throws
     * ClassCastException. Each findChildViewById result is generic and is cast to the declared
     * local type on assignment, so a view of another class under one of these IDs also throws
     * ClassCastException instead of taking the missing-view path.
     */
    @NonNull
    public static AccountSecurityActivityMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the exception below.
        int id;
        // A labeled block stands in for a per-view throw: break jumps straight past the block, and
        // the only normal way out of it is the return at its end, so reaching the code after the
        // block always means one lookup came back null.
        missingId: {
            // id is written before every lookup so that, whenever a break happens, it still holds
            // the ID that failed. For example, if the lookup for R.id.e returns null, the later
            // lookups from R.id.f through R.id.K2 never run, and the exception reports R.id.e.
            id = R.id.c;
            MenuSelection accountAddressManagement = ViewBindings.findChildViewById(rootView, id);
            if (accountAddressManagement == null) {
                break missingId;
            }

            id = R.id.d;
            MainFunctionView accountAntiPhishing = ViewBindings.findChildViewById(rootView, id);
            if (accountAntiPhishing == null) {
                break missingId;
            }

            id = R.id.e;
            MainFunctionView accountChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (accountChangePassword == null) {
                break missingId;
            }

            id = R.id.f;
            MenuSelection accountConnections = ViewBindings.findChildViewById(rootView, id);
            if (accountConnections == null) {
                break missingId;
            }

            id = R.id.g;
            MenuSelection accountDeviceManagement = ViewBindings.findChildViewById(rootView, id);
            if (accountDeviceManagement == null) {
                break missingId;
            }

            id = R.id.h;
            MainFunctionView accountEmailReset = ViewBindings.findChildViewById(rootView, id);
            if (accountEmailReset == null) {
                break missingId;
            }

            id = R.id.i;
            MainFunctionView accountGoogleAuthenticator = ViewBindings.findChildViewById(rootView, id);
            if (accountGoogleAuthenticator == null) {
                break missingId;
            }

            id = R.id.j;
            MenuSelection accountManagement = ViewBindings.findChildViewById(rootView, id);
            if (accountManagement == null) {
                break missingId;
            }

            id = R.id.m;
            MenuSelection accountMessageManagement = ViewBindings.findChildViewById(rootView, id);
            if (accountMessageManagement == null) {
                break missingId;
            }

            id = R.id.p;
            MainFunctionView accountPasskey = ViewBindings.findChildViewById(rootView, id);
            if (accountPasskey == null) {
                break missingId;
            }

            id = R.id.q;
            MainFunctionView accountSmsAuthenticator = ViewBindings.findChildViewById(rootView, id);
            if (accountSmsAuthenticator == null) {
                break missingId;
            }

            id = R.id.r;
            ConstraintLayout accountSmsWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (accountSmsWithdraw == null) {
                break missingId;
            }

            id = R.id.s;
            SwitchView accountSmsWithdrawSwitch = ViewBindings.findChildViewById(rootView, id);
            if (accountSmsWithdrawSwitch == null) {
                break missingId;
            }

            id = R.id.t;
            View accountSmsWithdrawSwitchMask = ViewBindings.findChildViewById(rootView, id);
            if (accountSmsWithdrawSwitchMask == null) {
                break missingId;
            }

            id = R.id.u;
            AppCompatTextView accountSmsWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountSmsWithdrawTitle == null) {
                break missingId;
            }

            id = R.id.v;
            ConstraintLayout accountTouchId = ViewBindings.findChildViewById(rootView, id);
            if (accountTouchId == null) {
                break missingId;
            }

            id = R.id.w;
            SwitchView accountTouchIdSwitch = ViewBindings.findChildViewById(rootView, id);
            if (accountTouchIdSwitch == null) {
                break missingId;
            }

            id = R.id.x;
            AppCompatTextView accountTouchIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountTouchIdTitle == null) {
                break missingId;
            }

            id = R.id.y;
            MainFunctionView accountWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (accountWhatsapp == null) {
                break missingId;
            }

            id = R.id.k1;
            ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivExpand == null) {
                break missingId;
            }

            // This is the last of the twenty-one lookups; if it passes, every local used by the
            // constructor call below is non-null.
            id = R.id.K2;
            NuiTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            // The root is cast here rather than checked earlier, so a wrong root type is detected
            // only after all child lookups have succeeded.
            return new AccountSecurityActivityMainBinding((ConstraintLayout) rootView,
                    accountAddressManagement, accountAntiPhishing, accountChangePassword,
                    accountConnections, accountDeviceManagement, accountEmailReset,
                    accountGoogleAuthenticator, accountManagement, accountMessageManagement,
                    accountPasskey, accountSmsAuthenticator, accountSmsWithdraw,
                    accountSmsWithdrawSwitch, accountSmsWithdrawSwitchMask, accountSmsWithdrawTitle,
                    accountTouchId, accountTouchIdSwitch, accountTouchIdTitle, accountWhatsapp,
                    ivExpand, titlebar);
        }
        // Turns the integer ID left by the break into its resource name, so the message names the
        // missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent. With a null parent, LayoutInflater has nothing to build the root's layout
     * parameters against, so the caller must supply them when adding the root somewhere.
     */
    @NonNull
    public static AccountSecurityActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * called on it directly.
     */
    @NonNull
    public static AccountSecurityActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while saying false lets LayoutInflater build layout parameters from the
        // parent but still return the inflated root. With true it would return the parent, and
        // bind would then look for children under the wrong view.
        View root = inflater.inflate(R.layout.L, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same instance that bind received, narrowed to ConstraintLayout for callers.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
