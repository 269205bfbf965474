/*
 * Binds the item_order_list_new_v layout by plain id lookup, with no bean, dirty flags or
 * rebinding. bind looks up 30 required children in a fixed order, each lookup nested inside the
 * null check of the one before, and builds an instance only when all of them are found; the root
 * itself is cast and used as both rootView and rlItem. If any lookup fails, control drops out of
 * the nest with id still holding the failed id, and bind throws a NullPointerException naming that
 * resource. The inflate overloads always inflate without attaching, attach by hand when asked,
 * then call bind.
 */
package binance.app.order.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binance.app.order.module.R;

import com.cloud.lib.common.widget.CircleProgressBar;

public final class ItemOrderListNewVBinding implements ViewBinding {
    /**
     * Same object as rlItem, because bind passes the cast root for both; kept private and exposed
     * through getRoot.
     */
    private final RelativeLayout rootView;
    public final ImageView ivTradeHistoryFeeLoad;
    public final LinearLayout llOpenOrder;
    public final LinearLayout llOpenOrderCancel;
    public final LinearLayout llOrderHistory;
    public final LinearLayout llTradeHistory;
    public final CircleProgressBar progressbar;
    public final RelativeLayout rlItem;
    public final TextView tvOpenOrderAmountL;
    public final TextView tvOpenOrderAmountR;
    public final TextView tvOpenOrderPrice;
    public final TextView tvOpenOrderSymbol;
    public final TextView tvOpenOrderTime;
    public final TextView tvOpenOrderTotal;
    public final TextView tvOpenOrderType;
    public final TextView tvOrderHistoryAmountL;
    public final TextView tvOrderHistoryAmountR;
    public final TextView tvOrderHistoryPrice;
    public final TextView tvOrderHistoryStatus;
    public final TextView tvOrderHistorySymbol;
    public final TextView tvOrderHistoryTime;
    public final TextView tvOrderHistoryTotal;
    public final TextView tvOrderHistoryType;
    public final TextView tvTradeHistoryAmount;
    public final TextView tvTradeHistoryFee;
    public final TextView tvTradeHistoryFeeValue;
    public final TextView tvTradeHistoryPrice;
    /**
     * The only view here with no counterpart in ItemOrderListNewBinding; bind requires it, so the
     * _v layout must contain a view with this id.
     */
    public final TextView tvTradeHistoryRole;
    public final TextView tvTradeHistorySymbol;
    public final TextView tvTradeHistoryTime;
    public final TextView tvTradeHistoryTotal;
    public final TextView tvTradeHistoryType;

