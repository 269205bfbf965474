/*
 * Abstract binding for the change password layout. It exposes three Input widgets (inputPsw,
 * etNewPwd and etConfirmPwd), each with a label TextView. It also exposes the llPage1 container, a
 * TitleBar, the tvConfirm button, the tvTopHint text and a ChangePasswordViewModel. Its Input and
 * TitleBar come from com.cloud.lib.common.widget packages, not the com.x.library widgets that the
 * add email and add password bindings use. Every bind and inflate helper targets
 * R.layout.activity_changepassword, which DataBinderMapperImpl maps to
 * ActivityChangepasswordBindingImpl. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;
import com.binance.login.viewmodel.ChangePasswordViewModel;
import com.cloud.lib.common.widget.input.Input;
import com.cloud.lib.common.widget.titlebar.TitleBar;

public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
   public final Input etConfirmPwd;
   public final Input etNewPwd;
   public final Input inputPsw;
   public final LinearLayout llPage1;
   protected ChangePasswordViewModel mViewModel;
   public final TitleBar titleBar;
   public final TextView tvConfirm;
   public final TextView tvConfirmPwd;
   public final TextView tvNewPwd;
   public final TextView tvPasswordName;
   public final TextView tvTopHint;

   /**
    * Each final view field is assigned once here from views the subclass has already resolved.
    * localFieldCount is passed on unchanged to ViewDataBinding.
    */
   public ActivityChangepasswordBinding(Object bindingComponent, View root, int localFieldCount, Input etConfirmPwd, Input etNewPwd, Input inputPsw, LinearLayout llPage1, TitleBar titleBar, TextView tvConfirm, TextView tvConfirmPwd, TextView tvNewPwd, TextView tvPasswordName, TextView tvTopHint) {
      super(bindingComponent, root, localFieldCount);
      this.etConfirmPwd = etConfirmPwd;
      this.etNewPwd = etNewPwd;
      this.inputPsw = inputPsw;
      this.llPage1 = llPage1;
      this.titleBar = titleBar;
      this.tvConfirm = tvConfirm;
      this.tvConfirmPwd = tvConfirmPwd;
      this.tvNewPwd = tvNewPwd;
      this.tvPasswordName = tvPasswordName;
      this.tvTopHint = tvTopHint;
   }

   public static ActivityChangepasswordBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityChangepasswordBinding bind(View view, Object component) {
      // If the view's tag is not "layout/activity_changepassword_0", DataBinderMapperImpl throws
      // IllegalArgumentException.
      return (ActivityChangepasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_changepassword);
   }

   public static ActivityChangepasswordBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityChangepasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityChangepasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // With attachToRoot true, the inflated view is added to root.
      return (ActivityChangepasswordBinding)inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
   }

   @Deprecated
   public static ActivityChangepasswordBinding inflate(LayoutInflater inflater, Object component) {
      // Inflates with a null parent and without attaching the result.
      return (ActivityChangepasswordBinding)inflateInternal(inflater, R.layout.activity_changepassword, (ViewGroup)null, false, component);
   }

   /**
    * Returns null until the subclass's setViewModel stores a model.
    */
   public ChangePasswordViewModel getViewModel() {
      return this.mViewModel;
   }

   /**
    * Implemented by ActivityChangepasswordBindingImpl, which DataBinderMapperImpl builds for this
    * layout.
    */
   public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
