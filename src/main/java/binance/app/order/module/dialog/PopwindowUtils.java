/*
 * Shows a drop-down popup listing strings and reports the one tapped. builder inflates the popup,
 * adds one text row per list item and marks the row equal to oldStr with a different colour. It
 * also keeps the anchor view and context that show needs later. setListener must be called before
 * any row is tapped, because the row handler calls the listener directly. show anchors the popup
 * below the view with a vertical offset from a dimension resource.
 */
package binance.app.order.module.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import binance.app.order.module.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class PopwindowUtils {
    private PopupWindow popupWindow;
    private View views;
    private Context contexts;
    private OnDataListener listener;
    private List<String> mlists;
    private int item_sum = 0;
    private String oldStrs;

    public PopwindowUtils builder(View views, Context contexts, List<String> lists, String oldStr) {
        this.views = views;
        this.contexts = contexts;
        this.mlists = lists;
        this.oldStrs = oldStr;
        View contentView = LayoutInflater.from(contexts).inflate(R.layout.popupwindow_transaction_switch, null);

        // The true focusable flag lets the popup take focus, so it receives key events such as
        // back while open.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        LinearLayout mll_transaction = contentView.findViewById(R.id.mll_transaction);
        // Clears the container so only rows built from the list remain.
        mll_transaction.removeAllViews();
        // A null or empty list still creates the popup, but with no rows.
        if (lists != null && lists.size() > 0) {
            item_sum = lists.size();
            for (int i = 0; i < lists.size(); i++) {
                final String itemstr = lists.get(i);
                View view = LayoutInflater.from(contexts).inflate(R.layout.item_quotation_pop, null);
                TextView tv_item = view.findViewById(R.id.tv_item);
                tv_item.setText(itemstr);
                // oldStr must be non-null whenever the list has items; for example, with ["A",
                // "B"] and oldStr "B", B gets main_color and A gets action_color.
                if (oldStr.equals(itemstr)) {
                    tv_item.setTextColor(contexts.getResources().getColor(R.color.main_color));
                } else {
                    tv_item.setTextColor(contexts.getResources().getColor(R.color.action_color));
                }
                tv_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is closed before the listener runs, so the listener sees it
                        // already dismissed.
                        popupWindow.dismiss();
                        listener.onclick(itemstr);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mll_transaction.addView(view);
            }
        }
        return this;
    }

    public void show() {
        // Does nothing before builder has run or while the popup is already visible.
        if (popupWindow == null || popupWindow.isShowing()) {
            return;
        }
        // The offset is a pixel size read from a dimension resource and applied below the anchor.
        int itemheight = contexts.getResources().getDimensionPixelSize(R.dimen.x2);

        popupWindow.showAsDropDown(views, 0, itemheight);
    }

    public PopwindowUtils setListener(OnDataListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDataListener {
        void onclick(String text);
    }
}
