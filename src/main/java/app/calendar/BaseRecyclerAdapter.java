/*
 * Generic RecyclerView adapter base that inflates one layout for every row, wraps it in a
 * CalendarViewHolder and hands each item with its position to the subclass's bindItem. The list is
 * held by reference, and a null list counts as empty. It also keeps the RecyclerView it is
 * attached to, clearing it on detach.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 功能：封装基础的Adapter
 */

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CalendarViewHolder> {
    public Context context;
    public List<T> items;
    public int layoutId;
    public LayoutInflater inflater;
    public RecyclerView recyclerView;

    /**
     * Builds the inflater once so onCreateViewHolder can reuse it for every row; data may be null.
     */
    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.items = data;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so the layout params resolve.
        View itemView = inflater.inflate(layoutId, parent, false);
        return CalendarViewHolder.create(context, itemView);
    }

    /**
     * 设置值
     */
    public void setItems(final List<T> items) {
        // Only swaps the reference without notifying; CalendarDialog.refreshDate depends on the
        // later setCurrentDate call to redraw.
        this.items = items;
    }

    /**
     * 获取item的数量
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final CalendarViewHolder holder, final int position) {
        //设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                fireItemClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //长按点击事件
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                fireItemLongClick();
                return false;
            }
        });
        // position is below the count getItemCount reported, so items is non-null whenever this
        // runs.
        T t = items.get(position);
        bindItem(holder, t, position);
    }

    /**
     * 点击监听器不会被保存
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
    }

    /**
     * 长按监听器不会被保存
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    }

    /**
     * 没有保存点击监听器，始终返回null
     */
    private OnItemClickListener2 fireItemClick() {
        return null;
    }

    /**
     * 没有保存长按监听器，始终返回null
     */
    private OnItemLongClickListener fireItemLongClick() {
        return null;
    }

    /**
     * 长按点击事件
     */
    public interface OnItemLongClickListener {
    }

    /** A click on an item: its adapter, the list view, the adapter's data and the item's position. */
    public interface OnItemClickListener2<T> {
        void onItemClick(android.widget.Adapter parent, View view, List<T> data, int position);
    }

    /**
     * item对象绑定
     */
    public abstract void bindItem(CalendarViewHolder holder, T item, int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for subclasses; onDetachedFromRecyclerView sets it back to null.
        this.recyclerView = recyclerView;
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

}
