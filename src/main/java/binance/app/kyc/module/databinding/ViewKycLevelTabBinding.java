/*
 * Binds a tab layout whose root view is itself rl_root_tab, so no child lookup is needed and both
 * fields refer to the same LinearLayout.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import binance.app.kyc.module.R;

public final class ViewKycLevelTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rlRootTab;

    private ViewKycLevelTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlRootTab) {
        this.rootView = rootView;
        this.rlRootTab = rlRootTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewKycLevelTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKycLevelTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Follows the same inflate-then-attach order as the other bindings, so a null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.view_kyc_level_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewKycLevelTabBinding bind(@NonNull View rootView) {
        // Because the required view is the root, the only failure checked here is a null argument,
        // reported as a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rlRootTab and rootView are the same object. A root that is not a LinearLayout throws
        // ClassCastException on this cast.
        LinearLayout rlRootTab = (LinearLayout) rootView;

        return new ViewKycLevelTabBinding((LinearLayout) rootView, rlRootTab);
    }
}
