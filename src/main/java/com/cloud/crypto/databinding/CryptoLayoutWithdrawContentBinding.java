/*
 * Binds the withdrawal form layout, a NestedScrollView root, to twenty-six final typed fields:
 * three EditTexts, a Group, two ImageViews, four LinearLayouts, a SwitchView and fifteen
 * TextViews. The inflate overloads build the tree and pass it to bind. bind looks up each child by
 * id in a fixed order. It either builds the holder from all of them or throws with the resource
 * name of the first id it could not find. Once built, the holder never changes, and every field
 * has been checked non-null.
 */
package com.cloud.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cloud.crypto.R;
import com.cloud.lib.common.widget.SwitchView;

public final class CryptoLayoutWithdrawContentBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which narrows the ViewBinding return
   * type to NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etMemo;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references, and one call shows or hides them together.
   */
  @NonNull
  public final Group groupMemo;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llNetworkTip;

  @NonNull
  public final SwitchView switchViewMemo;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAmountAsset;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmountMax;

  @NonNull
  public final TextView tvMemoLabel;

  @NonNull
  public final TextView tvMinWithdrawLabel;

  @NonNull
  public final TextView tvMinWithdrawValue;

  @NonNull
  public final TextView tvNetworkLabel;

  @NonNull
  public final TextView tvNetworkTip;

  @NonNull
  public final TextView tvNetworkValue;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvStableCoinWithdrawDailyLimit;

  @NonNull
  public final TextView tvStableCoinWithdrawMonthlyLimit;

  @NonNull
  public final TextView tvWithdrawDailyLimit;

  @NonNull
  public final TextView tvWithdrawNoteOther;

  /**
   * The argument order must match the call at the end of bind. Many parameters share a type, so
   * swapping two TextViews would still compile but would wire the wrong widgets to the fields.
   */
  private CryptoLayoutWithdrawContentBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etAddress, @NonNull EditText etAmount, @NonNull EditText etMemo,
      @NonNull Group groupMemo, @NonNull ImageView ivBeneficiary, @NonNull ImageView ivScan,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llNetwork, @NonNull LinearLayout llNetworkTip,
      @NonNull SwitchView switchViewMemo, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAmountAsset, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvAmountMax, @NonNull TextView tvMemoLabel,
      @NonNull TextView tvMinWithdrawLabel, @NonNull TextView tvMinWithdrawValue,
      @NonNull TextView tvNetworkLabel, @NonNull TextView tvNetworkTip,
      @NonNull TextView tvNetworkValue, @NonNull TextView tvNotes,
      @NonNull TextView tvStableCoinWithdrawDailyLimit,
      @NonNull TextView tvStableCoinWithdrawMonthlyLimit,
      @NonNull TextView tvWithdrawDailyLimit, @NonNull TextView tvWithdrawNoteOther) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etMemo = etMemo;
    this.groupMemo = groupMemo;
    this.ivBeneficiary = ivBeneficiary;
    this.ivScan = ivScan;
    this.llAddress = llAddress;
    this.llAmount = llAmount;
    this.llNetwork = llNetwork;
    this.llNetworkTip = llNetworkTip;
    this.switchViewMemo = switchViewMemo;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAmountAsset = tvAmountAsset;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmountMax = tvAmountMax;
    this.tvMemoLabel = tvMemoLabel;
    this.tvMinWithdrawLabel = tvMinWithdrawLabel;
    this.tvMinWithdrawValue = tvMinWithdrawValue;
    this.tvNetworkLabel = tvNetworkLabel;
    this.tvNetworkTip = tvNetworkTip;
    this.tvNetworkValue = tvNetworkValue;
    this.tvNotes = tvNotes;
    this.tvStableCoinWithdrawDailyLimit = tvStableCoinWithdrawDailyLimit;
    this.tvStableCoinWithdrawMonthlyLimit = tvStableCoinWithdrawMonthlyLimit;
    this.tvWithdrawDailyLimit = tvWithdrawDailyLimit;
    this.tvWithdrawNoteOther = tvWithdrawNoteOther;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoLayoutWithdrawContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoLayoutWithdrawContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the next step, so parent must
    // not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static CryptoLayoutWithdrawContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // The block always ends in a return, so the code after it runs only when a break fires.
    missingId: {
      id = R.id.E;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself,
      // and returns null when no view there has this id. The result is cast to the declared type,
      // so a view of a different class with this id throws ClassCastException instead of reaching
      // the null check.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.F;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // Worked case: if etMemo is absent, id holds R.id.G when the break runs. The exception names
      // that resource, and the twenty-three lookups after it are skipped.
      id = R.id.G;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.N;
      // The Group is found like any widget, so it must carry its own id in the layout, separate
      // from the views it references.
      Group groupMemo = ViewBindings.findChildViewById(rootView, id);
      if (groupMemo == null) {
        break missingId;
      }

      id = R.id.e0;
      ImageView ivBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (ivBeneficiary == null) {
        break missingId;
      }

      id = R.id.p0;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.z0;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.A0;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.H0;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.I0;
      LinearLayout llNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkTip == null) {
        break missingId;
      }

      id = R.id.b1;
      SwitchView switchViewMemo = ViewBindings.findChildViewById(rootView, id);
      if (switchViewMemo == null) {
        break missingId;
      }

      id = R.id.o1;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.q1;
      TextView tvAmountAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAsset == null) {
        break missingId;
      }

      id = R.id.r1;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.s1;
      TextView tvAmountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountMax == null) {
        break missingId;
      }

      id = R.id.Q1;
      TextView tvMemoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoLabel == null) {
        break missingId;
      }

      id = R.id.V1;
      TextView tvMinWithdrawLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWithdrawLabel == null) {
        break missingId;
      }

      id = R.id.W1;
      TextView tvMinWithdrawValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWithdrawValue == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView tvNetworkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkLabel == null) {
        break missingId;
      }

      id = R.id.j2;
      TextView tvNetworkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTip == null) {
        break missingId;
      }

      id = R.id.k2;
      TextView tvNetworkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkValue == null) {
        break missingId;
      }

      id = R.id.m2;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView tvStableCoinWithdrawDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvStableCoinWithdrawDailyLimit == null) {
        break missingId;
      }

      id = R.id.u2;
      TextView tvStableCoinWithdrawMonthlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvStableCoinWithdrawMonthlyLimit == null) {
        break missingId;
      }

      id = R.id.C2;
      TextView tvWithdrawDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDailyLimit == null) {
        break missingId;
      }

      // This is the last of the twenty-six checks. Reaching the return means every field argument
      // below is non-null.
      id = R.id.D2;
      TextView tvWithdrawNoteOther = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNoteOther == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root type passes every
      // child lookup and then fails here with ClassCastException.
      return new CryptoLayoutWithdrawContentBinding((NestedScrollView) rootView, etAddress, etAmount,
          etMemo, groupMemo, ivBeneficiary, ivScan, llAddress, llAmount, llNetwork, llNetworkTip,
          switchViewMemo, tvAddressLabel, tvAmountAsset, tvAmountLabel, tvAmountMax, tvMemoLabel,
          tvMinWithdrawLabel, tvMinWithdrawValue, tvNetworkLabel, tvNetworkTip, tvNetworkValue,
          tvNotes, tvStableCoinWithdrawDailyLimit, tvStableCoinWithdrawMonthlyLimit,
          tvWithdrawDailyLimit, tvWithdrawNoteOther);
    }
    // getResourceName turns the numeric id into a readable package:type/name string. The failure
    // is reported as a NullPointerException that carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
