/*
 * Finds the layout's views through the id table and hands the LinearLayout to the parent
 * constructor. It tracks pending work with one dirty flag. A rebind writes nothing to the views;
 * it only clears that flag.
 */
package ai.amani.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ai.amani.R;

public class SignatureFragmentBindingImpl extends SignatureFragmentBinding {
    /**
     * Maps the view's id to slot 1 of the array that mapBindings fills, which is where the
     * constructor reads canvasLL.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.canvasLL, 1);
    }

    public SignatureFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: slot 0 is the view whose tag the constructor clears, and slot 1
        // is canvasLL.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SignatureFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll lowers it to 1 straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction this stays true until executeBindings runs, because invalidateAll
            // leaves the flag at 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings turns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
