/*
 * Turns an inflated layout of text views, edit texts, buttons, linear layouts and plain views into
 * typed fields. viewIdToIndex gives each id a slot, mapBindings walks the root and fills a 21-slot
 * array, and the second constructor casts each slot into the superclass constructor. No variables
 * are declared, so the rebind cycle tracks a single dirty bit. invalidateAll sets that bit,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.meltenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meltenia.R;

public class FragmentAddressDocumentMainBindingImpl extends FragmentAddressDocumentMainBinding  {

    /**
     * Slots 1 to 20 are looked up by view id. Slot 0 is left out because it holds the root view,
     * which mapBindings finds without this table.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.powered_by_amani, 1);
        viewIdToIndex.put(R.id.description, 2);
        viewIdToIndex.put(R.id.linear_layout, 3);
        viewIdToIndex.put(R.id.country_tv, 4);
        viewIdToIndex.put(R.id.white_bottom2, 5);
        viewIdToIndex.put(R.id.city_tv, 6);
        viewIdToIndex.put(R.id.white_bottom3, 7);
        viewIdToIndex.put(R.id.province_tv, 8);
        viewIdToIndex.put(R.id.white_bottom4, 9);
        viewIdToIndex.put(R.id.neighborhood_text, 10);
        viewIdToIndex.put(R.id.white_bottom5, 11);
        viewIdToIndex.put(R.id.street_text, 12);
        viewIdToIndex.put(R.id.white_bottom6, 13);
        viewIdToIndex.put(R.id.exterior_door_text, 14);
        viewIdToIndex.put(R.id.white_bottom7, 15);
        viewIdToIndex.put(R.id.interior_door_text, 16);
        viewIdToIndex.put(R.id.white_bottom8, 17);
        viewIdToIndex.put(R.id.linear_button, 18);
        viewIdToIndex.put(R.id.camera_bttn, 19);
        viewIdToIndex.put(R.id.continue_btn, 20);
    }

    public FragmentAddressDocumentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the highest slot (20, for continue_btn) plus one, so the array has room
        // for every index the table can hand out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIdToIndex));
    }
    public FragmentAddressDocumentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so bindings[19]
        // (camera_bttn) comes first and bindings[0], the root, fills the relative-layout position.
        // The included layout's binding is built from slot 1 only when a view was found there, and
        // is null otherwise.
        super(bindingComponent, root, 0
            , (ai.amani.base.widget.AmaniButton) bindings[19]
            , (com.meltenia.widget.AmaniTextView) bindings[6]
            , (ai.amani.base.widget.AmaniButton) bindings[20]
            , (com.meltenia.widget.AmaniTextView) bindings[4]
            , (com.meltenia.widget.AmaniTextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , bindings[1] != null ? PoweredByAmaniBinding.bind((android.view.View) bindings[1]) : null
            , (com.meltenia.widget.AmaniTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // The root sits at slot 0 and has no id entry, so mapBindings located it another way; its
        // plain tag is cleared once mapping is done.
        relativeParent.setTag(null);
        setRootTag(root);
        // The dirty field's initializer has already set every bit by the time this runs after
        // super returns. This call replaces that value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observable fields to track
                // separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is answered with true and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views, so the pass only resets the flag that
        // hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
