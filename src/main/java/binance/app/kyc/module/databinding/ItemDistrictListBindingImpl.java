/*
 * Binds a district-picker row's name view to its District bean, shown as the English name. setBean
 * marks bit 0 (0x1) and invalidateAll marks bit 1 (0x2). executeBindings swaps the flags for 0
 * under the object's lock and sets the text only when either bit was set. Because no fields are
 * observed, nothing else triggers a rebind.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.constants.data.District;

import binance.app.kyc.module.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemDistrictListBindingImpl extends ItemDistrictListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = null;
  
  private long mDirtyFlags = -1L;
  
  public ItemDistrictListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two views come out of the layout: bindings[0] is the root LinearLayout and bindings[1] is
    // the name TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private ItemDistrictListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[1]);
    this.rlItem.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // The plain assignment drops the initial -1 and keeps only the invalidate-all bit, so the
      // bind pass after construction fills in the name.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // The flags are read and reset together under the lock, so a bit set by a concurrent setBean
      // is either handled now or left for the next pass.
      this.mDirtyFlags = 0L;
    } 
    District bean = this.mBean;
    String beanName = null;
    // Only rebind the name when the bean flag or the invalidate-all flag is set
    if ((dirtyFlags & 0x3L) != 0L && bean != null)
      beanName = bean.getNameEn(); 
    if ((dirtyFlags & 0x3L) != 0L)
      TextViewBindingAdapter.setText(this.tvName, beanName); 
  }
  
  public void setBean(@Nullable District Bean) {
    this.mBean = Bean;
    synchronized (this) {
      // For example, flags 0 become 0x1, and 0x1 & 0x3 = 1, so the text is rewritten; a null bean
      // leaves the text null.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((District)variable);
    } else {
      // Only BR.bean (1) is accepted; any other id returns false, meaning this binding has no such
      // variable.
      variableSet = false;
    } 
    return variableSet;
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
