package localization;

import android.content.Context;

/**
 * The context whose resources give the scan screens' default texts.
 */
public class LocalizationContext {

    public final Context context;

    public LocalizationContext(Context context) {
        this.context = context;
    }
}
