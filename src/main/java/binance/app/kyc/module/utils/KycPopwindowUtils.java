/*
 * Builds and shows a drop-down list popup. builder inflates one row per string, colours the row
 * equal to the current selection differently from the rest, and wires each row to dismiss the
 * popup and report its text and index. show sets the popup height from the row count, capped at a
 * maximum, and anchors the popup below the stored view. builder must be called before show, and
 * setListener before any row is tapped, because a row click reads the listener field at click
 * time.
 */
package binance.app.kyc.module.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import binance.app.kyc.module.R;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class KycPopwindowUtils {

    private View views;
    private Context contexts;
    /**
     * Row count from the last builder call; it keeps its previous value when the list is null or
     * empty.
     */
    private int item_sum = 0;
    private String oldStrs;
    private PopupWindow popupWindow;
    private List<String> mlists;

    /**
     * kycppwindowutils构建器
     *
     * @param view     视图
     * @param context  上下文背景
     * @param mlist    列表
     * @param oldStr   当前选中的字符串
     * @return <h1>binance.app.kyc.module.utils.KycPopwindowUtils</h1>
     */
    public KycPopwindowUtils builder(View view, Context context, List<String> mlist, String oldStr){
        this.views = view;
        this.contexts = context;
        this.mlists = mlist;
        this.oldStrs = oldStr;

        // Each builder call creates a new popup; the last argument, true, makes it focusable so it
        // takes input focus while shown.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_kyc,null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        LinearLayout mll_transaction = contentView.findViewById(R.id.mll_transaction);
        mll_transaction.removeAllViews();
        if(mlist!=null && mlist.size()>0){
            item_sum = mlist.size();
            for (int i = 0; i < mlist.size(); i++) {
                View view_item = LayoutInflater.from(context).inflate(R.layout.item_kyc_pop,null);
                TextView tv_item = view_item.findViewById(R.id.tv_item);
                int position = i;
                String itemstr = mlist.get(position);
                tv_item.setText(itemstr);
                // oldStr must be non-null whenever the list has items, because equals is called on
                // it for every row.
                if(oldStr.equals(itemstr)){
                    tv_item.setTextColor(context.getResources().getColor(R.color.main_color));
                }else {
                    tv_item.setTextColor(context.getResources().getColor(R.color.action_color));
                }
                tv_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses first, then notifies; with no listener set, the next line
                        // throws NullPointerException.
                        popupWindow.dismiss();
                        listener.onclick(itemstr,position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                mll_transaction.addView(view_item);
            }
        }
        return this;
    }

    public void show(){
        // Does nothing if builder was never called or the popup is already showing, so repeated
        // calls do not stack.
        if(popupWindow!=null && !popupWindow.isShowing()){
            // widths is applied as the popup height below.
            int widths = 0;
            //setHeight
            if(item_sum==1){
                // One row gets a fixed x180 height; otherwise the height is x80 plus x123 per row,
                // so 3 rows give x80 + 3*x123 and an empty list gives x80 alone, with the result
                // capped at x600.
                widths = contexts.getResources().getDimensionPixelSize(R.dimen.x180);
            }else{
                widths = contexts.getResources().getDimensionPixelSize(R.dimen.x80)
                        + contexts.getResources().getDimensionPixelSize(R.dimen.x123)*item_sum;
            }
            if(widths>contexts.getResources().getDimensionPixelSize(R.dimen.x600)){
                widths = contexts.getResources().getDimensionPixelSize(R.dimen.x600);
            }
            popupWindow.setHeight(widths);
            // Places the popup's top-left at the anchor's bottom-left with no offset.
            popupWindow.showAsDropDown(views, 0, 0);
        }
    }

    private OnDataListener listener;
    public interface OnDataListener{
        void onclick(String str,int position);
    }
    public KycPopwindowUtils setListener(OnDataListener listener) {
        this.listener = listener;
        return this;
    }

}
