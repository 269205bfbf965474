/*
 * Gives typed access to the views of the activity_findpassword layout and holds the
 * FindPasswordViewModel bound to it. Callers get an instance through one of the inflate or bind
 * factories, and each of them ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_findpassword. The concrete subclass hands the constructor one view per field
 * and implements setViewModel, which stores the model in mViewModel for getViewModel to return.
 * The view fields are final, so they point at the same views for the whole life of the binding.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;
import com.binance.login.viewmodel.FindPasswordViewModel;
import com.x.library.widget.CleanImageView;
import com.x.library.widget.TitleBar;
import com.x.library.widget.layout.XLinearLayout;

public abstract class ActivityFindpasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerifypassword;

  @NonNull
  public final CleanImageView ivClean;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final XLinearLayout layoutConfirm;

  @NonNull
  public final TitleBar mtbTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmailName;

  @NonNull
  public final TextView tvPasswordName;

  @NonNull
  public final AppCompatTextView tvSendVcode;

  @NonNull
  public final TextView tvTopHint;

  @NonNull
  public final TextView tvVCodeName;

  @Bindable
  protected FindPasswordViewModel mViewModel;

  /**
   * Views arrive in this exact parameter order and are stored once. Several parameters share a
   * type, such as the three EditText slots and the run of TextView slots, so passing two of them
   * swapped still compiles but binds the wrong fields.
   */
  protected ActivityFindpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etPassword, EditText etVerifypassword, CleanImageView ivClean,
      ImageView ivGone, ImageView ivVisible, XLinearLayout layoutConfirm, TitleBar mtbTitle,
      TextView tvConfirm, TextView tvEmailName, TextView tvPasswordName,
      AppCompatTextView tvSendVcode, TextView tvTopHint, TextView tvVCodeName) {
    // _localFieldCount tells the base class how many observable fields the subclass watches. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etVerifypassword = etVerifypassword;
    this.ivClean = ivClean;
    this.ivGone = ivGone;
    this.ivVisible = ivVisible;
    this.layoutConfirm = layoutConfirm;
    this.mtbTitle = mtbTitle;
    this.tvConfirm = tvConfirm;
    this.tvEmailName = tvEmailName;
    this.tvPasswordName = tvPasswordName;
    this.tvSendVcode = tvSendVcode;
    this.tvTopHint = tvTopHint;
    this.tvVCodeName = tvVCodeName;
  }

  public abstract void setViewModel(@Nullable FindPasswordViewModel viewModel);

  @Nullable
  public FindPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_findpassword, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFindpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // detached from it.
    return ViewDataBinding.<ActivityFindpasswordBinding>inflateInternal(inflater, R.layout.activity_findpassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_findpassword, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFindpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not attached to any parent and
    // is not given parent layout parameters.
    return ViewDataBinding.<ActivityFindpasswordBinding>inflateInternal(inflater, R.layout.activity_findpassword, null, false, component);
  }

  public static ActivityFindpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFindpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view under the activity_findpassword
    // layout id. The cast assumes the view came from that layout.
    return (ActivityFindpasswordBinding)bind(component, view, R.layout.activity_findpassword);
  }
}
