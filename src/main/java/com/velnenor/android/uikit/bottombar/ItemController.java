/*
 * Declares what a bottom bar offers its host. Items are addressed by index, and only getItemView
 * looks an item up by its label. Selection, titles, icons, removal and inserting ready-made items
 * all go through this one contract.
 */
package com.velnenor.android.uikit.bottombar;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.velnenor.android.uikit.bottombar.item.BaseTabItem;
import com.velnenor.android.uikit.bottombar.listener.OnTabItemSelectedListener;
import com.velnenor.android.uikit.bottombar.listener.SimpleTabItemSelectedListener;

/** What a bottom bar offers its host: selection, listeners and the items' titles and icons. */
public interface ItemController {

    void setSelect(int index);

    void setSelect(int index, boolean reSelected);

    void addTabItemSelectedListener(OnTabItemSelectedListener listener);

    void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener);

    void setTitle(int index, String title);

    void setDefaultDrawable(int index, Drawable defaultDrawable);

    void setSelectedDrawable(int index, Drawable selectedDrawable);

    int getSelected();

    int getItemCount();

    String getItemTitle(int index);

    boolean removeItem(int index);

    /**
     * Inserts an item the caller has already built, rather than one made from a title and icons.
     */
    void addCustomItem(int index, BaseTabItem item);

    View getItemView(String label);
}
