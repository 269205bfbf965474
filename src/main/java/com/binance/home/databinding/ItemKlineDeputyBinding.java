/*
 * Wraps the layout W0, a RelativeLayout root with one required TextView child, tvDeputy. Both
 * inflate overloads finish in bind, which is also the entry point for a view already inflated
 * elsewhere. It returns the holder once tvDeputy is found and throws otherwise.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binance.home.R;

public final class ItemKlineDeputyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDeputy;

    /**
     * Only reached from bind after the lookup succeeded, so tvDeputy is never null in a built
     * holder.
     */
    private ItemKlineDeputyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDeputy) {
        this.rootView = rootView;
        this.tvDeputy = tvDeputy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKlineDeputyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKlineDeputyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.W0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemKlineDeputyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Y8;
            // The result type is taken from the variable, so a child with this id that is not a
            // TextView fails with ClassCastException rather than taking the missing-id path.
            TextView tvDeputy = ViewBindings.findChildViewById(rootView, id);
            if (tvDeputy == null) {
                break missingId;
            }
            return new ItemKlineDeputyBinding((RelativeLayout) rootView, tvDeputy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
