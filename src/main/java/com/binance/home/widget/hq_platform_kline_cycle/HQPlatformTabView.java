/*
 * Shows two rows of K-line interval tabs, one for portrait and one for landscape, and keeps one
 * interval selected across both. init inflates the layout, fills two view arrays, restores the
 * last interval saved in SharedPreferences and shows the row that fits the current orientation.
 * Clicks on fixed tabs call setTab directly. The more controls open one of two dialogs whose index
 * callbacks map back through cycleTabsDialog or cycleTabsHorizontal into setTab. setTab recolors
 * the old and new views in both rows, writes the interval's name into a more slot when it has no
 * fixed tab, notifies the listener and saves the choice.
 */
package com.binance.home.widget.hq_platform_kline_cycle;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.binance.home.R;
import com.binance.home.fragment.KlineFragment;
import com.binance.home.widget.KlineCycleSelectDialog;
import com.binance.home.widget.IntervalsDialog;
import com.cloud.lib.common.ext.ContextExtKt;
import com.cloud.lib.uikit.ext.ViewClickKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.app.library.utils.ClickThrottle;

import java.util.Arrays;

import kotlin.Unit;

public class HQPlatformTabView extends LinearLayout implements View.OnClickListener {

    public LinearLayout portraitTabRow;
    public View divider;
    public LinearLayout landscapeTabRow;
    public TextView fifteenMinTab;
    public TextView oneHourTab;
    public TextView fourHourTab;
    public TextView oneDayTab;
    public TextView moreCycleTab;
    public ImageView moreTab;
    public ImageView horizontalMoreTab;

    public TextView lineTab;
    public TextView fiveMinTab;
    public TextView landscapeFifteenMinTab;
    public TextView thirtyMinTab;
    public TextView landscapeOneHourTab;
    public TextView landscapeFourHourTab;
    public TextView landscapeOneDayTab;
    public TextView oneWeekTab;
    public TextView landscapeMoreTab;

    /**
     * Portrait views by slot: indices 0 to 3 hold the 15m, 1h, 4h and 1d tabs, and index 4 is the
     * more slot, which also shows the name of any other selected interval.
     */
    public TextView[] portraitTabs = new TextView[5];
    /**
     * Landscape views by slot, as setTab uses them: 0 LINE, 1 5m, 2 15m, 3 30m, 4 1h, 5 4h, 6 1d,
     * 7 1w, and 8 the more slot for any interval without its own landscape tab.
     */
    public TextView[] landscapeTabs = new TextView[9];

    /**
     * Set by onConfigurationChanged; it is true only while the last configuration seen was
     * landscape.
     */
    public boolean isLandscape = false;

    /**
     * Null until setOnKLineTabListener is called, so the setTab and onConfigurationChanged calls
     * made from init notify nobody.
     */
    public OnKLineTabListener klineTabListener;

    /**
     * Created once in setClickListeners and reused on every showCycleDialog call.
     */
    public KlineCycleSelectDialog cycleSelectDialog;

    /**
     * Private preferences file "tab_index", which holds the last interval under the key
     * tab_nameEN.
     */
    public SharedPreferences preferences;

    /**
     * One editor is kept for the life of the view; setTab puts the value and commits through it.
     */
    public SharedPreferences.Editor preferencesEditor;

    /**
     * Null until init restores a saved interval; setTab treats null as having no old selection to
     * reset.
     */
    public HQPlatformTab tab = null;

    public HQPlatformTabView(Context context) {
        this(context, null);
    }

