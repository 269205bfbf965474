/*
 * Wraps one inflated item layout and gives callers typed references to its eight child views and
 * its ConstraintLayout root. inflate builds the tree from R.layout.v, optionally adds it to a
 * parent, and hands it to bind; bind can also be called on a tree built elsewhere. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The binding holds only final references, fixed at the moment bind ran.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.selection.KitCheckBox;
import com.velnenor.android.uikit.selection.KitRadioButton;

/**
 * Only bind calls the private constructor, so an instance exists only when every child lookup
 * succeeded and each child field is non-null.
 */
public final class Uikit2ItemSelectPopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final KitCheckBox uikitDropdownItemCb;

    @NonNull
    public final ImageView uikitDropdownItemCm;

    @NonNull
    public final ImageView uikitDropdownItemIc;

    @NonNull
    public final AppCompatImageView uikitDropdownItemIvInfo;

    @NonNull
    public final KitRadioButton uikitDropdownItemRb;

    @NonNull
    public final TextView uikitDropdownItemTvItem;

    @NonNull
    public final TextView uikitDropdownItemTvNum;

    private Uikit2ItemSelectPopBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
                                       @NonNull KitCheckBox uikitDropdownItemCb, @NonNull ImageView uikitDropdownItemCm,
                                       @NonNull ImageView uikitDropdownItemIc,
                                       @NonNull AppCompatImageView uikitDropdownItemIvInfo,
                                       @NonNull KitRadioButton uikitDropdownItemRb,
                                       @NonNull TextView uikitDropdownItemTvItem,
                                       @NonNull TextView uikitDropdownItemTvNum) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.uikitDropdownItemCb = uikitDropdownItemCb;
        this.uikitDropdownItemCm = uikitDropdownItemCm;
        this.uikitDropdownItemIc = uikitDropdownItemIc;
        this.uikitDropdownItemIvInfo = uikitDropdownItemIvInfo;
        this.uikitDropdownItemRb = uikitDropdownItemRb;
        this.uikitDropdownItemTvItem = uikitDropdownItemTvItem;
        this.uikitDropdownItemTvNum = uikitDropdownItemTvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Uikit2ItemSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment means layout params declared on the root in the layout
        // are not applied, and the caller must add the tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Uikit2ItemSelectPopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root;
        // attachToRoot stays false so the addView below is the only attachment. When
        // attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.v, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Uikit2ItemSelectPopBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // A null lookup breaks out of this labeled block, which skips the constructor and leaves
        // id at the failed value; the return inside the block runs only when all eight lookups
        // succeed.
        missingId:
        {
            id = R.id.m;
            // findChildViewById searches beneath rootView and returns null when nothing matches; a
            // match of another class fails the implicit cast at this assignment with a
            // ClassCastException instead of reaching the null check.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.g4;
            KitCheckBox uikitDropdownItemCb = ViewBindings.findChildViewById(rootView, id);
            if (uikitDropdownItemCb == null) {
                break missingId;
            }

            id = R.id.h4;
            ImageView uikitDropdownItemCm = ViewBindings.findChildViewById(rootView, id);
            if (uikitDropdownItemCm == null) {
                break missingId;
            }

            id = R.id.i4;
            ImageView uikitDropdownItemIc = ViewBindings.findChildViewById(rootView, id);
            if (uikitDropdownItemIc == null) {
                break missingId;
            }

            id = R.id.j4;
            AppCompatImageView uikitDropdownItemIvInfo = ViewBindings.findChildViewById(rootView, id);
            if (uikitDropdownItemIvInfo == null) {
                break missingId;
            }

            id = R.id.k4;
            KitRadioButton uikitDropdownItemRb = ViewBindings.findChildViewById(rootView, id);
            if (uikitDropdownItemRb == null) {
                break missingId;
            }

            id = R.id.l4;
            TextView uikitDropdownItemTvItem = ViewBindings.findChildViewById(rootView, id);
            if (uikitDropdownItemTvItem == null) {
                break missingId;
            }

            id = R.id.m4;
            TextView uikitDropdownItemTvNum = ViewBindings.findChildViewById(rootView, id);
            if (uikitDropdownItemTvNum == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // ConstraintLayout throws a ClassCastException even when every child was found.
            return new Uikit2ItemSelectPopBinding((ConstraintLayout) rootView, barrier,
                    uikitDropdownItemCb, uikitDropdownItemCm, uikitDropdownItemIc, uikitDropdownItemIvInfo,
                    uikitDropdownItemRb, uikitDropdownItemTvItem, uikitDropdownItemTvNum);
        }
        // This line is reached only through a break, so id names the lookup that failed;
        // getResourceName turns that number into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
