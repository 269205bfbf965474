/*
 * Abstract binding for the add email layout. It holds the email EditText, the clear icon, the
 * title bar, the add button and the AddEmailViewModel set on it. Every bind and inflate helper
 * passes R.layout.activity_add_email to the runtime, and DataBinderMapperImpl maps that layout to
 * ActivityAddEmailBindingImpl. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;
import com.binance.login.viewmodel.AddEmailViewModel;
import com.x.library.widget.CleanImageView;
import com.x.library.widget.TitleBar;

public abstract class ActivityAddEmailBinding extends ViewDataBinding {
   public final EditText etEmail;
   public final CleanImageView img;
   protected AddEmailViewModel mViewModel;
   public final TitleBar titleBar;
   public final TextView tvAdd;

   /**
    * The views come already resolved from the subclass's bindings array.
    * ActivityAddEmailBindingImpl passes 0 as localFieldCount.
    */
   public ActivityAddEmailBinding(Object bindingComponent, View root, int localFieldCount, EditText etEmail, CleanImageView img, TitleBar titleBar, TextView tvAdd) {
      super(bindingComponent, root, localFieldCount);
      this.etEmail = etEmail;
      this.img = img;
      this.titleBar = titleBar;
      this.tvAdd = tvAdd;
   }

   public static ActivityAddEmailBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityAddEmailBinding bind(View view, Object component) {
      return (ActivityAddEmailBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_email);
   }

   public static ActivityAddEmailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityAddEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityAddEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityAddEmailBinding)inflateInternal(inflater, R.layout.activity_add_email, root, attachToRoot, component);
   }

   @Deprecated
   public static ActivityAddEmailBinding inflate(LayoutInflater inflater, Object component) {
      return (ActivityAddEmailBinding)inflateInternal(inflater, R.layout.activity_add_email, (ViewGroup)null, false, component);
   }

   /**
    * Returns null until setViewModel has been called.
    */
   public AddEmailViewModel getViewModel() {
      return this.mViewModel;
   }

   /**
    * ActivityAddEmailBindingImpl stores the model here, marks it dirty and requests a rebind.
    */
   public abstract void setViewModel(AddEmailViewModel viewModel);
}
