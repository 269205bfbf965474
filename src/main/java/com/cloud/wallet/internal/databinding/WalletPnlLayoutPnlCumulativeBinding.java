/*
 * Binds the cumulative section, a ConstraintLayout with a LineChart, two CardView indicators, six
 * TextViews, a Flow, an info ImageView, a Group and a nested placeholder view. bind resolves
 * thirteen ids in a fixed order, wrapping the placeholder through
 * WalletPnlLayoutPnlChartPlaceholderBinding.bind, and creates the binding only once every id is
 * found. inflate is a shortcut that creates the layout and passes its root to bind, while the
 * overview binding calls bind on its own child view. All fields are final and set only in the
 * private constructor.
 */
package com.cloud.wallet.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.wallet.internal.R;
import com.github.mikephil.charting.charts.LineChart;

public final class WalletPnlLayoutPnlCumulativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two CardView fields are found by id like any child, and bind assigns them straight to
   * CardView, so another view class under these ids throws ClassCastException.
   */
  @NonNull
  public final CardView cumulativeBtcTrendColorIndicator;

  @NonNull
  public final TextView cumulativeBtcTrendSelectedPercentage;

  @NonNull
  public final TextView cumulativeBtcTrendSelectedPercentageLabel;

  @NonNull
  public final CardView cumulativePnlColorIndicator;

  @NonNull
  public final Flow cumulativePnlFlow;

  @NonNull
  public final ImageView cumulativePnlInfo;

  @NonNull
  public final TextView cumulativePnlLabel;

  /**
   * The only chart in this section; bind fails if it is absent, so a layout without it cannot use
   * this class.
   */
  @NonNull
  public final LineChart cumulativePnlLineChart;

  @NonNull
  public final TextView cumulativePnlSelectedDateLabel;

  @NonNull
  public final TextView cumulativePnlSelectedPercentage;

  @NonNull
  public final TextView cumulativePnlSelectedPercentageLabel;

  /**
   * Filled by WalletPnlLayoutPnlChartPlaceholderBinding.bind on the view found under the same id
   * that the net worth section uses for its errorLayout.
   */
  @NonNull
  public final WalletPnlLayoutPnlChartPlaceholderBinding errorLayout;

  @NonNull
  public final Group screenshotHideables;

  /**
   * Parameter order matches the argument order in bind's return statement. With many TextView
   * parameters of the same type, swapping two would still compile, so keep both lists in step.
   */
  private WalletPnlLayoutPnlCumulativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cumulativeBtcTrendColorIndicator,
      @NonNull TextView cumulativeBtcTrendSelectedPercentage,
      @NonNull TextView cumulativeBtcTrendSelectedPercentageLabel,
      @NonNull CardView cumulativePnlColorIndicator, @NonNull Flow cumulativePnlFlow,
      @NonNull ImageView cumulativePnlInfo, @NonNull TextView cumulativePnlLabel,
      @NonNull LineChart cumulativePnlLineChart,
      @NonNull TextView cumulativePnlSelectedDateLabel,
      @NonNull TextView cumulativePnlSelectedPercentage,
      @NonNull TextView cumulativePnlSelectedPercentageLabel,
      @NonNull WalletPnlLayoutPnlChartPlaceholderBinding errorLayout,
      @NonNull Group screenshotHideables) {
    this.rootView = rootView;
    this.cumulativeBtcTrendColorIndicator = cumulativeBtcTrendColorIndicator;
    this.cumulativeBtcTrendSelectedPercentage = cumulativeBtcTrendSelectedPercentage;
    this.cumulativeBtcTrendSelectedPercentageLabel = cumulativeBtcTrendSelectedPercentageLabel;
    this.cumulativePnlColorIndicator = cumulativePnlColorIndicator;
    this.cumulativePnlFlow = cumulativePnlFlow;
    this.cumulativePnlInfo = cumulativePnlInfo;
    this.cumulativePnlLabel = cumulativePnlLabel;
    this.cumulativePnlLineChart = cumulativePnlLineChart;
    this.cumulativePnlSelectedDateLabel = cumulativePnlSelectedDateLabel;
    this.cumulativePnlSelectedPercentage = cumulativePnlSelectedPercentage;
    this.cumulativePnlSelectedPercentageLabel = cumulativePnlSelectedPercentageLabel;
    this.errorLayout = errorLayout;
    this.screenshotHideables = screenshotHideables;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPnlLayoutPnlCumulativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPnlLayoutPnlCumulativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is false whatever attachToParent says, so the returned view is the
    // inflated root and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletPnlLayoutPnlCumulativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.z;
      // Lookups run top to bottom, so when several views are missing, the one reported is
      // whichever comes first here, starting with this card.
      CardView cumulativeBtcTrendColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeBtcTrendColorIndicator == null) {
        break missingId;
      }

      id = R.id.A;
      TextView cumulativeBtcTrendSelectedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeBtcTrendSelectedPercentage == null) {
        break missingId;
      }

      id = R.id.B;
      TextView cumulativeBtcTrendSelectedPercentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeBtcTrendSelectedPercentageLabel == null) {
        break missingId;
      }

      id = R.id.C;
      CardView cumulativePnlColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlColorIndicator == null) {
        break missingId;
      }

      id = R.id.D;
      Flow cumulativePnlFlow = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlFlow == null) {
        break missingId;
      }

      id = R.id.E;
      ImageView cumulativePnlInfo = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlInfo == null) {
        break missingId;
      }

      id = R.id.F;
      TextView cumulativePnlLabel = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlLabel == null) {
        break missingId;
      }

      id = R.id.G;
      LineChart cumulativePnlLineChart = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlLineChart == null) {
        break missingId;
      }

      id = R.id.H;
      TextView cumulativePnlSelectedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlSelectedDateLabel == null) {
        break missingId;
      }

      id = R.id.I;
      TextView cumulativePnlSelectedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlSelectedPercentage == null) {
        break missingId;
      }

      id = R.id.J;
      TextView cumulativePnlSelectedPercentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (cumulativePnlSelectedPercentageLabel == null) {
        break missingId;
      }

      id = R.id.L;
      // This view is checked only as a View here. Its own bind then demands a LinearLayout with
      // the image and hint ids, and that failure surfaces before screenshotHideables is looked up.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      WalletPnlLayoutPnlChartPlaceholderBinding binding_errorLayout = WalletPnlLayoutPnlChartPlaceholderBinding.bind(errorLayout);

      id = R.id.o2;
      Group screenshotHideables = ViewBindings.findChildViewById(rootView, id);
      if (screenshotHideables == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast additionally requires the root
      // to be a ConstraintLayout.
      return new WalletPnlLayoutPnlCumulativeBinding((ConstraintLayout) rootView,
          cumulativeBtcTrendColorIndicator, cumulativeBtcTrendSelectedPercentage,
          cumulativeBtcTrendSelectedPercentageLabel, cumulativePnlColorIndicator,
          cumulativePnlFlow, cumulativePnlInfo, cumulativePnlLabel, cumulativePnlLineChart,
          cumulativePnlSelectedDateLabel, cumulativePnlSelectedPercentage,
          cumulativePnlSelectedPercentageLabel, binding_errorLayout, screenshotHideables);
    }
    // For example, if only the id used for cumulativePnlFlow is missing, the block breaks right
    // after the fifth lookup with id still holding that value, so its resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
