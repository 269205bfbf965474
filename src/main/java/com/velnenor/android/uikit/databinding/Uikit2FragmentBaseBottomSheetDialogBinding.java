/*
 * Holds typed references for a bottom-sheet dialog layout: a ConstraintLayout root with a button
 * container, header and content frames, and a handle view. Either inflate overload creates the
 * tree and passes its root to bind. bind checks each required child in turn and throws a
 * NullPointerException naming the first one absent. clRoot and getRoot return the same root
 * object.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.R$id;
import com.velnenor.android.uikit.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Uikit2FragmentBaseBottomSheetDialogBinding implements ViewBinding {
    public final ConstraintLayout clButtons;
    /**
     * Same instance as rootView, because bind passes the cast root for both constructor arguments.
     */
    public final ConstraintLayout clRoot;
    public final FrameLayout flContent;
    public final FrameLayout flHeader;
    private final ConstraintLayout rootView;
    public final View vHandle;

    private Uikit2FragmentBaseBottomSheetDialogBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, FrameLayout frameLayout, FrameLayout frameLayout2, View view) {
        this.rootView = constraintLayout;
        this.clButtons = constraintLayout2;
        this.clRoot = constraintLayout3;
        this.flContent = frameLayout;
        this.flHeader = frameLayout2;
        this.vHandle = view;
    }

    @Override // z4.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static Uikit2FragmentBaseBottomSheetDialogBinding bind(View view) {
        int id = R$id.w;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            // The root is cast right after the first lookup succeeds. A root that is not a
            // ConstraintLayout therefore throws ClassCastException before g0, h0 and r6 are
            // checked.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
            id = R$id.g0;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R$id.h0;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout2 != null) {
                    id = R$id.r6;
                    // Taken as a plain View with no cast, so any view type carrying this id is
                    // accepted as the handle.
                    View handleView = ViewBindings.findChildViewById(view, id);
                    if (handleView != null) {
                        return new Uikit2FragmentBaseBottomSheetDialogBinding(constraintLayout2, constraintLayout, constraintLayout2, frameLayout, frameLayout2, handleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static Uikit2FragmentBaseBottomSheetDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static Uikit2FragmentBaseBottomSheetDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root, not the parent. Attaching,
        // when asked, happens on the next line, so bind always receives the layout root.
        View inflate = layoutInflater.inflate(R$layout.p, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
