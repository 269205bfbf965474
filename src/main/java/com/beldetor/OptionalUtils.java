/*
 * Keeps two in-memory stock lists, the optional list and a recently viewed history list, loads
 * them from private files and saves them back through SaveObject, and tells registered listeners
 * when either changes. init registers a login/logout receiver and opens the optional file. That
 * open callback then opens the history file, whose callback runs BaseRunnable to set each history
 * entry's optional flag. Public mutators only queue runnables on a one-thread executor, so edits
 * run one at a time in the order they were submitted. Each runnable posts a message to
 * OptionalUtilsHandler, which saves the changes and calls listeners. optionalSnapshot carries the
 * latest copy from the worker to the handler.
 */
package com.beldetor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cloud.lib.common.auth.UserManager;
import com.widget.stock.utils.Parse;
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

/**
 * Process-wide singleton. getInstance creates it, and init must then be called with a context
 * before the handler and BaseRunnable exist.
 */
public class OptionalUtils {
    private static OptionalUtils instance;
    private BroadcastReceiver receiver;
    /**
     * Worker-side list that the runnables edit in place. It is null until a file open succeeds or
     * a runnable creates it.
     */
    private List<Stock> optionalList;// 自选
    /**
     * Deep copy taken on the worker after each optional-list edit and read by handler case 3.
     * Being volatile makes the newest reference visible to that thread.
     */
    private volatile List<Stock> optionalSnapshot;
    private List<Stock> historyList;// 历史
    private List<OnOptionalListener> olList = new ArrayList<>();
    private List<OnHistoryListener> hlList = new ArrayList<>();
    /**
     * File name used for the optional list when no user is logged in.
     */
    private final String OP_FILE_market = "defaults.op";
    private OptionalUtilsHandler handler;
    private Context mContext;
    private String opFilePath = ".optionla";
    private String hiFilePath = ".history";
    /**
     * Recomputed on every open and save. A logged-in user with uid 42 gets "42.op"; otherwise it
     * is reset to OP_FILE_market.
     */
    private String opFilemarket = "defaults.op";
    private String hiFilemarket = "historys.hs";
    private BaseRunnable baseRunnable;
    /**
     * A single thread runs all list-editing runnables, so they never overlap and run in submission
     * order.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(1);

    /**
     * Filter callbacks that are still waiting for their FilterOptionalRunnable result.
     */
    private List<FilterOptionalCallback> filterOptionalCallbackList = new ArrayList<>();
    /**
     * With a null context nothing is registered, and handler and baseRunnable stay null.
     */
    public void init(Context context) {
        mContext = context;
        if (mContext != null) {
            IntentFilter filter = new IntentFilter("com.x.action.user.login.ok");
            filter.addAction("com.x.action.user.logout.ok");
            // The receiver from the constructor reloads the optional list after login or logout,
            // because the file name depends on the user.
            LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, filter);
            handler = new OptionalUtilsHandler(mContext);
            baseRunnable = new BaseRunnable();
            openOptionals();
        }
    }

    /**
     * Only unregisters the receiver. The executor, listeners and lists stay as they are.
     */
    public void destroy() {
        if (mContext != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        }
    }

    /**
     * Lazy creation is synchronized, so concurrent first calls still produce one instance.
     */
    public static synchronized OptionalUtils getInstance() {
        if (instance == null)
            instance = new OptionalUtils();
        return instance;
    }

    /**
     * The receiver is built here so that init has a receiver to register.
     */
    private OptionalUtils() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case "com.x.action.user.login.ok":
                    case "com.x.action.user.logout.ok":
                        openOptionals();
                        break;
                }
            }
        };
    }

    /**
     * Chooses the optional file from the login state and queues an asynchronous open, whose result
     * arrives in opOpenObjectCallback.
     */
    private void openOptionals() {
        File file;
        if (UserManager.getInstance().isLogin())
            opFilemarket = UserManager.getInstance().getUser().getUid() + ".op";
        else
            opFilemarket = OP_FILE_market;
        file = Utils.getInstance().getPrivateFilesDir(mContext, opFilePath, opFilemarket, true);
        // The one shared callback is detached before its file is changed and it is queued again,
        // so only the newly chosen file is handled.
        SaveObject.getInstance().removeCallback(opOpenObjectCallback);
        opOpenObjectCallback.setFile(file);
        SaveObject.getInstance().addOpenObjectCallback(opOpenObjectCallback);
    }

    /**
     * The history file name does not depend on the user. A non-empty in-memory history is kept
     * across login changes and only has its flags recomputed.
     */
    private void openHistorys() {
        File file;
        if (historyList == null || historyList.size() == 0) {
            file = Utils.getInstance().getPrivateFilesDir(mContext, hiFilePath, hiFilemarket, true);
            SaveObject.getInstance().removeCallback(hiOpenObjectCallback);
            hiOpenObjectCallback.setFile(file);
            SaveObject.getInstance().addOpenObjectCallback(hiOpenObjectCallback);
        } else {
            startRunnable();
        }
    }

    /**
     * Open results for the optional file. Success and failure both continue into openHistorys, so
     * history loading always follows the optional load.
     */
    private SaveObject.OpenObjectCallback opOpenObjectCallback = new SaveObject.OpenObjectCallback() {
        @Override
        public void onOpenOk(Object obj) {
            optionalList = (List<Stock>) obj;
            openHistorys();
            // Listeners get a deep copy, so changes they make cannot reach the internal list.
            List<Stock> list = (List<Stock>) Utils.getInstance().deepCopy((Serializable) optionalList);
            for (OnOptionalListener l : olList)
                l.onOptionalChanged(list);
        }

        @Override
        public void onOpenFail() {
            // On failure the existing list is emptied rather than replaced, and listeners receive
            // null instead of a list.
            if (optionalList != null)
                optionalList.clear();
            openHistorys();
            for (OnOptionalListener l : olList)
                l.onOptionalChanged(null);
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Open results for the history file. Both paths end in startRunnable, so the flags are
     * recomputed and history listeners are refreshed.
     */
    private SaveObject.OpenObjectCallback hiOpenObjectCallback = new SaveObject.OpenObjectCallback() {
        @Override
        public void onOpenOk(Object obj) {
            historyList = (List<Stock>) obj;
            startRunnable();
        }

        @Override
        public void onOpenFail() {
            if (historyList != null)
                historyList.clear();
            startRunnable();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Queues the shared BaseRunnable behind any edits already pending.
     */
    private synchronized void startRunnable() {
        executorService.execute(baseRunnable);
    }

    /**
     * Runs from handler case 3. The file name is recomputed so that a save after login goes to
     * that user's file.
     */
    private void saveOptionals() {
        File file;
        if (UserManager.getInstance().isLogin())
            opFilemarket = UserManager.getInstance().getUser().getUid() + ".op";
        else
            opFilemarket = OP_FILE_market;
        file = Utils.getInstance().getPrivateFilesDir(mContext, opFilePath, opFilemarket, true);
        SaveObject.getInstance().removeCallback(opSaveObjectCallback);
        opSaveObjectCallback.setFile(file);
        // The latest copy taken on the worker thread is handed over, so the write never sees the
        // list while it is being edited.
        opSaveObjectCallback.setObject(optionalSnapshot);
        SaveObject.getInstance().addSaveObjectCallback(opSaveObjectCallback);
    }

    private void saveHistorys() {
        File file = Utils.getInstance().getPrivateFilesDir(mContext, hiFilePath, hiFilemarket, true);
        SaveObject.getInstance().removeCallback(hiSaveObjectCallback);
        hiSaveObjectCallback.setFile(file);
        // The live history list is handed over, not a copy.
        hiSaveObjectCallback.setObject(historyList);
        SaveObject.getInstance().addSaveObjectCallback(hiSaveObjectCallback);
    }

    /**
     * Save results are ignored on both lists.
     */
    private SaveObject.SaveObjectCallback opSaveObjectCallback = new SaveObject.SaveObjectCallback() {
        @Override
        public void onSaveOK() {

        }

        @Override
        public void onSaveFail() {

        }

        @Override
        public void onCancel() {

        }

    };
    private SaveObject.SaveObjectCallback hiSaveObjectCallback = new SaveObject.SaveObjectCallback() {
        @Override
        public void onSaveOK() {

        }

        @Override
        public void onSaveFail() {

        }

        @Override
        public void onCancel() {

        }

    };

    // 添加自选
    public void addOptional(Stock stock) {
        // Returns at once. The list change, the save and the listener calls happen later, through
        // the worker and then the handler.
        executorService.execute(new AddOptionalRunnable(stock));
    }

    // 删除自选
    public void removeOptional(Stock stock) {
        executorService.execute(new RemoveOptionalRunnable(stock));
    }

    // 清空自选
    public void clearOptional() {
        executorService.execute(new ClearOptionalRunnable());
    }

    // 更新自选
    public void updateOptional(List<Stock> items) {
        executorService.execute(new UpdateOptionalRunnable(items));
    }

    // 添加自选和历史
    public void addHistoryAndOptional(Stock stock) {
        // Puts the stock at the front of history and also adds it to the optional list if it is
        // absent.
        executorService.execute(new AddHistoryAndOptional(stock));
    }

    // 添加历史记录
    public void addHistory(Stock stock) {
        executorService.execute(new AddHistoryRunnable(stock));
    }

    // 删除历史记录
    public void removeHistory(Stock stock) {
        executorService.execute(new RemoveHistoryRunnable(stock));
    }

    // 清空历史记录
    public void clearHistory() {
        executorService.execute(new ClearHistoryRunnable());
    }

    // 注册自选监听
    public void addOnOptionalListnener(OnOptionalListener listner) {
        // A new listener is called at once with a deep copy of the current list. Registering it a
        // second time is ignored and does not call it again.
        if (listner == null)
            return;
        List<Stock> tmpList = (List<Stock>) Utils.getInstance().deepCopy((Serializable) optionalList);
        if (olList.indexOf(listner) < 0) {
            listner.onOptionalChanged(tmpList);
            olList.add(listner);
        }
    }

    // 取消自选监听
    public void removeOnOptionalListener(OnOptionalListener listner) {
        if (listner == null)
            return;
        if (olList.indexOf(listner) > -1)
            olList.remove(listner);
    }

    // 注册历史监听
    public void addOnHistoryListener(OnHistoryListener listner) {
        if (listner == null)
            return;
        if (hlList.indexOf(listner) < 0) {
            // History listeners receive the live list, not a copy.
            listner.onHistoryChanged(historyList);
            hlList.add(listner);
        }
    }

    // 移除历史监听
    public void removeOnHistoryListener(OnHistoryListener listner) {
        if (listner == null)
            return;
        if (hlList.indexOf(listner) > -1)
            hlList.remove(listner);
    }

    // 添加过滤自选的监听
    public void addFilterOptionalCallback(FilterOptionalCallback callback) {
        // Resetting isRemove lets a callback be reused after it was removed. Its runnable waits
        // behind pending edits, so the result reflects those edits.
        if (callback == null)
            return;
        if (filterOptionalCallbackList.indexOf(callback) < 0) {
            callback.isRemove = false;
            filterOptionalCallbackList.add(callback);
            executorService.execute(new FilterOptionalRunnable(callback));
        }
    }

    // 移除添加过滤自选的监听
    public void removeFilterOptionalCallback(FilterOptionalCallback callback) {
        // Setting isRemove makes a running FilterOptionalRunnable stop early. The handler then
        // reports onCancel, because arg1 is set to 2.
        if (callback == null)
            return;
        if (filterOptionalCallbackList.indexOf(callback) > -1) {
            callback.isRemove = true;
            filterOptionalCallbackList.remove(callback);
        }
    }

    // 过滤自选回调
    public static abstract class FilterOptionalCallback<T> {
        private T content;
        /**
         * Written on the caller's or handler's thread and polled on the worker, hence volatile.
         */
        volatile boolean isRemove;
        public FilterOptionalCallback(T content) {
            this.content = content;
        }

        public T getContent() {
            return content;
        }

        public void setContent(T content) {
            this.content = content;
        }

        public abstract void onCancel();

        public abstract void onRequestOk(T t);
    }

    public interface OnOptionalListener {
        void onOptionalChanged(List<Stock> stocks);
    }

    public interface OnHistoryListener {
        void onHistoryChanged(List<Stock> stocks);
    }

    /**
     * Sets each history entry's flag to whether its id appears in optionalList; for history [A, B]
     * and optional [B], A becomes false and B true. It posts message 1 even when history is empty
     * or null.
     */
    class BaseRunnable implements Runnable {

        @Override
        public void run() {
            if (historyList != null && historyList.size() > 0) {
                boolean isFound;
                if (optionalList == null || optionalList.size() == 0) {
                    for (Stock i : historyList)
                        i.setOptional(false);
                } else {
                    for (int i = 0; i < historyList.size(); ++i) {
                        Stock stock = historyList.get(i);
                        isFound = false;
                        for (int j = 0; j < optionalList.size(); ++j) {
                            Stock opStock = optionalList.get(j);
                            if (stock.getId().equals(opStock.getId())) {
                                isFound = true;
                                break;
                            }
                        }
                        stock.setOptional(isFound);
                    }
                }
            }
            HandlerUtils.getInstance().sendMessage(handler, 1, historyList);
        }
    }

    /**
     * Runs on its looper thread. Message 1 refreshes history listeners, 2 saves history and
     * notifies, 3 saves the optional list and notifies, and 4 delivers a filter result.
     */
    class OptionalUtilsHandler extends BaseHandler {

        public OptionalUtilsHandler(Context context) {
            super(context);
        }

        @Override
        protected void handleMessage(Context context, Message msg) {
            switch (msg.what) {
                case 1:// 历史刷新
                    for (OnHistoryListener l : hlList)
                        l.onHistoryChanged(historyList);
                    break;
                case 2:// 历史变更并保存
                    saveHistorys();
                    for (OnHistoryListener l : hlList)
                        l.onHistoryChanged(historyList);
                    break;
                case 3:// 自选变更并保存
                    saveOptionals();
                    // Listeners get a copy of the latest snapshot, which can already include later
                    // edits made on the worker after this message was posted.
                    List<Stock> tmpList = (List<Stock>) Utils.getInstance().deepCopy((Serializable) optionalSnapshot);
                    for (OnOptionalListener l : olList)
                        l.onOptionalChanged(tmpList);
                    break;
                case 4:// 过滤自选结果
                    FilterOptionalCallback callback = (FilterOptionalCallback) msg.obj;
                    if (callback == null)
                        return;
                    // The callback leaves the pending list before it is reported. This also sets
                    // isRemove, but arg1 was already fixed when the message was sent.
                    removeFilterOptionalCallback(callback);
                    // arg1 1 with a non-null "data" value goes to onRequestOk. arg1 1 without
                    // data, and arg1 2, go to onCancel.
                    if (msg.arg1 == 1) {// onok
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            Serializable serializable = bundle.getSerializable("data");
                            if (serializable != null) {
                                callback.onRequestOk(serializable);
                                return;
                            }
                        }
                        callback.onCancel();
                    } else if (msg.arg1 == 2){// remove
                        callback.onCancel();
                    }
                    break;
            }
        }
    }

    /**
     * Adds one stock by id. If the id is already present it returns without posting anything.
     */
    class AddOptionalRunnable implements Runnable {

        private Stock stock;

        public AddOptionalRunnable(Stock stock) {
            this.stock = stock;
        }

        @Override
        public void run() {
            if (stock == null)
                return;
            if (optionalList == null)
                optionalList = new ArrayList<>();
            for (int i = 0; i < optionalList.size(); ++i) {
                Stock stock = optionalList.get(i);
                if (stock.getId().equals(this.stock.getId())) {
                    return;
                }
            }
            // A matching history entry is flagged and listeners are refreshed with message 1,
            // which does not save history.
            if (historyList != null && historyList.size() > 0) {
                for (int i = 0; i < historyList.size(); ++i) {
                    Stock stock = historyList.get(i);
                    if (stock.getId().equals(this.stock.getId())) {
                        stock.setOptional(true);
                        HandlerUtils.getInstance().sendMessage(handler, 1, historyList);
                        break;
                    }
                }
            }

            // New stocks go to the end of the list. The snapshot is taken before message 3 so the
            // handler saves the list with this stock in it.
            optionalList.add(stock);
            optionalSnapshot = (List<Stock>) Utils.getInstance().deepCopy((Serializable) optionalList);
            HandlerUtils.getInstance().sendMessage(handler, 3, optionalList);
        }
    }

    /**
     * Ids are compared after passing each stored id through Parse.toString, and only the first
     * match is removed. History flags change only if something was removed.
     */
    class RemoveOptionalRunnable implements Runnable {

        private Stock stock;

        public RemoveOptionalRunnable(Stock stock) {
            this.stock = stock;
        }

        @Override
        public void run() {
            if (stock == null)
                return;
            boolean isOk = false;
            if (optionalList != null && optionalList.size() > 0) {
                for (int i = 0; i < optionalList.size(); ++i) {
                    Stock item = optionalList.get(i);
                    String tmpStr = Parse.getInstance().toString(item.getId());
                    if (tmpStr.equals(this.stock.getId())) {
                        optionalList.remove(i);
                        optionalSnapshot = (List<Stock>) Utils.getInstance().deepCopy((Serializable) optionalList);
                        HandlerUtils.getInstance().sendMessage(handler, 3, optionalList);
                        isOk = true;
                        break;
                    }
                }
            }
            if (isOk && historyList != null && historyList.size() > 0) {
                for (int i = 0; i < historyList.size(); ++i) {
                    Stock item = historyList.get(i);
                    if (item.getId().equals(this.stock.getId())) {
                        historyList.get(i).setOptional(false);
                        HandlerUtils.getInstance().sendMessage(handler, 1, historyList);
                        return;
                    }
                }
            }
        }
    }

    /**
     * An empty or null list leaves everything unchanged. Otherwise every history entry is cleared
     * to false, with a refresh message posted after each entry, so listeners can be called several
     * times.
     */
    class ClearOptionalRunnable implements Runnable {

        @Override
        public void run() {
            if (optionalList != null && optionalList.size() > 0) {
                optionalList.clear();
                optionalSnapshot = (List<Stock>) Utils.getInstance().deepCopy((Serializable) optionalList);
                HandlerUtils.getInstance().sendMessage(handler, 3, optionalList);

                if (historyList != null && historyList.size() > 0) {
                    Stock item;
                    for (int i = 0; i < historyList.size(); ++i) {
                        item = historyList.get(i);
                        item.setOptional(false);
                        HandlerUtils.getInstance().sendMessage(handler, 1, historyList);
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole list with a deep copy of the caller's items, so later changes to those
     * items do not reach it. startRunnable then recomputes the history flags.
     */
    class UpdateOptionalRunnable implements Runnable {

        private List<Stock> items;

        public UpdateOptionalRunnable(List<Stock> items) {
            this.items = items;
        }

        @Override
        public void run() {
            optionalList = (List<Stock>) Utils.getInstance().deepCopy((Serializable) items);
            optionalSnapshot = (List<Stock>) Utils.getInstance().deepCopy((Serializable) optionalList);
            HandlerUtils.getInstance().sendMessage(handler, 3, optionalList);
            startRunnable();
        }
    }

    /**
     * The same item object goes into both lists, flagged optional. The isFound field is shared by
     * the history and optional searches and is reset between them.
     */
    class AddHistoryAndOptional implements Runnable {

        private Stock item;
        private boolean isFound;

        public AddHistoryAndOptional(Stock item) {
            this.item = item;
        }

        @Override
        public void run() {
            if (item == null)
                return;
            // 添加历史
            if (historyList == null)
                historyList = new ArrayList<>();
            // foundIndex is only read when isFound was set.
            int foundIndex = 0;
            for (int i = 0; i < historyList.size(); ++i) {
                if (historyList.get(i).getId().equals(item.getId())) {
                    isFound = true;
                    foundIndex = i;
                    break;
                }
            }
            if (isFound) {
                historyList.remove(foundIndex);
                item.setOptional(true);
                // A stock already in history moves to the front. The list does not grow, so no
                // trimming is needed.
                historyList.add(0, item);
                HandlerUtils.getInstance().sendMessage(handler, 2, historyList);
            } else {
                item.setOptional(true);
                historyList.add(0, item);
                // History is capped at 100. A new item on a full list makes it 101 long, and index
                // 100, the oldest entry, is dropped.
                if (historyList.size() > 100)
                    historyList.remove(100);
                HandlerUtils.getInstance().sendMessage(handler, 2, historyList);
            }

            // 添加自选
            if (optionalList == null)
                optionalList = new ArrayList<>();
            isFound = false;
            for (int i = 0; i < optionalList.size(); ++i) {
                if (optionalList.get(i).getId().equals(item.getId())) {
                    isFound = true;
                    break;
                }
            }
            if (!isFound) {
                optionalList.add(item);
                optionalSnapshot = (List<Stock>) Utils.getInstance().deepCopy((Serializable) optionalList);
                HandlerUtils.getInstance().sendMessage(handler, 3, optionalList);
            }
        }
    }

    /**
     * Puts the item at the front of history with its flag taken from the optional list and posts
     * message 2 to save. Each instance starts with isFound false.
     */
    class AddHistoryRunnable implements Runnable {

        private Stock item;
        private boolean isFound;

        public AddHistoryRunnable(Stock item) {
            this.item = item;
        }

        @Override
        public void run() {
            if (item == null)
                return;
            if (historyList == null)
                historyList = new ArrayList<>();
            int foundIndex = 0;
            for (int i = 0; i < historyList.size(); ++i) {
                if (historyList.get(i).getId().equals(item.getId())) {
                    isFound = true;
                    foundIndex = i;
                    break;
                }
            }
            // A moved entry has its optional flag computed from the watchlist, as a new entry does.
            if (isFound) {
                historyList.remove(foundIndex);
                boolean isOptional = false;
                if (optionalList != null)
                    for (Stock stock : optionalList)
                        isOptional |= stock.getId().equals(item.getId());
                item.setOptional(isOptional);
                historyList.add(0, item);
                HandlerUtils.getInstance().sendMessage(handler, 2, historyList);
            } else {
                // isFound is reused here for the optional-list lookup.
                isFound = false;
                if (optionalList != null && optionalList.size() > 0) {
                    for (int i = 0; i < optionalList.size(); ++i) {
                        Stock stock = optionalList.get(i);
                        if (stock.getId().equals(item.getId())) {
                            isFound = true;
                            break;
                        }
                    }
                }

                item.setOptional(isFound);
                historyList.add(0, item);
                // Same 100-entry cap as in AddHistoryAndOptional, dropping the oldest entry.
                if (historyList.size() > 100)
                    historyList.remove(100);
                HandlerUtils.getInstance().sendMessage(handler, 2, historyList);
            }
        }
    }

    /**
     * Removes the first history entry with a matching id and saves. If no entry matches, nothing
     * is posted.
     */
    class RemoveHistoryRunnable implements Runnable {

        private Stock item;

        public RemoveHistoryRunnable(Stock item) {
            this.item = item;
        }

        @Override
        public void run() {
            if (item == null)
                return;
            if (historyList != null && historyList.size() > 0) {
                for (int i = 0; i < historyList.size(); ++i) {
                    if (historyList.get(i).getId().equals(item.getId())) {
                        historyList.remove(i);
                        HandlerUtils.getInstance().sendMessage(handler, 2, historyList);
                        return;
                    }
                }
            }
        }
    }

    /**
     * An empty or null history posts nothing, so nothing is saved.
     */
    class ClearHistoryRunnable implements Runnable {

        @Override
        public void run() {
            if (historyList != null && historyList.size() > 0) {
                historyList.clear();
                HandlerUtils.getInstance().sendMessage(handler, 2, historyList);
            }
        }
    }

    /**
     * Fills in optional flags on the callback's content. With null content it returns without
     * posting, so the callback stays pending and neither handler method is called.
     */
    class FilterOptionalRunnable implements Runnable {
        private FilterOptionalCallback callback;

        public FilterOptionalRunnable(FilterOptionalCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (callback == null || callback.getContent() == null)
                return;
            // isRemove is checked before the scan and inside each loop. An early exit sends the
            // unchanged content with arg1 2, which the handler turns into onCancel.
            if (callback.isRemove) {
                sendHandler(handler, callback, callback.getContent());
                return;
            }
            try {
                // Each list element is flagged by whether its id is in optionalList; an empty or
                // null optional list flags every element false.
                if (callback.getContent() instanceof List) {
                    boolean isFound;
                    List<Stock> list = (List<Stock>) callback.getContent();
                    if (optionalList != null && optionalList.size() > 0) {
                        for (int i = 0; i < list.size(); ++i) {
                            Stock stock1 = list.get(i);
                            isFound = false;
                            for (int j = 0; j < optionalList.size(); ++j) {
                                if (callback.isRemove) {
                                    sendHandler(handler, callback, callback.getContent());
                                    return;
                                }
                                Stock stock2 = optionalList.get(j);
                                if (stock1.getId().equals(stock2.getId())) {
                                    isFound = true;
                                    break;
                                }
                            }
                            stock1.setOptional(isFound);
                        }
                    } else {
                        for (int i = 0; i < list.size(); ++i) {
                            if (callback.isRemove) {
                                sendHandler(handler, callback, callback.getContent());
                                return;
                            }
                            Stock stock = list.get(i);
                            stock.setOptional(false);
                        }
                    }
                    sendHandler(handler, callback, list);
                    return;
                } else if (callback.getContent() instanceof Stock) {
                    boolean isFound = false;
                    Stock stock = (Stock) callback.getContent();
                    if (optionalList != null && optionalList.size() > 0) {
                        for (int i = 0; i < optionalList.size(); ++i) {
                            if (callback.isRemove) {
                                sendHandler(handler, callback, callback.getContent());
                                return;
                            }
                            if (optionalList.get(i).getId().equals(stock.getId())) {
                                isFound = true;
                                break;
                            }
                        }
                    }
                    stock.setOptional(isFound);
                    sendHandler(handler, callback, stock);
                    return;
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
            // Content of any other type, or a ClassCastException during the scan, ends here, and
            // the content is sent back unchanged with arg1 1.
            sendHandler(handler, callback, callback.getContent());
        }

        /**
         * Packs the callback as msg.obj and the data under "data". arg1 is 1, or 2 if the callback
         * was removed by the time of sending.
         */
        private void sendHandler(Handler handler,
                                 FilterOptionalCallback callback,
                                 Object obj) {
            if (handler == null || callback == null)
                return;
            int what = 4;
            int arg1 = 1;// onOK
            if (callback.isRemove)
                arg1 = 2;// remove

            Message message = handler.obtainMessage();
            message.what = what;
            message.arg1 = arg1;
            message.obj = callback;
            Bundle bundle = new Bundle();
            // The object is cast to Serializable to fit in the Bundle.
            bundle.putSerializable("data", (Serializable) obj);
            message.setData(bundle);
            if (handler != null)
                handler.sendMessage(message);
        }
    }
}
