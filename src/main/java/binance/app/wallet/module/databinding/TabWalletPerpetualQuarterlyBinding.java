/*
 * Gives typed access to a tab layout made of a LinearLayout root holding one TextView, tv_tab.
 * Both inflate overloads inflate R.layout.tab_wallet_perpetual_quarterly and finish in bind, which
 * is also the entry point for an existing view.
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

public final class TabWalletPerpetualQuarterlyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTab;

    private TabWalletPerpetualQuarterlyBinding(LinearLayout rootView
        , TextView tvTab
    ) {
        this.rootView = rootView;
        this.tvTab = tvTab;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabWalletPerpetualQuarterlyBinding inflate(LayoutInflater inflater) {
        // Without a parent the tab is returned detached.
        return inflate(inflater, null, false);
    }
    public static TabWalletPerpetualQuarterlyBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Attach is false here so inflate returns the tab layout itself; attaching is then done
        // explicitly when requested.
        View root = inflater.inflate(R.layout.tab_wallet_perpetual_quarterly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static TabWalletPerpetualQuarterlyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_tab;
            TextView tvTab = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            return new TabWalletPerpetualQuarterlyBinding((LinearLayout) rootView, tvTab);
        }
        // Reached only when tv_tab is missing, since it is the sole lookup; the message carries
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
