/*
 * Gives typed access to a dialog layout: a ConstraintLayout root, a CardView, three KitButtons, a
 * RelativeLayout, three TextViews and two AppCompatImageViews. Both inflate overloads lead into
 * bind. bind runs ten id lookups in a fixed order and casts the root partway through. It throws a
 * NullPointerException carrying the resource name of the first missing id. Only bind calls the
 * private constructor, so a binding exists only when every lookup succeeded.
 */
package com.velnenor.android.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit2.button.KitButton;

public final class Uikit2OkDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final KitButton uikitDialogBtnCancel;

    @NonNull
    public final KitButton uikitDialogBtnOk;

    @NonNull
    public final KitButton uikitDialogBtnTextCancel;

    @NonNull
    public final RelativeLayout uikitOkDialogBtnLlHolder;

    @NonNull
    public final TextView uikitOkDialogHeaderTv;

    @NonNull
    public final AppCompatImageView uikitOkDialogIvClose;

    /**
     * This field is not found by id; it is the root view itself, so it and the private rootView
     * are one object seen through two fields.
     */
    @NonNull
    public final ConstraintLayout uikitOkDialogRoot;

    @NonNull
    public final TextView uikitOkDialogSubTitle;

    @NonNull
    public final AppCompatImageView uikitOkDialogTiImg;

    @NonNull
    public final TextView uikitOkDialogTxt;

    private Uikit2OkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
                                  @NonNull KitButton uikitDialogBtnCancel, @NonNull KitButton uikitDialogBtnOk,
                                  @NonNull KitButton uikitDialogBtnTextCancel,
                                  @NonNull RelativeLayout uikitOkDialogBtnLlHolder,
                                  @NonNull TextView uikitOkDialogHeaderTv,
                                  @NonNull AppCompatImageView uikitOkDialogIvClose,
                                  @NonNull ConstraintLayout uikitOkDialogRoot,
                                  @NonNull TextView uikitOkDialogSubTitle,
                                  @NonNull AppCompatImageView uikitOkDialogTiImg,
                                  @NonNull TextView uikitOkDialogTxt) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.uikitDialogBtnCancel = uikitDialogBtnCancel;
        this.uikitDialogBtnOk = uikitDialogBtnOk;
        this.uikitDialogBtnTextCancel = uikitDialogBtnTextCancel;
        this.uikitOkDialogBtnLlHolder = uikitOkDialogBtnLlHolder;
        this.uikitOkDialogHeaderTv = uikitOkDialogHeaderTv;
        this.uikitOkDialogIvClose = uikitOkDialogIvClose;
        this.uikitOkDialogRoot = uikitOkDialogRoot;
        this.uikitOkDialogSubTitle = uikitOkDialogSubTitle;
        this.uikitOkDialogTiImg = uikitOkDialogTiImg;
        this.uikitOkDialogTxt = uikitOkDialogTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Uikit2OkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the root in the layout are not applied, and
        // the tree stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Uikit2OkDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; attachment happens only in the addView call below,
        // which dereferences parent, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Uikit2OkDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = R.id.u;
            // A null result breaks to the error path with id at R.id.u; a view of another class
            // under this id throws a ClassCastException at the assignment instead.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.b4;
            KitButton uikitDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (uikitDialogBtnCancel == null) {
                break missingId;
            }

            id = R.id.c4;
            KitButton uikitDialogBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (uikitDialogBtnOk == null) {
                break missingId;
            }

            id = R.id.d4;
            KitButton uikitDialogBtnTextCancel = ViewBindings.findChildViewById(rootView, id);
            if (uikitDialogBtnTextCancel == null) {
                break missingId;
            }

            id = R.id.p5;
            RelativeLayout uikitOkDialogBtnLlHolder = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogBtnLlHolder == null) {
                break missingId;
            }

            id = R.id.q5;
            TextView uikitOkDialogHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogHeaderTv == null) {
                break missingId;
            }

            id = R.id.r5;
            AppCompatImageView uikitOkDialogIvClose = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogIvClose == null) {
                break missingId;
            }

            // The root cast sits between lookups. If R.id.r5 was found and the root is not a
            // ConstraintLayout, a ClassCastException is thrown here, before R.id.s5, R.id.t5 and
            // R.id.u5 are checked. If an earlier lookup failed, this cast is never reached.
            ConstraintLayout uikitOkDialogRoot = (ConstraintLayout) rootView;

            id = R.id.s5;
            TextView uikitOkDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogSubTitle == null) {
                break missingId;
            }

            id = R.id.t5;
            AppCompatImageView uikitOkDialogTiImg = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogTiImg == null) {
                break missingId;
            }

            id = R.id.u5;
            TextView uikitOkDialogTxt = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogTxt == null) {
                break missingId;
            }

            // rootView is cast again and passed both as the root and as uikitOkDialogRoot, so the
            // two fields refer to the same view.
            return new Uikit2OkDialogBinding((ConstraintLayout) rootView, cardView, uikitDialogBtnCancel,
                    uikitDialogBtnOk, uikitDialogBtnTextCancel, uikitOkDialogBtnLlHolder,
                    uikitOkDialogHeaderTv, uikitOkDialogIvClose, uikitOkDialogRoot, uikitOkDialogSubTitle,
                    uikitOkDialogTiImg, uikitOkDialogTxt);
        }
        // Example: if R.id.c4 is absent, control leaves the block after the R.id.b4 lookup
        // succeeded, id equals R.id.c4, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
