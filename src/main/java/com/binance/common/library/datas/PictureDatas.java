/*
 * Carries a list of image entries plus the index of the one being shown, and is Serializable so it
 * can be handed from one screen to another. Each PictureOptions captures a view's measured size
 * and its position in the window together with an image URL. The constructor clamps the starting
 * index into the list, and setPosition later moves it only to indices that exist.
 */
package com.binance.common.library.datas;

import android.view.View;

import java.io.Serializable;
import java.util.List;

/**
 * 图片浏览数据
 */
public class PictureDatas implements Serializable {


    private static final long serialVersionUID = 2009253798609603401L;
    private List<PictureOptions> list;
    private int position;

    public PictureDatas(List<PictureOptions> list, int position) {
        this.list = list;
        // The index is clamped in two steps: with 3 items, position 5 becomes 2; with an empty
        // list it first becomes -1, and the next line raises it to 0. list must be non-null here,
        // or size() throws, even though the other methods handle a null list.
        this.position = (position >= list.size()) ? list.size() - 1 : position;
        this.position = (this.position < 0) ? 0 : this.position;
    }

    public void clear() {
        if (null != list)
            list.clear();
    }

    public int getCount() {
        return null == list ? 0 : list.size();
    }

    public PictureOptions getItem() {
        // Returns null rather than throwing when the list is null or too short, for example an
        // empty list with position 0.
        return (null != list && list.size() > position) ? list.get(position) : null;
    }

    public List<PictureOptions> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // Out-of-range indices, including any index on an empty or null list, are ignored silently
        // and leave the current position unchanged.
        if (position > -1 && position < getCount())
            this.position = position;
    }

    public static class PictureOptions implements Serializable {
        private static final long serialVersionUID = 8729996466096582601L;
        public int width;
        public int height;
        public int x;
        public int y;
        public String imgUrl;

        public PictureOptions(View view, String url) {
            if (null == view) {
                width = 0;
                height = 0;
            } else {
                width = view.getMeasuredWidth();
                height = view.getMeasuredHeight();
                int[] loacations = new int[2];
                view.getLocationInWindow(loacations);
                x = loacations[0];
                y = loacations[1];
                // A view reported at window origin (0,0) is treated as not laid out, so its size
                // is zeroed. A null view leaves x and y at their default of 0 as well.
                if (x == 0 && y == 0) {
                    width = 0;
                    height = 0;
                }
            }
            imgUrl = url;
        }
    }
}
