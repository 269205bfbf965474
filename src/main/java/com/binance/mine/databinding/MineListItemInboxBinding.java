/*
 * Binds a list-item layout, R.layout.F, to four typed child views without the data-binding
 * runtime. It inflates the layout itself and looks each child up by id. Both inflate overloads end
 * in bind, the one place the fields are resolved. A missing child stops construction with a
 * NullPointerException that names the absent id, so a returned instance has every field non-null.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binance.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineListItemInboxBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout. getRoot returns it.
     */
    private final LinearLayout rootView;

    public final ImageView ivType;

    public final TextView tvContent;

    public final TextView tvTime;

    public final TextView tvTitle;

    private MineListItemInboxBinding(LinearLayout rootView, ImageView ivType,
            TextView tvContent, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MineListItemInboxBinding inflate(LayoutInflater inflater) {
        // No parent, so the view is inflated detached and its XML layout params are not resolved.
        return inflate(inflater, null, false);
    }

    public static MineListItemInboxBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the view is added at most once. Passing parent
        // still lets the root's layout params be resolved against it.
        View root = inflater.inflate(R.layout.F, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MineListItemInboxBinding bind(View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            // Lookups run in the order ivType, tvContent, tvTime, tvTitle. The first one found
            // missing is the one reported.
            id = R.id.S;
            ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.s2;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v2;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast means a root of another type throws ClassCastException even when all
            // children exist.
            return new MineListItemInboxBinding((LinearLayout) rootView, ivType, tvContent,
                    tvTime, tvTitle);
        }
        // Reached only by break, so id still holds the failed lookup: for example R.id.t1 when
        // tvContent is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
