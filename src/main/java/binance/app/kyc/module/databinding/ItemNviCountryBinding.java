/*
 * Binds a row layout holding a check view and a country-name text view, giving typed access to
 * both. Each inflate overload builds the layout and passes its root to bind. bind looks up each
 * child by id in a fixed order and stops at the first absent one. The root must be a
 * ConstraintLayout because bind casts it.
 */
package binance.app.kyc.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.kyc.module.R;

public final class ItemNviCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View ivCheck;

    @NonNull
    public final TextView tvCountryName;

    private ItemNviCountryBinding(@NonNull ConstraintLayout rootView, @NonNull View ivCheck, @NonNull TextView tvCountryName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvCountryName = tvCountryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNviCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNviCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind always runs on the root itself. When
        // attachToParent is true the root is added afterwards, so parent must then be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.item_nvi_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNviCountryBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets either lookup jump to one shared error path. id holds the last id
        // tried, so the message names the first missing view: if iv_check exists but
        // tv_country_name does not, the message names tv_country_name.
        missingId: {
            id = R.id.iv_check;
            View ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_country_name;
            TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }

            return new ItemNviCountryBinding((ConstraintLayout) rootView, ivCheck, tvCountryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
