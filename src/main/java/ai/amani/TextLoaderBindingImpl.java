/*
 * Concrete binding for the text loader layout. The constructor collects the tagged views into an
 * array, hands them to the parent class and marks the binding dirty. mDirtyFlags is guarded by
 * this object's lock: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without writing any view content from the view model.
 */
package ai.amani;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TextLoaderBindingImpl extends TextLoaderBinding  {

    /**
     * Maps view ids to slots in the bindings array; slot 0 holds the root LinearLayout, which has
     * no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.loader_textView, 2);
        sViewsWithIds.put(R.id.img_gif, 3);
    }

    public TextLoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4 slots: the three ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TextLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.llyLoaderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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
        // Only the vm id is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((ai.amani.base.viewmodel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ai.amani.base.viewmodel.BaseViewModel Vm) {
        // Only stores the view model; no rebind is requested, so the views are not updated by this
        // call.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the local field count passed to the parent is
        // 0, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
