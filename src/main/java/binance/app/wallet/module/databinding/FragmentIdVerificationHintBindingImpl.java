/*
 * Concrete binding for R.layout.p that owns two views, the root LinearLayout and a TextView, and
 * turns clicks on that TextView into calls to the view model's onIdVerificationClick. The
 * constructor maps the views, creates one click callback and calls invalidateAll, which sets dirty
 * bit 2 and requests a rebind; executeBindings attaches the callback only when that bit is set.
 * setViewModel sets bit 1 instead, so swapping the model does not reattach the listener, but the
 * click handler reads mViewModel at click time and so always calls the current model.
 */
package binance.app.wallet.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.wallet.module.modle.IdVerificationHintViewModel;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.generated.callback.OnClickListener;

public class FragmentIdVerificationHintBindingImpl extends FragmentIdVerificationHintBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bit value 1 marks a view-model change and 2 a full invalidation; the initial -1 is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentIdVerificationHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of slots mapBindings fills: index 0 is the root LinearLayout, index 1
        // the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentIdVerificationHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) objs[0];
        // Clears the tag mapBindings used to locate this view, so the marker does not stay on the
        // live hierarchy.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) objs[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The 1 comes back as the first argument of _internalCallbackOnClick, which ignores it
        // because this is the only callback.
        this.mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((IdVerificationHintViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable IdVerificationHintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Reading the field once into a local means a null check and the call see the same model;
        // with no model set the click does nothing.
        IdVerificationHintViewModel vm = this.mViewModel;
        if (vm != null) {
            vm.onIdVerificationClick();
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits that cause a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after construction the flags are 2, 2 & 2 is nonzero and the listener is set;
        // after only setViewModel they are 1, 1 & 2 is 0 and nothing is reapplied.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback10);
        }
    }

    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }
}
