/*
 * Wraps the spot-wallet header layout with view binding: bind looks up nine child views by id
 * under the given root and, only if all are present, builds an instance holding them and the root.
 * Both inflate overloads inflate R.layout.layout_spot_head, optionally add it to the parent and
 * then go through bind, so every path reaches the same lookup. Nothing is mutable after
 * construction; callers read the public final fields and getRoot.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binance.app.wallet.module.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSpotHeadBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the passed view to LinearLayout, so a root of
     * another type throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final ImageView ivHideSmall;
    public final LinearLayout llHideSmall;
    public final LinearLayout llTopParent;
    public final TextView tvPriceInfo;
    public final TextView tvTotalPrice;
    public final TextView tvTotalofbtc;
    public final LinearLayout xllDeposit;
    public final LinearLayout xllTransfer;
    public final LinearLayout xllWithdraw;

    private LayoutSpotHeadBinding(LinearLayout rootView
        , ImageView ivHideSmall
        , LinearLayout llHideSmall
        , LinearLayout llTopParent
        , TextView tvPriceInfo
        , TextView tvTotalPrice
        , TextView tvTotalofbtc
        , LinearLayout xllDeposit
        , LinearLayout xllTransfer
        , LinearLayout xllWithdraw
    ) {
        this.rootView = rootView;
        this.ivHideSmall = ivHideSmall;
        this.llHideSmall = llHideSmall;
        this.llTopParent = llTopParent;
        this.tvPriceInfo = tvPriceInfo;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalofbtc = tvTotalofbtc;
        this.xllDeposit = xllDeposit;
        this.xllTransfer = xllTransfer;
        this.xllWithdraw = xllWithdraw;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSpotHeadBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }
    public static LayoutSpotHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards, so the view
        // passed to bind is the inflated layout itself rather than the parent.
        View root = inflater.inflate(R.layout.layout_spot_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static LayoutSpotHeadBinding bind(View rootView) {
        int id;
        // Labeled block: each lookup records its id first, so breaking out on the first null
        // leaves id naming the missing view.
        missingId: {
            id = R.id.iv_hide_small;
            // findChildViewById searches under rootView; a view with this id but of another class
            // throws ClassCastException at the cast.
            ImageView ivHideSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHideSmall == null) {
                break missingId;
            }

            id = R.id.ll_hide_small;
            LinearLayout llHideSmall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llHideSmall == null) {
                break missingId;
            }

            id = R.id.ll_top_parent;
            LinearLayout llTopParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTopParent == null) {
                break missingId;
            }

            id = R.id.tv_price_info;
            TextView tvPriceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceInfo == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_totalofbtc;
            TextView tvTotalofbtc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalofbtc == null) {
                break missingId;
            }

            id = R.id.xll_deposit;
            LinearLayout xllDeposit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (xllDeposit == null) {
                break missingId;
            }

            id = R.id.xll_transfer;
            LinearLayout xllTransfer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (xllTransfer == null) {
                break missingId;
            }

            id = R.id.xll_withdraw;
            LinearLayout xllWithdraw = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (xllWithdraw == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view.
            return new LayoutSpotHeadBinding((LinearLayout) rootView, ivHideSmall, llHideSmall,
                    llTopParent, tvPriceInfo, tvTotalPrice, tvTotalofbtc, xllDeposit, xllTransfer,
                    xllWithdraw);
        }
        // Example: if xll_transfer is absent, the seven earlier lookups succeed, id holds
        // R.id.xll_transfer, xll_withdraw is never looked up, and the message ends with that
        // view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
