/*
 * Concrete binding for layout R.layout.h. sViewsWithIds places seven ids in slots 1 to 7 of an
 * 8-slot array, slot 0 holds the root RelativeLayout, and the private constructor passes the cast
 * slots to the base class. A dirty-flag word under the instance lock tracks pending rebinds, which
 * do nothing but clear it, and setVariable accepts only the viewModel.
 */
package binance.app.kyc.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.kyc.module.R;
import binance.app.kyc.module.model.KycAmaniFailedViewModel;

import binance.app.kyc.module.BR;

public class ActivityKycAmaniFailedBindingImpl extends ActivityKycAmaniFailedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.M lands in slot 1, which the constructor passes as ivIcon; R.id.j1 lands
        // in slot 7 and becomes titleBar.
        sViewsWithIds.put(R.id.M, 1);
        sViewsWithIds.put(R.id.d2, 2);
        sViewsWithIds.put(R.id.I1, 3);
        sViewsWithIds.put(R.id.e0, 4);
        sViewsWithIds.put(R.id.d0, 5);
        sViewsWithIds.put(R.id.B0, 6);
        sViewsWithIds.put(R.id.j1, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityKycAmaniFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityKycAmaniFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (com.x.library.widget.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags and requests the first rebind once all fields are assigned.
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
        // Other ids return false; a value of a non-matching type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((KycAmaniFailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable KycAmaniFailedViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag, so hasPendingBindings goes back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
