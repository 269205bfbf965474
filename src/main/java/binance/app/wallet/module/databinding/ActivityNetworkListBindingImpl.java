/*
 * Concrete binding that makes one text view, mboundView1, call confirmSelection on the current
 * NetworkListPresenter when clicked. The constructor maps the view tree into 11 slots: slot 0 is
 * the root LinearLayout, slot 1 is the clickable text view, and slots 2 to 10 are the id-matched
 * views handed to the base class. A single OnClickListener with source id 1 is created, and
 * invalidateAll schedules the first pass, in which executeBindings attaches it. mDirtyFlags uses
 * bit 0x1 for a new presenter and bit 0x2 for attaching the listener.
 */
package binance.app.wallet.module.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.R;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.generated.callback.OnClickListener;
import network.list.NetworkListPresenter;

public class ActivityNetworkListBindingImpl extends ActivityNetworkListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 0 and 1 have no entry here. They are the root and the clickable text view, which
        // the constructor reads directly and whose tags it clears.
        sViewsWithIds.put(R.id.L, 2);
        sViewsWithIds.put(R.id.R, 3);
        sViewsWithIds.put(R.id.s, 4);
        sViewsWithIds.put(R.id.G1, 5);
        sViewsWithIds.put(R.id.c0, 6);
        sViewsWithIds.put(R.id.A2, 7);
        sViewsWithIds.put(R.id.X, 8);
        sViewsWithIds.put(R.id.m2, 9);
        sViewsWithIds.put(R.id.u2, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivityNetworkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityNetworkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[4]
              , (android.widget.LinearLayout) bindings[2]
              , (android.widget.RelativeLayout) bindings[3]
              , (android.widget.LinearLayout) bindings[8]
              , (android.widget.ListView) bindings[6]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[9]
              , (android.view.View) bindings[10]
              , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((NetworkListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NetworkListPresenter ViewModel) {
        // Only bit 0x1 is set, so the listener is not reattached. It reads mViewModel at click
        // time and picks up the new presenter then.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after invalidateAll. A later setViewModel alone leaves dirtyFlags
        // at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        NetworkListPresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no presenter set, the click is dropped without error.
        if (viewModelJavaLangObjectNull) {



            viewModel.confirmSelection();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
