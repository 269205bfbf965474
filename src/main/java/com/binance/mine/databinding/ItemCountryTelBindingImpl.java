/*
 * Concrete binding that shows a CountryTelItem as two lines of text: tvName gets the English name
 * and tvTel gets the mobile_code_prefix string followed by the mobile code. Setters and
 * invalidateAll mark bits in mDirtyFlags and request a rebind; executeBindings swaps the flags to
 * zero under the lock and, when bit 0x1 or 0x2 is set, reads both getters and writes both views.
 * The item's own fields are not observed, so edits to it appear only after the setter or
 * invalidateAll is called again.
 */
package com.binance.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.mine.R;
import com.binance.mine.bean.CountryTelItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.binance.mine.BR;

public class ItemCountryTelBindingImpl extends ItemCountryTelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: countryTelItem changed, 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCountryTelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, tvName at 1 and tvTel at 2, each found by
        // its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryTelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags mapBindings used to locate these views, leaving the tags free for
        // other code.
        this.clRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvTel.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.countryTelItem == variableId) {
            setCountryTelItem((com.binance.mine.bean.CountryTelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryTelItem(@Nullable CountryTelItem CountryTelItem) {
        this.mCountryTelItem = CountryTelItem;
        synchronized(this) {
            // OR rather than assign, so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countryTelItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together means a setter called during this pass leaves its own
            // bit for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMobileCodeMobileCodeStringInTextViewMboundView2GetResourcesGetStringR0StringCountryTelItemMobileCodeJavaLangString = null;
        java.lang.String javaLangStringNameEnCountryTelItemNameEn = null;
        java.lang.String mboundView2Resources = null;
        com.binance.mine.bean.CountryTelItem countryTelItem = mCountryTelItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and tvName is then cleared.
                if (countryTelItem != null) {
                    // read CountryTelItem.mobileCode
                    javaLangStringMobileCodeMobileCodeStringInTextViewMboundView2GetResourcesGetStringR0StringCountryTelItemMobileCodeJavaLangString = countryTelItem.getMobileCode();
                    // read CountryTelItem.nameEn
                    javaLangStringNameEnCountryTelItemNameEn = countryTelItem.getNameEn();
                }


                // The prefix is read from tvTel's resources on each pass, so it follows the
                // current configuration.
                mboundView2Resources = tvTel.getResources().getString(R.string.mobile_code_prefix);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, javaLangStringNameEnCountryTelItemNameEn);
            // Example: with prefix p and mobile code 44, tvTel shows p44; setText skips the write
            // when the text is unchanged.
            TextViewBindingAdapter.setText(this.tvTel, (mboundView2Resources) + (javaLangStringMobileCodeMobileCodeStringInTextViewMboundView2GetResourcesGetStringR0StringCountryTelItemMobileCodeJavaLangString));
        }
    }

}