    public HQPlatformTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HQPlatformTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor leads here, so init runs once per instance, with attrs possibly null.
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        preferences = context.getSharedPreferences("tab_index", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        LayoutInflater.from(context).inflate(R.layout.n0, this);

        portraitTabRow = findViewById(R.id.t1);

        divider = findViewById(R.id.pb);

        landscapeTabRow = findViewById(R.id.s1);

        fifteenMinTab = findViewById(R.id.u1);
        oneHourTab = findViewById(R.id.E1);
        fourHourTab = findViewById(R.id.x1);
        oneDayTab = findViewById(R.id.C1);
        moreCycleTab = findViewById(R.id.A1);
        moreTab = findViewById(R.id.X2);
        horizontalMoreTab = findViewById(R.id.Y2);

        lineTab = findViewById(R.id.z1);
        fiveMinTab = findViewById(R.id.w1);
        landscapeFifteenMinTab = findViewById(R.id.v1);
        thirtyMinTab = findViewById(R.id.H1);
        landscapeOneHourTab = findViewById(R.id.F1);
        landscapeFourHourTab = findViewById(R.id.y1);
        landscapeOneDayTab = findViewById(R.id.D1);
        oneWeekTab = findViewById(R.id.G1);
        landscapeMoreTab = findViewById(R.id.B1);

        portraitTabs[0] = fifteenMinTab;
        portraitTabs[1] = oneHourTab;
        portraitTabs[2] = fourHourTab;
        portraitTabs[3] = oneDayTab;
        portraitTabs[4] = moreCycleTab;

        landscapeTabs[0] = lineTab;
        landscapeTabs[1] = fiveMinTab;
        landscapeTabs[2] = landscapeFifteenMinTab;
        landscapeTabs[3] = thirtyMinTab;
        landscapeTabs[4] = landscapeOneHourTab;
        landscapeTabs[5] = landscapeFourHourTab;
        landscapeTabs[6] = landscapeOneDayTab;
        landscapeTabs[7] = oneWeekTab;
        landscapeTabs[8] = landscapeMoreTab;

        // Restores the saved interval by its English name and falls back to ONE_H's name when
        // nothing is stored. Because tab is still null here, no old view is reset, and setTab
        // writes the value straight back.
        setTab(HQPlatformTab.createHQPlatformTab(preferences.getString("tab_nameEN", HQPlatformTab.ONE_H.getNameEN())));
        // Called directly so the right row is visible from the start, before any real
        // configuration change arrives. It must follow the findViewById calls above because it
        // sets the visibility of those views.
        onConfigurationChanged(context.getResources().getConfiguration());

        // Registers the clicks after the initial tab is set and creates cycleSelectDialog, which
        // showCycleDialog depends on.
        setClickListeners();

        // Starts the portrait more icon in its unselected state; showCycleDialog swaps it, and the
        // dismiss callbacks restore it.
        ViewClickKt.setTintedImage(moreTab, R.drawable.M, R.color.normal);
    }

    public final void setClickListeners() {
        fifteenMinTab.setOnClickListener(this);
        oneHourTab.setOnClickListener(this);
        fourHourTab.setOnClickListener(this);
        oneDayTab.setOnClickListener(this);
        moreCycleTab.setOnClickListener(this);
        moreTab.setOnClickListener(this);

        lineTab.setOnClickListener(this);
        fiveMinTab.setOnClickListener(this);
        landscapeFifteenMinTab.setOnClickListener(this);
        thirtyMinTab.setOnClickListener(this);
        landscapeOneHourTab.setOnClickListener(this);
        landscapeFourHourTab.setOnClickListener(this);
        landscapeOneDayTab.setOnClickListener(this);
        oneWeekTab.setOnClickListener(this);
        landscapeMoreTab.setOnClickListener(this);
        horizontalMoreTab.setOnClickListener(this);

        // Dialog picks arrive as an index into cycleTabsDialog, and dismissing the dialog undoes
        // the highlight that showCycleDialog added.
        cycleSelectDialog = new KlineCycleSelectDialog(this::selectDialogTab);
        cycleSelectDialog.setOnDismissCallback(this::resetMoreTabLabel);
    }

    public final Unit selectDialogTab(Integer index) {
        // The index must fall within the nine entries of cycleTabsDialog, or the array access
        // throws; the method returns null where the Kotlin callback expects Unit.
        setTab(cycleTabsDialog[index]);
        return null;
    }

    /**
     * Get the currently selected tab
     *
     * @return the current KLineTab
     */
    public HQPlatformTab getTab() {
        return tab;
    }

    public final Unit resetMoreTabLabel() {
        // The more slot goes back to its default label and style only when the current interval
        // has a fixed portrait tab. Otherwise the slot is showing that interval and stays
        // selected.
        if (tab == HQPlatformTab.FIFTEEN_M
              || tab == HQPlatformTab.ONE_H
              || tab == HQPlatformTab.FOUR_H
              || tab == HQPlatformTab.ONE_D
        ) {
            moreCycleTab.getPaint().setFakeBoldText(false);
            moreCycleTab.setText(getContext().getString(R.string.T0));
            moreCycleTab.setTextColor(ContextCompat.getColor(getContext(), R.color.normal));
            moreCycleTab.setBackground(null);
        }

        // The icon is reset on every dismiss, whatever was picked.
        ViewClickKt.setTintedImage(moreTab, R.drawable.M, R.color.normal);
        return null;
    }

