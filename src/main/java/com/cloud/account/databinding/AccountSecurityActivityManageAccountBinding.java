/*
 * Wraps a LinearLayout root from layout R.layout.M together with three child views: a
 * LinearLayout, a TitleBar and a TextView. inflate goes through bind, and bind checks the children
 * in order and builds the object only if all three are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.cloud.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.account.R;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityActivityManageAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llDeleteAccount;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvDeleteAccount;

    private AccountSecurityActivityManageAccountBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDeleteAccount, @NonNull TitleBar titleBar,
            @NonNull TextView tvDeleteAccount) {
        this.rootView = rootView;
        this.llDeleteAccount = llDeleteAccount;
        this.titleBar = titleBar;
        this.tvDeleteAccount = tvDeleteAccount;
    }

    /**
     * The order of lookups decides which ID gets reported: if both R.id.K1 and R.id.Z2 are absent,
     * only R.id.K1 appears in the exception, because the break happens before the later lookup
     * runs.
     */
    @NonNull
    public static AccountSecurityActivityManageAccountBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the exception below.
        int id;
        missingId: {
            id = R.id.K1;
            LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteAccount == null) {
                break missingId;
            }

            id = R.id.J2;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.Z2;
            TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAccount == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException after all
            // three children were already found.
            return new AccountSecurityActivityManageAccountBinding((LinearLayout) rootView,
                    llDeleteAccount, titleBar, tvDeleteAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountSecurityActivityManageAccountBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSecurityActivityManageAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root, not
        // parent; attaching by hand afterwards keeps bind working on the right tree.
        View root = inflater.inflate(R.layout.M, parent, false);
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
