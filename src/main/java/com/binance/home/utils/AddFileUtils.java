/*
 * Keeps a history list of TradPairInfo entries, one per base asset, that is loaded from a private
 * file and written back after each edit. The constructor starts the load. Adds, removes, clears
 * and the merge of loaded data all run in order on one background thread. Each edit posts message
 * S to MyHandler, which saves a copy of the list and then notifies the listeners. A finished load
 * posts F, which only notifies. The executor and the handler share historyLists and hlList.
 */
package com.binance.home.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.binance.home.TradPairInfo;
import com.beldetor.OptionalUtils;
import com.x.library.base.BaseHandler;
import com.x.library.utils.HandlerUtils;
import com.x.library.utils.SaveObject;
import com.x.library.utils.Utils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AddFileUtils {
    private static AddFileUtils instance;
    private Context mContext;
    private MyHandler mhandler;

    /**
     * Newest entries are at the front; entries merged from the file are appended after those
     * already present.
     */
    List<TradPairInfo> historyLists = new ArrayList<>(); // 历史记录数据
    private List<OnHistoryListener> hlList = new ArrayList<>();// 历史记录的监听者
    private String hiFilePath = ".homehistory";
    private String hiFilemarket = "homehistorys.hs";
    /**
     * A single thread runs the merge, add, remove and clear tasks one at a time, in the order they
     * were submitted.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(1);

    public AddFileUtils(Context context) {
        this.mContext = context;
        // The handler is created before openHistorys because the load callbacks send their
        // messages to it.
        mhandler = new MyHandler(mContext);
        //获取本地的历史记录,设置监听显示本地数据
        openHistorys();
    }

    /** 打开历史记录数据 */
    private SaveObject.OpenObjectCallback hiOpenObjectCallback = new SaveObject.OpenObjectCallback() {

        @Override
        public void onOpenOk(Object data) {
            // Merges the loaded list into the current one on the executor, keeping entries added
            // before the load finished, then tells listeners through message F.
            final List<TradPairInfo> loaded = (List<TradPairInfo>) data;
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    if (historyLists == null) {
                        historyLists = new ArrayList<>();
                    }
                    if (loaded != null) {
                        for (TradPairInfo info : loaded) {
                            boolean found = false;
                            for (TradPairInfo cur : historyLists) {
                                // Entries match by base asset alone, and those already in the list
                                // win. For example, current [ETH] with loaded [BTC, ETH] gives
                                // [ETH, BTC].
                                if (cur.getBaseAsset().equals(info.getBaseAsset())) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                historyLists.add(info);
                            }
                        }
                    }
                    HandlerUtils.getInstance().sendMessage(mhandler, MyHandler.F, historyLists);
                }
            });
        }

        @Override
        public void onOpenFail() {
            // Clears the list on the callback's thread rather than the executor and sends no
            // message, so listeners are not told.
            if (historyLists != null) {
                historyLists.clear();
            }
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * 打开历史记录数据
     */
    private void openHistorys() {
        // Called from the constructor, the list has just been created empty, so that call always
        // takes the file branch.
        if (historyLists != null && historyLists.size() != 0) {
            HandlerUtils.getInstance().sendMessage(mhandler, MyHandler.F, historyLists);
        } else {
            File file = Utils.getInstance().getPrivateFilesDir(mContext, hiFilePath, hiFilemarket, true);
            // Removing first keeps the same callback from being registered twice when this runs
            // again.
            SaveObject.getInstance().removeCallback(hiOpenObjectCallback);
            hiOpenObjectCallback.setFile(file);
            SaveObject.getInstance().addOpenObjectCallback(hiOpenObjectCallback);
        }
    }

    /** 保存历史记录数据 */
    private SaveObject.SaveObjectCallback hiSaveObjectCallback = new SaveObject.SaveObjectCallback() {
        @Override
        public void onSaveOK() {
            // Every save outcome makes the same call with false, unlike the true passed when the
            // file is fetched before reading or writing.
            Utils.getInstance().getPrivateFilesDir(mContext, hiFilePath, hiFilemarket, false);
        }

        @Override
        public void onSaveFail() {
            Utils.getInstance().getPrivateFilesDir(mContext, hiFilePath, hiFilemarket, false);
        }

        @Override
        public void onCancel() {
            Utils.getInstance().getPrivateFilesDir(mContext, hiFilePath, hiFilemarket, false);
        }
    };

    private void saveHistorys() {
        File file = Utils.getInstance().getPrivateFilesDir(mContext, hiFilePath, hiFilemarket, true);
        SaveObject.getInstance().removeCallback(hiSaveObjectCallback);
        hiSaveObjectCallback.setFile(file);
        // Saves a copy of the list, so edits made later on the executor do not change what is
        // written.
        hiSaveObjectCallback.setObject(new ArrayList<>(historyLists));
        SaveObject.getInstance().addSaveObjectCallbackAddFile(hiSaveObjectCallback);
    }

    /**
     * 添加入历史记录数据（去掉重复数据）
     */
    public void addHistory(TradPairInfo item) {
        // Returns at once; listeners see the result later, once message S is handled.
        executorService.execute(new AddHistoryRunnable(item));
    }

    public void removeHistory(TradPairInfo item) {
        executorService.execute(new RemoveHistoryRunnable(item));
    }

    public void clearHistory() {
        executorService.execute(new ClearHistoryRunnable());
    }

    /**
     * 添加监听
     */
    public void addOnHistoryListener(OnHistoryListener l) {
        if (l == null) {
            return;
        }
        // A new listener is given the current list at once on the caller's thread, and registering
        // the same listener twice has no effect.
        if (hlList.indexOf(l) < 0) {
            l.onHistoryChanged(historyLists);
            hlList.add(l);
        }
    }

    /**
     * 移除监听
     */
    public void removeOnHistoryListener(OnHistoryListener l) {
        if (l == null) {
            return;
        }
        if (hlList.indexOf(l) > -1) {
            hlList.remove(l);
        }

    }

    class AddHistoryRunnable implements Runnable {
        private TradPairInfo item;

        public AddHistoryRunnable(TradPairInfo item) {
            this.item = item;
        }

        @Override
        public void run() {
            if (item == null) {
                return;
            }
            if (historyLists == null) {
                historyLists = new ArrayList<>();
            }
            // A match is moved to the front as the new instance. For example, [BTC, ETH, BNB] plus
            // ETH gives [ETH, BTC, BNB].
            for (int i = 0; i < historyLists.size(); i++) {
                if (historyLists.get(i).getBaseAsset().equals(item.getBaseAsset())) {
                    historyLists.remove(i);
                    historyLists.add(0, item);
                    HandlerUtils.getInstance().sendMessage(mhandler, MyHandler.S, historyLists);
                    return;
                }
            }
            // If nothing matched, the entry goes in at the front; the list has no size limit.
            historyLists.add(0, item);
            HandlerUtils.getInstance().sendMessage(mhandler, MyHandler.S, historyLists);
        }
    }

    class RemoveHistoryRunnable implements Runnable {
        private TradPairInfo item;

        public RemoveHistoryRunnable(TradPairInfo item) {
            this.item = item;
        }

        @Override
        public void run() {
            if (item == null) {
                return;
            }

            if (historyLists == null || historyLists.size() <= 0) {
                return;
            }

            for (int i = 0; i < historyLists.size(); i++) {
                if (historyLists.get(i).getBaseAsset().equals(item.getBaseAsset())) {
                    // Only the first entry with that base asset is removed, and nothing is sent if
                    // none matches.
                    historyLists.remove(i);
                    HandlerUtils.getInstance().sendMessage(mhandler, MyHandler.S, historyLists);
                    return;
                }
            }
        }
    }

    class ClearHistoryRunnable implements Runnable {
        @Override
        public void run() {
            // Clearing an empty list sends no message, so nothing is saved.
            if (historyLists == null || historyLists.size() <= 0) {
                return;
            }

            historyLists.clear();
            HandlerUtils.getInstance().sendMessage(mhandler, MyHandler.S, historyLists);
        }
    }

    class MyHandler extends BaseHandler {

        /**
         * F notifies listeners only; S saves the list and then notifies them.
         */
        public static final int F = 1;
        public static final int S = 2;

        public MyHandler(Context context) {
            super(context);
        }

        @Override
        protected void handleMessage(Context context, Message msg) {
            switch (msg.what) {
                case F:
                    for (OnHistoryListener l : hlList) {
                        l.onHistoryChanged(historyLists);
                    }
                    break;

                case S:
                    // The save runs on the handler's thread and writes a copy taken at this
                    // moment.
                    saveHistorys();
                    for (OnHistoryListener l : hlList) {
                        l.onHistoryChanged(historyLists);
                    }
                    break;

                // For message 4, the callback comes from msg.obj and the outcome from arg1. A
                // value of 1 reports the Bundle's "data" or cancels if it is missing, 2 cancels,
                // and any other value does nothing.
                case 4:
                    OptionalUtils.FilterOptionalCallback callback = (OptionalUtils.FilterOptionalCallback) msg.obj;
                    if (callback != null) {
                        if (msg.arg1 == 1) {
                            Bundle b = msg.getData();
                            if (b != null) {
                                Serializable a = b.getSerializable("data");
                                if (a != null) {
                                    callback.onRequestOk(a);
                                } else {
                                    callback.onCancel();
                                }
                            } else {
                                callback.onCancel();
                            }
                        } else if (msg.arg1 == 2) {
                            callback.onCancel();
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Listeners receive the shared list itself, which later executor tasks go on changing, not a
     * copy.
     */
    public interface OnHistoryListener {
        void onHistoryChanged(List<TradPairInfo> histyrs);
    }
}
