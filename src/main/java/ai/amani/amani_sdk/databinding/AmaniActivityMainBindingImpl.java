/*
 * Concrete binding for the main activity layout, which declares no variables or expressions. The
 * public constructor walks the view tree once through mapBindings, filling a seven-slot array
 * whose indexes come from sViewsWithIds, with slot 0 taken by the root. It then passes the slots
 * to the parent constructor in that constructor's parameter order and schedules a rebind. Nothing
 * is bound to the views, so a rebind only clears the dirty flag.
 */
package ai.amani.amani_sdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AmaniActivityMainBindingImpl extends AmaniActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 6, with slot 0 left for the root, so the size 7 given to
     * mapBindings covers slots 0 through 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ai.amani.amani_sdk.R.id.toolbar, 1);
        sViewsWithIds.put(ai.amani.amani_sdk.R.id.back_button, 2);
        sViewsWithIds.put(ai.amani.amani_sdk.R.id.toolbar_title, 3);
        sViewsWithIds.put(ai.amani.amani_sdk.R.id.button_select_pdf, 4);
        sViewsWithIds.put(ai.amani.amani_sdk.R.id.toolbar_divider, 5);
        sViewsWithIds.put(ai.amani.amani_sdk.R.id.fragment_container_view, 6);
    }

    public AmaniActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AmaniActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the put calls above: for example, back_button was mapped to 2, so
        // bindings[2] is the backButton argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared, and setRootTag then ties this binding to root so later
        // lookups on that view can find it.
        this.constraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, so hasPendingBindings reports true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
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
        // No variables exist, yet every id is accepted and ignored, and the method returns true
        // whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
