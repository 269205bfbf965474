/*
 * Binds the registration screen layout to a RegisterViewModel, but only for click handling: no
 * displayed value is read from the view model. The constructor collects the 58 layout views into
 * an array, hands them to the superclass, clears the tags on the views it drives, builds nine
 * click listeners with source ids 1 to 9, then calls invalidateAll. The next executeBindings sees
 * flag 0x2 and attaches those listeners to their views. A click comes back through
 * _internalCallbackOnClick, which picks the view model method by source id and does nothing while
 * no view model is set. mDirtyFlags is the shared state, always read and written under this
 * object's lock.
 */
package com.binance.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.login.BR;
import com.binance.login.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.binance.login.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expression to their slot in the
        // bindings array, here slots 10 to 57. Slots 0 to 9 are not listed because mapBindings
        // finds those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mtb_title, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.tv_binance_tip, 12);
        sViewsWithIds.put(R.id.tv_binance_tip2, 13);
        sViewsWithIds.put(R.id.tvEmailName, 14);
        sViewsWithIds.put(R.id.et_email, 15);
        sViewsWithIds.put(R.id.img, 16);
        sViewsWithIds.put(R.id.ll_phone_init, 17);
        sViewsWithIds.put(R.id.tv_label_phone, 18);
        sViewsWithIds.put(R.id.tv_areaCode, 19);
        sViewsWithIds.put(R.id.et_phone, 20);
        sViewsWithIds.put(R.id.img_phone, 21);
        sViewsWithIds.put(R.id.tvPasswordName, 22);
        sViewsWithIds.put(R.id.et_password, 23);
        sViewsWithIds.put(R.id.tvConfirmPasswordName, 24);
        sViewsWithIds.put(R.id.layoutConfirmPassword, 25);
        sViewsWithIds.put(R.id.etConfirmPassword, 26);
        sViewsWithIds.put(R.id.tvReferralIDName, 27);
        sViewsWithIds.put(R.id.layoutReferral, 28);
        sViewsWithIds.put(R.id.etReferralID, 29);
        sViewsWithIds.put(R.id.ivReferralID, 30);
        sViewsWithIds.put(R.id.tvReferralRate, 31);
        sViewsWithIds.put(R.id.tv_trukishid1, 32);
        sViewsWithIds.put(R.id.et_trukishid1, 33);
        sViewsWithIds.put(R.id.img_trukishid1, 34);
        sViewsWithIds.put(R.id.tv_firstname, 35);
        sViewsWithIds.put(R.id.et_firstname, 36);
        sViewsWithIds.put(R.id.img_firstname, 37);
        sViewsWithIds.put(R.id.tv_lastname, 38);
        sViewsWithIds.put(R.id.et_lastname, 39);
        sViewsWithIds.put(R.id.img_lastname, 40);
        sViewsWithIds.put(R.id.tv_databirth, 41);
        sViewsWithIds.put(R.id.et_day, 42);
        sViewsWithIds.put(R.id.et_month, 43);
        sViewsWithIds.put(R.id.et_year, 44);
        sViewsWithIds.put(R.id.ll_checkDate, 45);
        sViewsWithIds.put(R.id.ll_citizenship, 46);
        sViewsWithIds.put(R.id.tv_citizenship, 47);
        sViewsWithIds.put(R.id.atv_citizenship, 48);
        sViewsWithIds.put(R.id.ll_nationality, 49);
        sViewsWithIds.put(R.id.tv_nationality, 50);
        sViewsWithIds.put(R.id.atv_nationality, 51);
        sViewsWithIds.put(R.id.iv_nationality, 52);
        sViewsWithIds.put(R.id.tv_trukishid, 53);
        sViewsWithIds.put(R.id.tv_99, 54);
        sViewsWithIds.put(R.id.et_trukishid, 55);
        sViewsWithIds.put(R.id.img_trukishid, 56);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 57);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvLogin;
    // listeners
    private final View.OnClickListener mRegisterClick;
    /**
     * Each of the nine listener fields is created once in the constructor with its own source id.
     * That id selects the case in _internalCallbackOnClick: 1 login with Binance, 2 and 3 password
     * show and hide, 4 and 5 confirm-password show and hide, 6 and 7 the agreement icon and text,
     * 8 sign up, 9 login.
     */
    private final View.OnClickListener mVisibleConfirmPasswordClick;
    private final View.OnClickListener mLoginClick;
    private final View.OnClickListener mInvisibleConfirmPasswordClick;
    private final View.OnClickListener mVisibleClick;
    private final View.OnClickListener mServiceAgreementClick;
    private final View.OnClickListener mBinanceLoginClick;
    private final View.OnClickListener mServiceAgreementTextClick;
    private final View.OnClickListener mInvisibleClick;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the size of the bindings array and must exceed every slot used. The highest slot
        // is 57, from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[44]
            , (com.x.library.widget.CleanImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.x.library.widget.CleanImageView) bindings[37]
            , (android.widget.ImageView) bindings[3]
            , (com.x.library.widget.CleanImageView) bindings[40]
            , (com.x.library.widget.CleanImageView) bindings[21]
            , (com.x.library.widget.CleanImageView) bindings[56]
            , (com.x.library.widget.CleanImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[52]
            , (com.x.library.widget.CleanImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.x.library.widget.layout.XLinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[17]
            , (com.x.library.widget.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[54]
            , (com.x.library.widget.DrawableSizeTextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[32]
            );
        // These tagged views sit in slots 1 to 9 and the root in slot 0. Clearing their tags
        // removes the markers mapBindings used to find them.
        this.imgConfirmPasswordInvisible.setTag(null);
        this.imgConfirmPasswordVisible.setTag(null);
        this.imgInvisible.setTag(null);
        this.imgVisible.setTag(null);
        this.ivServerAgreement.setTag(null);
        this.layoutLoginWithBinance.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[9];
        this.tvLogin.setTag(null);
        this.tvServerAgreement.setTag(null);
        this.tvSignUp.setTag(null);
        // Links the root view to this binding, so a later binding lookup on that view returns this
        // object.
        setRootTag(root);
        // listeners
        mRegisterClick = new com.binance.login.generated.callback.OnClickListener(this, 8);
        mVisibleConfirmPasswordClick = new com.binance.login.generated.callback.OnClickListener(this, 4);
        mLoginClick = new com.binance.login.generated.callback.OnClickListener(this, 9);
        mInvisibleConfirmPasswordClick = new com.binance.login.generated.callback.OnClickListener(this, 5);
        mVisibleClick = new com.binance.login.generated.callback.OnClickListener(this, 2);
        mServiceAgreementClick = new com.binance.login.generated.callback.OnClickListener(this, 6);
        mBinanceLoginClick = new com.binance.login.generated.callback.OnClickListener(this, 1);
        mServiceAgreementTextClick = new com.binance.login.generated.callback.OnClickListener(this, 7);
        mInvisibleClick = new com.binance.login.generated.callback.OnClickListener(this, 3);
        // Must run after all listener fields are assigned. Otherwise the first executeBindings
        // would attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This leaves only flag 0x2, the flag for bindings that
                // depend on no variable, which here is attaching the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings to ask, any set flag, either 0x1 or 0x2, means a rebind is
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known to this layout. Any other id returns false and leaves state
        // unchanged. A value of the wrong type for viewModel fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.login.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.binance.login.viewmodel.RegisterViewModel ViewModel) {
        // No executeBindings work depends on flag 0x1. The new model therefore takes effect
        // because _internalCallbackOnClick reads mViewModel on each click, even before the rebind
        // runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // fresh flags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.login.viewmodel.RegisterViewModel viewModel = mViewModel;
        // Listeners are attached only after invalidateAll. For example, setViewModel alone gives
        // dirtyFlags 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgConfirmPasswordInvisible.setOnClickListener(mInvisibleConfirmPasswordClick);
            this.imgConfirmPasswordVisible.setOnClickListener(mVisibleConfirmPasswordClick);
            this.imgInvisible.setOnClickListener(mInvisibleClick);
            this.imgVisible.setOnClickListener(mVisibleClick);
            this.ivServerAgreement.setOnClickListener(mServiceAgreementClick);
            this.layoutLoginWithBinance.setOnClickListener(mBinanceLoginClick);
            this.tvLogin.setOnClickListener(mLoginClick);
            this.tvServerAgreement.setOnClickListener(mServiceAgreementTextClick);
            this.tvSignUp.setOnClickListener(mRegisterClick);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.binance.login.viewmodel.RegisterViewModel viewModel = mViewModel;
        // viewModel
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        boolean viewModelJavaLangObjectNullViewModelLyserviceonClickViewModelInvisibleConfirmPasswordClick = false;



        // mViewModel was read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs on another thread. An id outside 1 to 9 matches no
        // case and is ignored. For example, a tap on tvSignUp carries id 8 and calls
        // registerClick.
        switch(sourceId) {
            case 8: {
                // viewModel
                viewModelJavaLangObjectNullViewModelLyserviceonClickViewModelInvisibleConfirmPasswordClick = (viewModel) != (null);
                if (viewModelJavaLangObjectNullViewModelLyserviceonClickViewModelInvisibleConfirmPasswordClick) {
                    // viewModel.registerClick()
                    viewModel.registerClick();
                }
                break;
            }
            // Id 4 belongs to imgConfirmPasswordVisible.
            case 4: {
                // viewModel
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.visibleConfirmPasswordClick()
                    viewModel.visibleConfirmPasswordClick();
                }
                break;
            }
            case 9: {
                // viewModel
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.loginClick()
                    viewModel.loginClick();
                }
                break;
            }
            // Id 5 belongs to imgConfirmPasswordInvisible.
            case 5: {
                // viewModel
                viewModelJavaLangObjectNullViewModelLyserviceonClickViewModelInvisibleConfirmPasswordClick = (viewModel) != (null);
                if (viewModelJavaLangObjectNullViewModelLyserviceonClickViewModelInvisibleConfirmPasswordClick) {
                    // viewModel.invisibleConfirmPasswordClick()
                    viewModel.invisibleConfirmPasswordClick();
                }
                break;
            }
            // Ids 2 and 3 belong to imgVisible and imgInvisible, the password field's show and
            // hide icons.
            case 2: {
                // viewModel
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.visibleClick()
                    viewModel.visibleClick();
                }
                break;
            }
            // Ids 6 (ivServerAgreement) and 7 (tvServerAgreement) both call lyserviceonClick, so
            // the agreement icon and its text behave the same.
            case 6: {
                // viewModel
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.lyserviceonClick()
                    viewModel.lyserviceonClick();
                }
                break;
            }
            // Id 1 belongs to layoutLoginWithBinance.
            case 1: {
                // viewModel
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.onBinanceWithLogin()
                    viewModel.onBinanceWithLogin();
                }
                break;
            }
            case 7: {
                // viewModel
                viewModelJavaLangObjectNullViewModelLyserviceonClickViewModelInvisibleConfirmPasswordClick = (viewModel) != (null);
                if (viewModelJavaLangObjectNullViewModelLyserviceonClickViewModelInvisibleConfirmPasswordClick) {
                    // viewModel.lyserviceonClick()
                    viewModel.lyserviceonClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModelJavaLangObjectNullViewModelLyserviceonClickViewModelInvisibleConfirmPasswordClick = (viewModel) != (null);
                if (viewModelJavaLangObjectNullViewModelLyserviceonClickViewModelInvisibleConfirmPasswordClick) {
                    // viewModel.invisibleClick()
                    viewModel.invisibleClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
