package face.feedback;

import android.content.Context;

/** Holds the context whose resources give the gesture prompts (ActiveLivenessOperatorObject.gestureText). */
public class GestureTextProvider {
    public final Context context;

    public GestureTextProvider(Context context) {
        this.context = context;
    }
}
