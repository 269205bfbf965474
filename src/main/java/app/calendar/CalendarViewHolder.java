/*
 * ViewHolder that caches child views by resource id, so repeated getView calls skip findViewById.
 */
package app.calendar;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能：封装ViewHolder公共方法
 */

public class CalendarViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    /**
     * 持有的view
     */
    public SparseArray<View> views;

    public CalendarViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();
    }

    public static CalendarViewHolder create(Context context, View layoutView) {
        return new CalendarViewHolder(context, layoutView);
    }

    /**
     * Unchecked cast to the caller's type; an id that finds nothing caches null, so the next call
     * searches again.
     */
    public <T extends View> T getView(int resId) {
        View view = views.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            views.put(resId, view);
        }
        return (T) view;
    }


}
