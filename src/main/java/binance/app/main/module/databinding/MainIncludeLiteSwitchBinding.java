/*
 * Binds the lite/pro switch layout, a ConstraintLayout root with an ImageView and a TextView.
 * inflate creates the views and delegates to bind, which checks both children and throws with the
 * name of the first one it cannot find.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binance.app.main.module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainIncludeLiteSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTokoLogo;

    /**
     * Same object as rootView; bind stores the cast root under both names.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvLitePro;

    private MainIncludeLiteSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTokoLogo,
                                         @NonNull ConstraintLayout root, @NonNull TextView tvLitePro) {
        this.rootView = rootView;
        this.ivTokoLogo = ivTokoLogo;
        this.root = root;
        this.tvLitePro = tvLitePro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainIncludeLiteSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainIncludeLiteSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout's root, then added to
        // parent only when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.main_include_lite_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainIncludeLiteSwitchBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // id tracks the lookup in progress, and a null result breaks to the throw with id naming
        // that child. For example, if tv_lite_pro is absent, id is R.id.tv_lite_pro when the
        // message is built.
        missingId: {
            id = R.id.iv_toko_logo;
            ImageView ivTokoLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTokoLogo == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException before tv_lite_pro is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_lite_pro;
            TextView tvLitePro = ViewBindings.findChildViewById(rootView, id);
            if (tvLitePro == null) {
                break missingId;
            }

            return new MainIncludeLiteSwitchBinding((ConstraintLayout) rootView, ivTokoLogo, root, tvLitePro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
