/*
 * Abstract binding for the add password layout. It exposes two password fields with their
 * visibility toggle icons and label texts. It also exposes a referral id field with its clear icon
 * and rate text inside layoutReferral, plus the title bar, the submit button tvAdd and an
 * AddPasswordViewModel. Every bind and inflate helper targets R.layout.activity_add_password,
 * which DataBinderMapperImpl maps to ActivityAddPasswordBindingImpl. That subclass fills these
 * fields and wires the three clickable views. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;
import com.binance.login.viewmodel.AddPasswordViewModel;
import com.x.library.widget.CleanImageView;
import com.x.library.widget.TitleBar;

public abstract class ActivityAddPasswordBinding extends ViewDataBinding {
   public final EditText etPassword;
   public final EditText etReenterPassword;
   public final EditText etReferralID;
   public final ImageView imgReenterPwdVisible;
   public final ImageView imgVisible;
   public final CleanImageView ivReferralID;
   public final LinearLayout layoutReferral;
   /**
    * Set by the subclass's setViewModel and read by its click callbacks.
    */
   protected AddPasswordViewModel mViewModel;
   public final TitleBar titleBar;
   public final TextView tvAdd;
   public final TextView tvPasswordName;
   public final TextView tvReenterPasswordName;
   public final TextView tvReferralRate;

   /**
    * Parameter order does not follow slot order in the subclass's bindings array: imgVisible comes
    * from slot 1, while etPassword comes from slot 6. Adding a view therefore means changing this
    * signature and the subclass's super call together.
    */
   public ActivityAddPasswordBinding(Object bindingComponent, View root, int localFieldCount, EditText etPassword, EditText etReenterPassword, EditText etReferralID, ImageView imgReenterPwdVisible, ImageView imgVisible, CleanImageView ivReferralID, LinearLayout layoutReferral, TitleBar titleBar, TextView tvAdd, TextView tvPasswordName, TextView tvReenterPasswordName, TextView tvReferralRate) {
      super(bindingComponent, root, localFieldCount);
      this.etPassword = etPassword;
      this.etReenterPassword = etReenterPassword;
      this.etReferralID = etReferralID;
      this.imgReenterPwdVisible = imgReenterPwdVisible;
      this.imgVisible = imgVisible;
      this.ivReferralID = ivReferralID;
      this.layoutReferral = layoutReferral;
      this.titleBar = titleBar;
      this.tvAdd = tvAdd;
      this.tvPasswordName = tvPasswordName;
      this.tvReenterPasswordName = tvReenterPasswordName;
      this.tvReferralRate = tvReferralRate;
   }

   public static ActivityAddPasswordBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityAddPasswordBinding bind(View view, Object component) {
      return (ActivityAddPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_password);
   }

   public static ActivityAddPasswordBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityAddPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityAddPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityAddPasswordBinding)inflateInternal(inflater, R.layout.activity_add_password, root, attachToRoot, component);
   }

   @Deprecated
   public static ActivityAddPasswordBinding inflate(LayoutInflater inflater, Object component) {
      return (ActivityAddPasswordBinding)inflateInternal(inflater, R.layout.activity_add_password, (ViewGroup)null, false, component);
   }

   /**
    * Returns null until a model is set.
    */
   public AddPasswordViewModel getViewModel() {
      return this.mViewModel;
   }

   /**
    * The subclass stores the model, sets dirty bit 1 and requests a rebind.
    */
   public abstract void setViewModel(AddPasswordViewModel viewModel);
}
