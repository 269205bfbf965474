/*
 * Wraps a LinearLayout root from layout R.layout.O with sixteen children, most of them typed views
 * such as Input fields, containers, hint texts, a TitleBar and a PrimaryButton. One child is held
 * as a nested CommonLayoutFlashcallWarningBinding rather than as a view. inflate hands the
 * inflated root to bind, and bind looks up each child in a fixed order, wraps the one nested
 * layout and passes everything to the private constructor. The first absent ID ends the process
 * with a NullPointerException naming that resource, so callers never see a partly bound object.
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
import com.cloud.lib.common.databinding.CommonLayoutFlashcallWarningBinding;
import com.cloud.lib.common.widget.button.PrimaryButton;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSecurityActivitySmsAuthenticatorBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView disableAuthHint;

    @NonNull
    public final LinearLayout emailCodeContainer;

    @NonNull
    public final LinearLayout googleCodeContainer;

    @NonNull
    public final Input inputEmailCode;

    @NonNull
    public final Input inputGoogleCode;

    @NonNull
    public final Input inputPhoneNumber;

    @NonNull
    public final Input inputSmsCode;

    /**
     * Unlike the other fields, this holds a binding object rather than a view; the View found
     * under R.id.F1 is not stored on its own, so callers go through this binding to reach that
     * sub-layout.
     */
    @NonNull
    public final CommonLayoutFlashcallWarningBinding layoutFlashcall;

    @NonNull
    public final LinearLayout phoneInitContainer;

    /**
     * The root passed to bind, exposed only through getRoot; it must be a LinearLayout for the
     * final cast in bind to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout smsCodeContainer;

    @NonNull
    public final PrimaryButton submitButton;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvEmailHint;

    @NonNull
    public final AppCompatTextView tvGoogleTip;

    @NonNull
    public final AppCompatTextView tvLabelPhone;

    @NonNull
    public final AppCompatTextView tvSmsHint;

    /**
     * Takes the nested binding already built, so the constructor does no lookups of its own and
     * only stores references.
     */
    private AccountSecurityActivitySmsAuthenticatorBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView disableAuthHint, @NonNull LinearLayout emailCodeContainer,
            @NonNull LinearLayout googleCodeContainer, @NonNull Input inputEmailCode,
            @NonNull Input inputGoogleCode, @NonNull Input inputPhoneNumber,
            @NonNull Input inputSmsCode,
            @NonNull CommonLayoutFlashcallWarningBinding layoutFlashcall,
            @NonNull LinearLayout phoneInitContainer, @NonNull LinearLayout smsCodeContainer,
            @NonNull PrimaryButton submitButton, @NonNull TitleBar titleBar,
            @NonNull AppCompatTextView tvEmailHint, @NonNull AppCompatTextView tvGoogleTip,
            @NonNull AppCompatTextView tvLabelPhone, @NonNull AppCompatTextView tvSmsHint) {
        this.rootView = rootView;
        this.disableAuthHint = disableAuthHint;
        this.emailCodeContainer = emailCodeContainer;
        this.googleCodeContainer = googleCodeContainer;
        this.inputEmailCode = inputEmailCode;
        this.inputGoogleCode = inputGoogleCode;
        this.inputPhoneNumber = inputPhoneNumber;
        this.inputSmsCode = inputSmsCode;
        this.layoutFlashcall = layoutFlashcall;
        this.phoneInitContainer = phoneInitContainer;
        this.smsCodeContainer = smsCodeContainer;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
        this.tvEmailHint = tvEmailHint;
        this.tvGoogleTip = tvGoogleTip;
        this.tvLabelPhone = tvLabelPhone;
        this.tvSmsHint = tvSmsHint;
    }

    /**
     * Precondition: rootView is a LinearLayout containing all sixteen IDs below, each with a view
     * of the matching class. A missing ID leads to the NullPointerException after the block, and a
     * wrong class throws ClassCastException on assignment.
     */
    @NonNull
    public static AccountSecurityActivitySmsAuthenticatorBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the exception below.
        int id;
        missingId: {
            id = R.id.K0;
            AppCompatTextView disableAuthHint = ViewBindings.findChildViewById(rootView, id);
            if (disableAuthHint == null) {
                break missingId;
            }

            id = R.id.R0;
            LinearLayout emailCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (emailCodeContainer == null) {
                break missingId;
            }

            id = R.id.W0;
            LinearLayout googleCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (googleCodeContainer == null) {
                break missingId;
            }

            id = R.id.a1;
            Input inputEmailCode = ViewBindings.findChildViewById(rootView, id);
            if (inputEmailCode == null) {
                break missingId;
            }

            id = R.id.b1;
            Input inputGoogleCode = ViewBindings.findChildViewById(rootView, id);
            if (inputGoogleCode == null) {
                break missingId;
            }

            id = R.id.f1;
            Input inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputPhoneNumber == null) {
                break missingId;
            }

            id = R.id.g1;
            Input inputSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (inputSmsCode == null) {
                break missingId;
            }

            // Fetched as plain View, since at this point only its presence is checked; the typed
            // access comes from the nested binding built next.
            id = R.id.F1;
            View layoutFlashcall = ViewBindings.findChildViewById(rootView, id);
            if (layoutFlashcall == null) {
                break missingId;
            }
            // The nested bind runs only after the null check above, so it never receives null. id
            // is not changed for it, and any exception it raises leaves this method directly
            // instead of going through the missing-ID message.
            CommonLayoutFlashcallWarningBinding binding_layoutFlashcall = CommonLayoutFlashcallWarningBinding.bind(layoutFlashcall);

            id = R.id.h2;
            LinearLayout phoneInitContainer = ViewBindings.findChildViewById(rootView, id);
            if (phoneInitContainer == null) {
                break missingId;
            }

            id = R.id.x2;
            LinearLayout smsCodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeContainer == null) {
                break missingId;
            }

            id = R.id.z2;
            PrimaryButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The same R.id.J2 is used for the title bar in the sibling bindings; the search is
            // limited to this rootView, so there is no clash.
            id = R.id.J2;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.a3;
            AppCompatTextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailHint == null) {
                break missingId;
            }

            id = R.id.c3;
            AppCompatTextView tvGoogleTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGoogleTip == null) {
                break missingId;
            }

            id = R.id.h3;
            AppCompatTextView tvLabelPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelPhone == null) {
                break missingId;
            }

            id = R.id.B3;
            AppCompatTextView tvSmsHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSmsHint == null) {
                break missingId;
            }

            // All sixteen lookups have passed when control gets here, so every argument is
            // non-null. The order of arguments must match the constructor's parameter list
            // exactly.
            return new AccountSecurityActivitySmsAuthenticatorBinding((LinearLayout) rootView,
                    disableAuthHint, emailCodeContainer, googleCodeContainer, inputEmailCode,
                    inputGoogleCode, inputPhoneNumber, inputSmsCode, binding_layoutFlashcall,
                    phoneInitContainer, smsCodeContainer, submitButton, titleBar, tvEmailHint,
                    tvGoogleTip, tvLabelPhone, tvSmsHint);
        }
        // id still holds the ID from the last assignment before the break. For example, a missing
        // R.id.z2 skips the lookups from R.id.J2 onward, and the message carries the name of
        // R.id.z2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountSecurityActivitySmsAuthenticatorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true. Whether or not it attaches, bind
     * receives the inflated root itself rather than the parent.
     */
    @NonNull
    public static AccountSecurityActivitySmsAuthenticatorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that LayoutInflater returns the inflated root; the optional
        // addView below does the attaching instead.
        View root = inflater.inflate(R.layout.O, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root narrowed to LinearLayout; it is the same object that bind received.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
