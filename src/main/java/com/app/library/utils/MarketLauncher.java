/*
 * Shows the user the app stores installed on the device and opens a store details page in the
 * chosen one. loadApps runs LoadTask on a single-thread executor. The task calls
 * findInstalledMarkets with the stores given to setMarkets and posts the list to MarketHandler,
 * which stores it in apps. showDialog shows a MarketPickerPopup only once apps holds entries, so
 * setMarkets and a finished loadApps must come first. Picking an item opens the details page of
 * targetPackage, or of this app when none is set, inside the picked store. release sets cancelled,
 * which the scan and LoadTask both check, and drops the handler, executor and activity.
 */
package com.app.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;

import com.x.library.R;
import com.x.library.base.BaseContextHandler;
import com.x.library.base.RunningTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.calendar.BaseRecyclerAdapter.OnItemClickListener2;
import ui.MarketPickerPopup;

@SuppressWarnings("Java8ReplaceLambda")
public class MarketLauncher {
    /**
     * Set by release and read on the worker thread by LoadTask and findInstalledMarkets to stop a
     * scan.
     */
    public boolean cancelled = false;
    public Activity activity;
    public LoadTask loadTask;
    /**
     * Scan result delivered through MarketHandler. It stays null until the first scan finishes,
     * and showDialog does nothing until it holds entries.
     */
    public List<Map<String, Object>> apps;
    public MarketPickerPopup dialog;
    public MarketHandler handler;
    /**
     * Stores the scan looks for; until setMarkets is called this is null and the scan yields an
     * empty list.
     */
    public Market[] markets;
    public ExecutorService executor;
    public String targetPackage;

    public MarketLauncher(Activity targetActivity) {
        activity = targetActivity;
        handler = new MarketHandler(activity);
        // One worker thread, so scans run one after another.
        executor = Executors.newFixedThreadPool(1);
    }

