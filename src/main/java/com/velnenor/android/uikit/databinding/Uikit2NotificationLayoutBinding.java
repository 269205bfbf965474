/*
 * Gives typed access to a notification layout: a ConstraintLayout root plus six child views found
 * by id, one of them a VerticalPageIndicator. inflate creates the tree from R.layout.x, adds it to
 * a parent if asked, and hands it to bind; bind can also be called on a tree built elsewhere. bind
 * casts the root first, then looks up the children in a fixed order, and throws a
 * NullPointerException naming the first absent id. The binding keeps only final references and
 * does not change any view's state.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.notification.VerticalPageIndicator;

public final class Uikit2NotificationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field holds the same object as the private rootView, because bind stores the cast root
     * in both; a change made through either reference affects the same view.
     */
    @NonNull
    public final ConstraintLayout uikitNotificationContainer;

    @NonNull
    public final ConstraintLayout uikitNotificationContent;

    @NonNull
    public final TextView uikitNotificationContentTip;

    @NonNull
    public final TextView uikitNotificationContentTip2;

    @NonNull
    public final ImageView uikitNotificationLeftIc;

    @NonNull
    public final ImageView uikitNotificationRightIc;

    @NonNull
    public final ConstraintLayout uikitNotificationRightLayout;

    @NonNull
    public final VerticalPageIndicator verticalPagerIndicator;

    private Uikit2NotificationLayoutBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout uikitNotificationContainer,
                                            @NonNull ConstraintLayout uikitNotificationContent,
                                            @NonNull TextView uikitNotificationContentTip,
                                            @NonNull TextView uikitNotificationContentTip2,
                                            @NonNull ImageView uikitNotificationLeftIc,
                                            @NonNull ImageView uikitNotificationRightIc,
                                            @NonNull ConstraintLayout uikitNotificationRightLayout,
                                            @NonNull VerticalPageIndicator verticalPagerIndicator) {
        this.rootView = rootView;
        this.uikitNotificationContainer = uikitNotificationContainer;
        this.uikitNotificationContent = uikitNotificationContent;
        this.uikitNotificationContentTip = uikitNotificationContentTip;
        this.uikitNotificationContentTip2 = uikitNotificationContentTip2;
        this.uikitNotificationLeftIc = uikitNotificationLeftIc;
        this.uikitNotificationRightIc = uikitNotificationRightIc;
        this.uikitNotificationRightLayout = uikitNotificationRightLayout;
        this.verticalPagerIndicator = verticalPagerIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Uikit2NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Uikit2NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params; when
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.x, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Uikit2NotificationLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // at once with a ClassCastException, and no missing-id message is produced for such a
            // tree.
            ConstraintLayout uikitNotificationContainer = (ConstraintLayout) rootView;

            id = R.id.h5;
            // Lookups search the root's descendants, so this id must name a child rather than the
            // root; a null result breaks out with id still set to R.id.h5.
            ConstraintLayout uikitNotificationContent = ViewBindings.findChildViewById(rootView, id);
            if (uikitNotificationContent == null) {
                break missingId;
            }

            id = R.id.j5;
            TextView uikitNotificationContentTip = ViewBindings.findChildViewById(rootView, id);
            if (uikitNotificationContentTip == null) {
                break missingId;
            }

            id = R.id.k5;
            TextView uikitNotificationContentTip2 = ViewBindings.findChildViewById(rootView, id);
            if (uikitNotificationContentTip2 == null) {
                break missingId;
            }

            id = R.id.l5;
            ImageView uikitNotificationLeftIc = ViewBindings.findChildViewById(rootView, id);
            if (uikitNotificationLeftIc == null) {
                break missingId;
            }

            id = R.id.m5;
            ImageView uikitNotificationRightIc = ViewBindings.findChildViewById(rootView, id);
            if (uikitNotificationRightIc == null) {
                break missingId;
            }

            id = R.id.n5;
            ConstraintLayout uikitNotificationRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (uikitNotificationRightLayout == null) {
                break missingId;
            }

            id = R.id.x6;
            // This is the last required view; if any earlier lookup failed, it is never attempted,
            // so the exception reports only the first absent id.
            VerticalPageIndicator verticalPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (verticalPagerIndicator == null) {
                break missingId;
            }

            // rootView is cast a second time here and passed alongside the container alias, so the
            // constructor receives two references to one ConstraintLayout.
            return new Uikit2NotificationLayoutBinding((ConstraintLayout) rootView,
                    uikitNotificationContainer, uikitNotificationContent, uikitNotificationContentTip,
                    uikitNotificationContentTip2, uikitNotificationLeftIc, uikitNotificationRightIc,
                    uikitNotificationRightLayout, verticalPagerIndicator);
        }
        // This line is reached only through a break, so id names the lookup that returned null,
        // and getResourceName turns that number into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
