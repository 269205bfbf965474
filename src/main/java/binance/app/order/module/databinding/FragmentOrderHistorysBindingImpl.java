/*
 * Binds the order-history fragment layout to an OrderHistorysViewModel. Construction finds ten
 * views under the root with mapBindings and hands nine of them to the superclass. It then marks a
 * full rebind, and the first executeBindings attaches the one click listener to
 * llHideAllCancelled. A click reaches _internalCallbackOnClick, which calls the model's
 * hideOrShowCancelled only when a model is set. Dirty flags, read and written under this
 * instance's lock, decide what each executeBindings pass applies.
 */
package binance.app.order.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import binance.app.order.module.BR;
import binance.app.order.module.R;

public class FragmentOrderHistorysBindingImpl extends FragmentOrderHistorysBinding implements binance.app.order.module.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. For example, R.id.z lands in slot 2,
     * which the private constructor passes on as a LinearLayout. Slot 0 is the root, and slot 1 is
     * found by its layout tag rather than through this table.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener callback10;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z, 2);
        sViewsWithIds.put(R.id.U, 3);
        sViewsWithIds.put(R.id.a0, 4);
        sViewsWithIds.put(R.id.h, 5);
        sViewsWithIds.put(R.id.E, 6);
        sViewsWithIds.put(R.id.e, 7);
        sViewsWithIds.put(R.id.s, 8);
        sViewsWithIds.put(R.id.g0, 9);
    }

    public FragmentOrderHistorysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots are needed: the root plus views up to index 9, the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistorysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. A slot placed at the wrong
        // position either throws ClassCastException or hands the wrong widget to a field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.cloud.lib.common.widget.refreshlayout.CommonRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag mapBindings used to locate this view, so it is not left on the widget.
        this.llHideAllCancelled.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        callback10 = new binance.app.order.module.generated.callback.OnClickListener(this, 1);
        // Leaves flag 0x2 set, so the first executeBindings installs callback10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 viewModel change is folded into the
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. A value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((binance.app.order.module.newui.model.OrderHistorysViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(binance.app.order.module.newui.model.OrderHistorysViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a viewModel change. executeBindings reads no view value from the model, so a
            // pass with only this bit set clears it without touching views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshots and clears under the lock, so a flag set while binding is running survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. The listener reads mViewModel at click time,
        // so swapping models needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llHideAllCancelled.setOnClickListener(callback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        binance.app.order.module.newui.model.OrderHistorysViewModel viewModel = mViewModel;
        // sourceId is not checked, because callback10, created with id 1, is the only listener
        // this binding makes.
        boolean viewModelJavaLangObjectNull = false;



        // Uses the local copy of mViewModel, so a concurrent setViewModel(null) cannot clear it
        // between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.hideOrShowCancelled();
        }
    }
    // dirty flag: 0x1L viewModel changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