    /**
     * Builds one map per installed package whose name equals a market's package name, with the
     * keys packageName, marketName (the app label) and marketIcon (a Drawable). The maps follow
     * the package manager's order, not the order of markets. A null context, null or empty
     * markets, or no installed packages give an empty list; cancellation gives null.
     */
    public final ArrayList<Map<String, Object>> findInstalledMarkets(Context context, Market[] markets) {
        ArrayList<Map<String, Object>> installedList = new ArrayList<>();
        if (null == context || null == markets || markets.length == 0) {
            return installedList;
        }
        List<PackageInfo> packageInfoList = context.getPackageManager()
                .getInstalledPackages(0);
        if (null == packageInfoList || packageInfoList.size() == 0) {
            return installedList;
        }
        try {
            for (int i = 0, ln = packageInfoList.size(); i < ln; ++i) {
                if (cancelled) {
                    installedList = null;
                    break;
                }
                PackageInfo packageInfo = packageInfoList.get(i);
                String packageName = packageInfo.packageName;
                // Packages with no name are skipped.
                if (TextUtils.isEmpty(packageName)) continue;
                for (int j = 0; j < markets.length; j++) {
                    if (cancelled) {
                        installedList = null;
                        // This break leaves only the inner loop; the outer loop sees cancelled on
                        // its next pass and stops as well.
                        break;
                    }
                    String pkgName = markets[j].getPackageName();
                    if (pkgName.equals(packageName)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("packageName", packageName);
                        map.put("marketName", packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
                        map.put("marketIcon", packageInfo.applicationInfo.loadIcon(context.getPackageManager()));
                        installedList.add(map);
                        // Stops at the first matching market, so a package is added once even if
                        // markets lists it twice.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a label or icon lookup throwing, returns the entries collected
            // so far.
            return installedList;
        }
        return installedList;
    }

    public void release() {
        // Set first, so a scan in progress stops at its next check and LoadTask skips posting.
        cancelled = true;
        if (null != handler) {
            // Dropping queued messages discards a scan result that has not been delivered yet.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != executor && !executor.isShutdown()) {
            try {
                // shutdownNow interrupts the running scan thread and discards queued tasks.
                executor.shutdownNow();
                executor = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != dialog) {
            dialog = null;
        }
        if (null != apps) {
            apps.clear();
        }
        if (null != activity) {
            activity = null;
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void loadApps() {
        // A new LoadTask is created only when RunningTask.isAlive returns false for the current
        // one. The application context keeps the background task from holding the activity.
        if (!RunningTask.isAlive(loadTask)) {
            if (null != activity) {
                loadTask = new LoadTask(activity.getApplicationContext());
                executor.execute(loadTask);
            }
        }
    }

    public void setMarkets(Market... markets) {
        this.markets = markets;
    }

    public void setOnAppMarketsListener(OnMarketsListener listener) {
    }

    public void setTargetPackage(String packageName) {
        targetPackage = packageName;
    }

    public void showDialog() {
        // Nothing is shown until a scan has delivered at least one store. The popup and its click
        // listener are built once; later calls refresh the popup with setItems.
        if (null != activity && null != apps && apps.size() != 0) {
            if (null == dialog) {
                dialog = new MarketPickerPopup(activity, apps);
                dialog.setOnItemClickListener(new OnItemClickListener2<Map<String, Object>>() {
                    @Override
                    public void onItemClick(Adapter parent, View view, List<Map<String, Object>> data, int position) {
                        if (activity != null) {
                            // The clicked map's packageName names the store app to open. Without a
                            // target package the store shows this app's own page; otherwise it
                            // shows the page of targetPackage.
                            if (TextUtils.isEmpty(targetPackage)) {
                                openMarketForContext(activity.getApplicationContext(), ValueConverter.getInstance().toText(data.get(position).get("packageName")));
                            } else {
                                openMarketForTarget(activity.getApplicationContext(), targetPackage, ValueConverter.getInstance().toText(data.get(position).get("packageName")));
                            }
                        }
                    }
                });
            } else {
                dialog.setItems(apps);
            }
            dialog.show();
        }
    }

    public final void openMarketForContext(Context context, String packageName) {
        try {
            // setPackage limits the intent to the chosen store app, so no chooser appears.
            // FLAG_ACTIVITY_NEW_TASK is needed because callers here pass an application context
            // rather than an activity. If the store cannot handle the intent, the exception is
            // caught and an error toast is shown.
            Uri appUri = Uri.parse(new StringBuilder("market://details?id=").append(context.getPackageName()).toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, appUri);
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ChannelHelper.getInstance().showToast(context, context.getString(R.string.unknown_error));
        }
    }

    public final void openMarketForTarget(Context context, String targetPackage, String packageName) {
        try {
            // Same steps as openMarketForContext, but the details page is that of the given
            // targetPackage.
            Uri appUri = Uri.parse(new StringBuilder("market://details?id=").append(targetPackage).toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, appUri);
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ChannelHelper.getInstance().showToast(context, context.getString(R.string.unknown_error));
        }
    }

    public interface OnMarketsListener {
    }

    @SuppressWarnings("unused")
    public enum Market {
        MARKET_YINGYONGBAO("com.tencent.android.qqdownloader"),
        MARKET_360("com.qihoo.appstore"),
        MARKET_BAIDU("com.baidu.appsearch"),
        MARKET_XIAOMI("com.xiaomi.market"),
        MARKET_HUAWEI("com.huawei.appmarket"),
        MARKET_WANDOUJIA("com.wandoujia.phoenix2"),
        MARKET_91("com.dragon.android.pandaspace"),
        MARKET_ANZHI("com.hiapk.marketpho"),
        MARKET_YINGYONGHUI("com.yingyonghui.market"),
        MARKET_QQHOUSEKEEPER("com.tencent.qqpimsecure"),
        MARKET_JIFENG("com.mappn.gfan"),
        MARKET_PP("com.pp.assistant"),
        MARKET_OPPO("com.oppo.market"),
        MARKET_GO("cn.goapk.market"),
        MARKET_ZTE("zte.com.market"),
        MARKET_COOLPAD("com.yulong.android.coolmart"),
        MARKET_LENOVO("com.lenovo.leos.appstore"),
        MARKET_COOL("com.coolapk.market"),
        MARKET_DANGLE("com.diguayouxi"),
        MARKET_GOOGLE("com.android.vending");
        private String packageName;
        private String marketName;

        Market(String packageName) {
            this.packageName = packageName;
        }

        public static Market[] getAllMarkets() {
            // Returns a new array holding every entry once, in declaration order.
            Market[] markets = new Market[]{MARKET_YINGYONGBAO, MARKET_360, MARKET_BAIDU, MARKET_XIAOMI
                    , MARKET_HUAWEI, MARKET_WANDOUJIA, MARKET_91, MARKET_ANZHI
                    , MARKET_YINGYONGHUI, MARKET_QQHOUSEKEEPER, MARKET_JIFENG, MARKET_PP
                    , MARKET_OPPO, MARKET_GO, MARKET_ZTE, MARKET_COOLPAD
                    , MARKET_LENOVO, MARKET_COOL, MARKET_DANGLE, MARKET_GOOGLE};
            return markets;
        }

        public String getPackageName() {
            return packageName;
        }

    }

    public class MarketHandler extends BaseContextHandler {

        public MarketHandler(Context context) {
            super(context);
        }

        @Override
        public void handleMessage(Context contextNotNull, Message msg) {
            switch (msg.what) {
                case 1:
                    // Runs on the handler's thread. what 1 comes from LoadTask and carries the
                    // list built by findInstalledMarkets.
                    apps = (List) msg.obj;
                    break;
            }
        }
    }

    public class LoadTask extends RunningTask {
        public Context context;

        public LoadTask(Context context) {
            this.context = context;
        }

        @Override
        public void running() {
            // cancelled is checked before and after the scan, so a release during the scan posts
            // nothing.
            if (cancelled) {
                return;
            }
            ArrayList list = findInstalledMarkets(context, markets);
            if (cancelled) {
                return;
            }
            // Hands the list to MarketHandler with what 1, where it becomes apps.
            MessageSender.getInstance().sendMessage(handler, 1, list);
        }
    }

}
