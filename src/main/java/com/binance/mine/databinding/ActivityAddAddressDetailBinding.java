/*
 * Abstract data-binding base for the activity_add_address_detail layout. It keeps final references
 * to the layout's three edit fields, two images, three rows, title bar and three text views, plus
 * a view model slot that the concrete subclass fills. The static inflate and bind factories all
 * resolve to that one layout, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.binance.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.viewmodel.AddAddressViewModel;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityAddAddressDetailBinding extends ViewDataBinding {
  public final EditText etAddress;

  public final EditText etLabel;

  public final EditText etMemo;

  public final ImageView ivAsset;

  public final ImageView ivWhitelistCheck;

  public final LinearLayout llJoinWhitelist;

  public final LinearLayout llRoot;

  public final LinearLayout lnlyMemo;

  public final TitleBar titleBar;

  public final TextView tvName;

  public final TextView tvSave;

  public final TextView tvSelectNetwork;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
   * been set.
   */
  protected AddAddressViewModel mViewModel;

  /**
   * Arguments after the local field count are stored in declaration order, so the subclass must
   * pass each view from the matching slot of its mapped bindings array.
   */
  public ActivityAddAddressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etLabel, EditText etMemo, ImageView ivAsset,
      ImageView ivWhitelistCheck, LinearLayout llJoinWhitelist, LinearLayout llRoot,
      LinearLayout lnlyMemo, TitleBar titleBar, TextView tvName, TextView tvSave,
      TextView tvSelectNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etLabel = etLabel;
    this.etMemo = etMemo;
    this.ivAsset = ivAsset;
    this.ivWhitelistCheck = ivWhitelistCheck;
    this.llJoinWhitelist = llJoinWhitelist;
    this.llRoot = llRoot;
    this.lnlyMemo = lnlyMemo;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSelectNetwork = tvSelectNetwork;
  }

  public abstract void setViewModel(AddAddressViewModel viewModel);

  public AddAddressViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityAddAddressDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAddAddressDetailBinding>inflateInternal(inflater, R.layout.activity_add_address_detail, root, attachToRoot, component);
  }

  public static ActivityAddAddressDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityAddAddressDetailBinding>inflateInternal(inflater, R.layout.activity_add_address_detail, null, false, component);
  }

  public static ActivityAddAddressDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressDetailBinding bind(View view, Object component) {
    // Binds a view that is already inflated, and the cast relies on that view coming from
    // activity_add_address_detail.
    return (ActivityAddAddressDetailBinding)bind(component, view, R.layout.activity_add_address_detail);
  }
}