    /**
     * Private so that instances come only from bind, which calls it after every lookup has
     * succeeded, so none of the fields is null. The parameters follow the field order, which is
     * also the order in which bind performs its lookups.
     */
    private ItemOrderListNewVBinding(RelativeLayout rootView, ImageView ivTradeHistoryFeeLoad, LinearLayout llOpenOrder, LinearLayout llOpenOrderCancel, LinearLayout llOrderHistory, LinearLayout llTradeHistory, CircleProgressBar progressbar, RelativeLayout rlItem, TextView tvOpenOrderAmountL, TextView tvOpenOrderAmountR, TextView tvOpenOrderPrice, TextView tvOpenOrderSymbol, TextView tvOpenOrderTime, TextView tvOpenOrderTotal, TextView tvOpenOrderType, TextView tvOrderHistoryAmountL, TextView tvOrderHistoryAmountR, TextView tvOrderHistoryPrice, TextView tvOrderHistoryStatus, TextView tvOrderHistorySymbol, TextView tvOrderHistoryTime, TextView tvOrderHistoryTotal, TextView tvOrderHistoryType, TextView tvTradeHistoryAmount, TextView tvTradeHistoryFee, TextView tvTradeHistoryFeeValue, TextView tvTradeHistoryPrice, TextView tvTradeHistoryRole, TextView tvTradeHistorySymbol, TextView tvTradeHistoryTime, TextView tvTradeHistoryTotal, TextView tvTradeHistoryType) {
        this.rootView = rootView;
        this.ivTradeHistoryFeeLoad = ivTradeHistoryFeeLoad;
        this.llOpenOrder = llOpenOrder;
        this.llOpenOrderCancel = llOpenOrderCancel;
        this.llOrderHistory = llOrderHistory;
        this.llTradeHistory = llTradeHistory;
        this.progressbar = progressbar;
        this.rlItem = rlItem;
        this.tvOpenOrderAmountL = tvOpenOrderAmountL;
        this.tvOpenOrderAmountR = tvOpenOrderAmountR;
        this.tvOpenOrderPrice = tvOpenOrderPrice;
        this.tvOpenOrderSymbol = tvOpenOrderSymbol;
        this.tvOpenOrderTime = tvOpenOrderTime;
        this.tvOpenOrderTotal = tvOpenOrderTotal;
        this.tvOpenOrderType = tvOpenOrderType;
        this.tvOrderHistoryAmountL = tvOrderHistoryAmountL;
        this.tvOrderHistoryAmountR = tvOrderHistoryAmountR;
        this.tvOrderHistoryPrice = tvOrderHistoryPrice;
        this.tvOrderHistoryStatus = tvOrderHistoryStatus;
        this.tvOrderHistorySymbol = tvOrderHistorySymbol;
        this.tvOrderHistoryTime = tvOrderHistoryTime;
        this.tvOrderHistoryTotal = tvOrderHistoryTotal;
        this.tvOrderHistoryType = tvOrderHistoryType;
        this.tvTradeHistoryAmount = tvTradeHistoryAmount;
        this.tvTradeHistoryFee = tvTradeHistoryFee;
        this.tvTradeHistoryFeeValue = tvTradeHistoryFeeValue;
        this.tvTradeHistoryPrice = tvTradeHistoryPrice;
        this.tvTradeHistoryRole = tvTradeHistoryRole;
        this.tvTradeHistorySymbol = tvTradeHistorySymbol;
        this.tvTradeHistoryTime = tvTradeHistoryTime;
        this.tvTradeHistoryTotal = tvTradeHistoryTotal;
        this.tvTradeHistoryType = tvTradeHistoryType;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView must be the root of an inflated item_order_list_new_v layout; if any id below is
     * not found beneath it, the call throws.
     */
    public static ItemOrderListNewVBinding bind(View rootView) {
        // Holds the id currently being looked up. It is reassigned just before each lookup, so
        // after a failed lookup it still names the missing view for the error at the end.
        int id;
        id = R.id.ivTradeHistoryFeeLoad;
        // findChildViewById searches beneath rootView and the result is cast to the variable's
        // type. A view of another class under this id therefore fails with ClassCastException at
        // this assignment, not with the missing-view message.
        ImageView ivTradeHistoryFeeLoad = ViewBindings.findChildViewById(rootView, id);
        if (ivTradeHistoryFeeLoad != null) {
            // The four containers come next. Each later lookup runs only when everything before it
            // was found, so only the first missing view in this order is reported, even if several
            // are absent.
            id = R.id.llOpenOrder;
            LinearLayout llOpenOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOpenOrder != null) {
                id = R.id.llOpenOrderCancel;
                LinearLayout llOpenOrderCancel = ViewBindings.findChildViewById(rootView, id);
                if (llOpenOrderCancel != null) {
                    id = R.id.llOrderHistory;
                    LinearLayout llOrderHistory = ViewBindings.findChildViewById(rootView, id);
                    if (llOrderHistory != null) {
                        id = R.id.llTradeHistory;
                        LinearLayout llTradeHistory = ViewBindings.findChildViewById(rootView, id);
                        if (llTradeHistory != null) {
                            // CircleProgressBar here is the class imported from the common widget
                            // package, so the layout's view with this id must be assignable to
                            // that class.
                            id = R.id.progressbar;
                            CircleProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
                            if (progressbar != null) {
                                // The root is not looked up but cast directly, so the layout root
                                // must itself be a RelativeLayout. A different root type fails
                                // here with ClassCastException, but only once the six lookups
                                // above have succeeded.
                                RelativeLayout rlItem = (RelativeLayout) rootView;

                                // The seven open-order text views follow, in alphabetical order of
                                // their field names from AmountL to Type.
                                id = R.id.tvOpenOrderAmountL;
                                TextView tvOpenOrderAmountL = ViewBindings.findChildViewById(rootView, id);
                                if (tvOpenOrderAmountL != null) {
                                    id = R.id.tvOpenOrderAmountR;
                                    TextView tvOpenOrderAmountR = ViewBindings.findChildViewById(rootView, id);
                                    if (tvOpenOrderAmountR != null) {
                                        id = R.id.tvOpenOrderPrice;
                                        TextView tvOpenOrderPrice = ViewBindings.findChildViewById(rootView, id);
                                        if (tvOpenOrderPrice != null) {
                                            id = R.id.tvOpenOrderSymbol;
                                            TextView tvOpenOrderSymbol = ViewBindings.findChildViewById(rootView, id);
                                            if (tvOpenOrderSymbol != null) {
                                                id = R.id.tvOpenOrderTime;
                                                TextView tvOpenOrderTime = ViewBindings.findChildViewById(rootView, id);
                                                if (tvOpenOrderTime != null) {
                                                    id = R.id.tvOpenOrderTotal;
                                                    TextView tvOpenOrderTotal = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvOpenOrderTotal != null) {
                                                        id = R.id.tvOpenOrderType;
                                                        TextView tvOpenOrderType = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvOpenOrderType != null) {
                                                            // The eight order-history text views follow, again
                                                            // from AmountL to Type; tvOrderHistoryStatus sits
                                                            // among them and has no open-order counterpart.
                                                            id = R.id.tvOrderHistoryAmountL;
                                                            TextView tvOrderHistoryAmountL = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvOrderHistoryAmountL != null) {
                                                                id = R.id.tvOrderHistoryAmountR;
                                                                TextView tvOrderHistoryAmountR = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvOrderHistoryAmountR != null) {
                                                                    id = R.id.tvOrderHistoryPrice;
                                                                    TextView tvOrderHistoryPrice = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvOrderHistoryPrice != null) {
                                                                        id = R.id.tvOrderHistoryStatus;
                                                                        TextView tvOrderHistoryStatus = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvOrderHistoryStatus != null) {
                                                                            id = R.id.tvOrderHistorySymbol;
                                                                            TextView tvOrderHistorySymbol = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvOrderHistorySymbol != null) {
                                                                                id = R.id.tvOrderHistoryTime;
                                                                                TextView tvOrderHistoryTime = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvOrderHistoryTime != null) {
                                                                                    id = R.id.tvOrderHistoryTotal;
                                                                                    TextView tvOrderHistoryTotal = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvOrderHistoryTotal != null) {
                                                                                        id = R.id.tvOrderHistoryType;
                                                                                        TextView tvOrderHistoryType = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvOrderHistoryType != null) {
                                                                                            // The nine trade-history text views close the chain,
                                                                                            // including the fee value and the extra role view.
                                                                                            id = R.id.tvTradeHistoryAmount;
                                                                                            TextView tvTradeHistoryAmount = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTradeHistoryAmount != null) {
                                                                                                id = R.id.tvTradeHistoryFee;
                                                                                                TextView tvTradeHistoryFee = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTradeHistoryFee != null) {
                                                                                                    id = R.id.tvTradeHistoryFeeValue;
                                                                                                    TextView tvTradeHistoryFeeValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvTradeHistoryFeeValue != null) {
                                                                                                        id = R.id.tvTradeHistoryPrice;
                                                                                                        TextView tvTradeHistoryPrice = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvTradeHistoryPrice != null) {
                                                                                                            // If the layout lacks this view, the 25 lookups
                                                                                                            // before it succeed, this one returns null, and the
                                                                                                            // call throws with id set to
                                                                                                            // R.id.tvTradeHistoryRole.
                                                                                                            id = R.id.tvTradeHistoryRole;
                                                                                                            TextView tvTradeHistoryRole = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvTradeHistoryRole != null) {
                                                                                                                id = R.id.tvTradeHistorySymbol;
                                                                                                                TextView tvTradeHistorySymbol = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvTradeHistorySymbol != null) {
                                                                                                                    id = R.id.tvTradeHistoryTime;
                                                                                                                    TextView tvTradeHistoryTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvTradeHistoryTime != null) {
                                                                                                                        id = R.id.tvTradeHistoryTotal;
                                                                                                                        TextView tvTradeHistoryTotal = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvTradeHistoryTotal != null) {
                                                                                                                            // Last of the 30 lookups; control reaches the return
                                                                                                                            // below only when this one succeeds too.
                                                                                                                            id = R.id.tvTradeHistoryType;
                                                                                                                            TextView tvTradeHistoryType = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvTradeHistoryType != null) {
                                                                                                                                // rlItem is passed twice, once as rootView and once
                                                                                                                                // as the public rlItem field, so both refer to the
                                                                                                                                // same view.
                                                                                                                                return new ItemOrderListNewVBinding(rlItem, ivTradeHistoryFeeLoad, llOpenOrder, llOpenOrderCancel, llOrderHistory, llTradeHistory, progressbar, rlItem, tvOpenOrderAmountL, tvOpenOrderAmountR, tvOpenOrderPrice, tvOpenOrderSymbol, tvOpenOrderTime, tvOpenOrderTotal, tvOpenOrderType, tvOrderHistoryAmountL, tvOrderHistoryAmountR, tvOrderHistoryPrice, tvOrderHistoryStatus, tvOrderHistorySymbol, tvOrderHistoryTime, tvOrderHistoryTotal, tvOrderHistoryType, tvTradeHistoryAmount, tvTradeHistoryFee, tvTradeHistoryFeeValue, tvTradeHistoryPrice, tvTradeHistoryRole, tvTradeHistorySymbol, tvTradeHistoryTime, tvTradeHistoryTotal, tvTradeHistoryType);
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

        // Reached only after a lookup returned null, because every successful path returns above.
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId =
                rootView.getResources().getResourceName(id);
        // Nothing is caught here, so a layout missing any required view fails at bind time instead
        // of leaving a null field in the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemOrderListNewVBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    public static ItemOrderListNewVBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent says, so inflate returns the layout root itself,
        // which is what bind needs; passing true would make inflate return the parent instead. The
        // parent still supplies layout parameters.
        View view = inflater.inflate(R.layout.item_order_list_new_v, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        // May throw if the inflated layout lacks a required id; when attachToParent was true, the
        // view has already been added to the parent by then.
        return bind(view);
    }
}
