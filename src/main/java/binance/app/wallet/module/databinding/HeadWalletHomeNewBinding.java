/*
 * Holds typed references to the twenty child views of layout R.layout.s, using view binding with
 * no variables, dirty flags or rebinding. inflate always inflates detached, adds the root to the
 * parent if asked, then calls bind; bind looks up each child by resource id in a fixed order,
 * nesting each lookup inside the previous success, and builds an instance only when all twenty are
 * found. The id variable tracks the lookup in progress, so the exception thrown on failure names
 * the first missing view. The root passed to bind must be a LinearLayout.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.wallet.module.R;

import com.velnenor.android.uikit.button.KitButton;
import com.x.library.widget.DrawableSizeEditText;

public final class HeadWalletHomeNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public field here is non-null once constructed, because bind calls the constructor
     * only after all twenty lookups succeed.
     */
    @NonNull
    public final ImageView civClean;
    @NonNull
    public final DrawableSizeEditText dsetSearch;
    @NonNull
    public final ImageView ivGoProfit;
    @NonNull
    public final ImageView ivHideSmall;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivShowHide;
    @NonNull
    public final LinearLayout llHideSmall;
    @NonNull
    public final LinearLayout llProfitstat;
    @NonNull
    public final LinearLayout llShowProfit;
    @NonNull
    public final TextView tvBalancesAll;
    @NonNull
    public final TextView tvPriceInfo;
    @NonNull
    public final TextView tvProfitstat;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTotalofbtc;
    /**
     * Declared as plain View, so bind applies no widget cast to it.
     */
    @NonNull
    public final View vShowHide;
    @NonNull
    public final KitButton xllDeposit;
    @NonNull
    public final RelativeLayout xllSearch;
    @NonNull
    public final KitButton xllTransfer;
    @NonNull
    public final KitButton xllWithdraw;
    @NonNull
    public final RelativeLayout xrlSmallTransfer;

    /**
     * Private, so within this class instances come only from bind, and every argument has already
     * been checked for null there.
     */
    private HeadWalletHomeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView civClean, @NonNull DrawableSizeEditText dsetSearch, @NonNull ImageView ivGoProfit, @NonNull ImageView ivHideSmall, @NonNull ImageView ivSearch, @NonNull ImageView ivShowHide, @NonNull LinearLayout llHideSmall, @NonNull LinearLayout llProfitstat, @NonNull LinearLayout llShowProfit, @NonNull TextView tvBalancesAll, @NonNull TextView tvPriceInfo, @NonNull TextView tvProfitstat, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalofbtc, @NonNull View vShowHide, @NonNull KitButton xllDeposit, @NonNull RelativeLayout xllSearch, @NonNull KitButton xllTransfer, @NonNull KitButton xllWithdraw, @NonNull RelativeLayout xrlSmallTransfer) {
        this.rootView = rootView;
        this.civClean = civClean;
        this.dsetSearch = dsetSearch;
        this.ivGoProfit = ivGoProfit;
        this.ivHideSmall = ivHideSmall;
        this.ivSearch = ivSearch;
        this.ivShowHide = ivShowHide;
        this.llHideSmall = llHideSmall;
        this.llProfitstat = llProfitstat;
        this.llShowProfit = llShowProfit;
        this.tvBalancesAll = tvBalancesAll;
        this.tvPriceInfo = tvPriceInfo;
        this.tvProfitstat = tvProfitstat;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalofbtc = tvTotalofbtc;
        this.vShowHide = vShowHide;
        this.xllDeposit = xllDeposit;
        this.xllSearch = xllSearch;
        this.xllTransfer = xllTransfer;
        this.xllWithdraw = xllWithdraw;
        this.xrlSmallTransfer = xrlSmallTransfer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeadWalletHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HeadWalletHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attach set it would return the
        // parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.s, parent, false);
        // With attachToParent true, parent must be non-null since addView is called on it; the
        // view is added before bind runs, so a missing child throws after the view is already
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView with ViewBindings.findChildViewById; a root that is not
     * a LinearLayout passes every lookup and then fails the cast at construction with
     * ClassCastException.
     */
    @NonNull
    public static HeadWalletHomeNewBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, on failure, it still holds the id that was
        // not found. Example: if R.id.c resolves but R.id.h does not, id ends as R.id.h and the
        // exception names that resource.
        int id = R.id.c;
        // Each cast assumes the view with that id has the declared type; a view of another type
        // throws ClassCastException here instead of the missing-view exception.
        ImageView civClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (civClean != null) {
            id = R.id.h;
            DrawableSizeEditText dsetSearch = (DrawableSizeEditText) ViewBindings.findChildViewById(rootView, id);
            if (dsetSearch != null) {
                id = R.id.x;
                ImageView ivGoProfit = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivGoProfit != null) {
                    id = R.id.z;
                    ImageView ivHideSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivHideSmall != null) {
                        id = R.id.A;
                        ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivSearch != null) {
                            id = R.id.D;
                            ImageView ivShowHide = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivShowHide != null) {
                                id = R.id.P;
                                LinearLayout llHideSmall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llHideSmall != null) {
                                    id = R.id.U;
                                    LinearLayout llProfitstat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llProfitstat != null) {
                                        id = R.id.W;
                                        LinearLayout llShowProfit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llShowProfit != null) {
                                            id = R.id.g1;
                                            TextView tvBalancesAll = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvBalancesAll != null) {
                                                id = R.id.O1;
                                                TextView tvPriceInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvPriceInfo != null) {
                                                    id = R.id.P1;
                                                    TextView tvProfitstat = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvProfitstat != null) {
                                                        id = R.id.f2;
                                                        TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTotalPrice != null) {
                                                            id = R.id.g2;
                                                            TextView tvTotalofbtc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTotalofbtc != null) {
                                                                id = R.id.v2;
                                                                View vShowHide = ViewBindings.findChildViewById(rootView, id);
                                                                if (vShowHide != null) {
                                                                    id = R.id.y2;
                                                                    KitButton xllDeposit = (KitButton) ViewBindings.findChildViewById(rootView, id);
                                                                    if (xllDeposit != null) {
                                                                        id = R.id.z2;
                                                                        RelativeLayout xllSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (xllSearch != null) {
                                                                            id = R.id.B2;
                                                                            KitButton xllTransfer = (KitButton) ViewBindings.findChildViewById(rootView, id);
                                                                            if (xllTransfer != null) {
                                                                                id = R.id.D2;
                                                                                KitButton xllWithdraw = (KitButton) ViewBindings.findChildViewById(rootView, id);
                                                                                if (xllWithdraw != null) {
                                                                                    // Last of the twenty lookups; control reaches the
                                                                                    // constructor only when this one also succeeds.
                                                                                    id = R.id.H2;
                                                                                    RelativeLayout xrlSmallTransfer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (xrlSmallTransfer != null) {
                                                                                        // Arguments go in the constructor's parameter order;
                                                                                        // swapping two of the same type would still compile
                                                                                        // but bind the wrong views to the fields.
                                                                                        return new HeadWalletHomeNewBinding((LinearLayout) rootView, civClean, dsetSearch, ivGoProfit, ivHideSmall, ivSearch, ivShowHide, llHideSmall, llProfitstat, llShowProfit, tvBalancesAll, tvPriceInfo, tvProfitstat, tvTotalPrice, tvTotalofbtc, vShowHide, xllDeposit, xllSearch, xllTransfer, xllWithdraw, xrlSmallTransfer);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the saved id into its full
        // resource name and itself throws Resources.NotFoundException if the id cannot be
        // resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
