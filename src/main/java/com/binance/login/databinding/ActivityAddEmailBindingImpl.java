/*
 * Concrete binding for the add email layout. The constructor maps the view tree into five slots:
 * root at 0, tvAdd at 1 and ids 2 to 4 from sViewsWithIds. It passes the typed views to the
 * parent, marks everything dirty and requests a rebind. On a full rebind, executeBindings attaches
 * a CallbackListener with source id 1 to tvAdd. Each click then reaches _internalCallbackOnClick,
 * which calls submitEmail on whatever view model is set at that moment.
 */
package com.binance.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.login.BR;
import callback.CallbackListener;

import com.binance.login.R;
import com.binance.login.viewmodel.AddEmailViewModel;
import com.x.library.widget.CleanImageView;
import com.x.library.widget.TitleBar;

public class ActivityAddEmailBindingImpl extends ActivityAddEmailBinding implements CallbackListener.CallbackHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to slots in the bindings array. Slots 0 and 1, the root and tvAdd, are not
    * listed here.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // bit 0x1: viewModel changed, bit 0x2: rebind everything
   private long mDirtyFlags;
   /**
    * Used only in the constructor, to clear the root's tag.
    */
   private final LinearLayout mboundView0;
   /**
    * Created once in the constructor and attached again on each full rebind.
    */
   private final View.OnClickListener mCallback6;

   static {
      sViewsWithIds.put(R.id.title_bar, 2);
      sViewsWithIds.put(R.id.etEmail, 3);
      sViewsWithIds.put(R.id.img, 4);
   }

   public ActivityAddEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The five slots are the root, tvAdd and the three ids in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private ActivityAddEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (EditText)bindings[3], (CleanImageView)bindings[4], (TitleBar)bindings[2], (TextView)bindings[1]);
      // -1 sets every bit, but invalidateAll below replaces it with 2.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (LinearLayout)bindings[0];
      // These tags are cleared after mapBindings has placed the views in the array.
      this.mboundView0.setTag((Object)null);
      this.tvAdd.setTag((Object)null);
      this.setRootTag(root);
      // Source id 1 is passed to _internalCallbackOnClick, which ignores it because there is only
      // one callback.
      this.mCallback6 = new CallbackListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      // The model is read at click time. A model set after binding is therefore used, and a null
      // model makes the click do nothing.
      AddEmailViewModel viewModel = this.mViewModel;
      if(viewModel != null) {
         viewModel.submitEmail();
      }

   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and zeroed under the lock, so a change that arrives during the bind
         // is kept for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only bit 2 attaches the listener. A view model change alone (bit 1) binds nothing, because
      // the callback reads mViewModel when clicked.
      if((dirtyFlags & 2L) != 0L) {
         this.tvAdd.setOnClickListener(this.mCallback6);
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
         // This assignment overwrites the flags rather than ORing them, which clears bit 1; bit 2
         // alone still triggers the full rebind.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (localFieldCount is 0), so there is nothing to handle.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Returns false for any id other than BR.viewModel. A value of the wrong type fails the cast
      // with ClassCastException.
      if(BR.viewModel == variableId) {
         this.setViewModel((AddEmailViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(AddEmailViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // This update is synchronized with executeBindings' read-and-clear of the flags.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }
}
