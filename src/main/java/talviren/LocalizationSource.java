package talviren;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.talviren.android.commons.model.LanguageItem;
import io.talviren.android.commons.model.LanguagePack;
import io.talviren.android.commons.model.LocalizationLanguage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Source of localization data.
 * Reading and writing is handled by subclasses.
 */
public abstract class LocalizationSource {
    public Context context;
    public LocalizationLanguage language;

    /**
     * @param c    application context
     * @param lang selected language
     */
    public LocalizationSource(Context c, LocalizationLanguage lang) {
        context = c;
        language = lang;
    }

    /**
     * read data from the data store
     *
     * @return key, value map
     */
    public abstract Map<String, String> read();

    /**
     * write data to the data store
     *
     * @param data key, value map
     */
    public abstract void write(Map<String, String> data);


    /**
     * creates a key, value map from the backend response.
     *
     * @param response backend response as json string
     * @return key, value map, or null if the pack contains no items
     * @throws Exception if the response is null or cannot be parsed
     */
    public Map<String, String> parsePack(String response) throws Exception {
        if (response == null) {
            throw new Exception("Localization Server response is null!");
        }

        Gson gson = new Gson();
        LanguagePack pack;
        try {
            pack = gson.fromJson(response, LanguagePack.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw new Exception("Localization Server response is not valid!");
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

        // A JSON "null" response gives a null pack, and this line then throws
        // NullPointerException.
        List<LanguageItem> items = pack.getItems();

        // null means "nothing to update", so callers must keep their existing local data.
        if (items == null || items.isEmpty()) {
            // end here if backend version is not newer than local version of the language pack
            String msg = "Localization file is up to date for " + language.getValue();
            return null;
        }

        // One slot is added for the timestamp entry, which would be overwritten by an item whose
        // key is also "timestamp".
        Map<String, String> data = new HashMap<>(items.size() + 1);
        data.put("timestamp", pack.getTimestamp());

        for (LanguageItem item : items) {
            // With duplicate keys, the last item wins.
            data.put(item.getLangKey(), item.getLangValue());
        }

        return data;
    }
}