    public final Unit selectHorizontalTab(Integer index) {
        // The index points into the five entries of cycleTabsHorizontal and is bounded by that
        // array.
        setTab(cycleTabsHorizontal[index]);
        return null;
    }

    /**
     * The label is cleared only when the current tab has a fixed portrait tab, so the "more" slot
     * keeps the name of any interval shown there.
     */
    public final Unit resetHorizontalTabLabel() {
        if (tab == HQPlatformTab.FIFTEEN_M
              || tab == HQPlatformTab.ONE_H
              || tab == HQPlatformTab.FOUR_H
              || tab == HQPlatformTab.ONE_D
        ) {
            moreCycleTab.getPaint().setFakeBoldText(false);
            moreCycleTab.setText(getContext().getString(R.string.T0));
            moreCycleTab.setTextColor(ContextCompat.getColor(getContext(), R.color.normal));
            moreCycleTab.setBackground(null);
        }

        // Same icon reset as resetMoreTabLabel, which this method repeats line for line.
        ViewClickKt.setTintedImage(moreTab, R.drawable.M, R.color.normal);
        return null;
    }

    public final void showCycleDialog() {
        // cycleTabsDialog leaves out 15m, 1h, 4h and 1d, so any pick lands in the portrait more
        // slot. The current tab is passed along with the list.
        cycleSelectDialog.setCycles(Arrays.asList(cycleTabsDialog), tab);
        // The dialog is hosted by the child fragment manager of the enclosing KlineFragment, found
        // through the context.
        cycleSelectDialog.showDialog(ContextExtKt.getFragment(getContext(), KlineFragment.class).getChildFragmentManager(), "KlineCycleSelectDialog");

        // Marks the more slot as active while the dialog is open; resetMoreTabLabel reverses this
        // on dismiss.
        moreCycleTab.getPaint().setFakeBoldText(true);
        moreCycleTab.setTextColor(ContextCompat.getColor(getContext(), R.color.selected));
        ViewClickKt.setTintedImage(moreTab, R.drawable.N, R.color.selected);
    }

    public final void showHorizontalCycleDialog() {
        // A new IntervalsDialog is built on every call, unlike cycleSelectDialog, and its
        // callbacks are bound to this view.
        IntervalsDialog intervalsDialog = new IntervalsDialog(this::selectHorizontalTab);
        intervalsDialog.setDismissCallback(this::resetHorizontalTabLabel);
        // None of the five intervals in cycleTabsHorizontal has its own landscape tab, so a pick
        // is always shown in landscapeTabs[8].
        intervalsDialog.setCycles(Arrays.asList(cycleTabsHorizontal), tab);
        intervalsDialog.show(ContextExtKt.getFragment(getContext(), KlineFragment.class).getChildFragmentManager(), "KlineCycleSelectDialogH");

        // Highlights the same portrait more views as showCycleDialog, and resetHorizontalTabLabel
        // clears them on dismiss.
        moreCycleTab.getPaint().setFakeBoldText(true);
        moreCycleTab.setTextColor(ContextCompat.getColor(getContext(), R.color.selected));
        ViewClickKt.setTintedImage(moreTab, R.drawable.N, R.color.selected);
    }

