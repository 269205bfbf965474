/*
 * Binds layout R.layout.l, which has no expressions. mapBindings fills six slots, the tagged root
 * plus five views found through the id table, and the constructor hands them to the parent's
 * fields. Setting the view model only stores it, and executeBindings just clears mDirtyFlags, so
 * nothing in the view is updated from the model.
 */
package binance.app.kyc.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycUserFailedViewModel;

import binance.app.kyc.module.BR;

public class ActivityKycUserFailedBindingImpl extends ActivityKycUserFailedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.J1, 1);
        sViewsWithIds.put(R.id.e0, 2);
        sViewsWithIds.put(R.id.d0, 3);
        sViewsWithIds.put(R.id.B0, 4);
        sViewsWithIds.put(R.id.j1, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityKycUserFailedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at slot 0 and the five ids above. tvCotent1 is slot 1 and is found by
        // id rather than by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityKycUserFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (com.x.library.widget.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a tag to clear, since every other view is found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind; the resulting pass only clears the flags.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((KycUserFailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(KycUserFailedViewModel ViewModel) {
        // No dirty bit, notification or rebind follows, because no binding reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all pending flags, so hasPendingBindings returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
