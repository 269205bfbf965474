/*
 * Stand-in: the face vendor's camera screen (zalmera.FaceCameraBaseFragment, base of its FaceCameraFragment). The
 * tree's own copy (src/main/java/zalmera) is device code: the phone's camera, ML Kit's face detector and a TensorFlow
 * Lite model run on the device, and its vendor calls name classes that the tree does not hold. This plain stand-in
 * shows one button in place of the camera. A tap takes no picture (there is no camera on the JVM) and goes on as the
 * vendor's screen does once its selfie is sent: the photo is taken, then the vendor's message for the recognizer's
 * transaction. It gives no verdict of its own: the exchange checks the transaction when the app commits it.
 */
package zalmera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.activities.FaceRecognizer;
import io.talviren.android.face.activities.Method;
import io.talviren.android.face.model.FaceIDMessage;

public abstract class FaceCameraBaseFragment extends Fragment implements FaceRecognizer {
    public Method method;
    public FaceRecognizer recognizer;
    public Button takeSelfieButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.method = (Method) getArguments().getSerializable("method");
            this.recognizer = (FaceRecognizer) getArguments().getParcelable("listener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        takeSelfieButton = new Button(inflater.getContext());
        takeSelfieButton.setText("Take selfie");
        takeSelfieButton.setOnClickListener(v -> {
            takeSelfieButton.setEnabled(false);
            onPhotoTaken();
            onResult(new FaceIDMessage(null, method, getCredentials().getTransactionID(), null, null, null));
        });
        return takeSelfieButton;
    }

    @Override
    public FaceRecognizerCredentials getCredentials() {
        return recognizer.getCredentials();
    }

    @Override
    public void onSelfieTaken(String encodedBase64) {
        recognizer.onSelfieTaken(encodedBase64);
    }

    @Override
    public void onPhotoTaken() {
        recognizer.onPhotoTaken();
    }

    @Override
    public void onResult(FaceIDMessage message) {
        recognizer.onResult(message);
    }

    @Override
    public void onFailure(String errorMessage) {
        recognizer.onFailure(errorMessage);
    }
}
