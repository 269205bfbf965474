package encoder;

import androidx.annotation.NonNull;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.util.concurrent.Executor;

/** A factory to create an {@link Encoder} instance. */
public interface EncoderFactory {

    /**
     * Creates the {@link Encoder} instance from the given configuration.
     */
    Encoder createEncoder(@NonNull Executor executor, @NonNull EncoderConfig encoderConfig)
            throws InvalidConfigException;
}
