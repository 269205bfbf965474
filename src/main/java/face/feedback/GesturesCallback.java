package face.feedback;

import java.util.ArrayList;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.face.activities.GestureListener;
import zalmera.ActiveLivenessBaseFragment;

/**
 * Receives the gestures that the server asks of this transaction: the screen keeps them and prompts
 * the first one. A failure is reported to the screen by the operator itself.
 */
public class GesturesCallback implements GestureListener {
    private final ActiveLivenessBaseFragment fragment;

    public GesturesCallback(ActiveLivenessBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void successResponse(ArrayList<String> gestures) {
        fragment.gestureList = gestures;
        fragment.gestureIndex = 0;
        if (gestures.isEmpty() || fragment.activity == null) return;
        String first = gestures.get(0);
        fragment.activity.runOnUiThread(() -> {
            fragment.gesturesText.setText(ActiveLivenessBaseFragment.livenessOperator.gestureText(first));
            fragment.showGesture(fragment.selectGestureResource(first));
        });
    }

    @Override
    public void errorResponse(String error) {
        LogHeader.shared.error("Get gestures failed: " + error, LogItem.LogPeriod.postProcess);
    }
}
