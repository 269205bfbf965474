/*
 * Binds the R.layout.tab_wallet_quarterly tab, whose LinearLayout root holds a single TextView
 * with id tv_tab. Inflation always routes through bind, so a layout lacking tv_tab fails the same
 * way whether it is inflated here or bound later.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import binance.app.wallet.module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabWalletQuarterlyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTab;

    private TabWalletQuarterlyBinding(LinearLayout rootView
        , TextView tvTab
    ) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabWalletQuarterlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static TabWalletQuarterlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The parent, if given, supplies layout parameters while attach stays false; addView below
        // attaches only when asked.
        View root = inflater.inflate(R.layout.tab_wallet_quarterly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static TabWalletQuarterlyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_tab;
            // A null result means tv_tab is absent; the break skips construction and falls through
            // to the exception.
            TextView tvTab = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            // Casting rootView requires the root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new TabWalletQuarterlyBinding((LinearLayout) rootView, tvTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
