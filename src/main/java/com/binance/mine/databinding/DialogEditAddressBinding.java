/*
 * View binding for the edit-address dialog. bind finds eight required child views, the asset icon
 * and seven text views, under a LinearLayout root and returns them as one object. The inflate
 * overloads inflate dialog_edit_address and pass the result to bind. Lookups run in a fixed order,
 * and the first view that is not found stops the chain with a NullPointerException naming that
 * view's resource.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binance.mine.R$id;
import com.binance.mine.R$layout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditAddressBinding implements ViewBinding {
    public final ImageView ivAsset;
    /**
     * Kept private and exposed through getRoot, which satisfies ViewBinding.
     */
    private final LinearLayout rootView;
    public final TextView tvAddress;
    public final TextView tvAsset;
    public final TextView tvDialogTitle;
    public final TextView tvLeft;
    public final TextView tvName;
    public final TextView tvNetwork;
    public final TextView tvRight;

    private DialogEditAddressBinding(LinearLayout rootView, ImageView ivAsset, TextView tvAddress, TextView tvAsset, TextView tvDialogTitle, TextView tvLeft, TextView tvName, TextView tvNetwork, TextView tvRight) {
        this.rootView = rootView;
        this.ivAsset = ivAsset;
        this.tvAddress = tvAddress;
        this.tvAsset = tvAsset;
        this.tvDialogTitle = tvDialogTitle;
        this.tvLeft = tvLeft;
        this.tvName = tvName;
        this.tvNetwork = tvNetwork;
        this.tvRight = tvRight;
    }

    /**
     * Each step reassigns i before searching, so the exception always names the id that was
     * missing. For example, if tv_name is absent, the five earlier lookups succeed and tv_name is
     * reported. view itself must be a LinearLayout because of the cast.
     */
    public static DialogEditAddressBinding bind(View view) {
        int i = R$id.iv_asset;
        ImageView ivAsset = (ImageView) ViewBindings.findChildViewById(view, i);
        if (ivAsset != null) {
            i = R$id.tv_address;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvAddress != null) {
                i = R$id.tv_asset;
                TextView tvAsset = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvAsset != null) {
                    i = R$id.tv_dialog_title;
                    TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvDialogTitle != null) {
                        i = R$id.tv_left;
                        TextView tvLeft = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvLeft != null) {
                            i = R$id.tv_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvName != null) {
                                i = R$id.tv_network;
                                TextView tvNetwork = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvNetwork != null) {
                                    i = R$id.tv_right;
                                    TextView tvRight = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvRight != null) {
                                        // Reached only when all eight lookups have returned
                                        // non-null views.
                                        return new DialogEditAddressBinding((LinearLayout) view, ivAsset, tvAddress, tvAsset, tvDialogTitle, tvLeft, tvName, tvNetwork, tvRight);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogEditAddressBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means LayoutInflater drops the root's layout params and the dialog content
        // is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogEditAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not viewGroup, is what bind receives.
        // Attaching happens by hand afterwards, which requires a non-null viewGroup when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R$layout.dialog_edit_address, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
