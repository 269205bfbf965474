/*
 * Concrete binding for fragment_home_new that wires six click handlers to the header icons and the
 * four sort rows, and forwards each click to the current HomeNewViewModel. The constructor maps
 * the views into a 19-slot array, creates one callback OnClickListener per source id 1 to 6 with
 * this binding as its listener, and calls invalidateAll. invalidateAll and setViewModel set bits
 * in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the lock
 * and attaches the listeners when the invalidate bit is set. Clicks come back through
 * _internalCallbackOnClick, which reads mViewModel at that moment.
 */
package com.binance.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binance.home.BR;
import com.binance.home.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding implements com.binance.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids here fill slots 7 through 18; slots 0 to 6 hold the root and the six clickable
        // views, which are found through their binding tags rather than through this table.
        sViewsWithIds.put(R.id.status_bar, 7);
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.pstll_content, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.ll_filter_parent, 11);
        sViewsWithIds.put(R.id.hsv_content, 12);
        sViewsWithIds.put(R.id.layoutSort, 13);
        sViewsWithIds.put(R.id.iv_sort_name, 14);
        sViewsWithIds.put(R.id.iv_sort_vol, 15);
        sViewsWithIds.put(R.id.iv_sort_last_price, 16);
        sViewsWithIds.put(R.id.iv_sort_24h_change, 17);
        sViewsWithIds.put(R.id.vpContent, 18);
    }

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate; the initial all-ones value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback's number maps to a source id: 36 is id 1, 37 id 2, 38 id 3, 39 id 4, 40 id 5
     * and 41 id 6, matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 gives slots 0 through 18, the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.x.library.pullableview.PullableScrollToLinearLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (com.binance.common.library.refresh.SuperSwipeRefreshLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.x.library.widget.IsSlideViewPager) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivEdit.setTag(null);
        this.ivSearch.setTag(null);
        this.ll24hChangeSort.setTag(null);
        this.llLastPriceSort.setTag(null);
        this.llNameSort.setTag(null);
        this.llVolSort.setTag(null);
        // Slot 0 is the root LinearLayout; it has no public field, so it is kept here only to
        // clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.binance.home.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.binance.home.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.binance.home.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.binance.home.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.binance.home.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.binance.home.generated.callback.OnClickListener(this, 6);
        // Sets the invalidate bit so the first executeBindings attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings tests
                // only 0x2.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.binance.home.model.HomeNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.binance.home.model.HomeNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Marks the model change, so hasPendingBindings reports true until the next
        // executeBindings clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during binding sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binance.home.model.HomeNewViewModel viewModel = mViewModel;
        // Listeners are set only on invalidate. Flags of 0x3, from the constructor plus a
        // setViewModel, attach them. A later setViewModel alone gives 0x1 and leaves them as they
        // are, and each click still reads whichever model is current.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivEdit.setOnClickListener(mCallback36);
            this.ivSearch.setOnClickListener(mCallback37);
            this.ll24hChangeSort.setOnClickListener(mCallback41);
            this.llLastPriceSort.setOnClickListener(mCallback40);
            this.llNameSort.setOnClickListener(mCallback38);
            this.llVolSort.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with: 1 is ivEdit, 2 ivSearch, 3
        // llNameSort, 4 llVolSort, 5 llLastPriceSort and 6 ll24hChangeSort; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.binance.home.model.HomeNewViewModel viewModel1 = mViewModel;

                // Copying mViewModel into a local keeps the null check and the call on the same
                // object even if setViewModel runs meanwhile.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // With no model set, an edit click is dropped silently.
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.onEditFavorites();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.binance.home.model.HomeNewViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                // Search clicks reach onSearchAsset only when a model is set.
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.onSearchAsset();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.binance.home.model.HomeNewViewModel viewModel3 = mViewModel;

                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    // Each sort row passes its own first argument together with true: llNameSort
                    // passes 0, llVolSort 1, llLastPriceSort 2 and ll24hChangeSort 4.
                    boolean isOrder = true;

                    viewModel3.sortList(0, isOrder);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel
                com.binance.home.model.HomeNewViewModel viewModel4 = mViewModel;

                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {



                    boolean isOrder = true;

                    // Same pattern as the name row, with 1 for llVolSort.
                    viewModel4.sortList(1, isOrder);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                // viewModel
                com.binance.home.model.HomeNewViewModel viewModel5 = mViewModel;

                viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {



                    boolean isOrder = true;

                    // The last-price row passes 2 with the same true flag.
                    viewModel5.sortList(2, isOrder);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = false;
                // viewModel
                com.binance.home.model.HomeNewViewModel viewModel6 = mViewModel;

                viewModelJavaLangObjectNull6 = (viewModel6) != (null);
                if (viewModelJavaLangObjectNull6) {



                    boolean isOrder = true;

                    // ll24hChangeSort passes 4, so the value 3 is never sent from this layout.
                    viewModel6.sortList(4, isOrder);
                }
                break;
            }
        }
    }
}
