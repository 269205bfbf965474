/*
 * Wraps a LinearLayout root from layout R.layout.N and five children: two SwitchView and
 * AppCompatTextView pairs plus a TitleBar. Construction follows one fixed path: inflate inflates
 * the layout, optionally attaches it by hand, then calls bind. bind resolves every child in
 * declaration order and passes them all to the private constructor. A missing child stops the
 * process with a NullPointerException that names its resource ID, and no partly filled binding is
 * ever returned.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cloud.account.R;
import com.cloud.lib.common.widget.SwitchView;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, so every field refers to a view that was present in the tree
 * at bind time.
 */
public final class AccountSecurityActivityMessageManagementBinding implements ViewBinding {
    @NonNull
    public final SwitchView accountMessageEmailSwitch;

    @NonNull
    public final AppCompatTextView accountMessageEmailTitle;

    @NonNull
    public final SwitchView accountMessageSmsSwitch;

    @NonNull
    public final AppCompatTextView accountMessageSmsTitle;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    private AccountSecurityActivityMessageManagementBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchView accountMessageEmailSwitch,
            @NonNull AppCompatTextView accountMessageEmailTitle,
            @NonNull SwitchView accountMessageSmsSwitch,
            @NonNull AppCompatTextView accountMessageSmsTitle, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.accountMessageEmailSwitch = accountMessageEmailSwitch;
        this.accountMessageEmailTitle = accountMessageEmailTitle;
        this.accountMessageSmsSwitch = accountMessageSmsSwitch;
        this.accountMessageSmsTitle = accountMessageSmsTitle;
        this.titleBar = titleBar;
    }

    /**
     * Each lookup both checks presence and casts to the declared type on assignment. A view that
     * exists but has a different class makes the assignment throw ClassCastException, which does
     * not pass through the missing-ID message.
     */
    @NonNull
    public static AccountSecurityActivityMessageManagementBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the exception below.
        int id;
        missingId: {
            id = R.id.k;
            SwitchView accountMessageEmailSwitch = ViewBindings.findChildViewById(rootView, id);
            if (accountMessageEmailSwitch == null) {
                break missingId;
            }

            id = R.id.l;
            AppCompatTextView accountMessageEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountMessageEmailTitle == null) {
                break missingId;
            }

            id = R.id.n;
            SwitchView accountMessageSmsSwitch = ViewBindings.findChildViewById(rootView, id);
            if (accountMessageSmsSwitch == null) {
                break missingId;
            }

            id = R.id.o;
            AppCompatTextView accountMessageSmsTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountMessageSmsTitle == null) {
                break missingId;
            }

            // R.id.J2 is also looked up in the other bindings here; each lookup only searches
            // under its own rootView, so the same ID in another layout does not interfere.
            id = R.id.J2;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new AccountSecurityActivityMessageManagementBinding((LinearLayout) rootView,
                    accountMessageEmailSwitch, accountMessageEmailTitle, accountMessageSmsSwitch,
                    accountMessageSmsTitle, titleBar);
        }
        // Reached only through a break, so id always holds one of the five IDs above and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountSecurityActivityMessageManagementBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSecurityActivityMessageManagementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true with a null parent, the addView call below throws
        // NullPointerException after inflation has already happened.
        View root = inflater.inflate(R.layout.N, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
