/*
 * Deprecated list-adapter base that keeps its rows in dataList. Every add and insert path goes
 * through insertItems, which clamps the position and notifies the view, while getItem and
 * removeItem ignore out-of-range positions. Each ItemClickHandler, once given a row position,
 * forwards throttled clicks to the registered OnItemClickListener together with the whole list.
 */
package com.x.library.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.app.library.utils.ClickThrottle;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.ValueConverter;

import java.util.ArrayList;
import java.util.List;

import com.x.library.listener.OnItemClickListener;
import com.cloud.lib.common.base.recyclerview.OnItemLongClickListener;

@Deprecated
public abstract class BaseListAdapter<T> extends BaseAdapter {

	public Context context;
	public List<T> dataList;
	public LayoutInflater inflater;
	public OnItemClickListener<T> itemClickListener;
	public DisplayUtils utils = DisplayUtils.getInstance();
	public BaseListAdapter(Context context) {
		this(context, new ArrayList<T>());
	}

	public BaseListAdapter(Context context, List<T> list) {
		this.context = context;
		this.dataList = list;
		this.inflater = LayoutInflater.from(context);
	}

	public void addItem(T item) {
		if (item == null) {
			return;
		}
		// A null item is ignored; otherwise the item is wrapped in a one-element list so it
		// follows the same path as batch inserts.
		List<T> items = new ArrayList<T>();
		items.add(item);
		addItems(items);
	}
	
	public void insertItem(T item, int position) {
		if (item == null) {
			return;
		}
		List<T> items = new ArrayList<T>();
		items.add(item);
		insertItems(items, position);
	}

	public void addItems(List<T> list) {
		insertItems(list, getCount());
	}

	public synchronized void insertItems(List<T> list, int position) {
		if(list == null || list.size() == 0) return;
		if (dataList == null) {
			dataList = new ArrayList<T>();
		}
		// The position is clamped to the range 0 to size. For example, with 3 rows, position 10
		// becomes 3 (an append) and -2 becomes 0; a null or empty list changes nothing.
		position  = position > dataList.size() ? dataList.size() : position;
		position  = position < 0 ? 0 : position;
		dataList.addAll(position, list);
		notifyDataSetChanged();
	}

	public void clear() {
		if (dataList != null) {
			dataList.clear();
			notifyDataSetChanged();
		}
	}

	/** The older screens' teardown of their list adapters: the rows and the item listener go. */
	public void onDestroy() {
		clear();
		itemClickListener = null;
	}

	public List<T> getDataList() {
		// When dataList is null, a fresh empty list is returned, so additions to it are not kept
		// by the adapter.
		if (dataList == null) {
			return new ArrayList<T>();
		} else {
			return dataList;
		}
	}

	public ValueConverter getConfig() {
		return ValueConverter.getInstance();
	}

	@Override
	public int getCount() {
		return dataList != null ? dataList.size() : 0;
	}

	@Override
	public T getItem(int position) {
		if (dataList != null && dataList.size() > position && position > -1) {
			return dataList.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		// IDs are positions, so they shift whenever rows are inserted or removed.
		return position;
	}

	public View inflate(int resId) {
		// With a null root, the layout parameters declared on the layout's root element are not
		// applied.
		return inflater.inflate(resId, null);
	}

	public void onDataChanged() {

	}

	public void removeItem(int position) {
		if (dataList != null && dataList.size() > position && position > -1) {
			dataList.remove(position);
			notifyDataSetChanged();
		}
	}



	/**
	 * The given list is stored as is, by reference, and null is allowed, in which case getCount
	 * returns 0.
	 */
	public void setDataList(List<T> list) {
		dataList = list;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener<T> listener) {
		itemClickListener = listener;
	}

	public void setOnItemLongClickListener(OnItemLongClickListener listener) {

	}

	public class ItemClickHandler implements View.OnClickListener {

		/**
		 * Defaults to 0 until setPosition is called, so the caller must set it for each row it
		 * binds.
		 */
		public int position;

		public void setPosition(int position) {
			this.position = position;
		}

		@SensorsDataInstrumented
		@Override
		public void onClick(View view) {
			// The listener receives the adapter, the view, the full dataList and the stored
			// position.
			if (ClickThrottle.getInstance().allowClick()) {
				if (itemClickListener != null) {
					itemClickListener.onItemClick(BaseListAdapter.this, view, dataList, position);
				}
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}
}
