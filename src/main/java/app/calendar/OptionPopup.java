/*
 * Drop-down list of options shown below an anchor view; it reports the tapped option's text and
 * index to a listener, then closes. setup must run before show and builds a new PopupWindow each
 * time. The listener is read only when an item is tapped, so it may be set after setup.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.binance.common.library.R;
import com.x.library.listener.OnItemClickListener;

import java.util.List;

public class OptionPopup {

    public YearItem adapter;
    public Context context;
    public OnOptionSelectedListener listener;
    public List<String> options;
    public View anchorView;
    public PopupWindow popupWindow;
    public String selectedValue;
    public int selectedIndex = 0;
    /**
     * The last option equal to selectedValue is scrolled into view, or index 0 when none matches;
     * selectedValue must be non-null.
     */
    public OptionPopup setup(View anchorView, Context context, List<String> options, String selectedValue) {
        this.anchorView = anchorView;
        this.context = context;
        this.options = options;
        this.selectedValue = selectedValue;
        int index = 0;
        for (int i = 0; i < options.size(); i++) {
            if (selectedValue.equals(options.get(i))) {
                index = i;
            }
        }
        LinearLayout frameLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.p, null);
        // The final true makes the window focusable.
        popupWindow = new PopupWindow(frameLayout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        ListView listView = (ListView) frameLayout.findViewById(R.id.j);
        adapter = new YearItem(context,selectedValue);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Adapter parent, View view, List list, int position) {
                // The listener runs before the popup closes and must be set by the time of a tap.
                listener.onclick(list.get(position).toString(), position);
                popupWindow.dismiss();
            }
        });
        listView.setAdapter(adapter);
        adapter.setDataList(options);
        listView.setSelection(index);
        return this;
    }

    public OptionPopup setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            int offx = context.getResources().getDimensionPixelSize(R.dimen.b);
            int offy = context.getResources().getDimensionPixelSize(R.dimen.a);
            // Negative offsets from the two dimension resources shift the popup left and up from
            // its default spot under the anchor.
            popupWindow.showAsDropDown(anchorView, -offx, -offy);
        }
    }

    public interface OnOptionSelectedListener {
        public void onclick(String optionText, int index);
    }
}
