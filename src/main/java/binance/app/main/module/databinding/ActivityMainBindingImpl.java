/*
 * Concrete binding for activity_main that turns taps on eleven views into calls on MainViewModel.
 * The constructor maps the inflated layout into a 26-slot array, passes the views to the base
 * class, clears their binding tags, creates one click adapter for each source id from 1 to 11, and
 * invalidates everything. executeBindings then attaches those adapters in one pass guarded by a
 * dirty bit. Each click comes back through _internalCallbackOnClick, which switches on the source
 * id and calls the matching model method if a model is set. Because the model is read at click
 * time, replacing it does not require attaching the listeners again.
 */
package binance.app.main.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.BR;
import binance.app.main.module.R;
import binance.app.main.module.generated.callback.OnClickListener;
import binance.app.main.module.viewmodel.MainViewModel;

/**
 * Implements the callback Listener itself, so every click adapter created here reports back to
 * this object.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so no include slots are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are only looked up, not bound, to fixed slots 12 to 25 in the
     * bindings array; slots 0 to 11 hold the bound views, which are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 12);
        sViewsWithIds.put(R.id.bottomNavBar, 13);
        sViewsWithIds.put(R.id.mask, 14);
        sViewsWithIds.put(R.id.ll_left_parent, 15);
        sViewsWithIds.put(R.id.xSwitchView, 16);
        sViewsWithIds.put(R.id.ivSwitchIcon, 17);
        sViewsWithIds.put(R.id.textView, 18);
        sViewsWithIds.put(R.id.rlLogged, 19);
        sViewsWithIds.put(R.id.llNick, 20);
        sViewsWithIds.put(R.id.tvNick, 21);
        sViewsWithIds.put(R.id.tvUid, 22);
        sViewsWithIds.put(R.id.lnly_auth, 23);
        sViewsWithIds.put(R.id.tvLevel, 24);
        sViewsWithIds.put(R.id.tvKycStatus, 25);
    }
    /**
     * Bit 0x1 marks a new mainModel and bit 0x2 marks a full rebind; the starting value of -1 sets
     * every bit until invalidateAll in the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * One click adapter per source id, where the number in each name is the id it forwards; each
     * adapter is created once and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total slot count: 12 bound views plus 14 views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches a fixed slot; for example, index 0 is the root SidebarLayout, index 1
        // is rlGoLogin and index 13 is the BottomNavBar. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.x.library.widget.CatalogView) bindings[10]
            , (com.cloud.lib.common.widget.BottomNavBar) bindings[13]
            , (com.x.library.widget.CatalogView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.x.library.widget.CatalogView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.x.library.widget.CatalogView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[14]
            , (com.x.library.widget.CatalogView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.x.library.widget.CatalogView) bindings[4]
            , (com.x.library.widget.CatalogView) bindings[5]
            , (com.x.library.widget.SidebarLayout) bindings[0]
            , (com.x.library.widget.CatalogView) bindings[9]
            , (com.x.library.widget.autofit_textview.DrawableSizeAutofitTextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.x.library.widget.autofit_textview.DrawableSizeAutofitTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.x.library.widget.CatalogView) bindings[8]
            , (com.x.library.widget.XSwitchView) bindings[16]
            );
        // The binding tags were needed only to find these views during mapping; clearing them
        // frees the views' tags for other uses.
        this.about.setTag(null);
        this.chat.setTag(null);
        this.identityAuthentication.setTag(null);
        this.ivCopy.setTag(null);
        this.limitFee.setTag(null);
        this.referral.setTag(null);
        this.rlGoLogin.setTag(null);
        this.security.setTag(null);
        this.settings.setTag(null);
        this.sidebarLayout.setTag(null);
        this.support.setTag(null);
        this.voucher.setTag(null);
        // Stores this binding on the root so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 11);
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that the first executeBindings pass finds every adapter already created; it
        // schedules the first binding instead of running it now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 on its own forces the pass that attaches
                // listeners, and a pending 0x1 is dropped because executeBindings never reads that
                // bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 left by setMainModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than mainModel, so generic callers can tell the
        // layout does not declare it; a value of the wrong type for mainModel throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.mainModel == variableId) {
            setMainModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies observers of mainModel; executeBindings ignores that bit because
     * clicks read the field directly, so no view is updated.
     */
    public void setMainModel(@Nullable MainViewModel MainModel) {
        this.mMainModel = MainModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the dirty bits under the lock, so a change that arrives during this
        // pass schedules a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read here but this pass does not use it.
        MainViewModel mainModel = mMainModel;

        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after a
        // later invalidateAll; after setMainModel alone, dirtyFlags is 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.about.setOnClickListener(mCallback10);
            this.chat.setOnClickListener(mCallback11);
            this.identityAuthentication.setOnClickListener(mCallback3);
            this.ivCopy.setOnClickListener(mCallback2);
            this.limitFee.setOnClickListener(mCallback7);
            this.referral.setOnClickListener(mCallback6);
            this.rlGoLogin.setOnClickListener(mCallback1);
            this.security.setOnClickListener(mCallback4);
            this.settings.setOnClickListener(mCallback5);
            this.support.setOnClickListener(mCallback9);
            this.voucher.setOnClickListener(mCallback8);
        }
    }

    /**
     * Each adapter calls this with the id it was created with; an id with no matching case is
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Source 1 is rlGoLogin; because the model is read at click time, a click before
                // setMainModel or after a null model does nothing.
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.login();
                }
                break;
            }
            // Source 2 is ivCopy.
            case 2: {
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.copyUid();
                }
                break;
            }
            // Source 3 is identityAuthentication and source 4 is security, matching the listeners
            // set in executeBindings.
            case 3: {
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.identityAuthentication();
                }
                break;
            }
            case 4: {
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.security();
                }
                break;
            }
            // Sources 5 to 9 come from settings, referral, limitFee, voucher and support, in that
            // order.
            case 5: {
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.settings();
                }
                break;
            }
            case 6: {
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.referral();
                }
                break;
            }
            case 7: {
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.limitFee();
                }
                break;
            }
            case 8: {
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.voucher();
                }
                break;
            }
            case 9: {
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.support();
                }
                break;
            }
            // Source 10 is the about row.
            case 10: {
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.about();
                }
                break;
            }
            // Source 11 is chat, the last id; it uses the same null guard, so the model can change
            // between clicks without attaching the listeners again.
            case 11: {
                MainViewModel mainModel = mMainModel;
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;

                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {

                    mainModel.chat();
                }
                break;
            }
        }
    }
}
