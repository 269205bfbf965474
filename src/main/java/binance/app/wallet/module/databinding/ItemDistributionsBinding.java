/*
 * Declares typed fields for the seven views of the distributions item layout, plus a
 * DistributionDto bean slot whose setter a subclass supplies. Every factory method passes
 * R.layout.item_distributions to ViewDataBinding's inflateInternal or bind. The overloads without
 * a component argument fill in DataBindingUtil's default component, so callers normally use the
 * short forms.
 */
package binance.app.wallet.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.R;
import binance.app.wallet.module.entity.DistributionDto;

public abstract class ItemDistributionsBinding extends ViewDataBinding {
  public final LinearLayout rlItem;

  public final RelativeLayout rlNote;

  public final TextView tvAmount;

  public final TextView tvAsset;

  public final TextView tvDate;

  public final TextView tvNote;

  public final TextView tvType;

  /**
   * Holds whatever setBean last stored, and getBean returns it unchanged. It is null until a bean
   * is set.
   */
  protected DistributionDto mBean;

  public ItemDistributionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlItem, RelativeLayout rlNote, TextView tvAmount, TextView tvAsset,
      TextView tvDate, TextView tvNote, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.rlNote = rlNote;
    this.tvAmount = tvAmount;
    this.tvAsset = tvAsset;
    this.tvDate = tvDate;
    this.tvNote = tvNote;
    this.tvType = tvType;
  }

  /**
   * The concrete subclass only stores the bean. It marks nothing dirty and schedules no rebind, so
   * no view content changes through this binding.
   */
  public abstract void setBean(DistributionDto bean);

  public DistributionDto getBean() {
    return mBean;
  }

  public static ItemDistributionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component. root is used for layout params
    // and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDistributionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistributionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDistributionsBinding>inflateInternal(inflater, R.layout.item_distributions, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemDistributionsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemDistributionsBinding>inflateInternal(inflater, R.layout.item_distributions, null, false, component);
  }

  public static ItemDistributionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDistributionsBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from item_distributions, because the base bind
    // picks the binding type by layout id.
    return (ItemDistributionsBinding)bind(component, view, R.layout.item_distributions);
  }
}
