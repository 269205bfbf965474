/*
 * Gives typed access to the views of the activity_register layout and holds the RegisterViewModel
 * bound to it. Instances come from the inflate or bind factories, each of which ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_register. A concrete subclass
 * hands the constructor one view per field. The view fields are final and set only in the
 * constructor, so they keep pointing at the same views, while the model can be replaced through
 * setViewModel and read back through getViewModel.
 */
package com.binance.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.binance.login.R;
import com.binance.login.viewmodel.RegisterViewModel;
import com.x.library.widget.CleanImageView;
import com.x.library.widget.DrawableSizeTextView;
import com.x.library.widget.TitleBar;
import com.x.library.widget.layout.XLinearLayout;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView atvCitizenship;

  @NonNull
  public final TextView atvNationality;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstname;

  @NonNull
  public final EditText etLastname;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReferralID;

  @NonNull
  public final EditText etTrukishid;

  @NonNull
  public final EditText etTrukishid1;

  @NonNull
  public final EditText etYear;

  /**
   * The CleanImageView fields (img, imgFirstname, imgLastname, imgPhone, imgTrukishid,
   * imgTrukishid1 and ivReferralID) are a different widget type from the plain ImageView fields.
   * Changing a view between the two types needs matching changes here and in the layout.
   */
  @NonNull
  public final CleanImageView img;

  /**
   * imgConfirmPasswordInvisible and imgConfirmPasswordVisible are two separate views rather than
   * one, as are imgInvisible and imgVisible further down.
   */
  @NonNull
  public final ImageView imgConfirmPasswordInvisible;

  @NonNull
  public final ImageView imgConfirmPasswordVisible;

  @NonNull
  public final CleanImageView imgFirstname;

  @NonNull
  public final ImageView imgInvisible;

  @NonNull
  public final CleanImageView imgLastname;

  @NonNull
  public final CleanImageView imgPhone;

  @NonNull
  public final CleanImageView imgTrukishid;

  @NonNull
  public final CleanImageView imgTrukishid1;

  @NonNull
  public final ImageView imgVisible;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNationality;

  @NonNull
  public final CleanImageView ivReferralID;

  @NonNull
  public final ImageView ivServerAgreement;

  @NonNull
  public final RelativeLayout layoutConfirmPassword;

  @NonNull
  public final XLinearLayout layoutLoginWithBinance;

  @NonNull
  public final RelativeLayout layoutReferral;

  @NonNull
  public final LinearLayout llCheckDate;

  @NonNull
  public final LinearLayout llCitizenship;

  @NonNull
  public final LinearLayout llNationality;

  @NonNull
  public final LinearLayout llPhoneInit;

  @NonNull
  public final TitleBar mtbTitle;

  @NonNull
  public final TextView tv99;

  /**
   * tvAreaCode is the only DrawableSizeTextView field, so code that needs that widget's own
   * methods must use this field.
   */
  @NonNull
  public final DrawableSizeTextView tvAreaCode;

  @NonNull
  public final TextView tvBinanceTip;

  @NonNull
  public final TextView tvBinanceTip2;

  @NonNull
  public final TextView tvCitizenship;

  @NonNull
  public final TextView tvConfirmPasswordName;

  @NonNull
  public final TextView tvDatabirth;

  @NonNull
  public final TextView tvEmailName;

  @NonNull
  public final TextView tvFirstname;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPasswordName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvReferralIDName;

  @NonNull
  public final TextView tvReferralRate;

  @NonNull
  public final TextView tvServerAgreement;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTrukishid;

  @NonNull
  public final TextView tvTrukishid1;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Takes one view per field in alphabetical order. Many neighbouring parameters share a type,
   * such as twelve EditText in a row and a long run of TextView, so swapping two of them still
   * compiles but leaves fields pointing at the wrong views.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView atvCitizenship, TextView atvNationality, EditText etConfirmPassword,
      EditText etDay, EditText etEmail, EditText etFirstname, EditText etLastname,
      EditText etMonth, EditText etPassword, EditText etPhone, EditText etReferralID,
      EditText etTrukishid, EditText etTrukishid1, EditText etYear, CleanImageView img,
      ImageView imgConfirmPasswordInvisible, ImageView imgConfirmPasswordVisible,
      CleanImageView imgFirstname, ImageView imgInvisible, CleanImageView imgLastname,
      CleanImageView imgPhone, CleanImageView imgTrukishid, CleanImageView imgTrukishid1,
      ImageView imgVisible, ImageView ivLogo, ImageView ivNationality, CleanImageView ivReferralID,
      ImageView ivServerAgreement, RelativeLayout layoutConfirmPassword,
      XLinearLayout layoutLoginWithBinance, RelativeLayout layoutReferral,
      LinearLayout llCheckDate, LinearLayout llCitizenship, LinearLayout llNationality,
      LinearLayout llPhoneInit, TitleBar mtbTitle, TextView tv99, DrawableSizeTextView tvAreaCode,
      TextView tvBinanceTip, TextView tvBinanceTip2, TextView tvCitizenship,
      TextView tvConfirmPasswordName, TextView tvDatabirth, TextView tvEmailName,
      TextView tvFirstname, TextView tvLabelPhone, TextView tvLastname, TextView tvNationality,
      TextView tvPasswordName, TextView tvPrivacyPolicy, TextView tvReferralIDName,
      TextView tvReferralRate, TextView tvServerAgreement, TextView tvSignUp, TextView tvTrukishid,
      TextView tvTrukishid1) {
    // _localFieldCount is the number of observable fields the subclass watches. It is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view as passed. The @NonNull annotations are not enforced here, so the caller
    // must supply every view.
    this.atvCitizenship = atvCitizenship;
    this.atvNationality = atvNationality;
    this.etConfirmPassword = etConfirmPassword;
    this.etDay = etDay;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etMonth = etMonth;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etReferralID = etReferralID;
    this.etTrukishid = etTrukishid;
    this.etTrukishid1 = etTrukishid1;
    this.etYear = etYear;
    this.img = img;
    this.imgConfirmPasswordInvisible = imgConfirmPasswordInvisible;
    this.imgConfirmPasswordVisible = imgConfirmPasswordVisible;
    this.imgFirstname = imgFirstname;
    this.imgInvisible = imgInvisible;
    this.imgLastname = imgLastname;
    this.imgPhone = imgPhone;
    this.imgTrukishid = imgTrukishid;
    this.imgTrukishid1 = imgTrukishid1;
    this.imgVisible = imgVisible;
    this.ivLogo = ivLogo;
    this.ivNationality = ivNationality;
    this.ivReferralID = ivReferralID;
    this.ivServerAgreement = ivServerAgreement;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutLoginWithBinance = layoutLoginWithBinance;
    this.layoutReferral = layoutReferral;
    this.llCheckDate = llCheckDate;
    this.llCitizenship = llCitizenship;
    this.llNationality = llNationality;
    this.llPhoneInit = llPhoneInit;
    this.mtbTitle = mtbTitle;
    this.tv99 = tv99;
    this.tvAreaCode = tvAreaCode;
    this.tvBinanceTip = tvBinanceTip;
    this.tvBinanceTip2 = tvBinanceTip2;
    this.tvCitizenship = tvCitizenship;
    this.tvConfirmPasswordName = tvConfirmPasswordName;
    this.tvDatabirth = tvDatabirth;
    this.tvEmailName = tvEmailName;
    this.tvFirstname = tvFirstname;
    this.tvLabelPhone = tvLabelPhone;
    this.tvLastname = tvLastname;
    this.tvNationality = tvNationality;
    this.tvPasswordName = tvPasswordName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReferralIDName = tvReferralIDName;
    this.tvReferralRate = tvReferralRate;
    this.tvServerAgreement = tvServerAgreement;
    this.tvSignUp = tvSignUp;
    this.tvTrukishid = tvTrukishid;
    this.tvTrukishid1 = tvTrukishid1;
  }

  /**
   * getViewModel returns only mViewModel, so an implementation must store the model there for it
   * to be read back.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register and returns its binding. With attachToRoot true the new view is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the result is detached and gets no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // hierarchy or set it as content.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view under the activity_register
    // layout id. The cast assumes the view came from that layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
