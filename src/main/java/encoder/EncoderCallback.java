package encoder;

import androidx.annotation.NonNull;
import androidx.camera.video.internal.encoder.EncodeException;

/** Callbacks from an encoder. */
public interface EncoderCallback {

    /**
     * Callback when the encoder starts.
     */
    void onStart();

    /**
     * Callback when encountered an encode error.
     */
    void onEncodeError(@NonNull EncodeException encodeException);

    /**
     * Callback when an {@link InputBuffer} is available.
     */
    void onInputBuffer(@NonNull InputBuffer inputBuffer);

    /**
     * Callback when an {@link OutputBuffer} is available.
     */
    void onOutputBuffer(@NonNull OutputBuffer outputBuffer);

    /**
     * Callback when the end of the stream is reached.
     */
    void onEndOfStream();

    /**
     * Callback when the encoder is stopped.
     */
    void onStop();

    /**
     * A convenient empty callback. Only {@link #onStop()} calls {@link
     * EncoderCallbacks#handleCallback(EncoderCallback)}.
     */
    EncoderCallback EMPTY =
            new EncoderCallback() {

                // Every other callback of EMPTY is a no-op, so buffers and errors passed to it are
                // dropped without any action.
                @Override
                public void onStart() {
                }

                @Override
                public void onEncodeError(@NonNull EncodeException encodeException) {
                }

                @Override
                public void onInputBuffer(@NonNull InputBuffer inputBuffer) {
                }

                @Override
                public void onOutputBuffer(@NonNull OutputBuffer outputBuffer) {
                }

                @Override
                public void onEndOfStream() {
                }

                @Override
                public void onStop() {
                    // This is the only method of EMPTY that does anything, so onStop is the one
                    // event still routed through the shared helper.
                    EncoderCallbacks.handleCallback(this);
                }
            };
}
