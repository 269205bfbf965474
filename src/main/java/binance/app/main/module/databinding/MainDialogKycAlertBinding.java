/*
 * Holds typed references into the KYC alert dialog layout: a ConstraintLayout root with confirm
 * and cancel NuiButtons, a cancel label, a CardView, a FrameLayout slot for custom content, close
 * and tip images, a button holder, and title, subtitle and content texts. inflate builds the views
 * from the layout resource and passes the root to bind. bind looks up each child in turn and
 * either returns a fully populated binding or throws, naming the first absent view. No state
 * beyond these final references is kept.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binance.app.main.module.R;

import com.cloud.lib.uikit.button.NuiButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, so each field is non-null for any instance a caller
 * receives.
 */
public final class MainDialogKycAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NuiButton nuiBtnCancel;

    @NonNull
    public final NuiButton nuiBtnConfirm;

    @NonNull
    public final TextView nuiBtnTextCancel;

    @NonNull
    public final CardView nuiCardView;

    @NonNull
    public final FrameLayout nuiFlCustomLayout;

    @NonNull
    public final AppCompatImageView nuiIvClose;

    @NonNull
    public final AppCompatImageView nuiIvTipImg;

    @NonNull
    public final RelativeLayout nuiRlBtnHolder;

    @NonNull
    public final AppCompatTextView nuiTvContent;

    @NonNull
    public final TextView nuiTvSubtitle;

    @NonNull
    public final TextView nuiTvTitle;

    /**
     * Refers to the same view as rootView; bind casts the root a second time and stores it under
     * this name.
     */
    @NonNull
    public final ConstraintLayout uikitOkDialogRoot;

    /**
     * Takes the root twice, as rootView and as uikitOkDialogRoot; when called from bind both
     * arguments are the same object.
     */
    private MainDialogKycAlertBinding(@NonNull ConstraintLayout rootView, @NonNull NuiButton nuiBtnCancel,
                                      @NonNull NuiButton nuiBtnConfirm, @NonNull TextView nuiBtnTextCancel,
                                      @NonNull CardView nuiCardView, @NonNull FrameLayout nuiFlCustomLayout,
                                      @NonNull AppCompatImageView nuiIvClose,
                                      @NonNull AppCompatImageView nuiIvTipImg,
                                      @NonNull RelativeLayout nuiRlBtnHolder,
                                      @NonNull AppCompatTextView nuiTvContent, @NonNull TextView nuiTvSubtitle,
                                      @NonNull TextView nuiTvTitle,
                                      @NonNull ConstraintLayout uikitOkDialogRoot) {
        this.rootView = rootView;
        this.nuiBtnCancel = nuiBtnCancel;
        this.nuiBtnConfirm = nuiBtnConfirm;
        this.nuiBtnTextCancel = nuiBtnTextCancel;
        this.nuiCardView = nuiCardView;
        this.nuiFlCustomLayout = nuiFlCustomLayout;
        this.nuiIvClose = nuiIvClose;
        this.nuiIvTipImg = nuiIvTipImg;
        this.nuiRlBtnHolder = nuiRlBtnHolder;
        this.nuiTvContent = nuiTvContent;
        this.nuiTvSubtitle = nuiTvSubtitle;
        this.nuiTvTitle = nuiTvTitle;
        this.uikitOkDialogRoot = uikitOkDialogRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDialogKycAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach step; the root then has no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogKycAlertBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the dialog's own root, which bind
        // expects to be a ConstraintLayout; attaching happens separately below.
        View root = inflater.inflate(R.layout.main_dialog_kyc_alert, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogKycAlertBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A null from any lookup breaks out of this block with id still set to that lookup's id,
        // so control lands on the throw. Example: if nui_card_view is absent, the first three
        // lookups succeed, id becomes R.id.nui_card_view, and the exception message names that id.
        missingId: {
            id = R.id.nui_btn_cancel;
            NuiButton nuiBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (nuiBtnCancel == null) {
                break missingId;
            }

            id = R.id.nui_btn_confirm;
            NuiButton nuiBtnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (nuiBtnConfirm == null) {
                break missingId;
            }

            id = R.id.nui_btn_text_cancel;
            TextView nuiBtnTextCancel = ViewBindings.findChildViewById(rootView, id);
            if (nuiBtnTextCancel == null) {
                break missingId;
            }

            id = R.id.nui_card_view;
            CardView nuiCardView = ViewBindings.findChildViewById(rootView, id);
            if (nuiCardView == null) {
                break missingId;
            }

            id = R.id.nui_fl_custom_layout;
            FrameLayout nuiFlCustomLayout = ViewBindings.findChildViewById(rootView, id);
            if (nuiFlCustomLayout == null) {
                break missingId;
            }

            id = R.id.nui_iv_close;
            AppCompatImageView nuiIvClose = ViewBindings.findChildViewById(rootView, id);
            if (nuiIvClose == null) {
                break missingId;
            }

            id = R.id.nui_iv_tip_img;
            AppCompatImageView nuiIvTipImg = ViewBindings.findChildViewById(rootView, id);
            if (nuiIvTipImg == null) {
                break missingId;
            }

            id = R.id.nui_rl_btn_holder;
            RelativeLayout nuiRlBtnHolder = ViewBindings.findChildViewById(rootView, id);
            if (nuiRlBtnHolder == null) {
                break missingId;
            }

            id = R.id.nui_tv_content;
            AppCompatTextView nuiTvContent = ViewBindings.findChildViewById(rootView, id);
            if (nuiTvContent == null) {
                break missingId;
            }

            id = R.id.nui_tv_subtitle;
            TextView nuiTvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (nuiTvSubtitle == null) {
                break missingId;
            }

            id = R.id.nui_tv_title;
            TextView nuiTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (nuiTvTitle == null) {
                break missingId;
            }

            // The root has no lookup of its own and is cast directly, so a root that is not a
            // ConstraintLayout throws ClassCastException here, after all eleven children were
            // found.
            ConstraintLayout uikitOkDialogRoot = (ConstraintLayout) rootView;

            return new MainDialogKycAlertBinding((ConstraintLayout) rootView, nuiBtnCancel, nuiBtnConfirm,
                    nuiBtnTextCancel, nuiCardView, nuiFlCustomLayout, nuiIvClose, nuiIvTipImg, nuiRlBtnHolder,
                    nuiTvContent, nuiTvSubtitle, nuiTvTitle, uikitOkDialogRoot);
        }
        // Resolves the numeric id left in id to its resource name; the NullPointerException
        // signals a layout that does not match this binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
