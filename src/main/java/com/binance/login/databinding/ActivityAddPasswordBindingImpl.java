/*
 * Concrete binding for the add password layout. mapBindings fills 13 slots: the root at 0,
 * imgVisible, imgReenterPwdVisible and tvAdd at 1 to 3, and the nine id-mapped views at 4 to 12.
 * On a full rebind, three CallbackListeners with source ids 1, 2 and 3 are attached to those three
 * clickable views. Each click reaches _internalCallbackOnClick, which chooses the view model
 * action by source id. As in the add email binding, the model is read only when a click happens.
 */
package com.binance.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.login.BR;
import callback.CallbackListener;

import com.binance.login.R;
import com.binance.login.viewmodel.AddPasswordViewModel;
import com.x.library.widget.CleanImageView;
import com.x.library.widget.TitleBar;

public class ActivityAddPasswordBindingImpl extends ActivityAddPasswordBinding implements CallbackListener.CallbackHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Covers slots 4 to 12 only; slots 0 to 3 are the root and the three clickable views.
    */
   private static final SparseIntArray sViewsWithIds;
   // bit 0x1: viewModel changed, bit 0x2: rebind everything
   private long mDirtyFlags;
   private final LinearLayout mboundView0;
   private final View.OnClickListener mCallback3;
   private final View.OnClickListener mCallback1;
   private final View.OnClickListener mCallback2;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.titleBar, 4);
      sViewsWithIds.put(R.id.tvPasswordName, 5);
      sViewsWithIds.put(R.id.etPassword, 6);
      sViewsWithIds.put(R.id.tvReenterPasswordName, 7);
      sViewsWithIds.put(R.id.etReenterPassword, 8);
      sViewsWithIds.put(R.id.layoutReferral, 9);
      sViewsWithIds.put(R.id.etReferralID, 10);
      sViewsWithIds.put(R.id.ivReferralID, 11);
      sViewsWithIds.put(R.id.tvReferralRate, 12);
   }

   public ActivityAddPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 13 slots = the root + 3 clickable views + 9 mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }

   private ActivityAddPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1, 2 and 3 hold imgVisible, imgReenterPwdVisible and tvAdd. The call reorders all
      // slots into the parent's parameter order.
      super(bindingComponent, root, 0, (EditText)bindings[6], (EditText)bindings[8], (EditText)bindings[10], (ImageView)bindings[2], (ImageView)bindings[1], (CleanImageView)bindings[11], (LinearLayout)bindings[9], (TitleBar)bindings[4], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[12]);
      // -1 sets every bit, but invalidateAll below replaces it with 2.
      this.mDirtyFlags = -1L;
      this.imgReenterPwdVisible.setTag((Object)null);
      this.imgVisible.setTag((Object)null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.tvAdd.setTag((Object)null);
      this.setRootTag(root);
      // The ids must match the switch cases: 1 toggles password visibility, 2 toggles re-entered
      // password visibility and 3 submits. The order in which the listeners are created does not
      // matter.
      this.mCallback3 = new CallbackListener(this, 3);
      this.mCallback1 = new CallbackListener(this, 1);
      this.mCallback2 = new CallbackListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      AddPasswordViewModel viewModel;
      switch(sourceId) {
      case 1:
         viewModel = this.mViewModel;
         if(viewModel != null) {
            viewModel.togglePasswordVisibility();
            return;
         }
         break;
      case 2:
         viewModel = this.mViewModel;
         if(viewModel != null) {
            viewModel.toggleReenterPasswordVisibility();
            return;
         }
         break;
      case 3:
         viewModel = this.mViewModel;
         if(viewModel != null) {
            viewModel.submitPassword();
            return;
         }
      // Case 3 without a model falls through to here, and the method simply ends.
      default:
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and zeroed under the lock, so a change during the bind waits for the
         // next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The listeners are attached only on a full rebind. A new view model (bit 1) leaves them in
      // place, because they read mViewModel at click time.
      if((dirtyFlags & 2L) != 0L) {
         this.imgReenterPwdVisible.setOnClickListener(this.mCallback2);
         this.imgVisible.setOnClickListener(this.mCallback1);
         this.tvAdd.setOnClickListener(this.mCallback3);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // This overwrites the flags instead of ORing them; bit 2 alone forces a full rebind.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked (localFieldCount is 0).
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Any other variable id returns false, and a value of the wrong type throws
      // ClassCastException.
      if(BR.viewModel == variableId) {
         this.setViewModel((AddPasswordViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(AddPasswordViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // This update is synchronized with executeBindings' read-and-clear of the flags.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }
}
