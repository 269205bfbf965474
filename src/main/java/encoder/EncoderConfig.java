package encoder;

import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.p3_2;
import androidx.camera.video.internal.encoder.InvalidConfigException;

/**
 * The configurations for creating a new {@link Encoder}.
 */
public interface EncoderConfig {

    /**
     * Gets the {@link p3_2} of this configuration.
     */
    p3_2 getSpec();

    /**
     * Gets the mimetype.
     */
    @NonNull
    String getMimeType();

    /**
     * Create the {@link MediaFormat} according to the configuration.
     *
     * @throws InvalidConfigException if the configuration can not be handled.
     */
    @NonNull
    MediaFormat createMediaFormat() throws InvalidConfigException;
}
