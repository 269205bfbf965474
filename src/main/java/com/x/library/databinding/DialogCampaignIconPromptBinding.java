/*
 * Gives typed access to the views of the dialog_campaign_icon_prompt layout. inflate builds the
 * view tree from the layout and calls bind. bind finds eight required children by id and passes
 * them with the root to the private constructor. Because the constructor is private, each instance
 * comes from a bind that found every view. A missing id stops bind with a NullPointerException
 * that names the first missing id in lookup order.
 */
package com.x.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.x.library.R;

/**
 * Holds the root privately and exposes eight children as final fields. One of them, lyContent, is
 * a LinearLayout container that sits below the root, not the root itself.
 */
public final class DialogCampaignIconPromptBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Found by id under the root, unlike the root, which is reached through getRoot.
     */
    @NonNull
    public final LinearLayout lyContent;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout xllSubmit;

    private DialogCampaignIconPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearLayout lyContent, @NonNull TextView tvSubmit, @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTitle, @NonNull LinearLayout xllSubmit) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.lyContent = lyContent;
        this.tvSubmit = tvSubmit;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTitle = tvTitle;
        this.xllSubmit = xllSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCampaignIconPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCampaignIconPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The parent, if given, only shapes the
        // layout params, and the explicit addView handles attaching, which needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.dialog_campaign_icon_prompt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogCampaignIconPromptBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // The labeled block lets each failed lookup leave with a single break. Only a full pass
        // reaches the return inside it, and every other exit falls through to the error code after
        // it.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ly_content;
            LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
            if (lyContent == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The three tip views are checked in order, so if tv_tip1 and tv_tip3 are both absent,
            // only tv_tip1 is reported.
            id = R.id.tv_tip1;
            TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tv_tip3;
            TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip3 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xll_submit;
            LinearLayout xllSubmit = ViewBindings.findChildViewById(rootView, id);
            if (xllSubmit == null) {
                break missingId;
            }

            // All eight lookups succeeded. The argument order has to match the constructor's
            // parameter order. The cast requires a LinearLayout root.
            return new DialogCampaignIconPromptBinding((LinearLayout) rootView, ivIcon, lyContent,
                    tvSubmit, tvTip1, tvTip2, tvTip3, tvTitle, xllSubmit);
        }
        // Resolves the remembered id to its resource name for the message. For example, if the
        // lookups reach tv_tip2 and it is missing, the name ends in id/tv_tip2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
