/*
 * Wraps another ItemController and forwards every call to it unchanged. Selection, titles, icons,
 * listeners and adding or removing items are all handled by the wrapped instance. This class keeps
 * no state of its own, so every result and side effect comes from the delegate. The protected
 * constructor limits creation to subclasses and code in this package.
 */
package com.velnenor.android.uikit.bottombar;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.UiThread;

import com.velnenor.android.uikit.bottombar.item.BaseTabItem;
import com.velnenor.android.uikit.bottombar.listener.OnTabItemSelectedListener;
import com.velnenor.android.uikit.bottombar.listener.SimpleTabItemSelectedListener;

public class KitBottomBarController implements ItemController {

    /**
     * Set once in the constructor and never null-checked. A null argument makes every later call
     * throw a NullPointerException.
     */
    private ItemController mItemController;

    protected KitBottomBarController(ItemController itemController) {
        this.mItemController = itemController;
    }

    @Override
    public void setSelect(int index) {
        mItemController.setSelect(index);
    }

    @Override
    public void setSelect(int index, boolean reSelected) {
        mItemController.setSelect(index, reSelected);
    }

    @Override
    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mItemController.addTabItemSelectedListener(listener);
    }

    @Override
    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        mItemController.addSimpleTabItemSelectedListener(listener);
    }

    @Override
    public void setTitle(int index, String title) {
        mItemController.setTitle(index, title);
    }

    @Override
    public void setDefaultDrawable(int index, Drawable defaultDrawable) {
        mItemController.setDefaultDrawable(index, defaultDrawable);
    }

    @Override
    public void setSelectedDrawable(int index, Drawable selectedDrawable) {
        mItemController.setSelectedDrawable(index, selectedDrawable);
    }

    @Override
    public int getSelected() {
        return mItemController.getSelected();
    }

    @Override
    public int getItemCount() {
        return mItemController.getItemCount();
    }

    @Override
    public String getItemTitle(int index) {
        return mItemController.getItemTitle(index);
    }

    @UiThread
    @Override
    public boolean removeItem(int index) {
        return mItemController.removeItem(index);
    }

    @Override
    public void addCustomItem(int index, BaseTabItem item) {
        mItemController.addCustomItem(index, item);
    }

    @Override
    public View getItemView(String label) {
        return mItemController.getItemView(label);
    }
}
