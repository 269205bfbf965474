/*
 * Keeps a recent-history list of Capital entries, keyed by getAsset(), capped at 20 and ordered
 * newest first, and persists it to a private file through SaveObject. Adds, removals and clears
 * run one at a time on a single-thread executor. Each one builds a new list, swaps it into the
 * volatile historyList and sends message 2 to MyHandler, which saves the list and then notifies
 * each registered OnHistoryListener. Loading starts in the constructor: when the in-memory list is
 * empty the file is opened, and the loaded entries are merged on the executor before listeners
 * receive message 1.
 */
package binance.app.wallet.module.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import binance.app.constants.data.Capital;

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

    private MyHandler mhandler;

    public interface OnHistoryListener{
        void onHistoryChanged(List<Capital> histories);
    }

    private List<OnHistoryListener> hlList = new ArrayList();
    private String hiFilePath = ".wallethistory";
    private String hiFilemarket = "wallethistorys.hs";

    /**
     * The list is replaced as a whole rather than changed in place, so a list already handed to
     * listeners or queued for saving is not altered later by this class. It is null until a load
     * or an add provides one.
     */
    private volatile List<Capital> historyList;
    private Context mContext;
    private static AddFileUtils instance;
    /**
     * A single worker thread runs the add, remove, clear and merge tasks in the order they were
     * submitted, so their read-copy-write steps on historyList never overlap.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(1);

    private SaveObject.OpenObjectCallback hiOpenObjectCallback = new SaveObject.OpenObjectCallback() {
        @Override
        public void onOpenOk(Object object) {
            // An empty or null result from the file is ignored, so the list stays null until the
            // first add. Otherwise the loaded entries are merged on the executor after any entry
            // added before the load finished.
            final List<Capital> listss = (List<Capital>) object;
            if(listss!=null && listss.size()>0){
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        List<Capital> list = historyList==null ? new ArrayList<Capital>() : new ArrayList<Capital>(historyList);
                        for(Capital info : listss){
                            boolean found = false;
                            for(Capital cur : list){
                                if(cur.getAsset()!=null && cur.getAsset().equals(info.getAsset())){
                                    found = true;
                                    break;
                                }
                            }
                            // Loaded entries only fill free places: with 18 entries already in
                            // memory, only the first two new assets from the file are appended.
                            if(!found && list.size()<20){
                                list.add(info);
                            }
                        }
                        historyList = list;
                        // historyList is now non-empty, so this call sends message 1 to the
                        // listeners instead of opening the file again.
                        openHistorys();
                    }
                });
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onOpenFail() {

        }
    };

    private SaveObject.SaveObjectCallback hiSaveObjectCallback = new SaveObject.SaveObjectCallback() {
        @Override
        public void onSaveOK() {
            // Every save outcome, including failure and cancel, ends with the same
            // getPrivateFilesDir call, which passes false where the open and save paths pass true.
            Utils.getInstance().getPrivateFilesDir(mContext,hiFilePath,hiFilemarket,false);
        }

        @Override
        public void onSaveFail() {
            Utils.getInstance().getPrivateFilesDir(mContext,hiFilePath,hiFilemarket,false);
        }

        @Override
        public void onCancel() {
            Utils.getInstance().getPrivateFilesDir(mContext,hiFilePath,hiFilemarket,false);
        }
    };

    public AddFileUtils(Context context){
        this.mContext = context;

        mhandler = new MyHandler(context);

        openHistorys();
    }

    private void openHistorys(){
        // An empty list is treated like a missing one and triggers a read of the file; otherwise
        // the current list goes to the listeners as message 1.
        if(historyList==null || historyList.size()==0){
            File file = Utils.getInstance().getPrivateFilesDir(mContext,hiFilePath,hiFilemarket,true);
            SaveObject.getInstance().removeCallback(hiOpenObjectCallback);
            hiOpenObjectCallback.setFile(file);
            SaveObject.getInstance().addOpenObjectCallback(hiOpenObjectCallback);
        }else{
            HandlerUtils.getInstance().sendMessage(mhandler,1,historyList);
        }
    }

    private void saveHistorys(){
        File file = Utils.getInstance().getPrivateFilesDir(mContext,hiFilePath,hiFilemarket,true);
        SaveObject.getInstance().removeCallback(hiSaveObjectCallback);
        hiSaveObjectCallback.setFile(file);
        // The current list reference is handed over; because lists are replaced rather than
        // edited, a later change does not alter what is being saved.
        hiSaveObjectCallback.setObject(historyList);
        SaveObject.getInstance().addSaveObjectCallbackAddFile(hiSaveObjectCallback);
    }

    public void addHistory(Capital item){
        executorService.execute(new AddHistoryRunnable(item));
    }

    public void removeHistory(Capital item){
        executorService.execute(new RemoveHistoryRunnable(item));
    }

    public void clearHistory(){
        executorService.execute(new ClearHistoryRunnable());
    }

    public void addOnHistoryListener(OnHistoryListener listener){
        if(listener==null)return;

        // A listener that is already registered is ignored. A new one is called at once with the
        // current list, which can be null before the load finishes, and is then added.
        if(hlList.indexOf(listener)<0){
            listener.onHistoryChanged(historyList);
            hlList.add(listener);
        }
    }

    public void removeOnHistoryListener(OnHistoryListener listener){
        if(listener==null)return;

        int index = hlList.indexOf(listener);
        if(index>-1){
            hlList.remove(listener);
        }

        // Also detaches the open callback from SaveObject on every removal, even when other
        // listeners remain.
        SaveObject.getInstance().removeCallback(hiOpenObjectCallback);
    }

    class MyHandler extends BaseHandler{

        public MyHandler(Context mContext){
            super(mContext);
        }

        @Override
        protected void handleMessage(Context mContext, Message msg) {
            switch (msg.what){
                case 4:
                    // Message 4 carries a filter callback in obj. With arg1 1, the Serializable
                    // under "data" goes to onRequestOk, and a missing bundle or value gives
                    // onCancel. With arg1 2 the result is onCancel, and any other arg1 does
                    // nothing.
                    OptionalUtils.FilterOptionalCallback fc = (OptionalUtils.FilterOptionalCallback) msg.obj;
                    if (fc!=null) {
                        if (msg.arg1==1) {
                            Bundle bundle = msg.getData();
                            if (bundle!=null) {
                                Serializable info = bundle.getSerializable("data");
                                if (info!=null) {
                                    fc.onRequestOk(info);
                                    return;
                                }else {
                                    fc.onCancel();
                                }
                            }else {
                                fc.onCancel();
                            }


                        }else if (msg.arg1==2) {
                            fc.onCancel();
                        }
                    }
                    break;

                case 1:
                    for(OnHistoryListener listener : hlList){
                        listener.onHistoryChanged(historyList);
                    }
                    break;
                case 2:
                    saveHistorys();

                    for(OnHistoryListener listener : hlList){
                        listener.onHistoryChanged(historyList);
                    }
                    break;
            }
        }
    }

    class AddHistoryRunnable implements Runnable{
        private Capital item;
        private Boolean isok = true;
        public AddHistoryRunnable(Capital item){
            this.item = item;
        }

        @Override
        public void run() {
            if(item==null)return;

            //history大于20条，删除最后一条
            List<Capital> list = historyList==null ? new ArrayList<Capital>() : new ArrayList<Capital>(historyList);

            for(int i=0;i<list.size();i++){
                try{
                    // An entry with the same asset is dropped and the new item goes to the front,
                    // so the size stays the same: with BTC at index 3, that entry is removed and
                    // item is inserted at index 0.
                    if(list.get(i).getAsset().equals(item.getAsset())){
                        list.remove(i);
                        list.add(0,item);
                        historyList = list;
                        HandlerUtils.getInstance().sendMessage(mhandler,2,historyList);
                        return;
                    }
                    // isok is reset after each comparison, so only the result for the last element
                    // compared decides the branch below. If that comparison throws, for example
                    // because the entry's getAsset() is null, isok stays false.
                    isok = true;
                }catch (Exception ex){
                    isok = false;
                }
            }

            if(!isok){
                // In that case the item is not added, and a clear task is queued behind this one.
                clearHistory();
            }else {
                list.add(0, item);
                // A new asset goes to the front: with 20 entries the list reaches 21, and the
                // oldest, now at index 20, is dropped.
                if(list.size()>20){
                    list.remove(20);
                }
                historyList = list;
                HandlerUtils.getInstance().sendMessage(mhandler,2,historyList);
            }
        }
    }

    class RemoveHistoryRunnable implements Runnable{
        private Capital item;

        public RemoveHistoryRunnable(Capital item){
            this.item = item;
        }

        @Override
        public void run() {
            if(item==null)return;

            if(historyList!=null && historyList.size()>0){
                for(int i=0;i<historyList.size();i++){
                    // Only the first entry with a matching asset is removed; if none matches,
                    // nothing is saved or sent.
                    if(historyList.get(i).getAsset().equals(item.getAsset())){
                        List<Capital> list = new ArrayList<Capital>(historyList);
                        list.remove(i);
                        historyList = list;
                        HandlerUtils.getInstance().sendMessage(mhandler,2,historyList);
                        return;
                    }
                }
            }
        }
    }

    class ClearHistoryRunnable implements Runnable{
        @Override
        public void run() {
            // Clearing a null or empty list sends nothing; otherwise an empty list is saved to the
            // file and passed to the listeners.
            if(historyList!=null && historyList.size()>0) {
                historyList = new ArrayList<Capital>();
                HandlerUtils.getInstance().sendMessage(mhandler,2,historyList);
            }
        }
    }

}
