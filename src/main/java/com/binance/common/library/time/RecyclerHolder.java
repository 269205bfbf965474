/*
 * ViewHolder that caches child views by id, so each findViewById runs once per holder, with
 * chainable setters for text and images. Instances come only from the static factory, which also
 * keeps the Context used for Glide loads. getView is the single lookup path that every setter goes
 * through.
 */
package com.binance.common.library.time;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.binance.common.library.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class RecyclerHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;
    private Context context;

    private RecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.views = new SparseArray<View>();
    }

    public static RecyclerHolder getRecyclerHolder(Context context, View itemView) {
        return new RecyclerHolder(context, itemView);
    }

    /**
     * Returns the live cache itself, so changes made through it affect later getView calls.
     */
    public SparseArray<View> getViews() {
        return views;
    }

    /**
     * 通过控件的Id获取对应的控件，如果没有则加入views
     *
     * @param viewId
     * @return
     */
    public <T extends View> T getView(int viewId) {
        // A missing id is stored as null, so it is looked up again on each call. The cast is
        // unchecked: a wrong T fails with ClassCastException where the result is assigned.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 设置控件上的文字内容
     *
     * @param viewId
     * @param text
     * @return
     */
    public RecyclerHolder setText(int viewId, String text) {

        // The id must belong to a TextView, or the assignment throws ClassCastException.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 加载ImageView的图片
     *
     * @param viewId
     * @param resId
     * @return
     */
    public RecyclerHolder setImageResource(int viewId, int resId) {

        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 设置ImageView的Bitmap
     *
     * @param viewId
     * @param bitmap
     * @return
     */
    public RecyclerHolder setImageBitmap(int viewId, Bitmap bitmap) {

        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * 通过url加载网络图片
     * @param viewId
     * @param url
     * @return
     */
    public RecyclerHolder setImageByUrl(int viewId, String url) {

        // The launcher icon serves both as the placeholder while loading and as the image on
        // failure; Glide.with(context) ties the request to that context's lifecycle.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into((ImageView) getView(viewId));

        return this;
    }

}
