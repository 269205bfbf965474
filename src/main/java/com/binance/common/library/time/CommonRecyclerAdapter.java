package com.binance.common.library.time;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose every row is the one layout given: each row gets a RecyclerHolder and
 * convert fills it with the row's item.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    protected final Context context;
    private final int layoutId;
    protected List<T> list;

    public CommonRecyclerAdapter(Context context, int layoutId, List<T> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list != null ? list : new ArrayList<T>();
    }

    /**
     * A null list empties the adapter; the rows are redrawn.
     */
    public void setList(List<T> list) {
        this.list = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public abstract void convert(RecyclerHolder holder, T item, int position);

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return RecyclerHolder.getRecyclerHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        convert(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
