/*
 * Connects the status screen's inflated layout to its base binding class. A static table maps 28
 * view ids to slots 1 through 28 of the array that mapBindings fills, and slot 0 holds the root
 * RelativeLayout. The private constructor casts each slot to the view type the base constructor
 * expects. All binding state is one dirty-flag word guarded by the instance lock: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it. Only
 * the viewModel variable is accepted, and it is stored without touching any view.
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
import binance.app.kyc.module.model.Kyc3StatusViewModel;

import binance.app.kyc.module.BR;

public class ActivityKyc3StatusBindingImpl extends ActivityKyc3StatusBinding {

    /**
     * No included layouts, so mapBindings gets null here and resolves only the plain views listed
     * in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array; for example R.id.S goes to slot 1,
        // which the private constructor casts to LottieAnimationView. Changing a slot number here
        // without changing the matching cast below puts the wrong view in a base field or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.S, 1);
        sViewsWithIds.put(R.id.R, 2);
        sViewsWithIds.put(R.id.d2, 3);
        sViewsWithIds.put(R.id.e2, 4);
        sViewsWithIds.put(R.id.p0, 5);
        sViewsWithIds.put(R.id.m2, 6);
        sViewsWithIds.put(R.id.q0, 7);
        sViewsWithIds.put(R.id.c, 8);
        sViewsWithIds.put(R.id.d, 9);
        sViewsWithIds.put(R.id.b, 10);
        sViewsWithIds.put(R.id.a, 11);
        sViewsWithIds.put(R.id.z, 12);
        sViewsWithIds.put(R.id.l2, 13);
        sViewsWithIds.put(R.id.A, 14);
        sViewsWithIds.put(R.id.C, 15);
        sViewsWithIds.put(R.id.K0, 16);
        sViewsWithIds.put(R.id.E0, 17);
        sViewsWithIds.put(R.id.U0, 18);
        sViewsWithIds.put(R.id.k, 19);
        sViewsWithIds.put(R.id.O0, 20);
        sViewsWithIds.put(R.id.A0, 21);
        sViewsWithIds.put(R.id.i, 22);
        sViewsWithIds.put(R.id.r2, 23);
        sViewsWithIds.put(R.id.u1, 24);
        sViewsWithIds.put(R.id.v1, 25);
        sViewsWithIds.put(R.id.z1, 26);
        sViewsWithIds.put(R.id.d0, 27);
        sViewsWithIds.put(R.id.B0, 28);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityKyc3StatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: slot 0 for the root plus the 28 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityKyc3StatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.cloud.lib.uikit.button.NuiButton) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.cloud.lib.uikit.button.NuiButton) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the flags are set and the first rebind is requested only after every view
        // field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving when they
        // run on different threads.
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
        // Any other variable id returns false so the caller knows it was not consumed; a value of
        // the wrong type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((Kyc3StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Kyc3StatusViewModel ViewModel) {
        // Stores the reference that getViewModel returns; executeBindings reads nothing from it,
        // so setting it changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind, since no view here is bound to an expression;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
