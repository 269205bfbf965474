package capture;

import android.app.Activity;
import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Tells the user that a code was read: a short haptic tick on the given view.
 */
public final class BeepManager {
    private boolean closed;

    public BeepManager(Activity activity) {
    }

    public synchronized void playFeedback(View view) {
        if (!closed && view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    public synchronized void close() {
        closed = true;
    }
}
