/*
 * Keeps one lazily created shared instance whose registerAmani hands a non-null Context and a
 * fixed API base address to Amani.init, and does nothing for a null Context.
 */
package binance.app.kyc.module.amani;

import android.content.Context;

import com.meltenia.base.util.Amani;
import com.x.library.httputils.callback.post.PostJSONObjectCallback;

public class AmaniUtils {

    private static AmaniUtils instance;
    private PostJSONObjectCallback callback;

    private AmaniUtils() {

    }

    /**
     * synchronized stops two threads from both seeing null and each creating an instance.
     */
    public static synchronized AmaniUtils getInstance() {
        if (instance == null) {
            instance = new AmaniUtils();
        }
        return instance;
    }


    public void registerAmani(Context context){
        if (context==null){
            return;
        }

        Amani.init(context, "https://tr2.amani.ai/api/v1/");
    }


}
