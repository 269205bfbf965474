/*
 * Wraps one inflated balances-trade row and exposes its root LinearLayout and four TextViews as
 * typed fields. Both inflate overloads end in bind. bind looks up each required child by id and
 * either builds the binding or throws an exception that names the first view it could not find.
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

public final class ItemBalancesTradeVBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llParent;

  public final TextView tvBaseAsset;

  public final TextView tvPrice;

  public final TextView tvQuoteAsset;

  public final TextView tvWere;

  private ItemBalancesTradeVBinding(LinearLayout rootView,
      LinearLayout llParent, TextView tvBaseAsset, TextView tvPrice,
      TextView tvQuoteAsset, TextView tvWere) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvBaseAsset = tvBaseAsset;
    this.tvPrice = tvPrice;
    this.tvQuoteAsset = tvQuoteAsset;
    this.tvWere = tvWere;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ItemBalancesTradeVBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBalancesTradeVBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, and attaching is done
    // separately below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_balances_trade_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBalancesTradeVBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to the same error path, with id still holding
    // the id that was not found. For example, a missing tv_price leaves id = R.id.tv_price, and
    // that resource's name goes into the exception message.
    missingId: {
      // The root layout is also llParent.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_base_asset;
      TextView tvBaseAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseAsset == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quote_asset;
      TextView tvQuoteAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteAsset == null) {
        break missingId;
      }

      id = R.id.tv_were;
      TextView tvWere = ViewBindings.findChildViewById(rootView, id);
      if (tvWere == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view, so every public TextView field is
      // non-null.
      return new ItemBalancesTradeVBinding((LinearLayout) rootView, llParent, tvBaseAsset, tvPrice,
          tvQuoteAsset, tvWere);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
