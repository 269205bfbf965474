/*
 * Holds references into the level-0 KYC alert dialog layout: a ConstraintLayout root with ok and
 * cancel KitButtons, a button holder, header, subtitle, body and top texts, a tip image and a
 * LinearLayout holder. The inflate overloads build the views and pass the root to bind. bind finds
 * each required child by id or throws, naming the first one it lacks. Once created, the binding
 * holds only these final view references.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binance.app.main.module.R;

import com.velnenor.android.uikit.button.KitButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, so each public field of a returned instance is
 * non-null.
 */
public final class MainKycLevel0AlertDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView topText;

    @NonNull
    public final KitButton uikitDialogBtnCancel;

    @NonNull
    public final KitButton uikitDialogBtnOk;

    @NonNull
    public final RelativeLayout uikitOkDialogBtnLlHolder;

    @NonNull
    public final TextView uikitOkDialogHeaderTv;

    /**
     * Same view as rootView, stored under a second name.
     */
    @NonNull
    public final ConstraintLayout uikitOkDialogRoot;

    @NonNull
    public final TextView uikitOkDialogSubTitle;

    @NonNull
    public final AppCompatImageView uikitOkDialogTiImg;

    @NonNull
    public final TextView uikitOkDialogTxt;

    @NonNull
    public final LinearLayout uikitOkDilaogHolder;

    private MainKycLevel0AlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView topText,
                                            @NonNull KitButton uikitDialogBtnCancel,
                                            @NonNull KitButton uikitDialogBtnOk,
                                            @NonNull RelativeLayout uikitOkDialogBtnLlHolder,
                                            @NonNull TextView uikitOkDialogHeaderTv,
                                            @NonNull ConstraintLayout uikitOkDialogRoot,
                                            @NonNull TextView uikitOkDialogSubTitle,
                                            @NonNull AppCompatImageView uikitOkDialogTiImg,
                                            @NonNull TextView uikitOkDialogTxt,
                                            @NonNull LinearLayout uikitOkDilaogHolder) {
        this.rootView = rootView;
        this.topText = topText;
        this.uikitDialogBtnCancel = uikitDialogBtnCancel;
        this.uikitDialogBtnOk = uikitDialogBtnOk;
        this.uikitOkDialogBtnLlHolder = uikitOkDialogBtnLlHolder;
        this.uikitOkDialogHeaderTv = uikitOkDialogHeaderTv;
        this.uikitOkDialogRoot = uikitOkDialogRoot;
        this.uikitOkDialogSubTitle = uikitOkDialogSubTitle;
        this.uikitOkDialogTiImg = uikitOkDialogTiImg;
        this.uikitOkDialogTxt = uikitOkDialogTxt;
        this.uikitOkDilaogHolder = uikitOkDilaogHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainKycLevel0AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainKycLevel0AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the dialog root instead of parent, while parent
        // still supplies layout params; the addView below does the attaching.
        View root = inflater.inflate(R.layout.main_kyc_level0_alert_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, as addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainKycLevel0AlertDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of the block with id left at the failing id. Example: if
        // uikit_dialog_btn_ok is absent, top_text and uikit_dialog_btn_cancel are found, id
        // becomes R.id.uikit_dialog_btn_ok, and the throw reports that name.
        missingId: {
            id = R.id.top_text;
            TextView topText = ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            id = R.id.uikit_dialog_btn_cancel;
            KitButton uikitDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (uikitDialogBtnCancel == null) {
                break missingId;
            }

            id = R.id.uikit_dialog_btn_ok;
            KitButton uikitDialogBtnOk = ViewBindings.findChildViewById(rootView, id);
            if (uikitDialogBtnOk == null) {
                break missingId;
            }

            id = R.id.uikit_ok_dialog_btn_ll_holder;
            RelativeLayout uikitOkDialogBtnLlHolder = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogBtnLlHolder == null) {
                break missingId;
            }

            id = R.id.uikit_ok_dialog_header_tv;
            TextView uikitOkDialogHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogHeaderTv == null) {
                break missingId;
            }

            // The cast sits in the middle of the lookups, so a root of another type throws
            // ClassCastException here, before the subtitle, image, text and holder lookups run.
            ConstraintLayout uikitOkDialogRoot = (ConstraintLayout) rootView;

            id = R.id.uikit_ok_dialog_sub_title;
            TextView uikitOkDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogSubTitle == null) {
                break missingId;
            }

            id = R.id.uikit_ok_dialog_ti_img;
            AppCompatImageView uikitOkDialogTiImg = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogTiImg == null) {
                break missingId;
            }

            id = R.id.uikit_ok_dialog_txt;
            TextView uikitOkDialogTxt = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDialogTxt == null) {
                break missingId;
            }

            id = R.id.uikit_ok_dilaog_holder;
            LinearLayout uikitOkDilaogHolder = ViewBindings.findChildViewById(rootView, id);
            if (uikitOkDilaogHolder == null) {
                break missingId;
            }

            // Reached only after all nine child lookups succeeded; the root is passed twice, as
            // rootView and as uikitOkDialogRoot.
            return new MainKycLevel0AlertDialogBinding((ConstraintLayout) rootView, topText, uikitDialogBtnCancel,
                    uikitDialogBtnOk, uikitOkDialogBtnLlHolder, uikitOkDialogHeaderTv, uikitOkDialogRoot,
                    uikitOkDialogSubTitle, uikitOkDialogTiImg, uikitOkDialogTxt, uikitOkDilaogHolder);
        }
        // Resolves the failing numeric id to its package-qualified resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
