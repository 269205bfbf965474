/*
 * View binding for the delete-device dialog. bind finds six required child views under a
 * LinearLayout root and wraps them in an instance whose getRoot returns that root. The inflate
 * overloads inflate dialog_delete_device and pass the result to bind. The first missing view ends
 * the lookup chain with a NullPointerException that names its resource, so a layout change that
 * drops one of these ids fails at bind time.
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
import com.x.library.widget.DrawableSizeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteDeviceBinding implements ViewBinding {
    public final ImageView ivPlatform;
    private final LinearLayout rootView;
    public final TextView tvDeviceName;
    public final TextView tvLeft;
    public final TextView tvMsg;
    public final TextView tvRight;
    public final DrawableSizeTextView tvTitle;

    private DialogDeleteDeviceBinding(LinearLayout rootView, ImageView ivPlatform, TextView tvDeviceName, TextView tvLeft, TextView tvMsg, TextView tvRight, DrawableSizeTextView tvTitle) {
        this.rootView = rootView;
        this.ivPlatform = ivPlatform;
        this.tvDeviceName = tvDeviceName;
        this.tvLeft = tvLeft;
        this.tvMsg = tvMsg;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * i is set before each lookup, so after a miss it still holds the id that failed. For example,
     * if tv_msg is absent, the exception names tv_msg. The root is cast to LinearLayout, so view
     * must be one.
     */
    public static DialogDeleteDeviceBinding bind(View view) {
        int i = R$id.iv_platform;
        ImageView ivPlatform = (ImageView) ViewBindings.findChildViewById(view, i);
        if (ivPlatform != null) {
            i = R$id.tv_device_name;
            TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvDeviceName != null) {
                i = R$id.tv_left;
                TextView tvLeft = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvLeft != null) {
                    i = R$id.tv_msg;
                    TextView tvMsg = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvMsg != null) {
                        i = R$id.tv_right;
                        TextView tvRight = (TextView) ViewBindings.findChildViewById(view, i);
                        if (tvRight != null) {
                            i = R$id.tv_title;
                            DrawableSizeTextView tvTitle = (DrawableSizeTextView) ViewBindings.findChildViewById(view, i);
                            if (tvTitle != null) {
                                return new DialogDeleteDeviceBinding((LinearLayout) view, ivPlatform, tvDeviceName, tvLeft, tvMsg, tvRight, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returns null. getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogDeleteDeviceBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout params are ignored and the view is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogDeleteDeviceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand makes inflate always return the
        // layout root, not the parent. viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R$layout.dialog_delete_device, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
