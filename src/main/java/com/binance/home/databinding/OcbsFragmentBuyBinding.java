/*
 * Abstract binding for the ocbs_fragment_buy layout. It exposes the layout's id'd views as final
 * fields and holds a bindable OcbsBuyViewModel reference. The constructor stores the views in the
 * order a subclass passes them. setViewModel is abstract, so the concrete binding decides how the
 * model is stored and what it refreshes, while getViewModel reads the protected field. The inflate
 * and bind factories follow the usual pattern: overloads without a component forward the default
 * DataBindingUtil component to deprecated overloads that name the layout resource.
 */
package com.binance.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.home.R;
import com.binance.home.ocbs.modle.OcbsBuyViewModel;
import com.x.library.widget.layout.XLinearLayout;

@SuppressWarnings("unchecked")
public abstract class OcbsFragmentBuyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFromAmount;

  @NonNull
  public final EditText etToAmount;

  @NonNull
  public final ImageView ivFromArrow;

  @NonNull
  public final ImageView ivFromIcon;

  @NonNull
  public final ImageView ivToArrow;

  @NonNull
  public final ImageView ivToIcon;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAvailabeValue;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFromHint;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvPaymethod;

  @NonNull
  public final TextView tvToHint;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final XLinearLayout xllFromAsset;

  @NonNull
  public final XLinearLayout xllToAsset;

  @Bindable
  protected OcbsBuyViewModel mViewModel;

  /**
   * The view arguments map one-to-one, in this order, onto the final fields. Arguments of the same
   * type swapped at a call site would compile but bind the wrong view.
   */
  protected OcbsFragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFromAmount, EditText etToAmount, ImageView ivFromArrow, ImageView ivFromIcon,
      ImageView ivToArrow, ImageView ivToIcon, LinearLayout llTo, TextView tvAssetName,
      TextView tvAvailabeValue, TextView tvBuy, TextView tvFromHint, TextView tvFromName,
      TextView tvPaymethod, TextView tvToHint, TextView tvToName, XLinearLayout xllFromAsset,
      XLinearLayout xllToAsset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFromAmount = etFromAmount;
    this.etToAmount = etToAmount;
    this.ivFromArrow = ivFromArrow;
    this.ivFromIcon = ivFromIcon;
    this.ivToArrow = ivToArrow;
    this.ivToIcon = ivToIcon;
    this.llTo = llTo;
    this.tvAssetName = tvAssetName;
    this.tvAvailabeValue = tvAvailabeValue;
    this.tvBuy = tvBuy;
    this.tvFromHint = tvFromHint;
    this.tvFromName = tvFromName;
    this.tvPaymethod = tvPaymethod;
    this.tvToHint = tvToHint;
    this.tvToName = tvToName;
    this.xllFromAsset = xllFromAsset;
    this.xllToAsset = xllToAsset;
  }

  /**
   * Implemented by the concrete binding, which is expected to assign mViewModel and schedule a
   * rebind. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable OcbsBuyViewModel viewModel);

  @Nullable
  public OcbsBuyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The attachToRoot flag works as in LayoutInflater. If it is true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static OcbsFragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsFragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcbsFragmentBuyBinding>inflateInternal(inflater, R.layout.ocbs_fragment_buy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. The caller must add the returned root view to
   * a hierarchy.
   */
  @NonNull
  public static OcbsFragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcbsFragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcbsFragmentBuyBinding>inflateInternal(inflater, R.layout.ocbs_fragment_buy, null, false, component);
  }

  /**
   * Wraps a view already inflated from ocbs_fragment_buy, using the default component.
   */
  public static OcbsFragmentBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcbsFragmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id, so the view must come from ocbs_fragment_buy.
    return (OcbsFragmentBuyBinding)bind(component, view, R.layout.ocbs_fragment_buy);
  }
}
