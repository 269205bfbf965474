/*
 * Connects a screen's views to a CheckWalletViewModel so that four clickable views call actions on
 * it. The constructor maps the inflated view tree into a 16-slot array and hands the typed views
 * to the base class. It then creates four OnClickListener objects with source ids 1 to 4 and calls
 * invalidateAll, so the first executeBindings pass attaches them. A click arrives in
 * _internalCallbackOnClick, which reads whatever mViewModel holds at that moment and calls the
 * matching action, or does nothing while it is null. mDirtyFlags is read and written under
 * synchronized(this) and carries pending work from setViewModel and invalidateAll to
 * executeBindings.
 */
package binance.app.wallet.module.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binance.app.wallet.module.R;
import binance.app.wallet.module.modle.CheckWalletViewModel;

import binance.app.wallet.module.BR;
import binance.app.wallet.module.generated.callback.OnClickListener;

public class ActivityMoreWalletBindingImpl extends ActivityMoreWalletBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 15 of the bindings array. Slots 0 to 4 are the views whose tags
     * the constructor clears, and they have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.M, 5);
        sViewsWithIds.put(R.id.a0, 6);
        sViewsWithIds.put(R.id.r0, 7);
        sViewsWithIds.put(R.id.h, 8);
        sViewsWithIds.put(R.id.V, 9);
        sViewsWithIds.put(R.id.w, 10);
        sViewsWithIds.put(R.id.v0, 11);
        sViewsWithIds.put(R.id.I, 12);
        sViewsWithIds.put(R.id.S, 13);
        sViewsWithIds.put(R.id.G, 14);
        sViewsWithIds.put(R.id.H, 15);
    }
    /**
     * Bit 0x1 means a new view model was set and bit 0x2 means listeners must be attached. The
     * value starts at -1, with all bits set, until the constructor's invalidateAll replaces it
     * with exactly 2.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityMoreWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 16 is the array size and must cover the highest slot used, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityMoreWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. The slot numbers here must match those in sViewsWithIds; for example, slot 8 is
        // the DrawableSizeEditText.
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[4]
              , (com.x.library.widget.DrawableSizeEditText) bindings[8]
              , (android.widget.ImageView) bindings[10]
              , (android.widget.TextView) bindings[14]
              , (binance.app.wallet.module.utils.QuickIndex) bindings[15]
              , (android.widget.ListView) bindings[12]
              , (android.widget.LinearLayout) bindings[5]
              , (android.widget.LinearLayout) bindings[13]
              , (android.widget.LinearLayout) bindings[9]
              , (android.widget.LinearLayout) bindings[6]
              , (android.widget.RelativeLayout) bindings[0]
              , (android.view.View) bindings[7]
              , (com.x.library.widget.tab_view.TabView) bindings[11]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[1]
              , (android.widget.TextView) bindings[2]
            );
        this.civClean.setTag(null);
        this.rlRootview.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCrypto.setTag(null);
        this.tvFiat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings reads
                // only 0x2.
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
            setViewModel((CheckWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckWalletViewModel ViewModel) {
        // Only bit 0x1 is set, so executeBindings does not reattach listeners. None need
        // reattaching, because each click reads mViewModel afresh. Passing null makes later clicks
        // do nothing.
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
            // Copying and clearing the flags under the lock means a change made while bindings run
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll; flags of 0x1 alone, from setViewModel,
        // skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.civClean.setOnClickListener(mCallback15);
            this.tvCancel.setOnClickListener(mCallback14);
            this.tvCrypto.setOnClickListener(mCallback12);
            this.tvFiat.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to actions: 1 (tvCrypto) to checkCrypto, 2 (tvFiat) to checkFiat, 3
        // (tvCancel) to cancelClick and 4 (civClean) to clearClick. Any other id falls through and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CheckWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click made before a view model is set, or after it is set to null, is dropped
                // here without error.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkCrypto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CheckWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkFiat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CheckWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.cancelClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                CheckWalletViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clearClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
