/*
 * Caps a TimeDataList at five elements. Every add path checks the current size first: a full list
 * makes the boolean adds return false and the indexed single add return silently. Bulk adds are
 * refused whole when the collection would not fit, so a partial insert never happens.
 */
package com.cloud.android.kline.data;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * 最多容纳 5 个元素的集合，超出容量的添加会被忽略
 */
public class LongTimeDataGroupList<E> extends TimeDataList<E>{

    private final int MAX_SIZE = 5;

    @Override
    public boolean add(E e) {
        if (size() >= MAX_SIZE) return false;
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        if (size() >= MAX_SIZE) return false;
        // With 3 held, a collection of 3 fails because 5 - 3 = 2 < 3, while a collection of 2 goes
        // through to the parent.
        if ((MAX_SIZE - size()) < c.size()) return false;
        return super.addAll(c);
    }

    @Override
    public void add(int index, E element) {
        if (size() >= MAX_SIZE) return;
        super.add(index, element);
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends E> c) {
        if (size() >= MAX_SIZE) return false;
        if ((MAX_SIZE - size()) < c.size()) return false;
        return super.addAll(index, c);
    }
}