    /**
     * Twelve intervals from LINE up to ONE_MON, without FIFTEEN_M.
     */
    public static final HQPlatformTab[] cycleTabsFull = new HQPlatformTab[]{
            HQPlatformTab.LINE,
            HQPlatformTab.ONE_M,
            HQPlatformTab.FIVE_M,
            HQPlatformTab.THIRTY_M,
            HQPlatformTab.ONE_H,
            HQPlatformTab.TWO_H,
            HQPlatformTab.FOUR_H,
            HQPlatformTab.SIX_H,
            HQPlatformTab.TWELVE_H,
            HQPlatformTab.ONE_D,
            HQPlatformTab.ONE_WEEK,
            HQPlatformTab.ONE_MON
    };
    // Cycles offered by the cycle dialog; the dialog's selected index points into this array
    public static final HQPlatformTab[] cycleTabsDialog = new HQPlatformTab[] {
          HQPlatformTab.LINE,
          HQPlatformTab.ONE_M,
          HQPlatformTab.FIVE_M,
          HQPlatformTab.THIRTY_M,

          HQPlatformTab.TWO_H,
          HQPlatformTab.SIX_H,
          HQPlatformTab.TWELVE_H,
          HQPlatformTab.ONE_WEEK,
          HQPlatformTab.ONE_MON
    };
    // Cycles offered by the intervals dialog; the dialog's selected index points into this array
    public static final HQPlatformTab[] cycleTabsHorizontal = new HQPlatformTab[]{
          HQPlatformTab.ONE_M, HQPlatformTab.TWO_H, HQPlatformTab.SIX_H, HQPlatformTab.TWELVE_H, HQPlatformTab.ONE_MON
    };

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A throttled click is still reported to analytics but changes nothing.
        if (!ClickThrottle.getInstance().allowClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Portrait and landscape tabs for the same interval make the same setTab call, so
        // switching rows keeps the selection; for example, u1 and v1 both select FIFTEEN_M.
        int id = v.getId();
        if (id == R.id.u1) {
            setTab(HQPlatformTab.FIFTEEN_M);
        }
        else if (id == R.id.E1) {
            setTab(HQPlatformTab.ONE_H);
        }
        else if (id == R.id.x1) {
            setTab(HQPlatformTab.FOUR_H);
        }
        else if (id == R.id.C1) {
            setTab(HQPlatformTab.ONE_D);
        }
        else if (id == R.id.z1) {
            setTab(HQPlatformTab.LINE);
        }
        else if (id == R.id.y1) {
            setTab(HQPlatformTab.FOUR_H);
        }
        else if (id == R.id.w1) {
            setTab(HQPlatformTab.FIVE_M);
        }
        else if (id == R.id.v1) {
            setTab(HQPlatformTab.FIFTEEN_M);
        }
        else if (id == R.id.H1) {
            setTab(HQPlatformTab.THIRTY_M);
        }
        else if (id == R.id.F1) {
            setTab(HQPlatformTab.ONE_H);
        }
        else if (id == R.id.D1) {
            setTab(HQPlatformTab.ONE_D);
        }
        else if (id == R.id.G1) {
            setTab(HQPlatformTab.ONE_WEEK);
        }
        else if (id == R.id.B1 || id == R.id.Y2) {
            // Both landscape more controls open the intervals dialog.
            showHorizontalCycleDialog();
        }
        else if (id == R.id.A1 || id == R.id.X2) {
            // Both portrait more controls open the cycle dialog.
            showCycleDialog();
        }

        // Every click that passes the throttle is tracked, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The last orientation passed to onConfigurationChanged, including the call made from init.
     */
    public int orientation;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        orientation = newConfig.orientation;
        super.onConfigurationChanged(newConfig);

        // Landscape hides the portrait row and shows the landscape row and the divider; any other
        // orientation does the reverse.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            portraitTabRow.setVisibility(GONE);

            landscapeTabRow.setVisibility(VISIBLE);
            divider.setVisibility(VISIBLE);

            isLandscape = true;
            // The listener hears about each later change, but not the call made during init, when
            // it is still null.
            if (klineTabListener != null) {
                klineTabListener.onIndexOpen(true);
            }
        }
        else {
            portraitTabRow.setVisibility(VISIBLE);

            divider.setVisibility(GONE);
            landscapeTabRow.setVisibility(GONE);

            isLandscape = false;
            if (klineTabListener != null) {
                klineTabListener.onIndexOpen(false);
            }
        }
    }

    public void setOnKLineTabListener(OnKLineTabListener listener) {
        // Set after construction, so the listener misses the initially restored tab and
        // orientation.
        this.klineTabListener = listener;
    }

    public void setTab(HQPlatformTab tab) {
        // A null interval is ignored, and choosing the current one again does nothing: no restyle,
        // no callback and no save.
        if (tab == null) return;

        if (this.tab != tab) {
            TextView textViewOld1 = null;
            TextView textViewOld2 = null;
            // Finds the views that show the outgoing interval; this is skipped on the first call,
            // when nothing was selected.
            if (this.tab != null) {
                // Reset old selection
                switch (this.tab) {
                case FIFTEEN_M:
                    textViewOld1 = portraitTabs[0];
                    textViewOld2 = landscapeTabs[2];
                    break;
                case ONE_H:
                    textViewOld1 = portraitTabs[1];
                    textViewOld2 = landscapeTabs[4];
                    break;
                case FOUR_H:
                    textViewOld1 = portraitTabs[2];
                    textViewOld2 = landscapeTabs[5];
                    break;
                case ONE_D:
                    textViewOld1 = portraitTabs[3];
                    textViewOld2 = landscapeTabs[6];
                    break;
                // THIRTY_M has a landscape tab but no portrait one, so it uses the last portrait
                // slot, which is the same more slot as index 4.
                case THIRTY_M:
                    textViewOld2 = landscapeTabs[3];
                    textViewOld1 = portraitTabs[portraitTabs.length - 1];
                    break;
                case ONE_WEEK:
                    textViewOld1 = portraitTabs[4];
                    textViewOld2 = landscapeTabs[7];
                    break;
                case LINE:
                    textViewOld1 = portraitTabs[4];
                    textViewOld2 = landscapeTabs[0];
                    break;
                case FIVE_M:
                    textViewOld1 = portraitTabs[4];
                    textViewOld2 = landscapeTabs[1];
                    break;
                // Intervals with no fixed tab in either row, such as TWO_H, use both more slots.
                default:
                    textViewOld1 = portraitTabs[4];
                    textViewOld2 = landscapeTabs[8];
                    break;
                }
            }

            TextView textView1 = null;
            TextView textView2 = null;
            // Applies the same slot table as above to the incoming interval.
            switch (tab) {
            case FIFTEEN_M:
                textView1 = portraitTabs[0];
                textView2 = landscapeTabs[2];
                break;
            case ONE_H:
                textView1 = portraitTabs[1];
                textView2 = landscapeTabs[4];
                break;
            case FOUR_H:
                textView1 = portraitTabs[2];
                textView2 = landscapeTabs[5];
                break;
            case ONE_D:
                textView1 = portraitTabs[3];
                textView2 = landscapeTabs[6];
                break;
            case THIRTY_M:
                textView2 = landscapeTabs[3];
                textView1 = portraitTabs[portraitTabs.length - 1];
                break;
            case ONE_WEEK:
                textView1 = portraitTabs[4];
                textView2 = landscapeTabs[7];
                break;
            case LINE:
                textView1 = portraitTabs[4];
                textView2 = landscapeTabs[0];
                break;
            case FIVE_M:
                textView1 = portraitTabs[4];
                textView2 = landscapeTabs[1];
                break;
            default:
                textView1 = portraitTabs[4];
                textView2 = landscapeTabs[8];
                break;
            }

            // Old views are recolored before new ones. When both intervals share a more slot, as
            // in TWO_H to SIX_H, the shared view ends up selected and carrying the new name
            // instead of normal.
            if (textViewOld1 != null) {
                // The more slot gets its default label back only when the selection leaves it.
                // From TWO_H to ONE_H, the old view is portraitTabs[4] and the new one is
                // portraitTabs[1], so slot 4 is relabeled and turned normal.
                if (textView1 != portraitTabs[4] && textViewOld1 == portraitTabs[4]) {
                    textViewOld1.setText(getContext().getString(R.string.T0));
                }
                textViewOld1.setTextColor(ContextCompat.getColor(getContext(), R.color.normal));
            }
            textView1.setTextColor(ContextCompat.getColor(getContext(), R.color.selected));
            if (textView1 == portraitTabs[4]) {
                // The more slot shows the selected interval's name whenever it holds the
                // selection.
                textView1.setText(getContext().getString(tab.getNameResId()));
            }

            // The landscape row follows the same rule, with landscapeTabs[8] as its more slot.
            if (textViewOld2 != null) {
                if (textView2 != landscapeTabs[8] && textViewOld2 == landscapeTabs[8]) {
                    textViewOld2.setText(getContext().getString(R.string.T0));
                }
                textViewOld2.setTextColor(ContextCompat.getColor(getContext(), R.color.normal));
            }
            textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.selected));
            if (textView2 == landscapeTabs[8]) {
                textView2.setText(getContext().getString(tab.getNameResId()));
            }

            // previousTab is null on the first selection, so listeners receive null then.
            HQPlatformTab previousTab = this.tab;
            this.tab = tab;

            // The listener is told after the field is updated, so getTab already returns the new
            // interval inside the callback.
            if (klineTabListener != null) {
                klineTabListener.onKlineTab(tab, previousTab);
            }

            // commit writes synchronously, so the choice is stored before setTab returns; init
            // reads it back under this key.
            preferencesEditor.putString("tab_nameEN", tab.getNameEN());
            preferencesEditor.commit();
        }
    }

    /**
     * onKlineTab fires only when the interval actually changes; onIndexOpen fires on each
     * configuration change, with true for landscape.
     */
    public interface OnKLineTabListener {
        void onKlineTab(HQPlatformTab tab, HQPlatformTab previousTab);

        void onIndexOpen(boolean isLandscapeScreen);
    }
}
